/*
 * Fills the view fields of a CompositionFormFragment from its layout and attaches two click
 * listeners. One on the ingredient field calls chooseIngredient, and one on the save button calls
 * saveComposition. unbind nulls the fields and removes both listeners, and it can run only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class CompositionFormFragment_ViewBinding implements Unbinder {
  public CompositionFormFragment target;

  /**
   * The ingredient field's view, kept only so unbind can remove its click listener.
   */
  public View chooseIngredientView;

  /**
   * The save button, kept only so unbind can remove its click listener.
   */
  public View saveButtonView;

  public CompositionFormFragment_ViewBinding(final CompositionFormFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etAmount = Utils.castView(Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etNote = Utils.castView(Utils.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    // The same view serves as the etIngredient field and as the click target for chooseIngredient,
    // so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.et_ingredient, "field 'etIngredient' and method 'chooseIngredient'");
    target.etIngredient = Utils.castView(view, R.id.et_ingredient, "field 'etIngredient'", EditText.class);
    chooseIngredientView = view;
    // A tap on the ingredient field opens the picker instead of editing text, through
    // ChooseIngredientClickListener.
    view.setOnClickListener(new ChooseIngredientClickListener(target));
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveComposition'");
    saveButtonView = view;
    // Save clicks go through SaveCompositionClickListener to saveComposition, which validates
    // before sending any result.
    view.setOnClickListener(new SaveCompositionClickListener(target));
  }

  @Override
  public void unbind() {
    CompositionFormFragment target = this.target;
    // The first unbind nulls the target, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etAmount = null;
    target.etNote = null;
    target.etIngredient = null;
    target.tvTitle = null;

    // The listeners hold the fragment, so both are removed before the view references are dropped.
    chooseIngredientView.setOnClickListener(null);
    chooseIngredientView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
