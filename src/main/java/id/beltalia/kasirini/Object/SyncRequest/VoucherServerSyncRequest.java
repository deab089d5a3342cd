/*
 * Carries a batch of vouchers to the server for syncing, with a last-update string and a time
 * offset. Gson serializes the list under the JSON key voucher, not the plural field name.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.Voucher;

import java.util.List;

public class VoucherServerSyncRequest {
    @SerializedName("voucher")
    List<Voucher> vouchers;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    /**
     * The offset comes from ApiHelper.serverTimeOffset as it stands at construction time. Requests
     * built before that field changes keep the old value unless setDifferentTime overwrites it.
     */
    public VoucherServerSyncRequest(String lastUpdate, List<Voucher> vouchers){
        this.vouchers = vouchers;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public List<Voucher> getVouchers() {
        return vouchers;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setVouchers(List<Voucher> vouchers) {
        this.vouchers = vouchers;
    }
}
