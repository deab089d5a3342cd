/*
 * Click listener that forwards each click on the sort button to the fragment's openSortDialog,
 * which shows the shared report sort dialog.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class OpenSortDialogListener extends DebouncingClickListener {
    public final ReportDailyBestSellerIngredientStockFragment target;

    public OpenSortDialogListener(ReportDailyBestSellerIngredientStockFragment target) {
        super();
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        target.openSortDialog();
    }
}
