package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click on the end-year field to the fragment's setEndDate.
 */
public final class SetEndDateClickListener extends b_2 {
    private final ReportYearlyBestSellerIngredientStockFragment fragment;

    public SetEndDateClickListener(ReportYearlyBestSellerIngredientStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View source) {
        fragment.setEndDate();
    }
}
