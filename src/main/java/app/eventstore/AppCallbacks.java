/*
 * Routes callbacks from many listener interfaces into one object and picks behaviour per call from
 * the integer stored at construction. Task success and completion callbacks write to the log. The
 * other callbacks change no state, so a single instance can be registered for several listener
 * roles at once.
 */
package app.eventstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import id.beltalia.kasirini.adapter.AdditionalCostAdapter;
import id.beltalia.kasirini.adapter.CashFlowAdapter;
import id.beltalia.kasirini.adapter.IngredientStockOpnameHistoryAdapter;
import id.beltalia.kasirini.adapter.IngredientStockWasteAdapter;
import id.beltalia.kasirini.adapter.ItemStockAddHistoryAdapter;
import id.beltalia.kasirini.adapter.ReportDetailAdapter;
import id.beltalia.kasirini.adapter.SummaryAdapter;
import id.beltalia.kasirini.model.Transaction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

/**
 * Shared callback implementation whose behaviour is selected by {@code kind}.
 */
public final class AppCallbacks implements com.google.android.gms.tasks.OnSuccessListener, com.google.android.gms.tasks.OnCompleteListener, FragmentResultListener,
        IngredientStockOpnameHistoryAdapter.StockOpnameHistoryClickListener,
        IngredientStockWasteAdapter.IngredientStockWasteClickListener,
        ItemStockAddHistoryAdapter.ItemStockAddClickListener,
        Transaction.TransactionStatusListener, SummaryAdapter.SummaryItemListener,
        ReportDetailAdapter.ReportDetailListener,
        AdditionalCostAdapter.ShiftGroupClickListener,
        CashFlowAdapter.CashFlowClickListener {

    /**
     * Set once by the caller and never changed. Each callback switches on it, and any value
     * without a matching case falls to that callback's default branch.
     */
    public final int kind;

    public AppCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object o) {
        // Kind 9 logs its own debug line. Every other kind, including kinds meant for other
        // callbacks, logs the generic success line.
        switch (kind) {
            case 9:
                Log.d("HALO", "SUKSES9");
                break;
            default:
                Log.d("BROADCAST RECEIVER SMS", "ON SUCCESS");
                break;
        }
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        // Kind 10 ignores the task entirely. Any other kind checks whether the task succeeded and
        // logs either a warning or a debug line.
        switch (kind) {
            case 10:
                break;
            default:
                if (!task.isSuccessful()) {
                    // The task's exception is passed as the throwable, so Log.w records its stack
                    // trace. The token itself is never written to the log.
                    Log.w("CHECKMAIN", "Fetching FCM registration token failed", task.getException());
                } else {
                    Log.d("CHECKMAIN", "FCM registration token received");
                }
                break;
        }
    }

    @Override
    public void onFragmentResult(String key, Bundle result) {
        // The key comparisons carry no further action.
        switch (kind) {
            // Only kind 11 leaves key untouched. Every other branch calls key.equals, so key must
            // be non-null for those kinds or a NullPointerException is thrown.
            case 11:
                break;
            case 16:
                key.equals("POSTransactionReferenceDialogFragment");
                break;
            case 17:
                key.equals("POSCartInfoDialogFragment");
                break;
            case 18:
                key.equals("POSCancelTransactionItemDialogFragment");
                break;
            // Cases 18 and 19 compare against the same key string.
            case 19:
                key.equals("POSCancelTransactionItemDialogFragment");
                break;
            default:
                key.equals("ChooseTaxAdditionalCostDialogFragment");
                break;
        }

    }

    /**
     * One body serves every implemented interface that declares onItemClick(View, int). It ignores
     * kind and does nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * Also ignores kind and returns at once.
     */
    @Override
    public void onTransactionFinishCalculate() {

    }
}
