package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Routes date field clicks to setDate through DebouncingClickListener's doClick.
 */
public final class DateClickListener extends DebouncingClickListener {

    public final ReportDailyItemStockGraphFragment fragment;

    public DateClickListener(ReportDailyItemStockGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setDate();
    }
}
