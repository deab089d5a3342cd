/*
 * Click handler whose doClick calls setItemAfter on the graph fragment, which increments itemIndex
 * and reloads the chart data.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

final class ItemAfterClickListener extends DebouncingClickListener {
    private final ReportDailySalesTypeGraphFragment fragment;

    ItemAfterClickListener(ReportDailySalesTypeGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.setItemAfter();
    }
}
