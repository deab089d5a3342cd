package id.beltalia.kasirini;

import android.view.View;

import id.beltalia.kasirini.Object.ServerResponse;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public final class ScheduleDeleteCallback implements ApiCallback {
    public final AttendanceScheduleFormFragment fragment;

    public ScheduleDeleteCallback(AttendanceScheduleFormFragment attendanceScheduleFormFragment) {
        this.fragment = attendanceScheduleFormFragment;
    }

    @Override // network.ApiCallback
    public final void onFailure(ApiCall apiCall, Throwable th) {
        AttendanceScheduleFormFragment attendanceScheduleFormFragment = this.fragment;
        // The call may finish after the fragment is detached; nothing, not even progress, is
        // touched then.
        if (attendanceScheduleFormFragment.isAdded()) {
            View view = attendanceScheduleFormFragment.progress;
            // progress may be null, so it is checked before hiding.
            if (view != null) {
                view.setVisibility(8);
            }
            // A canceled call ends silently with no connection snackbar.
            if (apiCall.isCanceled()) {
                return;
            }
            Util.NetworkHelper.showNoInternetSnackbar(attendanceScheduleFormFragment.context, attendanceScheduleFormFragment.coordinatorLayout);
        }
    }

    @Override // network.ApiCallback
    public final void onResponse(ApiCall apiCall, ApiResponse response) {
        AttendanceScheduleFormFragment attendanceScheduleFormFragment = this.fragment;
        if (attendanceScheduleFormFragment.isAdded()) {
            View view = attendanceScheduleFormFragment.progress;
            if (view != null) {
                view.setVisibility(8);
            }
            // Both a successful response and a non-null body are required before the body is cast
            // to ServerResponse.
            if (Util.NetworkHelper.isResponseSuccessful(attendanceScheduleFormFragment.context, attendanceScheduleFormFragment.coordinatorLayout, response, true) && response.body != null) {
                android.util.Log.d("ATTENDANCE", "RESPONSE OKE");
                // If isSuccess() is false, the progress is hidden and nothing else is shown or
                // logged.
                if (((ServerResponse) response.body).isSuccess()) {
                    Util.AppUtil.showToast(attendanceScheduleFormFragment.context, "Jadwal Berhasil Dihapus");
                    attendanceScheduleFormFragment.getParentFragmentManager().Q();
                    return;
                }
                return;
            }
            // Reached when the response check fails or the body is null.
            android.util.Log.d("ATTENDANCE", "RESPONSE NOT OKE");
        }
    }
}
