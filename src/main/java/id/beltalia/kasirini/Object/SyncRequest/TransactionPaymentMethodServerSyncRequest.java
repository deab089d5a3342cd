package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.TransactionPaymentMethod;

import java.util.List;

/**
 * Request body for syncing transaction payment methods: the unsynced rows, the last server update and the clock
 * offset, which is read once, when the object is built.
 */
public class TransactionPaymentMethodServerSyncRequest {
    @SerializedName("transaction_payment_method")
    List<TransactionPaymentMethod> transactionPaymentMethods;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    public TransactionPaymentMethodServerSyncRequest(String lastUpdate, List<TransactionPaymentMethod> transactionPaymentMethods) {
        this.transactionPaymentMethods = transactionPaymentMethods;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }
}
