/*
 * Receives an outlet setting and stores the shift print settings on ShiftDetailFragment. A null
 * setting yields a new default ShiftPrintSetting; otherwise the setting's value is parsed with
 * ShiftPrintSetting.fromJson.
 */
package id.beltalia.kasirini;

import id.beltalia.kasirini.Object.ShiftPrintSetting;
import id.beltalia.kasirini.model.OutletSetting;

public final class ShiftDetailCallback implements id.beltalia.kasirini.adapter.EndShiftDifferenceAdapter.OnRevisionClickListener, OutletSetting.OnAccessListener {
    public final ShiftDetailFragment fragment;

    public ShiftDetailCallback(ShiftDetailFragment shiftDetailFragment) {
        this.fragment = shiftDetailFragment;
    }

    @Override // id.beltalia.kasirini.model.OutletSetting.OnAccessListener
    public final void onGetSetting(OutletSetting outletSetting) {
        ShiftDetailFragment shiftDetailFragment = this.fragment;
        // Each call replaces whatever settings the fragment held before.
        shiftDetailFragment.shiftPrintSetting = outletSetting == null ? new ShiftPrintSetting() : ShiftPrintSetting.fromJson(outletSetting.getValue());
    }
}
