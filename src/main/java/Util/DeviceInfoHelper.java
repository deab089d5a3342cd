/*
 * Static helpers for device identity, push-token checking and permission dialogs. The device name
 * and a stable id are derived from Build fields, the name being title-cased by the shared
 * toTitleCase routine. The two permission dialogs share one builder whose cancel button uses
 * ActionClickListener action 0, which closes the dialog and finishes the activity. Token checking
 * only starts an asynchronous request; PushTokenCallback handles the result later.
 */
package Util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.FirebaseMessaging;

import id.beltalia.kasirini.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public final class DeviceInfoHelper {
    public static void checkPushToken(Context context) {
        Log.d("CHECKTOKEN", "START");
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        Task task = messaging.getToken();
        // Type 0 with a null target and the context as argument makes the callback compare the
        // returned token with the stored one.
        task.addOnCompleteListener(new PushTokenCallback((Object) null, 0, (Object) context));
    }

    public static void showAlertDialog(Activity activity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        // The positive and negative buttons both receive the activity, but action 0 on the
        // negative button finishes it.
        PrintCancelListener dialogClickHandler = new PrintCancelListener(0, activity);
        String string = activity.getResources().getString(R.string.setting);
        builder.setPositiveButton(string, dialogClickHandler);
        ActionClickListener actionClickListener = new ActionClickListener(0, activity);
        String string2 = activity.getResources().getString(R.string.cancel);
        builder.setNegativeButton(string2, actionClickListener);
        builder.create().show();
    }

    /**
     * Uppercases the first letter after the start or after whitespace and leaves every other
     * character unchanged, for example "1abc def-ghi" becomes "1Abc Def-ghi".
     */
    public static String toTitleCase(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] charArray = s.toCharArray();
        StringBuilder builder = new StringBuilder();
        int length = charArray.length;
        boolean capitalizeNext = true;
        int i = 0;
        while (i < length) {
            char c = charArray[i];
            // Non-letters keep the pending capital, so a leading digit does not consume it; only
            // whitespace sets it again.
            if (!capitalizeNext || !Character.isLetter(c)) {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true;
                }
                builder.append(c);
                i++;
            } else {
                builder.append(Character.toUpperCase(c));
                i++;
                capitalizeNext = false;
            }
        }
        return builder.toString();
    }

    public static String getDeviceName() {
        String str = Build.MANUFACTURER;
        String str2 = Build.MODEL;
        // The prefix check is case-sensitive: manufacturer "abc" with model "abc phone" gives "Abc
        // Phone", while model "Z9" gives "Abc Z9".
        if (str2.startsWith(str)) {
            return toTitleCase(str2);
        }
        return toTitleCase(str) + " " + str2;
    }

    public static String getOsVersion() {
        return "API:" + Build.VERSION.SDK_INT + ", Android:" + Build.VERSION.RELEASE;
    }

    public static String getDeviceId() {
        int length = Build.BOARD.length() % 10;
        int length2 = Build.BRAND.length() % 10;
        int length3 = Build.CPU_ABI.length() % 10;
        int length4 = Build.DEVICE.length() % 10;
        int length5 = Build.MANUFACTURER.length() % 10;
        int length6 = Build.MODEL.length() % 10;
        int length7 = Build.PRODUCT.length() % 10;
        // Builds "35" plus seven digits, each being one Build field's length mod 10; a BOARD of
        // length 12 contributes 2. The result is always nine characters.
        String str = "35" + length + length2 + length3 + length4 + length5 + length6 + length7;
        try {
            // Both halves are 32-bit string hashes widened to long; SERIAL is read by reflection,
            // and its string hash becomes the low half.
            return new UUID((long) str.hashCode(), (long) Build.class.getField("SERIAL").get((Object) null).toString().hashCode()).toString();
        } catch (Exception e) {
            // Any failure reading SERIAL keeps the same high half but uses a fixed low half, so
            // the id stays stable on that device.
            return new UUID((long) str.hashCode(), (long) -905839116).toString();
        }
    }

    public static void showAbusePermissionDialog(Activity activity) {
        showAlertDialog(activity, activity.getResources().getString(R.string.permission_required), activity.getResources().getString(R.string.to_prevent_abuse_and_make_your_account_save_we_need_your_permission));
    }

    public static void showFeaturePermissionDialog(Activity activity) {
        showAlertDialog(activity, activity.getResources().getString(R.string.permission_required), activity.getResources().getString(R.string.to_use_this_feature_you_must_allow_the_permission));
    }
}
