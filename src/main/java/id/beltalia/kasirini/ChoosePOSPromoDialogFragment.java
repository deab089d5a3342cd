/*
 * Offers promo choices for a sale (customer points, a voucher or a split bill) and opens the
 * matching dialog. The customer id comes from the CUSTOMER_ID argument in onCreate, and the
 * context comes from onAttach. choosePoint needs the customer id and shows a toast when it is
 * missing. Each opening handler checks that the fragment is added and gives up if a fragment
 * tagged "dialog" already exists. Otherwise it registers a result listener on the parent fragment
 * manager for the new dialog's key, with the activity as lifecycle owner, then shows the dialog
 * under that tag and dismisses itself.
 */
package id.beltalia.kasirini;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.eventstore.AppCallbacks;
import app.eventstore.AppInitCallbacks;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class ChoosePOSPromoDialogFragment extends DialogFragment {
  /**
   * Stays null when no CUSTOMER_ID argument was given, and choosePoint refuses to open the points
   * dialog in that case.
   */
  public String customerId;

  /**
   * Kept from onAttach and passed to the toast helper and to each PromoExchangeResultListener.
   */
  public Context context;

  @BindView(
      R.id.coordinator_layout
  )
  public CoordinatorLayout coordinatorLayout;

  public Unbinder unbinder;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Bundle arguments = getArguments();
    // A missing arguments bundle and a bundle without CUSTOMER_ID both leave customerId null.
    if (arguments == null || arguments.getString("CUSTOMER_ID") == null) {
      return;
    }
    customerId = arguments.getString("CUSTOMER_ID");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_choose_pos_promo, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Full width on phones, fixed width on tablets
    WindowManager.LayoutParams params;
    boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
    if (!isTablet) {
      params = getDialog().getWindow().getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    } else {
      params = getDialog().getWindow().getAttributes();
      params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
    getDialog().getWindow().setAttributes(params);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    Util.CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, 0x10);
    return dialog;
  }


  public static final int DEFAULT_FLAG = 0;

  @OnClick(R.id.close_button)
  public void close() {
    dismiss();
  }

  @OnClick(R.id.choose_point)
  public void choosePoint() {
    boolean isReady = isAdded();
    if (!isReady) {
      return;
    }
    // The check comes before any transaction is built, so without a customer the toast shows and
    // this dialog stays open.
    if (customerId == null) {
      String customerErrorMessage = "Pilih pelanggan terlebih dahulu";
      Util.DateUtils.showToast(context, customerErrorMessage);
      return;
    }
    FragmentManager manager = getParentFragmentManager();
    FragmentTransaction transaction = Util.CommonUtils.createTransaction(manager, manager);
    // Any fragment tagged "dialog" blocks all three handlers, and this dialog is then neither
    // replaced nor dismissed.
    androidx.fragment.app.Fragment existingFragment = getParentFragmentManager().findFragmentByTag("dialog");
    if (existingFragment != null) {
      return;
    }
    POSPointExchangeDialogFragment fragment = new POSPointExchangeDialogFragment();
    Bundle args = new Bundle();
    // The points dialog receives the same customer id this fragment was given.
    args.putString("CUSTOMER_ID", customerId);
    fragment.setArguments(args);
    PromoExchangeResultListener callback = new PromoExchangeResultListener(context);
    String key = "POSPointExchangeDialogFragment";
    // The listener's lifecycle owner is requireActivity(), not this fragment, so it keeps
    // receiving results for this key after dismiss removes this dialog. Registering again for the
    // same key replaces the earlier listener.
    getParentFragmentManager().setFragmentResultListener(key, requireActivity(), callback);
    fragment.show(transaction, "dialog");
    // Dismissed only after show, so the new dialog is already on its way in when this one closes.
    dismiss();
  }

  @OnClick(R.id.choose_voucher)
  public void chooseVoucher() {
    boolean isReady = isAdded();
    if (!isReady) {
      return;
    }
    FragmentManager manager = getParentFragmentManager();
    FragmentTransaction transaction = Util.CommonUtils.createTransaction(manager, manager);
    androidx.fragment.app.Fragment existingFragment = getParentFragmentManager().findFragmentByTag("dialog");
    if (existingFragment != null) {
      return;
    }
    // Unlike choosePoint, this handler makes no customer check and passes no arguments to the
    // voucher dialog.
    DialogFragment fragment = new POSVoucherExchangeDialogFragment();
    PromoExchangeResultListener callback = new PromoExchangeResultListener(context);
    String key = "POSVoucherExchangeDialogFragment";
    getParentFragmentManager().setFragmentResultListener(key, requireActivity(), callback);
    fragment.show(transaction, "dialog");
    dismiss();
  }

  /**
   * Handles the choose_discount view by opening POSSplitBillFragment, using the same sequence as
   * chooseVoucher.
   */
  @OnClick(R.id.choose_discount)
  public void splitTransaction() {
    boolean isReady = isAdded();
    if (!isReady) {
      return;
    }
    FragmentManager manager = getParentFragmentManager();
    FragmentTransaction transaction = Util.CommonUtils.createTransaction(manager, manager);
    androidx.fragment.app.Fragment existingFragment = getParentFragmentManager().findFragmentByTag("dialog");
    if (existingFragment != null) {
      return;
    }
    DialogFragment fragment = new POSSplitBillFragment();
    // The split-bill result goes to an AppInitCallbacks listener built with 8, not to a
    // PromoExchangeResultListener.
    AppInitCallbacks callback = new AppInitCallbacks(8);
    String key = "POSSplitBillFragment";
    getParentFragmentManager().setFragmentResultListener(key, requireActivity(), callback);
    fragment.show(transaction, "dialog");
    dismiss();
  }
}
