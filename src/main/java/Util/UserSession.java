/*
 * Reads and writes cashier session values stored as strings in the private "USER" shared
 * preferences file. Every getter returns null when its key is unset, and SwitchingListener.onDone
 * clears the whole file.
 */
package Util;

import android.content.Context;
import android.content.SharedPreferences;

public final class UserSession {
    public interface SessionCallback {
        void onComplete();
    }

    public static SharedPreferences getUserPreferences(Context context) {
        return context.getSharedPreferences("USER", Context.MODE_PRIVATE);
    }

    public static String getActiveEmployee(Context context) {
        return getUserPreferences(context).getString("ACTIVE_EMPLOYEE", null);
    }

    public static String getCashierToken(Context context) {
        return getUserPreferences(context).getString("CASHIER_TOKEN", null);
    }

    public static String getCashierSerial(Context context) {
        return getUserPreferences(context).getString("CASHIER_SERIAL", null);
    }

    public static String getActiveTransaction(Context context) {
        return getUserPreferences(context).getString("ACTIVE_TRANSACTION", null);
    }

    public static String getActiveSalesType(Context context) {
        return getUserPreferences(context).getString("ACTIVE_SALES_TYPE", null);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * following getActiveTransaction already returns the new id.
     */
    public static void setActiveTransaction(Context context, String transactionId) {
        SharedPreferences.Editor editor = getUserPreferences(context).edit();
        editor.putString("ACTIVE_TRANSACTION", transactionId);
        editor.apply();
    }
}
