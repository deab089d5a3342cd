/*
 * Relays two kinds of sync completion back to the data-sync settings fragment. One is the result
 * of a launched activity, which is read as a status code from its result intent. The other is a
 * sync manager callback, which posts a dialog update to the main thread.
 */
package id.beltalia.kasirini;

import Util.AppExecutors;
import Util.DateUtils;
import Util.ApiHelper;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import id.beltalia.kasirini.sync.SyncManager;

public final class SyncResultListener implements ActivityResultCallback<ActivityResult>, SyncManager.CompletionCallback {
    public final SettingDataSynchronizationFragment settingFragment;

    public SyncResultListener(SettingDataSynchronizationFragment settingDataSynchronizationFragment) {
        this.settingFragment = settingDataSynchronizationFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        SettingDataSynchronizationFragment fragment = this.settingFragment;
        Intent data = result.getData();
        if (data != null) {
            // The status defaults to 0 when the extra is missing. A result with no intent, or any
            // status other than 411, 413 or 414, causes no UI change.
            int status = data.getIntExtra("STATUS", 0);
            // 411 refreshes the last-update display, 413 shows the no-internet snackbar and 414
            // shows a generic error toast.
            if (status != 411) {
                if (status != 413) {
                    if (status == 414) {
                        DateUtils.showToast(fragment.context, "Terjadi kesalahan, silakan coba lagi");
                    }
                } else {
                    ApiHelper.showNoInternetSnackbar(fragment.context, fragment.coordinatorLayout);
                }
            } else {
                fragment.showLastUpdate();
            }
        }
    }

    @Override
    public final void onDone() {
        // The update is run through the main-thread executor so that dialog work happens on the UI
        // thread, wherever `onDone` is called from.
        AppExecutors.getInstance().mainThread.execute(new DialogUpdateTask(3, this.settingFragment));
    }
}
