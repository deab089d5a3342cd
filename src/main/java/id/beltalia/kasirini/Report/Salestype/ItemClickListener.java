/*
 * Click handler whose doClick calls setItem on the graph fragment, which opens the sales-type
 * chooser unless a dialog is already showing.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

final class ItemClickListener extends DebouncingClickListener {
    private final ReportDailySalesTypeGraphFragment fragment;

    ItemClickListener(ReportDailySalesTypeGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.setItem();
    }
}
