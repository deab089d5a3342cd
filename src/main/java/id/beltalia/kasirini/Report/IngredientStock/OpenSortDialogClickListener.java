package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a sort-button click to the fragment, which opens the sort dialog.
 */
public final class OpenSortDialogClickListener extends b_2 {
    private final ReportYearlyBestSellerIngredientStockFragment fragment;

    public OpenSortDialogClickListener(ReportYearlyBestSellerIngredientStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View source) {
        fragment.openSortDialog();
    }
}
