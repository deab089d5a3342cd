/*
 * Shows one attendance history record. The record ID comes from the "ID" argument. On each start,
 * if the network is available, any earlier request is cancelled and a getAttendance call is
 * enqueued with AttendanceDetailResponseCallback. If the network is down, a no-internet snackbar
 * is shown instead. Views are bound in onCreateView, and the pending call and the bindings are
 * both released in onDestroyView.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import api.CashierApi;
import Util.ApiHelper;
import id.beltalia.kasirini.Object.attendance.AttendanceHistory;

public class AttendanceDetailFragment extends Fragment {
  public static final int DEFAULT_CODE = 0;

  public Unbinder unbinder;
  /**
   * Captured in onAttach; used for the network check, the snackbar and the API client.
   */
  public Context context;
  public AttendanceHistory history;
  public String attendanceId;
  /**
   * Kept so the request can be cancelled on a restart or when the view is torn down.
   */
  private retrofit2.Call<?> attendanceCall;

  // Shimmer
  @BindView(R.id.shimmer_view_container)
  public View shimmerContainer;
  @BindView(R.id.coordinator_layout)
  public CoordinatorLayout coordinatorLayout;
  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  // Data Group
  @BindView(R.id.content_container)
  public View contentContainer;

  // Begin attendance
  @BindView(R.id.clock_in)
  public TextView clockIn;
  @BindView(R.id.expected_clock_in)
  public TextView expectedClockIn;
  @BindView(R.id.status)
  public TextView status;
  @BindView(R.id.note)
  public TextView note;
  @BindView(R.id.image_in)
  public ImageView imageIn;
  @BindView(R.id.location_in)
  public ImageView locationIn;
  @BindView(R.id.location_in_text)
  public TextView locationInText;

  // End attendance
  @BindView(R.id.clock_out)
  public TextView clockOut;
  @BindView(R.id.expected_clock_out)
  public TextView expectedClockOut;
  @BindView(R.id.status_out)
  public TextView statusOut;
  @BindView(R.id.note_out)
  public TextView noteOut;
  @BindView(R.id.image_out)
  public ImageView imageOut;
  @BindView(R.id.location_out)
  public ImageView locationOut;
  @BindView(R.id.location_out_text)
  public TextView locationOutText;

  public AttendanceDetailFragment() {
  }

  /**
   * Runs on every start, so coming back to the fragment reloads the record. With no arguments or
   * no "ID" string, nothing is requested.
   */
  @Override
  public void onStart() {
    super.onStart();
    Bundle args = getArguments();
    if (args != null && args.getString("ID") != null) {
      attendanceId = args.getString("ID");
      Log.d("attendanceHistoryId", attendanceId);

      if (!NetworkChangeReceiver.isNetworkAvailable(context)) {
        ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
      } else {

        // Cancelling first leaves only one response pending when onStart runs again before the
        // last call finished.
        if (attendanceCall != null) {
          attendanceCall.cancel();
        }
        attendanceCall = ApiHelper
            .getSessionApiClient(context)
            .create(CashierApi.class)
            .getAttendance(attendanceId);
        attendanceCall.enqueue(new AttendanceDetailResponseCallback(this));
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_attendance_detail, container, false);
    unbinder = ButterKnife.bind(this, rootView);

    toolbar.setTitle("Detail Absensi");
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    // Back delegates to the activity. When the fragment was added through onDateSelected, that
    // pops its back-stack entry.
    toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

    return rootView;
  }

  /**
   * The call is cancelled before the views are unbound. unbinder is nulled so a later
   * onDestroyView cannot unbind twice.
   */
  @Override
  public void onDestroyView() {
    if (attendanceCall != null) {
      attendanceCall.cancel();
      attendanceCall = null;
    }
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
    super.onDestroyView();
  }
}
