/*
 * One adapter for six callback interfaces: first and second hold whatever objects the triggered
 * callback needs and are cast on arrival. kind is consulted only by onTransactionFinishCalculate.
 * An instance works only for the callbacks whose casts its first and second satisfy. Several
 * callbacks end by posting a task to the main-thread executor so that UI work runs there.
 */
package Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.gridlayout.widget.GridLayout;

import app.db.core.DispatchTask;
import app.report2.TransactionPointDao;
import id.beltalia.kasirini.CartItemsTask;
import id.beltalia.kasirini.CustomerInputNameDialog;
import id.beltalia.kasirini.LearningModeActivity;
import id.beltalia.kasirini.LearningModeNetworkListener;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.Object.MainMenuSetting;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.POSActivity;
import id.beltalia.kasirini.POSCartListFragment;
import id.beltalia.kasirini.POSCartRefreshTask;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.relation.TransactionAndItem;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Arrays;

public final class SwitchingListener implements SyncManager.CompletionCallback,
        POSActivity.LookupCallback, UserSession.SessionCallback, OutletSetting.OnAccessListener,
        androidx.fragment.app.FragmentResultListener, Transaction.TransactionStatusListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchingListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onComplete() {
        LearningModeNetworkListener handler = (LearningModeNetworkListener) first;
        ServerResponse response = (ServerResponse) second;
        // Stores the server response as the cashier session through the handler's application
        // context, then clears the static demoFlag.
        LearningModeActivity.saveCashierSession(handler.activity.getApplicationContext(), response);
        LearningModeActivity.demoFlag = false;
    }

    @Override
    public final void onLookupResult() {
        Fragment dialog = (CustomerInputNameDialog) first;
        Transaction transaction = (Transaction) second;
        Bundle bundle = new Bundle();
        // The transaction id goes under "RECEIPT_SAVED" in a result keyed
        // "CustomerInputNameDialog" on the parent fragment manager, so a parent listening for that
        // key receives it; ActionRunnable code 15 then runs on the main thread.
        bundle.putString("RECEIPT_SAVED", transaction.getId());
        dialog.getParentFragmentManager().setFragmentResult("CustomerInputNameDialog", bundle);
        AppExecutors.getInstance().mainThread.execute(new ActionRunnable(15, dialog));
    }

    @Override
    public final void onDone() {
        // Clears the same "USER" file UserSession reads, so its getters return null afterwards;
        // apply writes to disk in the background.
        SharedPreferences sharedPref = ((Context) first).getSharedPreferences("USER", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.clear();
        editor.apply();
        // Drops both cached API clients so that this class no longer holds them.
        ApiHelper.apiClient = null;
        ApiHelper.sessionApiClient = null;
        UserSession.SessionCallback callback = (UserSession.SessionCallback) second;
        // second may be null, which makes the follow-up callback optional.
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        POSCartListFragment fragment = (POSCartListFragment) first;
        Fragment scanner = (Fragment) second;
        // Results under any other request key are ignored.
        if (requestKey.equals("BarcodeScannerFragment")) {
            // A close request removes the scanner from the child fragment manager and hides the
            // barcode container; otherwise a non-null "BARCODE" string goes to the hosting
            // POSActivity, and a missing one is ignored.
            if (result.getBoolean("CLOSE_REQUEST", false)) {
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.remove(scanner);
                transaction.commit();
                fragment.barcodeContainer.setVisibility(8);
            } else {
                String barcode = result.getString("BARCODE", null);
                if (barcode != null) {
                    ((POSActivity) fragment.actionListener).onBarcodeScanned(barcode);
                }
            }
        }
    }

    @Override
    public final void onTransactionFinishCalculate() {
        switch (this.kind) {
            // Here second is the database: the three DAO queries for the cart's transaction run
            // synchronously on the calling thread, and only the resulting lists are posted to the
            // main thread; CartItemsTask takes extras, points and items in that order.
            case 6: {
                POSCartListFragment fragment = (POSCartListFragment) first;
                AppDatabase database = (AppDatabase) second;
                TransactionPointDao pointDao = database.transactionPointDao();
                TransactionAndItem current = fragment.cart;
                ArrayList points = pointDao.getPointsByTransaction(current.getTransaction().getId());
                ArrayList items = database.transactionItemDao().getItemsByTransaction(current.getTransaction().getId());
                ArrayList extras = database.transactionExtraDao().findByTransactionId(current.getTransaction().getId());
                AppExecutors.getInstance().mainThread.execute(new CartItemsTask(fragment, extras, points, items, 1));
                break;
            }
            // Every other kind treats second as a Transaction, reloads it by id in the fragment,
            // then posts a refresh task.
            default: {
                POSCartListFragment fragment = (POSCartListFragment) first;
                Transaction transaction = (Transaction) second;
                fragment.loadTransaction(transaction.getId());
                AppExecutors.getInstance().mainThread.execute(new POSCartRefreshTask(fragment, 2));
                break;
            }
        }
    }

    @Override
    public final void onGetSetting(OutletSetting outletSetting) {
        MainActivity activity = (MainActivity) first;
        GridLayout gridLayout = (GridLayout) second;
        MainMenuSetting menuSetting = activity.mainMenuSetting;
        // With no stored setting, a default MAIN_MENU record is built from the fixed nine-entry
        // menu list, nowWib stamps, and the active employee as both creator and updater.
        if (outletSetting == null) {
            activity.outletSetting = new OutletSetting();
            menuSetting.setMenuList(new ArrayList<>(Arrays.asList(new Integer[]{Integer.valueOf(100), Integer.valueOf(200),
                    Integer.valueOf(300), Integer.valueOf(400), Integer.valueOf(600), Integer.valueOf(800),
                    Integer.valueOf(700), Integer.valueOf(90001), Integer.valueOf(90002)})));
            activity.outletSetting.setKey("MAIN_MENU");
            activity.outletSetting.setCreatedAt(DateUtils.nowWib());
            activity.outletSetting.setCreatableId(UserSession.getActiveEmployee(activity.getApplicationContext()));
            activity.outletSetting.setCreatableType("App\\Employee");
            activity.outletSetting.setUpdatedAt(DateUtils.nowWib());
            activity.outletSetting.setUpdatableId(UserSession.getActiveEmployee(activity.getApplicationContext()));
            activity.outletSetting.setUpdatableType("App\\Employee");
            // setMenuList must run first, because the stored value is the menu setting's JSON at
            // this moment.
            activity.outletSetting.setValue(menuSetting.toJson());
            activity.outletSetting.setSync(false);
            OutletSetting.insertSettingToDB(activity.getApplicationContext(), activity.outletSetting, () -> { });
        } else {
            activity.outletSetting = outletSetting;
            // An existing setting is adopted as it is, and the menu list parsed from its JSON
            // value replaces the current one.
            menuSetting.setMenuList(MainMenuSetting.fromJson(outletSetting.getValue()).getMenuList());
        }
        // Runs in both branches after the menu list is set, so the posted task sees the updated
        // list.
        AppExecutors.getInstance().mainThread.execute(new DispatchTask(activity, 15, gridLayout));
    }
}
