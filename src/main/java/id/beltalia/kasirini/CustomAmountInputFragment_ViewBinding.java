/*
 * Wires a CustomAmountInputFragment to its layout. The constructor looks up the result TextView
 * and the item-name EditText and stores them straight on the fragment. It then finds fifteen
 * keypad buttons (digits 0 to 9, 00, 000, delete one, delete all and submit) and gives each a
 * listener object that calls the matching fragment method. Each button is also kept in a field of
 * this binding so unbind can later detach its listener. Construction and unbind pair up once:
 * unbind clears the fragment's fields and every listener, and a second unbind throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class CustomAmountInputFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. Unbind sets it to null, and that null is what makes any later unbind call
   * throw.
   */
  public CustomAmountInputFragment target;

  /**
   * Each button view is held here only so unbind can reach it again; all fifteen are null after
   * unbind.
   */
  public View number9View;

  public View number1View;

  public View number4View;

  public View number5View;

  public View number2View;

  public View number00View;

  public View number000View;

  public View number6View;

  public View number7View;

  public View number8View;

  public View number3View;

  public View number0View;

  public View submitInputView;

  public View removeAllNumberView;

  public View removeNumberView;

  /**
   * Every listener made here keeps a reference to target, so the fragment stays reachable from
   * these views until unbind clears the listeners.
   */
  public CustomAmountInputFragment_ViewBinding(final CustomAmountInputFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvResult = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.result, "field 'tvResult'"), R.id.result, "field 'tvResult'", TextView.class);
    target.etItemName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_name, "field 'etItemName'"), R.id.item_name, "field 'etItemName'", EditText.class);
    // One local view is reused for each button: found, saved to its field, then given its
    // listener, so each field and its listener always refer to the same view.
    view = ViewFinder.findRequiredView(source, R.id.number_0, "method 'number0'");
    number0View = view;
    view.setOnClickListener(new Number0ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.number_00, "method 'number00'");
    number00View = view;
    view.setOnClickListener(new Number00ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.number_000, "method 'number000'");
    number000View = view;
    view.setOnClickListener(new Number000ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.number_1, "method 'number1'");
    number1View = view;
    view.setOnClickListener(new Number1ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.number_2, "method 'number2'");
    number2View = view;
    view.setOnClickListener(new Number2ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.number_3, "method 'number3'");
    number3View = view;
    view.setOnClickListener(new Number3ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.number_4, "method 'number4'");
    number4View = view;
    view.setOnClickListener(new Number4ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.number_5, "method 'number5'");
    number5View = view;
    view.setOnClickListener(new Number5ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.number_6, "method 'number6'");
    number6View = view;
    view.setOnClickListener(new Number6ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.number_7, "method 'number7'");
    number7View = view;
    view.setOnClickListener(new Number7ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.number_8, "method 'number8'");
    number8View = view;
    view.setOnClickListener(new Number8ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.number_9, "method 'number9'");
    number9View = view;
    view.setOnClickListener(new Number9ClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.remove_number, "method 'removeNumber'");
    removeNumberView = view;
    view.setOnClickListener(new RemoveNumberClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.remove_all_number, "method 'removeAllNumber'");
    removeAllNumberView = view;
    view.setOnClickListener(new RemoveAllNumberClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.finish_input, "method 'submitInput'");
    submitInputView = view;
    view.setOnClickListener(new SubmitInputClickListener(target));
  }

  /**
   * Reads target into a local before clearing the field, so the fragment's own fields can still be
   * nulled after this.target is gone.
   */
  @Override
  public final void unbind() {
    CustomAmountInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.etItemName = null;

    // Each listener is cleared through its saved field before that field is nulled; nulling first
    // would lose the only handle for detaching it.
    number0View.setOnClickListener(null);
    number0View = null;
    number00View.setOnClickListener(null);
    number00View = null;
    number000View.setOnClickListener(null);
    number000View = null;
    number1View.setOnClickListener(null);
    number1View = null;
    number2View.setOnClickListener(null);
    number2View = null;
    number3View.setOnClickListener(null);
    number3View = null;
    number4View.setOnClickListener(null);
    number4View = null;
    number5View.setOnClickListener(null);
    number5View = null;
    number6View.setOnClickListener(null);
    number6View = null;
    number7View.setOnClickListener(null);
    number7View = null;
    number8View.setOnClickListener(null);
    number8View = null;
    number9View.setOnClickListener(null);
    number9View = null;
    removeNumberView.setOnClickListener(null);
    removeNumberView = null;
    removeAllNumberView.setOnClickListener(null);
    removeAllNumberView = null;
    submitInputView.setOnClickListener(null);
    submitInputView = null;
  }
}
