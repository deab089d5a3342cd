/*
 * Click handler whose doClick calls setItemBefore on the graph fragment, which steps itemIndex
 * back, never below -2, and reloads the chart data.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

final class ItemBeforeClickListener extends DebouncingClickListener {
    private final ReportDailySalesTypeGraphFragment fragment;

    ItemBeforeClickListener(ReportDailySalesTypeGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.setItemBefore();
    }
}
