/*
 * Fills an attendance detail screen from a Retrofit response. The body is parsed into an
 * AttendanceHistory stored on the fragment, and its clock-in and clock-out times, notes, statuses,
 * map thumbnails and photos are written straight into the fragment's views. The two stored
 * coordinates are reverse-geocoded on the disk executor, and their address text is posted back to
 * the main thread, so it can arrive after the shimmer is hidden. The response, failure and each
 * posted UI step first check that the fragment is still added, since the callback can outlive the
 * screen.
 */
package id.beltalia.kasirini;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;
import Util.ApiHelper;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.attendance.AttendanceHistory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AttendanceDetailResponseCallback implements Callback {

    /**
     * Fragment whose public views and history field this callback reads and writes; it is held for
     * as long as the call is pending.
     */
    public final AttendanceDetailFragment fragment;

    public AttendanceDetailResponseCallback(AttendanceDetailFragment fragment) {
        this.fragment = fragment;
    }

@Override
    public final void onResponse(Call call, Response response) {

        AttendanceDetailFragment fragment = this.fragment;

        // Retrofit can deliver the response after the user has left the screen, and touching views
        // of a detached fragment would fail, so the result is dropped.
        if (!fragment.isAdded()){
            return;
        }

        // Only responses that ApiHelper judges successful and that have a non-null body are shown;
        // otherwise the shimmer stays up.
        if(ApiHelper.isResponseSuccessful(fragment.context, fragment.coordinatorLayout, response, true)){
            if(response.body() != null){
                // The parsed history replaces fragment.history, and every step below reads it from
                // there.
                fragment.history = (AttendanceHistory) MiscUtils.parseData((ServerResponse) response.body(), DateUtils.createGson(), AttendanceHistory.class);
                // Each time is formatted twice, once to test for null and once to display it; a
                // null result shows "-".
                fragment.expectedClockIn.setText(DateUtils.formatOffsetTime(fragment.history.getInExpected(), true) == null ? "-" : DateUtils.formatOffsetTime(fragment.history.getInExpected(), true));
                fragment.clockIn.setText(DateUtils.formatOffsetTime(fragment.history.getInTime(), true) == null ? "-" : DateUtils.formatOffsetTime(fragment.history.getInTime(), true));

                fragment.expectedClockOut.setText(DateUtils.formatOffsetTime(fragment.history.getOutExpected(), true) == null ? "-" : DateUtils.formatOffsetTime(fragment.history.getOutExpected(), true));
                fragment.clockOut.setText(DateUtils.formatOffsetTime(fragment.history.getOutTime(), true) == null ? "-" : DateUtils.formatOffsetTime(fragment.history.getOutTime(), true));

                fragment.note.setText(fragment.history.getInNote() == null ? "-" : fragment.history.getInNote());
                fragment.noteOut.setText(fragment.history.getOutNote() == null ? "-" : fragment.history.getOutNote());

                LatLng locationIn = null;

                // Locations arrive as "lat,lng" text. For example "-6.2,106.8" splits into two
                // parts and becomes LatLng(-6.2, 106.8), while null or any string without exactly
                // one comma leaves locationIn null.
                String[] splittedLocation = fragment.history.getInLocation() == null ? null : fragment.history.getInLocation().split(",");
                if(splittedLocation != null && splittedLocation.length == 2){
                    locationIn = new LatLng(Double.parseDouble(splittedLocation[0]), Double.parseDouble(splittedLocation[1]));
                }

                // Copied into a final local so the background lambda can capture it.
                final LatLng inLatLng = locationIn;
                // The geocoder blocks on the network, so each lookup runs on the disk executor and
                // its text is set on the main thread, while the fragment is still added.
                AppExecutors.getInstance().diskIO.execute(() -> {
                    List<Address> found = null;

                    try {
                        // When inLatLng is null this dereference throws, the catch keeps found
                        // null, and the main-thread step then shows "-". A geocoder error on a
                        // real coordinate instead shows the raw coordinates.
                        found = new Geocoder(fragment.getContext()).getFromLocation(inLatLng.latitude, inLatLng.longitude, 1);
                    } catch (Exception e){
                        Log.d("LOCATIONEXCEPTION", e.getLocalizedMessage() + "");
                    }

                    final List<Address> addresses = found;
                    AppExecutors.getInstance().mainThread.execute(() -> {
                        // The lookup can finish after the fragment is gone, so the guard is
                        // repeated here.
                        if (!fragment.isAdded()) return;
                        if(addresses != null) {
                            // An empty list means the geocoder had no address for the point;
                            // otherwise only the first address line of the single requested result
                            // is shown.
                            if (addresses.size() == 0) {
                                fragment.locationInText.setText("Lokasi Tidak Ditemukan");
                            } else {
                                fragment.locationInText.setText(addresses.get(0).getAddressLine(0));
                            }
                        } else {
                            fragment.locationInText.setText(inLatLng == null ? "-" : inLatLng.latitude + " , " + inLatLng.longitude);
                        }
                    });
                });

                // The clock-out location goes through the same parse, lookup and fallback steps,
                // writing to locationOutText.
                LatLng locationOut = null;

                splittedLocation = fragment.history.getOutLocation() == null ? null : fragment.history.getOutLocation().split(",");
                if(splittedLocation != null && splittedLocation.length == 2){
                    locationOut = new LatLng(Double.parseDouble(splittedLocation[0]), Double.parseDouble(splittedLocation[1]));
                }

                final LatLng outLatLng = locationOut;
                AppExecutors.getInstance().diskIO.execute(() -> {
                    List<Address> found = null;

                    try {
                        found = new Geocoder(fragment.getContext()).getFromLocation(outLatLng.latitude, outLatLng.longitude, 1);
                    } catch (Exception e){
                        Log.d("LOCATIONEXCEPTION", e.getLocalizedMessage() + "");
                    }

                    final List<Address> addresses = found;
                    AppExecutors.getInstance().mainThread.execute(() -> {
                        if (!fragment.isAdded()) return;
                        if(addresses != null) {
                            if (addresses.size() == 0) {
                                fragment.locationOutText.setText("Lokasi Tidak Ditemukan");
                            } else {
                                fragment.locationOutText.setText(addresses.get(0).getAddressLine(0));
                            }
                        } else {
                            fragment.locationOutText.setText(outLatLng == null ? "-" : outLatLng.latitude + " , " + outLatLng.longitude);
                        }
                    });
                });

                // A static map thumbnail is requested whenever the raw location string exists. The
                // string goes into the markers parameter unparsed, so it does not depend on the
                // split above.
                if(fragment.history.getInLocation() != null){
                    String markerUrl = "https://maps.googleapis.com/maps/api/staticmap?zoom=20&size=400x300&maptype=road&markers=color:red|" + fragment.history.getInLocation() + "&key=YOUR_MAPS_API_KEY";
                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(fragment.context).load(markerUrl).placeholder(R.color.light_grey);
                    request.getClass();
                    ((com.bumptech.glide.RequestBuilder) request.circleCrop()).into(fragment.locationIn);
                }

                if(fragment.history.getOutLocation() != null){
                    String markerUrl = "https://maps.googleapis.com/maps/api/staticmap?zoom=20&size=400x300&maptype=road&markers=color:red|" + fragment.history.getOutLocation() + "&key=YOUR_MAPS_API_KEY";
                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(fragment.context).load(markerUrl).placeholder(R.color.light_grey);
                    request.getClass();
                    ((com.bumptech.glide.RequestBuilder) request.circleCrop()).into(fragment.locationOut);
                }

                // image URLs carry a "*****" size placeholder
                if(fragment.history.getInImage() != null){
                    final String imageUrl = fragment.history.getInImage().replace("*****", "600");
                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(fragment.context).load(imageUrl).placeholder(R.color.light_grey);
                    request.getClass();
                    ((com.bumptech.glide.RequestBuilder) request.circleCrop()).into(fragment.imageIn);
                }

                if(fragment.history.getOutImage() != null){
                    final String imageUrl = fragment.history.getOutImage().replace("*****", "600");
                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(fragment.context).load(imageUrl).placeholder(R.color.light_grey);
                    request.getClass();
                    ((com.bumptech.glide.RequestBuilder) request.circleCrop()).into(fragment.imageOut);
                }

                // Clock-in status 1 shows green text and 2 red, and any other value, including 0,
                // shows the orange "Belum Absen" label.
                if(fragment.history.getInStatus() == 1){
                    fragment.status.setText("Tepat Waktu");
                    fragment.status.setTextColor(fragment.getResources().getColor(R.color.green));
                } else if(fragment.history.getInStatus() == 2){
                    fragment.status.setText("Terlambat");
                    fragment.status.setTextColor(fragment.getResources().getColor(R.color.red));
                } else {
                    fragment.status.setText("Belum Absen");
                    fragment.status.setTextColor(fragment.getResources().getColor(R.color.orange));
                }

                // Clock-out uses the same codes, but 2 reads "Terlalu Cepat" instead of
                // "Terlambat".
                if(fragment.history.getOutStatus() == 1){
                    fragment.statusOut.setText("Tepat Waktu");
                    fragment.statusOut.setTextColor(fragment.getResources().getColor(R.color.green));
                } else if(fragment.history.getOutStatus() == 2){
                    fragment.statusOut.setText("Terlalu Cepat");
                    fragment.statusOut.setTextColor(fragment.getResources().getColor(R.color.red));
                } else {
                    fragment.statusOut.setText("Belum Absen");
                    fragment.statusOut.setTextColor(fragment.getResources().getColor(R.color.orange));
                }
                // Content is revealed after every field above is set, the two location texts
                // following when their lookups return.
                fragment.shimmerContainer.setVisibility(View.GONE);
                fragment.contentContainer.setVisibility(View.VISIBLE);
            }
        }
    }

@Override
    public final void onFailure(Call call, Throwable t) {

        AttendanceDetailFragment fragment = this.fragment;

        // Same guard as onResponse: no snackbar is shown for a screen that is already gone.
        if (!fragment.isAdded()){
            return;
        }

        // A cancelled call also lands here; only other failures show the no-internet snackbar.
        if(!call.isCanceled()){
            ApiHelper.showNoInternetSnackbar(fragment.context, fragment.coordinatorLayout);
        }
    }
}
