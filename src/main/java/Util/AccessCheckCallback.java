/*
 * Handles the result of an access check for the current employee and decides whether to authorize
 * the pending action. Super admins, and any state where AuthManager.verified is false, are
 * authorized at once. Verified non-admins are authorized only when access was granted; otherwise a
 * dialog is shown. Employee data is read from AuthManager's static fields, so they must be set
 * before onResult runs.
 */
package Util;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public final class AccessCheckCallback implements AuthManager.AuthCallback {
   public final AuthManager.AuthListener callback;
   public final Context context;
   public final FragmentManager fragmentManager;
   public final List items;

   public AccessCheckCallback(AuthManager.AuthListener callback, Context context, FragmentManager fragmentManager, ArrayList items) {
      this.callback = callback;
      this.context = context;
      this.fragmentManager = fragmentManager;
      this.items = items;
   }

   @Override
   public final void onResult(boolean granted) {
      Log.d("TRACEBUG", "ACCESS_RESULT");
      boolean superAdmin = AuthManager.currentEmployee.isSuperAdmin();
      // The check applies only to a verified employee who is not a super admin. Every other
      // combination falls through to the unconditional authorization below.
      if (!superAdmin && AuthManager.verified) {
         if (granted) {
            Log.d("TRACEBUG", "GRANTED");
            this.callback.onAuthorized(AuthManager.currentEmployee.getId(), true);
         } else {
            // The dialog's listener gets the same fragment manager, items and listener held by
            // this callback.
            AuthClickListener listener = new AuthClickListener(this.fragmentManager, this.items, this.callback);
            DateUtils.showDialogWithCancel(this.context, "Kamu tidak dapat melakukan aktivitas ini karena tidak memiliki akses", "Otorisasi", listener, true);
         }
         // This return is needed because the code below authorizes without checking granted.
         return;
      }
      Log.d("TRACEBUG", "ADMIN");
      this.callback.onAuthorized(AuthManager.currentEmployee.getId(), true);
   }
}
