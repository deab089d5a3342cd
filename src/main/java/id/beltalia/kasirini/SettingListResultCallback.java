/*
 * Handles two kinds of result for the settings list: an activity result whose STATUS extra either
 * hands a SwitchingListener to SyncManager and relaunches AuthActivity, or runs a ReportUiTask
 * reporting to a LogoutSyncCallback; and an authorization success whose action value opens
 * attendance settings or the barcode and cash-register mode screen.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.AuthManager;
import Util.SwitchingListener;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import id.beltalia.kasirini.sync.SyncManager;

import app.background.ReportUiTask;

public final class SettingListResultCallback implements AuthManager.AuthListener, ActivityResultCallback<ActivityResult> {
   /**
    * 0 opens attendance settings after authorization; every other value opens the barcode and
    * cash-register mode fragment.
    */
   public final int action;
   public final SettingList settingList;

   @Override
   public final void onActivityResult(ActivityResult result) {
      SettingList settingList = this.settingList;
      Intent data = result.getData();
      // A result without data, or whose STATUS is 0 or any other unlisted value, leaves the screen
      // unchanged.
      if (data != null) {
         switch(data.getIntExtra("STATUS", 0)) {
         case 411: {
            Context context = settingList.context;
            // The SwitchingListener is handed to SyncManager before AuthActivity is started.
            SyncManager.executeOnDatabase(context, new SwitchingListener(context, 0, null));
            Intent intent = new Intent(settingList.context, AuthActivity.class);
            intent.addFlags(268468224);
            settingList.startActivity(intent);
            break;
         }
         case 413:
         case 414:
         // The three codes share one path: a ReportUiTask on the disk-I/O executor with the
         // LogoutSyncCallback.
         case 415: {
            Context context = settingList.context;
            LogoutSyncCallback callback = new LogoutSyncCallback(settingList);
            AppDatabase database = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(new ReportUiTask(database, 29, callback));
            break;
         }
         default:
            break;
         }
      }
   }

   @Override
   public final void onAuthorized(final String text, final boolean isAdmin) {
      switch(this.action) {
      case 0:
         this.settingList.startActivity(new Intent(this.settingList.context, AttendanceSettingActivity.class));
         return;
      default:
         this.settingList.navigator.openFragment(new SettingBarcodeAndCashRegisterModeFragment());
      }
   }

   public SettingListResultCallback(SettingList settingList, int action) {
      this.action = action;
      this.settingList = settingList;
   }
}
