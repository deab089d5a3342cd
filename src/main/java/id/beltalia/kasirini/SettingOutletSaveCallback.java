package id.beltalia.kasirini;

import android.view.View;

import Util.AppUtil;
import Util.NetworkHelper;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.sync.SyncManager;

/**
 * Handles the reply to the outlet settings save request: re-enables saving, confirms success, then
 * pulls the outlet table back from the server so the form shows the saved values.
 */
public final class SettingOutletSaveCallback implements af.d_2 {
    public final SettingOutletFragment outletFragment;

    public SettingOutletSaveCallback(SettingOutletFragment outletFragment) {
        this.outletFragment = outletFragment;
    }

    @Override
    public final void onResponse(af.b_2 apiCall,
                                 af.d0_2 apiResponse) {

        // Re-enabled before any check, so every early return below still leaves the button usable.
        outletFragment.saveButton.setEnabled(true);

        if(!NetworkHelper.isResponseSuccessful(outletFragment.context,
                outletFragment.coordinatorLayout,
                apiResponse,
                true)){return;}

        // HTTP success alone is not enough; the toast and sync run only when the server's own
        // success flag is set.
        if(apiResponse.b == null || !((ServerResponse) apiResponse.b).isSuccess()){return;}

        AppUtil.showToast(outletFragment.context, "Perubahan telah disimpan");

        // When offline, the save is still confirmed but the sync is skipped.
        if(!NetworkChangeReceiver.isNetworkAvailable(outletFragment.context)){
            outletFragment.noInternetContainer.setVisibility(View.VISIBLE);
            return;
        }

        SyncManager.startSyncDefault(new OutletNameList() ,
                outletFragment.context,
                outletFragment.coordinatorLayout,
                new SyncManager.SyncCallback() {
                    // Refreshes after each synced table; only the outlet table is requested here.
                    @Override
                    public final void onTableSynced(String tableName, boolean progress) {
                        //refresh outlet data
                        outletFragment.refreshOutletData();
                    }

                    @Override
                    public final void onProgress(double percentage) {

                    }

                    @Override
                    public final void onError() {

                    }

                    @Override
                    public final void onComplete() {
                        outletFragment.noInternetContainer.setVisibility(View.VISIBLE);
                    }
                }, false);

    }

    @Override
    public final void onFailure(af.b_2 apiCall, Throwable t) {

        outletFragment.saveButton.setEnabled(true);

        // The no-internet snackbar is skipped when W() returns true on the call.
        if(!apiCall.W()) {
            NetworkHelper.showNoInternetSnackbar(outletFragment.context,
                    outletFragment.coordinatorLayout);
        }

    }
}
