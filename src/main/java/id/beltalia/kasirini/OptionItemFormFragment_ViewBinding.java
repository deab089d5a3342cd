/*
 * Binds OptionItemFormFragment's views for ButterKnife. The constructor looks up each required
 * view in the inflated layout, casts it into the fragment's fields, and attaches debouncing click
 * listeners that call openSalesTypePrice and saveProduct. The two clickable views are kept here so
 * that unbind can detach their listeners and null every field it set. The fragment calls unbind
 * from onDestroyView, and a second call throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class OptionItemFormFragment_ViewBinding implements Unbinder{
  public OptionItemFormFragment target;
  
  public View salesTypePriceContainer;
  
  public View saveButton;

  public OptionItemFormFragment_ViewBinding(final OptionItemFormFragment target, View source) {
    this.target = target;
    
    View view;
    
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has another type; the quoted text names the member in that error.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = butterknife.internal.Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    
    view = butterknife.internal.Utils.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = butterknife.internal.Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    
    view = butterknife.internal.Utils.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = butterknife.internal.Utils.castView(view, R.id.et_price, "field 'etPrice'", EditText.class);
    
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rg_stock_method, "field 'rgStockMethod'");
    target.rgStockMethod = butterknife.internal.Utils.castView(view, R.id.rg_stock_method, "field 'rgStockMethod'", RadioGroup.class);
    
    // The click views are fields of this binding, not of the fragment, so unbind can reach them.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.sales_type_price_container, "method 'openSalesTypePrice'");
    salesTypePriceContainer = view;
    view.setOnClickListener(new SalesTypePriceClickListener(target));
    
    view = butterknife.internal.Utils.findRequiredView(source, R.id.save_button, "method 'saveProduct'");
    saveButton = view;
    view.setOnClickListener(new SaveProductClickListener(target));
    
  }

  @Override
  public void unbind() {
    OptionItemFormFragment target = this.target;
    // Nulling target first makes a second unbind fail fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.toolbar = null;
    target.etName = null;
    target.etPrice = null;
    target.rgStockMethod = null;
    
    // Removing the listeners drops their references to the fragment.
    salesTypePriceContainer.setOnClickListener(null);
    salesTypePriceContainer = null;
    
    saveButton.setOnClickListener(null);
    saveButton = null;
    
  }

}
