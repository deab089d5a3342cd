package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;

import app.components.RegistrarProcessor;
import app.encoding.StoreEncoding;
import app.eventstore.LogEventStore;
import app.json.JsonParsers;
import app.navigation.NavigationClickListener;
import app.navigation.OnNavigateListener;
import app.priority.PriorityMapping;
import app.transport.ScheduledJob;
import app.transport.TransportContext;
import app.version.LibraryVersion;

import com.google.firebase.components.ComponentRegistrar;

import id.beltalia.kasirini.Auth.LoginActivity;
import id.beltalia.kasirini.CreateOutletActivity;
import id.beltalia.kasirini.IngredientStockAddHistoryListFragment;
import id.beltalia.kasirini.IngredientStockUsageHistoryListFragment;
import id.beltalia.kasirini.ItemStockWastedStockHistoryListFragment;
import id.beltalia.kasirini.POSDebtFragment;
import id.beltalia.kasirini.POSInstallmentFragment;
import id.beltalia.kasirini.POSSplitBillFragment;
import id.beltalia.kasirini.ProductableOptionFormFragment;
import id.beltalia.kasirini.Report.Category.ReportDetailCategoryFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportIngredientStockSummaryFragment;
import id.beltalia.kasirini.Report.Item.ReportDetailItemFragment;
import id.beltalia.kasirini.Report.Item.ReportItemSummaryFragment;
import id.beltalia.kasirini.Report.Salestype.ReportDetailSalesTypeItemFragment;
import id.beltalia.kasirini.ShiftDetailFragment;
import id.beltalia.kasirini.TransactionHistoryFormFragment;
import id.beltalia.kasirini.adapter.CashFlowAdapter;
import id.beltalia.kasirini.adapter.IngredientStockAddHistoryAdapter;
import id.beltalia.kasirini.adapter.IngredientStockUsageAdapter;
import id.beltalia.kasirini.adapter.OptionAdapter;
import id.beltalia.kasirini.adapter.ReportDetailAdapter;
import id.beltalia.kasirini.adapter.ShiftGroupPaymentMethodAdapter;
import id.beltalia.kasirini.adapter.StockHistoryAdapter;
import id.beltalia.kasirini.adapter.SummaryAdapter;
import id.beltalia.kasirini.model.Transaction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Callback implementation shared by several listener interfaces; {@code type}
 * selects which behaviour the overridden methods run.
 */
public final class CallbackDispatcher
        implements LogEventStore.CursorMapper,
                   LibraryVersion.Extractor,
                   RegistrarProcessor,
                   JsonParsers.ObjectParser,
                   OnNavigateListener,
                   OptionAdapter.OnItemClickListener,
                   IngredientStockAddHistoryAdapter.OnItemClickListener,
                   IngredientStockUsageAdapter.OnItemClickListener,
                   FragmentResultListener,
                   Transaction.TransactionStatusListener,
                   StockHistoryAdapter.OnItemClickListener,
                   ReportDetailAdapter.OnItemClickListener,
                   SummaryAdapter.OnItemClickListener,
                   ShiftGroupPaymentMethodAdapter.OnItemClickListener,
                   CashFlowAdapter.OnItemClickListener {

    /**
     * Chooses the branch each method runs; a value a method doesn't list falls to that method's
     * default branch, so no value throws on dispatch.
     */
    public final int type;

    public CallbackDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final void onTransactionFinishCalculate() {
        int init = POSSplitBillFragment.classInit;
    }

    @Override
    public final void onItemClick(View v, int position) {
        // Types not listed take the ShiftDetailFragment branch, the same one as 21.
        switch (type) {
            case 9: {
                int init = IngredientStockAddHistoryListFragment.classInit;
                return;
            }
            case 10: {
                int init = IngredientStockUsageHistoryListFragment.classInit;
                return;
            }
            case 11: {
                int init = ItemStockWastedStockHistoryListFragment.classInit;
                return;
            }
            case 15: {
                int init = ProductableOptionFormFragment.classInit;
                return;
            }
            case 16: {
                int init = ReportDetailCategoryFragment.classInit;
                return;
            }
            case 17: {
                int init = ReportIngredientStockSummaryFragment.classInit;
                return;
            }
            case 18: {
                int init = ReportDetailItemFragment.classInit;
                return;
            }
            case 19: {
                int init = ReportItemSummaryFragment.classInit;
                return;
            }
            case 20: {
                int init = ReportDetailSalesTypeItemFragment.classInit;
                return;
            }
            case 21: {
                int init = ShiftDetailFragment.classInit;
                return;
            }
            default: {
                int init = ShiftDetailFragment.classInit;
                return;
            }
        }
    }

    @Override
    public final void onNavigate(NavigationClickListener navigationClick) {
        // Only type 7 takes the LoginActivity branch; every other value takes
        // CreateOutletActivity.
        switch (type) {
            case 7: {
                int init = LoginActivity.classInit;
                return;
            }
            default: {
                int init = CreateOutletActivity.classInit;
                return;
            }
        }
    }

    @Override
    public final void onFragmentResult(String key, Bundle result) {
        switch (type) {
            case 12: {
                int init = POSDebtFragment.classInit;
                key.equals("ChooseCustomerDialogFragment");
                return;
            }
            case 13: {
                int init = POSInstallmentFragment.classInit;
                key.equals("ChooseCustomerDialogFragment");
                return;
            }
            default: {
                int init = TransactionHistoryFormFragment.classInit;
                key.equals("TransactionHistoryRefundDialogFragment");
                return;
            }
        }
    }

    @Override
    public final Object readJson(JsonReader reader) throws IOException {
        switch (type) {
            case 5:
                return JsonParsers.parseValue(reader);
            default:
                return JsonParsers.parseEntry(reader);
        }
    }

    @Override
    public final List getComponents(ComponentRegistrar input) {
        return input.getComponents();
    }

    /**
     * Returns "tv", "watch", "auto" or "embedded" for the first matching system feature, or an
     * empty string when none match.
     */
    @Override
    public final String getDeviceType(Context context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Television is checked first and without an SDK guard, so a device reporting several
        // types is classed as "tv".
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        // Each later check is gated on the API level where that feature constant was added: 20 for
        // watch, 23 for automotive, 26 for embedded; the && skips the lookup on older releases.
        if (sdkVersion >= 20 && context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (sdkVersion >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (sdkVersion >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    /**
     * Type 1 reads one long from the first row; every other type builds a list with one
     * ScheduledJob per row.
     */
    @Override
    public final Object apply(Object input) {
        switch (type) {
            case 1:
                Cursor cursor2 = (Cursor) input;
                StoreEncoding store2 = LogEventStore.store;
                // Only column 0 of the first row is read; an empty cursor yields 0L rather than
                // null.
                if (cursor2.moveToNext()) {
                    return cursor2.getLong(0);
                }
                return 0L;
            default:
                Cursor cursor = (Cursor) input;
                StoreEncoding store = LogEventStore.store;
                ArrayList arrayList = new ArrayList<>();
                // Columns 1, 2 and 3 hold id, priority value and Base64 payload; column 0 is not
                // read here.
                while (cursor.moveToNext()) {
                    // A fresh builder per row keeps fields set for one row from carrying into the
                    // next.
                    ScheduledJob.Builder builder = TransportContext.builder();
                    builder.setId(cursor.getString(1));
                    builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null payload column stays null instead of being decoded; flag 0 is
                    // Base64.DEFAULT.
                    builder.payload = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
        }
    }
}
