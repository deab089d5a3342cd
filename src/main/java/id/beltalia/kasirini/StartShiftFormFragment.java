/*
 * Non-dialog form for entering the starting money of a shift, shown under a toolbar titled for
 * starting a shift. onAttach stores the host context and casts it to ShiftStartListener, so a host
 * that does not implement it makes the cast throw. startShift applies the same checks as the
 * dialog form. Once the amount passes, it queues a FragmentUiTask with the database on the disk
 * I/O executor.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;
import app.dispatch2.NavigationClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class StartShiftFormFragment extends Fragment {

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_start_money) public EditText etStartMoney;

    public Context context;

    public Unbinder unbinder;
    public ShiftStartListener listener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        listener = (ShiftStartListener) context;
    }
    public interface ShiftStartListener {
        void onShiftStarted();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start_shift_form, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Mulai Shift");
        // Only phones get a back arrow, but the navigation click handler is attached on both kinds
        // of device.
        if(!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 17));

        MiscUtils.addTextWatcher(etStartMoney);
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @OnClick(R.id.start_shift) public void startShift() {
        // Returns early when the fragment is no longer attached, because the checks below need
        // context and views.
        if(!isAdded()) {
            return;
        }

        Long money = DateUtils.getLongOrNull(etStartMoney);
        boolean validated = true;

        if(money == null) {
            DateUtils.showToast(context, "Uang modal wajib diisi");
            validated = false;
        }
        else if(String.valueOf(money).length() > 12) {
            DateUtils.showToast(context, "Uang modal terlalu besar");
            validated = false;
        }
        else if(money < 0) {
            DateUtils.showToast(context, "Uang modal tidak boleh negatif");
            validated = false;
        }


        if (!validated) {
            return;
        }

        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FragmentUiTask(this, database, 29));
    }

    public static final int NO_VALUE = 0;
}
