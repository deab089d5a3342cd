package id.beltalia.kasirini.shift;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host as a device with Play services installed: the app's availability check (which gates
 * its use of location) answers SUCCESS. The location itself comes from the host's LocationManager.
 */
@Implements(GoogleApiAvailability.class)
public class ShadowPlayServicesPresent {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
