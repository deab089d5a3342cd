package id.beltalia.kasirini.shift;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A device's geocoder: it finds one address for any point, and notes whether it was asked on the
 * main thread, where a real lookup blocks the screen on the network.
 */
@Implements(Geocoder.class)
public class ShadowWatchedGeocoder {

    static final String ADDRESS = "Jl. Sudirman 1, Jakarta";
    static boolean askedOnMainThread;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        askedOnMainThread |= Looper.myLooper() == Looper.getMainLooper();
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, ADDRESS);
        return Collections.singletonList(address);
    }
}
