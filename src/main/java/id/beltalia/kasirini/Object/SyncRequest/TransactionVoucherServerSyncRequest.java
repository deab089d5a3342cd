package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.TransactionVoucher;

import java.util.List;

/**
 * Request body for syncing transaction vouchers: the unsynced rows, the last server update and the clock
 * offset, which is read once, when the object is built.
 */
public class TransactionVoucherServerSyncRequest {
    @SerializedName("transaction_voucher")
    List<TransactionVoucher> transactionVouchers;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    public TransactionVoucherServerSyncRequest(String lastUpdate, List<TransactionVoucher> transactionVouchers) {
        this.transactionVouchers = transactionVouchers;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }
}
