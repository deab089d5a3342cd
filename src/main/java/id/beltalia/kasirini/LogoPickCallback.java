/*
 * Receives the GetContent result registered in SettingOutletFragment's constructor and casts it to
 * a Uri.
 */
package id.beltalia.kasirini;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class LogoPickCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
    }
}
