package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a previous-year click to the fragment, which moves one year back and reloads.
 */
public final class SetDateBeforeClickListener extends b_2 {
    private final ReportYearlyBestSellerIngredientStockFragment fragment;

    public SetDateBeforeClickListener(ReportYearlyBestSellerIngredientStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View source) {
        fragment.setDateBefore();
    }
}
