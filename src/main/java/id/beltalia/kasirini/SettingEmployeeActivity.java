/*
 * Hosts the employee settings screens and picks the flow from the is_tablet resource: tablets are
 * locked to landscape, other devices to portrait. On first creation it puts the employee list in
 * fragment_container when the layout has one, otherwise it puts the change-PIN screen in
 * detail_fragment. As the list's FragmentNavigator it receives showFragment calls and places the
 * fragment in whichever container the inflated layout has.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.IAActivity;

public class SettingEmployeeActivity extends IAActivity implements SettingEmployeeListFragment.FragmentNavigator {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);

        setRequestedOrientation(isTablet ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ButterKnife.bind(this);
        setContentView(R.layout.activity_setting_employee);

        // On recreation the fragment manager restores the fragments that were already added.
        if(savedInstanceState != null){
            return;
        }

        // Whether fragment_container exists tells the single-pane layout from the two-pane one, so
        // this check must follow setContentView.
        if(findViewById(R.id.fragment_container) != null){
            SettingEmployeeListFragment settingEmployeeListFragment = new SettingEmployeeListFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, settingEmployeeListFragment).commit();
        } else {
            //for tablet mode
            SettingEmployeeChangePINFragment settingEmployeeChangePINFragment = new SettingEmployeeChangePINFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.detail_fragment, settingEmployeeChangePINFragment).commit();
        }
    }

    @Override
    public void showFragment(Fragment mFragment) {
        if(findViewById(R.id.fragment_container) != null){
            // Single pane: the list is replaced and the step goes on the back stack, so Back
            // returns to the list.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mFragment).addToBackStack(null).commit();
        } else {
            // Two pane: only the detail pane is swapped, with no back stack entry.
            getSupportFragmentManager().beginTransaction().replace(R.id.detail_fragment, mFragment).commit();
        }
    }
}
