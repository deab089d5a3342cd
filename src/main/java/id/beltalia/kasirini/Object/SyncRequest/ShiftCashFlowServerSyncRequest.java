package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.ShiftCashFlow;

import java.util.List;

/**
 * Request body for syncing shift cash flows: the unsynced rows, the last server update and the clock
 * offset, which is read once, when the object is built.
 */
public class ShiftCashFlowServerSyncRequest {
    @SerializedName("shift_cash_flow")
    List<ShiftCashFlow> shiftCashFlows;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    public ShiftCashFlowServerSyncRequest(String lastUpdate, List<ShiftCashFlow> shiftCashFlows) {
        this.shiftCashFlows = shiftCashFlows;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }
}
