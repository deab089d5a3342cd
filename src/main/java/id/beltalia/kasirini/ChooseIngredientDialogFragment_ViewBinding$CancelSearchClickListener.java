/*
 * Click listener the binding class attaches to the cancel-search button. Each doClick from its
 * DebouncingClickListener base forwards to cancelSearch, which empties the search box.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseIngredientDialogFragment_ViewBinding$CancelSearchClickListener extends DebouncingClickListener {
    public final ChooseIngredientDialogFragment fragment;

    public ChooseIngredientDialogFragment_ViewBinding$CancelSearchClickListener(ChooseIngredientDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.cancelSearch();
    }
}
