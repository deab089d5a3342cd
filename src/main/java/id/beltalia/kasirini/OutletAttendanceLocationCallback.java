package id.beltalia.kasirini;

import android.view.View;

import af.b_2;
import af.d0_2;
import af.d_2;

import com.google.gson.Gson;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.attendance.OutletAttendance;

/**
 * Network callback for the saved outlet attendance location. Results are dropped once the fragment
 * is no longer added, because its views and context may be gone.
 */
public final class OutletAttendanceLocationCallback implements d_2 {
    public final OutletAttendanceLocation fragment;
    public OutletAttendanceLocationCallback(OutletAttendanceLocation fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(b_2 call, Throwable t) {
        OutletAttendanceLocation fr = fragment;
        if (!fr.isAdded()) {
            return;
        }
        // a canceled call shows nothing
        if(!call.W()){
            Util.NetworkHelper.showNoInternetSnackbar(fr.context, fr.coordinatorLayout);
            fr.noInternetContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResponse(b_2 call, d0_2 response) {
        OutletAttendanceLocation fr = fragment;
        if (!fr.isAdded()) {
            return;
        }
        // A response that fails this check stops here, and the fragment state stays unchanged.
        if (!Util.NetworkHelper.isResponseSuccessful(fr.context, fr.coordinatorLayout, response, true)) {
            return;
        }
        Object res = response.b;
        // A null body changes nothing: the placeholder stays and useSavedLocation is not set.
        if(res != null) {
            //parse data
            Gson gson = Util.AppUtil.createGson();
            fr.outletAttendance = (OutletAttendance) Util.JsonUtil.parseData((ServerResponse) res, gson, OutletAttendance.class);
            fr.useSavedLocation = true;
            fr.mapPlaceHolder.setVisibility(View.GONE);
            fr.mapContainer.setVisibility(View.VISIBLE);

            //move
            if (fr.map != null) {
                fr.moveCameraToLocation();
            }
        }

    }
}
