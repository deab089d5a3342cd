/*
 * Dialog for choosing whether to join or split a bill. Each choice removes any fragment tagged
 * "dialog" from the parent fragment manager, registers an activity-scoped result listener for the
 * next dialog's result key, shows POSJoinBillFragment or POSSplitBillFragment under that tag and
 * dismisses itself. Close only dismisses. onResume sizes the window: full width on phones, a fixed
 * dimension on tablets, with the height wrapping content on both.
 */
package id.beltalia.kasirini;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.eventstore.AppInitCallbacks;

import Util.CommonUtils;


public class ChoosePOSBillChangeDialogFragment extends DialogFragment {

  @BindView(R.id.coordinator_layout)
  public CoordinatorLayout coordinatorLayout;
  /**
   * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear coordinatorLayout
   * and the click listeners.
   */
  public Unbinder unbinder;

  public static final int DEFAULT_INT = 0;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(
        context);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(
        savedInstanceState);
    if (getArguments() != null) {
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(
        R.layout.fragment_choose_pos_bill_change_dialog,
        container,
        false);
    unbinder = ButterKnife.bind(
        this,
        view);
    return view;
  }

  /**
   * Opens the join-bill dialog in place of this one; returns when detached, since
   * getParentFragmentManager throws then.
   */
  @OnClick(R.id.choose_join)
  public void joinTransaction() {

    if (!isAdded()) {
      return;
    }

    FragmentManager fm = getParentFragmentManager();
    FragmentTransaction ft = CommonUtils.createTransaction(
        fm,
        fm);
    // A fragment already tagged "dialog" is removed in the same transaction, so the new dialog is
    // the only one under that tag.
    Fragment prev = getParentFragmentManager().findFragmentByTag(
        "dialog");
    if (prev != null) {
      ft.remove(
          prev);
    }

    POSJoinBillFragment df = new POSJoinBillFragment();
    // The listener for the "POSJoinBillFragment" key uses the activity as lifecycle owner, so it
    // stays registered after this dialog is dismissed.
    getParentFragmentManager().setFragmentResultListener(
        "POSJoinBillFragment",
        requireActivity(),
        new AppInitCallbacks(9));

    // show adds df to ft under the "dialog" tag and commits it.
    df.show(
        ft,
        "dialog");
    this.dismiss();
  }

  @OnClick(R.id.choose_split)
  public void splitTransaction() {

    if (!isAdded()) {
      return;
    }

    FragmentManager fm = getParentFragmentManager();
    FragmentTransaction ft = CommonUtils.createTransaction(
        fm,
        fm);
    Fragment prev = getParentFragmentManager().findFragmentByTag(
        "dialog");
    if (prev != null) {
      ft.remove(
          prev);
    }

    // Same steps as joinTransaction, with the "POSSplitBillFragment" key and AppInitCallbacks(7).
    POSSplitBillFragment df = new POSSplitBillFragment();
    getParentFragmentManager().setFragmentResultListener(
        "POSSplitBillFragment",
        requireActivity(),
        new AppInitCallbacks(7));

    df.show(
        ft,
        "dialog");
    this.dismiss();
  }

  @OnClick(R.id.close_button)
  public void close() {
    this.dismiss();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(
        savedInstanceState);

    CommonUtils.configureDialog(
        dialog,
        1,
        false,
        false,
        16);

    return dialog;
  }

  @Override
  public final void onResume() {
    super.onResume();

    // Phones use the full width, tablets a fixed dialog width
    final WindowManager.LayoutParams params;
    if (!getResources().getBoolean(R.bool.is_tablet)) {
      params = getDialog().getWindow().getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height =  WindowManager.LayoutParams.WRAP_CONTENT;
      getDialog().getWindow().setAttributes(params);
    } else {
      params = getDialog().getWindow().getAttributes();
      // Tablet width is the tablet_dialog_width_600 dimension converted to whole pixels.
      int width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
      params.width = width;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      getDialog().getWindow().setAttributes(params);
    }
  }
}
