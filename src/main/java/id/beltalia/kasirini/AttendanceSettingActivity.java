/*
 * Hosts the attendance settings screens and serves as the navigator for its fragments, which call
 * it through the listener interfaces it implements. onCreate locks the orientation and adds
 * AttendanceSettingFragment as the first screen. Every later screen goes through replaceFragment.
 * Each navigation method chooses its container from the current layout: detail_fragment when it
 * exists, otherwise fragment_container. showFragment is the exception and prefers
 * fragment_container.
 */
package id.beltalia.kasirini;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import id.beltalia.kasirini.Object.IAActivity;

public class AttendanceSettingActivity extends IAActivity implements AttendanceSettingFragment.OnSettingNavigationListener,
  OutletAttendanceLocation.OnDistanceRequestListener, OutletAttendanceDistanceFragment.OutletAttendanceDistanceCallbacks,
  AttendanceScheduleFragment.ScheduleFormNavigator, AttendanceHistoryEmployeeAttendanceFragment.Callback 
{

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The is_tablet resource decides the orientation: tablets are held in landscape and phones in
    // portrait.
    if (getResources().getBoolean(R.bool.is_tablet)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    setContentView(R.layout.activity_attendance_setting);
    //Check if the activity has a container or not
    if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
      // On recreation, savedInstanceState is non-null and the fragment manager restores the
      // earlier fragments itself. Adding the first screen again would stack a second copy.
      Fragment fragment = new AttendanceSettingFragment();
      FragmentManager fragmentManager = getSupportFragmentManager();
      androidx.fragment.app.FragmentTransaction transaction = Util.CommonUtils.createTransaction(fragmentManager, fragmentManager);
      transaction.add(R.id.fragment_container, fragment, null);
      transaction.commit();
    }
  }

  /**
   * Replaces whatever fragment is in container id. When addToBack is true, Back reverses the
   * transaction and brings the previous fragment back.
   */
  public final void replaceFragment(int id, Fragment fragment, boolean addToBack) {
    FragmentManager manager = getSupportFragmentManager();
    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
    transaction.replace(id, fragment, null);
    if (addToBack) {
      transaction.addToBackStack(null);
    }
    transaction.commit();
  }

  @Override
  public final void openDistanceFragment(OutletAttendanceDistanceFragment fragment) {
    replaceFragment((findViewById(R.id.detail_fragment) == null ? R.id.fragment_container : R.id.detail_fragment), fragment, true);
  }

  @Override
  public final void onLocationSaved() {
    // popBackStackImmediate pops the top back-stack entry synchronously, before this method
    // returns.
    getSupportFragmentManager().popBackStackImmediate();
  }

  @Override
  public final void showFragment(Fragment fragment) {
    // When fragment_container exists, the screen is stacked with a back entry. Otherwise it
    // replaces the detail pane with no back entry, so Back does not step through earlier detail
    // screens.
    if (findViewById(R.id.fragment_container) != null) {
      replaceFragment(R.id.fragment_container, fragment, true);
    } else {
      replaceFragment(R.id.detail_fragment, fragment, false);
    }
  }

  @Override
  public void onSelected(String id) {
    // The selected id goes under the "ID" key, the same key that showScheduleForm uses for the
    // form.
    Fragment fragment = new AttendanceDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putString("ID", id);
    fragment.setArguments(bundle);
    replaceFragment(findViewById((R.id.detail_fragment)) == null ? R.id.fragment_container : R.id.detail_fragment, fragment, true);
  }

  @Override
  public void openScheduleForm(AttendanceScheduleFormFragment fragment) {
    replaceFragment(findViewById(R.id.detail_fragment) == null ? R.id.fragment_container : R.id.detail_fragment, fragment, true);
  }
}
