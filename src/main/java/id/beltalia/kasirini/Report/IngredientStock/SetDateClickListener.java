package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click on the single-year field to the fragment's setDate.
 */
public final class SetDateClickListener extends b_2 {
    private final ReportYearlyBestSellerIngredientStockFragment fragment;

    public SetDateClickListener(ReportYearlyBestSellerIngredientStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View source) {
        fragment.setDate();
    }
}
