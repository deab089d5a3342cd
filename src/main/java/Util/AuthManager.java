package Util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import id.beltalia.kasirini.AuthorizationDialogFragment;
import id.beltalia.kasirini.model.Employee;

import java.util.ArrayList;
import java.util.List;

public final class AuthManager {
    /**
     * Process-wide mutable state, shared by every caller without synchronization.
     */
    public static Employee currentEmployee;
    public static final EmployeePrivilegeList PRIVILEGES;
    public static boolean verified;

    static {
        PRIVILEGES = new EmployeePrivilegeList();
    }

    public static void showAuthorizationDialog(FragmentManager manager, boolean z, List<String> list, AuthListener authListener) {
        // Any dialog already under "authorization" is removed in the same transaction that shows
        // the new one, so only one is attached under that tag.
        FragmentTransaction transaction = CommonUtils.createTransaction(manager, manager);
        Fragment existing = manager.findFragmentByTag("authorization");
        if (existing != null) {
            transaction.remove(existing);
        }
        // Only the first entry is used. An empty list throws IndexOutOfBoundsException.
        String accessCode = list.get(0);
        AuthorizationDialogFragment authorizationDialogFragment = new AuthorizationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("NEED_ADMIN_ACCESS", z);
        bundle.putString("ACCESS_CODE_REQUEST", accessCode);
        authorizationDialogFragment.setArguments(bundle);
        authorizationDialogFragment.show(transaction, "authorization");
        authorizationDialogFragment.accessCallback = authListener;

    }

    public static void validate(Context context, FragmentManager manager, ArrayList list, int listIndex, AuthListener authListener) {
        Log.d("TRACEBUG", "IN VALIDATE");
        // While LOCK_SCREEN is set, this returns without calling authListener, so the caller never
        // gets a result.
        if (context.getSharedPreferences("USER", 0).getBoolean("LOCK_SCREEN", false)) {
            Log.d("ACCESS", "DENIED");
            Log.d("TRACEBUG", "LOCK SCREEN");
            return;
        }

        AccessCheckCallback accessCheckCallback = new AccessCheckCallback(authListener, context, manager, list);
        AppDatabase database = AppDatabase.getInstance(context);
        // The database work runs on the diskIO executor, not on the calling thread.
        AppExecutors.getInstance().diskIO.execute(new TaskRunnable(database, accessCheckCallback, listIndex, list, 0));
    }

    public interface ResultListener {
        void onResult(boolean success);
    }

    /** Told whether the current employee's role grants the requested access. */
    public interface AuthCallback {
        void onResult(boolean granted);
    }

    /**
     * Told that an access was authorized, with the id of the employee who authorized it and
     * whether the employee's own role allowed it.
     */
    public interface AuthListener {
        void onAuthorized(String accessCode, boolean granted);
    }

    /**
     * AuthListener of the menu and list screens. Their implementations name the method
     * differently (onNavigate, onMenuSelected, onSettingSelected, ...), so each name is a default
     * method that hands on to the next, and an implementation overrides one of them.
     */
    public interface MenuListener extends AuthListener {
        @Override
        default void onAuthorized(String accessCode, boolean granted) {
            onItemAction(accessCode, granted);
        }

        default void onItemAction(String accessCode, boolean granted) {
            onMenuItemSelected(accessCode, granted);
        }

        default void onMenuItemSelected(String accessCode, boolean granted) {
            onMenuSelected(accessCode, granted);
        }

        default void onMenuSelected(String accessCode, boolean granted) {
            onNavigate(accessCode, granted);
        }

        default void onNavigate(String accessCode, boolean granted) {
            onNetworkRequest(accessCode, granted);
        }

        default void onNetworkRequest(String accessCode, boolean granted) {
            onSettingSelected(accessCode, granted);
        }

        default void onSettingSelected(String accessCode, boolean granted) {
        }
    }

    /** Another name of AuthListener. */
    public interface OnAuthorizedListener extends AuthListener {
    }

    /** Marks the listener that is told when the active employee has been loaded. */
    public interface AuthMarker {
    }

    /** Marks the callback of the privilege read at start. */
    public interface PrivilegeCallback {
    }

}
