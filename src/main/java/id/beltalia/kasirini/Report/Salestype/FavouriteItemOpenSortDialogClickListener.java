/*
 * Forwards each click passed to onDebouncedClick by the DebouncingClickListener base class to the
 * held fragment's openSortDialog, which opens the report sort dialog.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

final public class FavouriteItemOpenSortDialogClickListener extends DebouncingClickListener {
    public final ReportMonthlySalesTypeFavouriteItemFragment fragment;

    public FavouriteItemOpenSortDialogClickListener(ReportMonthlySalesTypeFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View view) {
        fragment.openSortDialog();
    }
}
