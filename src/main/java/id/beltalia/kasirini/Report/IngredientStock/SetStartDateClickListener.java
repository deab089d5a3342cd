package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click on the start-year field to the fragment's setStartDate.
 */
public final class SetStartDateClickListener extends b_2 {
    private final ReportYearlyBestSellerIngredientStockFragment fragment;

    public SetStartDateClickListener(ReportYearlyBestSellerIngredientStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View source) {
        fragment.setStartDate();
    }
}
