/*
 * Handles results from two promo dialogs, keyed by request key, and ignores any other key. It
 * stops with a toast when the session has no active transaction. Otherwise it copies the parceled
 * reward or voucher into a new point or voucher row, stamped with the active employee as creator
 * and updater and with sync set to false. On the disk executor it upserts that row and
 * recalculates the transaction, and a callback then posts the cart refresh to the main thread. The
 * given context must be a POSActivity, because recalculate casts it.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import id.beltalia.kasirini.model.PointReward;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionPoint;
import id.beltalia.kasirini.model.TransactionVoucher;
import id.beltalia.kasirini.model.Voucher;

import org.parceler.Parcels;

/**
 * Applies the point reward or voucher chosen in the promo dialogs to the cart's transaction: it
 * stores a transaction_point or transaction_voucher row, recalculates the transaction (which turns
 * the rows into discounts) and refreshes the cart of the POSActivity it was given.
 */
public final class PromoExchangeResultListener implements FragmentResultListener {
    /**
     * Used for the session lookups, the database, the toast and, cast to POSActivity, the cart
     * refresh.
     */
    public final Context context;

    public PromoExchangeResultListener(Context context) {
        this.context = context;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // Without an active transaction there is nothing to attach the promo to, so neither key
        // does anything beyond the toast.
        String transactionId = UserSession.getActiveTransaction(context);
        if (transactionId == null) {
            DateUtils.showToast(context, "Keranjang kamu kosong");
            return;
        }
        AppDatabase db = AppDatabase.getInstance(context);
        if (requestKey.equals("POSPointExchangeDialogFragment")) {
            // Parceler unwraps the model the exchange dialog placed under this key.
            PointReward reward = Parcels.unwrap(result.getParcelable("EXCHANGE_POINT"));
            TransactionPoint point = new TransactionPoint();
            point.setTransactionId(transactionId);
            point.setPointRewardId(reward.getId());
            point.setName(reward.getName());
            // Stores the reward's point cost and discount terms on the row itself, so later
            // recalculation reads them from the row.
            point.setPointUsed(reward.getPointExchange());
            point.setType(reward.getDiscountType());
            point.setAmount(reward.getDiscountAmount());
            point.setMaxAmount(reward.getDiscountMaxAmount());
            point.setCreatedAt(DateUtils.nowWib());
            point.setCreatableId(UserSession.getActiveEmployee(context));
            // This type string is paired with the employee id as creator, and the same pair is
            // used for updater below.
            point.setCreatableType("App\\Employee");
            point.setUpdatedAt(DateUtils.nowWib());
            point.setUpdatableId(UserSession.getActiveEmployee(context));
            point.setUpdatableType("App\\Employee");
            point.setSync(false);
            // The row is built on the calling thread, but written on the disk thread. The upsert
            // comes first so the recalculation sees the new row.
            AppExecutors.getInstance().diskIO.execute(() -> {
                db.getTransactionPointDao().upsertPoint(point);
                recalculate(db, transactionId);
            });
        } else if (requestKey.equals("POSVoucherExchangeDialogFragment")) {
            Voucher voucher = Parcels.unwrap(result.getParcelable("EXCHANGE_VOUCHER"));
            TransactionVoucher transactionVoucher = new TransactionVoucher();
            transactionVoucher.setTransactionId(transactionId);
            transactionVoucher.setVoucherId(voucher.getId());
            // Prefers the receipt name and falls back to the voucher's own name when none is set.
            transactionVoucher.setName(voucher.getNameOnReceipt() != null ? voucher.getNameOnReceipt() : voucher.getName());
            transactionVoucher.setType(voucher.getType());
            transactionVoucher.setAmount(voucher.getAmount());
            transactionVoucher.setMaxAmount(voucher.getMaxAmount());
            transactionVoucher.setCreatedAt(DateUtils.nowWib());
            transactionVoucher.setCreatableId(UserSession.getActiveEmployee(context));
            transactionVoucher.setCreatableType("App\\Employee");
            transactionVoucher.setUpdatedAt(DateUtils.nowWib());
            transactionVoucher.setUpdatableId(UserSession.getActiveEmployee(context));
            transactionVoucher.setUpdatableType("App\\Employee");
            transactionVoucher.setSync(false);
            AppExecutors.getInstance().diskIO.execute(() -> {
                db.getTransactionVoucherDao().upsertVoucher(transactionVoucher);
                recalculate(db, transactionId);
            });
        }
    }

    /** Runs on the disk executor; the cart is refreshed once the new totals are stored. */
    private void recalculate(AppDatabase db, String transactionId) {
        // If the transaction has vanished, nothing is recalculated and the cart is not refreshed.
        Transaction transaction = db.getTransactionItemDao().getById(transactionId);
        if (transaction == null) {
            return;
        }
        // recalculateTransaction calls back when it finishes; the refresh is posted to the main
        // thread because it touches views. This is also where a context that is not a POSActivity
        // would throw ClassCastException.
        transaction.recalculateTransaction(context, () -> AppExecutors.getInstance().mainThread.execute(((POSActivity) context)::refreshCartView));
    }
}
