/*
 * Shows the employee settings menu. When the change-PIN row is tapped, it builds a new change-PIN
 * fragment and hands it to its host through the FragmentNavigator interface, and the host decides
 * where the fragment goes. The toolbar's back arrow calls the activity's onBackPressed.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Objects;

public class SettingEmployeeListFragment extends Fragment {

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.progress) View progress;
    public FragmentNavigator navigator;
    public Unbinder unbinder;
    public static final int DEFAULT_FLAG = 0;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement FragmentNavigator, or this cast throws ClassCastException on
        // attach; SettingEmployeeActivity implements it.
        navigator = (FragmentNavigator) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_employee_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle(getResources().getString(R.string.setting));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> {
            // requireNonNull fails fast if the fragment is detached when the click arrives.
            Objects.requireNonNull(getActivity()).onBackPressed();
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unlike the change-PIN fragment, this calls unbind without a null check or reset, so it
        // depends on onDestroyView running once per bind.
        unbinder.unbind();
    }

    @OnClick(R.id.setting_change_pin)
    public void changeEmployeePIN(){
        SettingEmployeeChangePINFragment settingChangePINFragment = new SettingEmployeeChangePINFragment();
        // Each tap creates a new fragment instance and does not reuse the one already shown.
        navigator.showFragment(settingChangePINFragment);
    }

    public interface FragmentNavigator {
        void showFragment(Fragment fragment);
    }
}
