/*
 * Handles the result of a schedule deletion request for AttendanceScheduleFormFragment. Both
 * callbacks act only while the fragment is added, and each first hides its progress view. A
 * failure shows a no-internet snackbar unless the call was cancelled. A response closes the form
 * with a toast only when the helper accepts it, a body exists and that body reports success.
 */
package id.beltalia.kasirini;

import android.view.View;

import id.beltalia.kasirini.Object.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ScheduleDeleteCallback implements Callback {
    public final AttendanceScheduleFormFragment fragment;

    public ScheduleDeleteCallback(AttendanceScheduleFormFragment attendanceScheduleFormFragment) {
        this.fragment = attendanceScheduleFormFragment;
    }

    @Override // network.ApiCallback
    public final void onFailure(Call apiCall, Throwable th) {
        AttendanceScheduleFormFragment attendanceScheduleFormFragment = this.fragment;
        if (attendanceScheduleFormFragment.isAdded()) {
            View view = attendanceScheduleFormFragment.progress;
            if (view != null) {
                view.setVisibility(8);
            }
            // A cancelled call ends silently, so cancelling the request leaves no error on screen.
            if (apiCall.isCanceled()) {
                return;
            }
            Util.ApiHelper.showNoInternetSnackbar(attendanceScheduleFormFragment.context, attendanceScheduleFormFragment.coordinatorLayout);
        }
    }

    @Override // network.ApiCallback
    public final void onResponse(Call apiCall, Response response) {
        AttendanceScheduleFormFragment attendanceScheduleFormFragment = this.fragment;
        if (attendanceScheduleFormFragment.isAdded()) {
            View view = attendanceScheduleFormFragment.progress;
            if (view != null) {
                view.setVisibility(8);
            }
            if (Util.ApiHelper.isResponseSuccessful(attendanceScheduleFormFragment.context, attendanceScheduleFormFragment.coordinatorLayout, response, true) && response.body() != null) {
                android.util.Log.d("ATTENDANCE", "RESPONSE OKE");
                // The body is cast to ServerResponse; when isSuccess is false, nothing is shown or
                // logged and the form stays open.
                if (((ServerResponse) response.body()).isSuccess()) {
                    Util.DateUtils.showToast(attendanceScheduleFormFragment.context, "Jadwal Berhasil Dihapus");
                    attendanceScheduleFormFragment.getParentFragmentManager().popBackStackImmediate();
                    return;
                }
                return;
            }
            android.util.Log.d("ATTENDANCE", "RESPONSE NOT OKE");
        }
    }
}
