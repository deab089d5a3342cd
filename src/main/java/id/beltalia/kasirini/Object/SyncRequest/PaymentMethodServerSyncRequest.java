/*
 * Holds payment method records with a last-update string and a time offset, which are serialized
 * as one JSON body under the keys the SerializedName annotations set.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.PaymentMethod;

import java.util.List;

public class PaymentMethodServerSyncRequest {

    @SerializedName("payment_method")
    List<PaymentMethod> paymentMethodList;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * lastUpdate is passed first and the list second. The list reference is kept as given, not
     * copied. differentTime is taken from ApiHelper.serverTimeOffset at construction, so the value
     * sent is the offset current when the request was built.
     */
    public PaymentMethodServerSyncRequest(String lastUpdate, List<PaymentMethod> paymentMethodList){
        this.paymentMethodList = paymentMethodList;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public List<PaymentMethod> getPaymentMethodList() {
        return paymentMethodList;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setPaymentMethodList(List<PaymentMethod> paymentMethodList) {
        this.paymentMethodList = paymentMethodList;
    }
}
