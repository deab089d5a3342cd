/*
 * Shows a dialog of extra sale actions. The chosen action is reported to the parent fragment
 * manager as a fragment result under the key "ChoosePOSOthersDialogFragment", with a DATA_TYPE
 * integer in the bundle, and then the dialog dismisses itself. The scan button is wired through
 * ButterKnife, while the promo button is created in code. onResume sizes the dialog window each
 * time the dialog resumes, and onDestroyView releases the bindings made in onCreateView.
 */
package id.beltalia.kasirini;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.view.Window;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class ChoosePOSOthersDialogFragment extends DialogFragment {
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
    getArguments();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_choose_pos_others_dialog, container, false);
    // The Unbinder is kept so onDestroyView can clear the bound coordinator layout and click
    // listeners.
    unbinder = ButterKnife.bind(this, view);
    // Points and vouchers for the sale are offered next to the scanner.
    Button promoButton = new Button(getContext());
    promoButton.setText("Promo (Poin / Voucher)");
    promoButton.setOnClickListener(v -> choosePromo());
    ((ViewGroup) view.findViewById(R.id.scan_barcode).getParent()).addView(promoButton);
    // By this point the promo button sits in the same ViewGroup as scan_barcode, after that
    // group's existing children. The layout must contain that id, or the lookup returns null and
    // the getParent call throws.
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Full width on phones, fixed width on tablets
    WindowManager.LayoutParams params;
    // R.bool.is_tablet is read from resources, so the chosen branch depends on the device
    // configuration.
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
    // The edited attributes are written back to the window so the new width and height take
    // effect.
    getDialog().getWindow().setAttributes(params);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbinder is assigned in onCreateView, so this relies on the view having been created.
    unbinder.unbind();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    Util.CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, 0x10);
    return dialog;
  }

  @OnClick(
      R.id.scan_barcode
  )
  public void scanBarcode() {
    Bundle b = new Bundle();
    // The receiver tells the actions apart only by this code, because choosePromo sends 28012
    // under the same key.
    b.putInt("DATA_TYPE", 28011);
    // Both actions post to the same key on the parent fragment manager, so one listener registered
    // there receives either bundle.
    getParentFragmentManager().setFragmentResult("ChoosePOSOthersDialogFragment", b);
    // The dialog closes right after posting, whether or not anything handles the result.
    dismiss();
  }

  /** Asks the cart for the promo dialog (DATA_TYPE 28012), the way scanBarcode asks for the scanner. */
  public void choosePromo() {
    Bundle b = new Bundle();
    b.putInt("DATA_TYPE", 28012);
    getParentFragmentManager().setFragmentResult("ChoosePOSOthersDialogFragment", b);
    dismiss();
  }

  @OnClick(
      R.id.close_button
  )
  public void close() {
    dismiss();
  }
}
