/*
 * Handles the Retrofit result of loading an outlet's saved attendance location. On failure it
 * shows a no-internet snackbar and container unless the call was canceled; on a successful,
 * non-null body it parses the location into the fragment, marks the saved location as in use,
 * swaps the map placeholder for the map and moves the camera when the map exists.
 */
package id.beltalia.kasirini;

import android.view.View;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import com.google.gson.Gson;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.attendance.OutletAttendance;

public final class OutletAttendanceLocationCallback implements Callback {
    public final OutletAttendanceLocation fragment;
    public OutletAttendanceLocationCallback(OutletAttendanceLocation fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        OutletAttendanceLocation fr = fragment;
        // Stops when the fragment is no longer attached, so no views of a removed fragment are
        // touched.
        if (!fr.isAdded()) {
            return;
        }
        // a canceled call shows nothing
        if(!call.isCanceled()){
            Util.ApiHelper.showNoInternetSnackbar(fr.context, fr.coordinatorLayout);
            fr.noInternetContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        OutletAttendanceLocation fr = fragment;
        if (!fr.isAdded()) {
            return;
        }
        if (!Util.ApiHelper.isResponseSuccessful(fr.context, fr.coordinatorLayout, response, true)) {
            return;
        }
        Object res = response.body();
        // A null body leaves the placeholder showing and the fields unchanged.
        if(res != null) {
            //parse data
            Gson gson = Util.DateUtils.createGson();
            fr.outletAttendance = (OutletAttendance) Util.MiscUtils.parseData((ServerResponse) res, gson, OutletAttendance.class);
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
