/*
 * Connects the receipt-print form fragment to its inflated layout, following ButterKnife's binding
 * pattern. The constructor looks up each required view by id, casts it where the field has a
 * concrete widget type, and stores it straight into the fragment's fields. It also attaches
 * debounced click listeners to five buttons, and each listener calls one form-fragment method. The
 * five clickable views are kept in this object's own fields so that unbind can detach their
 * listeners later. unbind must be called at most once and clears both the fragment's view fields
 * and those listeners.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class SettingReceiptPrintFormFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in by the constructor; unbind sets this to null, so that
   * method can detect a second call.
   */
  public SettingReceiptPrintFormFragment target;

  /**
   * Show-more-option container; it is bound both as a fragment field and as a click target.
   */
  public View view;

  /**
   * Choose-printer button, kept only so unbind can remove its listener.
   */
  public View view2;

  /**
   * Choose-design button, kept only so unbind can remove its listener.
   */
  public View view3;

  /**
   * Choose-category button, kept only so unbind can remove its listener.
   */
  public View view4;

  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids fails right here
   * with an exception naming the field or method; castView likewise fails if the view found has
   * the wrong class.
   */
  public SettingReceiptPrintFormFragment_ViewBinding(final SettingReceiptPrintFormFragment target,
      View source) {
    this.target = target;

    // This local shadows the field of the same name, which is why the container below is stored
    // with an explicit this.view.
    View view;
    target.autoPrint = Utils.castView(Utils.findRequiredView(source, R.id.auto_print, "field 'autoPrint'"), R.id.auto_print, "field 'autoPrint'", SwitchMaterial.class);
    target.onlyThisDevice = Utils.castView(Utils.findRequiredView(source, R.id.only_this_device, "field 'onlyThisDevice'"), R.id.only_this_device, "field 'onlyThisDevice'", SwitchMaterial.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.castView(Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
    target.etPosition = Utils.castView(Utils.findRequiredView(source, R.id.et_position, "field 'etPosition'"), R.id.et_position, "field 'etPosition'", EditText.class);
    target.tvPrinter = Utils.castView(Utils.findRequiredView(source, R.id.tv_printer, "field 'tvPrinter'"), R.id.tv_printer, "field 'tvPrinter'", TextView.class);
    target.tvDesign = Utils.castView(Utils.findRequiredView(source, R.id.tv_design, "field 'tvDesign'"), R.id.tv_design, "field 'tvDesign'", TextView.class);
    // Containers that the fragment only shows, hides or toggles are kept as plain View, so no cast
    // is needed.
    target.categoryContainer = Utils.findRequiredView(source, R.id.category_container, "field 'categoryContainer'");
    target.switchCategory = Utils.castView(Utils.findRequiredView(source, R.id.switch_category, "field 'switchCategory'"), R.id.switch_category, "field 'switchCategory'", SwitchMaterial.class);
    target.chooseCategoryContainer = Utils.findRequiredView(source, R.id.choose_category_container, "field 'chooseCategoryContainer'");
    target.printPerItemContainer = Utils.findRequiredView(source, R.id.print_per_item_container, "field 'printPerItemContainer'");
    target.switchPrintPerItem = Utils.castView(Utils.findRequiredView(source, R.id.switch_print_per_item, "field 'switchPrintPerItem'"), R.id.switch_print_per_item, "field 'switchPrintPerItem'", SwitchMaterial.class);
    target.tvCategory = Utils.castView(Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory'"), R.id.tv_category, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_more_option_container, "field 'showMoreOptionContainer' and method 'showMoreOptionContainer'");
    target.showMoreOptionContainer = view;
    this.view = view;
    // Each listener holds a reference to the fragment, which is why unbind has to clear these
    // listeners again.
    view.setOnClickListener(new ShowMoreOptionListener(target));
    target.showMoreOptionText = Utils.castView(Utils.findRequiredView(source, R.id.show_more_option_text, "field 'showMoreOptionText'"), R.id.show_more_option_text, "field 'showMoreOptionText'", TextView.class);
    target.arrowUp = Utils.findRequiredView(source, R.id.arrow_up, "field 'arrowUp'");
    target.arrowDown = Utils.findRequiredView(source, R.id.arrow_down, "field 'arrowDown'");
    target.optionContainer = Utils.findRequiredView(source, R.id.option_container, "field 'optionContainer'");
    target.openCashDrawer = Utils.castView(Utils.findRequiredView(source, R.id.open_cash_drawer, "field 'openCashDrawer'"), R.id.open_cash_drawer, "field 'openCashDrawer'", MaterialCheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_choose_printer, "method 'openChoosePrinter'");
    view2 = view;
    view.setOnClickListener(new OpenPrinterListener(target));
    view = Utils.findRequiredView(source, R.id.bt_choose_design, "method 'openChooseDesign'");
    view3 = view;
    view.setOnClickListener(new OpenDesignListener(target));
    view = Utils.findRequiredView(source, R.id.bt_choose_category, "method 'openChooseCategory'");
    view4 = view;
    view.setOnClickListener(new OpenCategoryListener(target));
    // The save button is wired to SettingReceiptPrintSaveListener; its view is kept in view5,
    // which is declared after this constructor but has no initializer, so that placement does not
    // matter.
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveEmployeeForm'");
    this.view5 = view;
    view.setOnClickListener(new SettingReceiptPrintSaveListener(target));
  }

  public View view5;

  @Override
  public final void unbind() {
    SettingReceiptPrintFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoPrint = null;
    target.onlyThisDevice = null;
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.tvTitle = null;
    target.tvType = null;
    target.etPosition = null;
    target.tvPrinter = null;
    target.tvDesign = null;
    target.categoryContainer = null;
    target.switchCategory = null;
    target.chooseCategoryContainer = null;
    target.printPerItemContainer = null;
    target.switchPrintPerItem = null;
    target.tvCategory = null;
    target.showMoreOptionContainer = null;
    target.showMoreOptionText = null;
    target.arrowUp = null;
    target.arrowDown = null;
    target.optionContainer = null;
    target.openCashDrawer = null;

    // Inside unbind no local shadows the field, so view here is the show-more container. Removing
    // the listeners drops their references to the fragment.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
