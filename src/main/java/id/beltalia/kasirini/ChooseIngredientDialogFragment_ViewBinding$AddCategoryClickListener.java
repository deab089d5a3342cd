/*
 * Click listener the binding class attaches to the add button. When its DebouncingClickListener
 * base calls doClick, it forwards to the fragment's addCategory, which reports an add request.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseIngredientDialogFragment_ViewBinding$AddCategoryClickListener extends DebouncingClickListener {
    public final ChooseIngredientDialogFragment fragment;

    public ChooseIngredientDialogFragment_ViewBinding$AddCategoryClickListener(ChooseIngredientDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.addCategory();
    }
}
