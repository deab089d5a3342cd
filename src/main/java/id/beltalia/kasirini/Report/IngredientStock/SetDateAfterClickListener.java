package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a next-year click to the fragment, which moves one year forward and reloads.
 */
public final class SetDateAfterClickListener extends b_2 {
    private final ReportYearlyBestSellerIngredientStockFragment fragment;

    public SetDateAfterClickListener(ReportYearlyBestSellerIngredientStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View source) {
        fragment.setDateAfter();
    }
}
