/*
 * Presents payment options as a bottom sheet and, on a click, replaces itself with the matching
 * payment screen: multi-payment, debt or installment. Each of those three handlers checks that the
 * fragment is still added and builds a transaction from the parent fragment manager. It returns
 * early if a fragment tagged "dialog" is already present, and otherwise shows the new fragment
 * under that tag and dismisses this sheet. The close view dismisses the sheet directly, and the
 * ButterKnife bindings made in onCreateView are released in onDestroyView.
 */
package id.beltalia.kasirini;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class ChoosePOSPaymentMethodDialogFragment extends BottomSheetDialogFragment {
  @BindView(
      R.id.coordinator_layout
  )
  public CoordinatorLayout coordinatorLayout;

  public Unbinder unbinder;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_choose_pos_payment_method_dialog, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Sets the enter and exit animation style by changing the window's attributes object in place,
    // once the view exists.
    getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = super.onCreateDialog(savedInstanceState);
    // A transparent window background means only the sheet's own layout is drawn around its
    // content.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // The listener is attached before the dialog is returned, so it is in place for the first
    // show.
    dialog.setOnShowListener(new BottomSheetShowListener());
    return dialog;
  }


  public static final int DEFAULT_FLAG = 0;

  @OnClick(
      R.id.close_button
  )
  public void close() {
    dismiss();
  }

  @OnClick(
      R.id.multi_payment
  )
  public void joinTransaction() {
    // getParentFragmentManager throws when the fragment has no manager, so a click that arrives
    // after removal stops here before reaching that call.
    boolean isReady = isAdded();
    if (!isReady) {
      return;
    }
    FragmentManager manager = getParentFragmentManager();
    // show(transaction, tag) later adds the new fragment to this transaction and commits it.
    FragmentTransaction transaction = Util.CommonUtils.createTransaction(manager, manager);
    // All three payment screens use the tag "dialog". While any fragment with that tag is open,
    // none of them can be opened from here, and this sheet stays up.
    androidx.fragment.app.Fragment existingFragment = getParentFragmentManager().findFragmentByTag("dialog");
    if (existingFragment != null) {
      return;
    }
    POSMultiPaymentFragment fragment = new POSMultiPaymentFragment();
    fragment.show(transaction, "dialog");
    // The sheet is dismissed only after the new screen is shown, so every early return above
    // leaves it open.
    this.dismiss();
  }

  @OnClick(
      R.id.debt
  )
  public void splitTransaction() {
    // Follows the same sequence as joinTransaction, but opens POSDebtFragment.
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
    POSDebtFragment fragment = new POSDebtFragment();
    fragment.show(transaction, "dialog");
    this.dismiss();
  }

  @OnClick(
      R.id.installment
  )
  public void installment() {
    // Follows the same sequence as joinTransaction, but opens POSInstallmentFragment.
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
    POSInstallmentFragment fragment = new POSInstallmentFragment();
    fragment.show(transaction, "dialog");
    this.dismiss();
  }
}
