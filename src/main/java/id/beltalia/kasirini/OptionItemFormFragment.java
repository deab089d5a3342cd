/*
 * Edits one option item. onStart fills the form once from the Parceler-wrapped OPTION_ITEM
 * argument. saveProduct copies the name, price, stock method and audit fields back into that same
 * item, then hands the work to the disk IO executor. Opening sales-type prices first saves the
 * item the same way, then shows a non-cancelable dialog built from it. saveProduct stores the
 * stockMethod field, not the radio group's state, as the item's stock method. The context field is
 * set in onAttach, so the click handlers need an attached fragment.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;
import Util.UserSession;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.option.OptionItem;

public class OptionItemFormFragment extends Fragment{
  public static final int DEFAULT_INT = 0;

  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.et_name)
  public EditText etName;
  @BindView(R.id.et_price)
  public EditText etPrice;
  @BindView(R.id.rg_stock_method)
  RadioGroup rgStockMethod;
  
  public Unbinder unbinder;
  
  public Context context;
  
  /**
   * Replaced by the unwrapped argument in onStart; a form opened without arguments saves into this
   * fresh instance.
   */
  public OptionItem item = new OptionItem();
  
  // 1 = no stock, 2 = item, 3 = ingredient
  public int stockMethod = 1;

  /**
   * Set on the first onStart that has arguments, so later onStart calls, such as after returning
   * from the background, keep the user's edits instead of refilling them from the arguments.
   */
  private boolean prefilled;
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_option_item_form, container, false);
    unbinder = ButterKnife.bind(this, v);
    
    // The listener gets this fragment; the check calls in onStart also fire it whenever they
    // change the selection.
    rgStockMethod.setOnCheckedChangeListener(new OptionItemStockMethodListener(this));

    toolbar.setTitle("Opsi Item");
    if (!getResources().getBoolean(R.bool.is_tablet)) {
      toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    }
    toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 19));

    Toast currentToast = DateUtils.toast;
    MiscUtils.addTextWatcher(etPrice);
    
    return v;
  }

  @Override
  public void onStart() {
    super.onStart();
    
    if (getArguments() != null && !prefilled) {
      prefilled = true;
      item = org.parceler.Parcels.unwrap(getArguments().getParcelable("OPTION_ITEM"));
      
      etName.setText(item.getName());
      
      etName.requestFocus();

      // Showing the keyboard is best effort: any exception here is swallowed, so the price and
      // stock method below are still filled in.
      try {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
      } catch (Exception ignored) {}
      
      // The stored price is a long shown as rupiah-formatted text; saveProduct parses it back with
      // getLongOrNull.
      etPrice.setText(DateUtils.formatLongAsRupiah(item.getPrice()));

      // Values outside 1 to 3 leave the radio group as the layout set it.
      switch (item.getStockMethod()) {
        case 1:
          rgStockMethod.check(R.id.no_stock);
          break;
          
        case 2:
          rgStockMethod.check(R.id.stock_item);
          break;
          
        case 3:
          rgStockMethod.check(R.id.stock_ingredient);
          break;
          
      }
    }
  }

  @OnClick(R.id.sales_type_price_container)
  public void openSalesTypePrice() {
    boolean validated = true;
    if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
      DateUtils.showToast(context, "Nama wajib diisi");

      validated = false;
    }
    
    if (!validated) {
      return;
    }
    
    // Saves first so the dialog is built from the current name, price and stock method;
    // saveProduct repeats the name check, which has already passed here, and gets null as its
    // view.
    saveProduct(null);

    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    // At most one fragment tagged "dialog" is shown at a time, so a second tap while it is open
    // does nothing.
    Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
    if (prev != null) {
      return;
    }
    ft.addToBackStack(null);

    DialogFragment dialogFragment = SalesTypePriceDialogFragment.newInstance(item);
    // Cancelable is turned off on the fragment, and on its dialog if it already exists, so back
    // presses and outside touches cannot close it.
    dialogFragment.setCancelable(false);
    Dialog dialog = dialogFragment.getDialog();
    if (dialog != null) {
      dialog.setCancelable(false);
    }
    // show commits the transaction, which was added to the back stack above.
    dialogFragment.show(ft, "dialog");
  }
  
  @OnClick(R.id.save_button)
  public void saveProduct(View v) {
    boolean validated = true;
    if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
      DateUtils.showToast(context, "Nama wajib diisi");
      
      validated = false;
    }
    
    if (!validated) {
      return;
    }
    
    item.setName(DateUtils.getTrimmedTextOrEmpty(etName));
    
    item.setPrice(DateUtils.getLongOrNull(etPrice));
    
    item.setStockMethod(stockMethod);
    
    item.setUpdatedAt(DateUtils.nowWib());
    
    // Audit fields record when and by which active employee the item changed, and the sync flag is
    // cleared on every save.
    item.setUpdatableId(UserSession.getActiveEmployee(context));
    
    item.setUpdatableType("App\\Employee");
    
    item.setSync(false);

    final AppDatabase db = AppDatabase.getInstance(context);
    // Runs on the disk IO executor so the database work does not block the main thread.
    AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable2(this, db, v, 4));
    
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    
    this.context = context;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    
    // Clears the bound view fields and click listeners; a second unbind throws, so this runs once
    // per onCreateView.
    unbinder.unbind();
  }

}
