/*
 * Dialog asking whether favourites should be products or product categories. Either choice puts
 * the type string under "DATA_TYPE" in a Bundle, posts it to the parent fragment manager under the
 * "ChoosePOSFavouriteDialogFragment" result key and dismisses. Close dismisses without setting any
 * result. onResume uses full width on phones and a fixed dimension on tablets.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import Util.CommonUtils;

public class ChoosePOSFavouriteDialogFragment extends DialogFragment {

  @BindView(R.id.coordinator_layout)
  public CoordinatorLayout coordinatorLayout;
  public Unbinder unbinder;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(
        context);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(
        savedInstanceState);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(
        R.layout.fragment_choose_pos_favourite_dialog,
        container,
        false);
    unbinder = ButterKnife.bind(
        this,
        view);
    return view;
  }

  @OnClick(R.id.choose_product)
  public void chooseProduct() {

    // getParentFragmentManager throws when the fragment is detached, so a late click just returns.
    if (!isAdded()) {
      return;
    }

    Bundle result = new Bundle();
    // The Java literal "App\\Product" is the string App\Product with one backslash.
    result.putString(
        "DATA_TYPE",
        "App\\Product");

    // The parent manager holds the result for a listener registered under this key, keeping only
    // the latest one per key until a listener is set.
    getParentFragmentManager()
        .setFragmentResult("ChoosePOSFavouriteDialogFragment", result);

    this.dismiss();
  }

  @OnClick(R.id.choose_product_category)
  public void chooseProductCategory() {

    if (!isAdded()) {
      return;
    }

    // Same as chooseProduct, with App\ProductCategory as the value.
    Bundle result = new Bundle();
    result.putString(
        "DATA_TYPE",
        "App\\ProductCategory");

    getParentFragmentManager()
        .setFragmentResult("ChoosePOSFavouriteDialogFragment", result);

    this.dismiss();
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
      int width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
      params.width = width;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      getDialog().getWindow().setAttributes(params);
    }
  }
}
