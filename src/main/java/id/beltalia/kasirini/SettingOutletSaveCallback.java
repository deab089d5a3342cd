/*
 * Retrofit callback for saving outlet settings. Both outcomes re-enable the save button; a
 * response must pass ApiHelper's HTTP check and carry a ServerResponse marked successful before a
 * confirmation toast appears. After that, an offline device only shows the no-internet banner,
 * while an online one syncs the Outlet table, refreshing the fragment's outlet data for each
 * synced table and hiding the banner on completion.
 */
package id.beltalia.kasirini;

import android.view.View;

import Util.DateUtils;
import Util.ApiHelper;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.sync.SyncManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SettingOutletSaveCallback implements Callback {
    public final SettingOutletFragment outletFragment;

    public SettingOutletSaveCallback(SettingOutletFragment outletFragment) {
        this.outletFragment = outletFragment;
    }

    @Override
    public final void onResponse(Call apiCall,
                                 Response apiResponse) {

        // Re-enabled before any early return, so the user can retry after any failed or rejected
        // save.
        outletFragment.saveButton.setEnabled(true);

        if(!ApiHelper.isResponseSuccessful(outletFragment.context,
                outletFragment.coordinatorLayout,
                apiResponse,
                true)){return;}

        // A missing body or a server-side failure ends silently here, with no toast and no sync.
        if(apiResponse.body() == null || !((ServerResponse) apiResponse.body()).isSuccess()){return;}

        DateUtils.showToast(outletFragment.context, "Perubahan telah disimpan");

        // Offline: the save succeeded but the sync is skipped and the banner stays visible.
        if(!NetworkChangeReceiver.isNetworkAvailable(outletFragment.context)){
            outletFragment.noInternetContainer.setVisibility(View.VISIBLE);
            return;
        }

        SyncManager.startSyncDefault(new OutletNameList() ,
                outletFragment.context,
                outletFragment.coordinatorLayout,
                new SyncManager.SyncCallback() {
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
                        // Only completion hides the banner; onError leaves it as it is.
                        outletFragment.noInternetContainer.setVisibility(View.GONE);
                    }
                }, false);

    }

    @Override
    public final void onFailure(Call apiCall, Throwable t) {

        outletFragment.saveButton.setEnabled(true);

        // Cancelled calls end without the no-internet snackbar; other failures show it.
        if(!apiCall.isCanceled()) {
            ApiHelper.showNoInternetSnackbar(outletFragment.context,
                    outletFragment.coordinatorLayout);
        }

    }
}
