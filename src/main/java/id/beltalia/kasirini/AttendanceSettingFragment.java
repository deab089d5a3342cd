/*
 * Shows the attendance settings menu: a toolbar with a back arrow and three rows, each opening a
 * screen through the host's showFragment. ButterKnife binds the toolbar and wires the row clicks
 * to the annotated methods.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class AttendanceSettingFragment extends Fragment {
	@BindView(R.id.toolbar)
	public Toolbar toolbar;

	public final static int DEFAULT_VALUE = 0;
	public Unbinder unbinder;
	public OnSettingNavigationListener navigationListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layoutView = inflater.inflate(R.layout.fragment_attendance_setting, container, false);
		unbinder = ButterKnife.bind(this, layoutView);
		toolbar.setTitle(getResources().getString(R.string.attendance_setting));
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
		toolbar.setNavigationOnClickListener(new FragmentBackClickListener(3, this));
		return layoutView;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// This cast throws ClassCastException unless the host implements
		// OnSettingNavigationListener, as AttendanceSettingActivity does.
		navigationListener = (OnSettingNavigationListener) context;
	}

	/**
	 * Each click creates a new fragment, and the host decides where to place it.
	 */
	@OnClick(R.id.attendance_history)
	public void attendance() {
		navigationListener.showFragment(new AttendanceHistoryRootFragment());
	}

	@OnClick(R.id.schedule)
	public void schedule() {
		navigationListener.showFragment(new AttendanceScheduleFragment());
	}

	@OnClick(R.id.outlet_location)
	public void outletLocation() {
		navigationListener.showFragment(new OutletAttendanceLocation());
	}

	public interface OnSettingNavigationListener {
		public void showFragment(Fragment fragment);
	}
}
