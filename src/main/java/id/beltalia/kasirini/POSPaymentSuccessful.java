/*
 * Shows the result of a payment in a dialog that cannot be cancelled. onCreate reads the
 * transaction id, change amount and info flag from the arguments. Once per instance, and again not
 * after recreation, it asks PrintJob to print the receipt for that transaction. onCreateView binds
 * the layout and renders the change text and info visibility from those fields, so the arguments
 * must already have been read in onCreate. The print receipt button opens a printer chooser whose
 * result returns through a fragment result listener, and onResume sizes the window by device type.
 */
package id.beltalia.kasirini;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import Util.DateUtils;
import Util.CommonUtils;
import Util.PrintJob;
import Util.StaticHelpers;

public class POSPaymentSuccessful extends DialogFragment {

  @BindView(R.id.change)
  TextView tvChange;
  @BindView(R.id.info)
  View info;

  public static final int NO_FLAGS = 0;

  @OnClick(R.id.close_button)
  public void closeDialog(){
    // isAdded skips a click that arrives after the fragment has left its manager, when getDialog()
    // can return null.
    if (isAdded()){
      getDialog().dismiss();
    }
  }

  public String transactionId;

  /**
   * Missing arguments leave changeAmount at 0 and showInfo false, which shows the no-change text
   * and hides the info view.
   */
  public long changeAmount;
  public boolean showInfo;

  public Context context;
  public PrintJob transactionRepository;

  public Unbinder binding;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = super.onCreateDialog(savedInstanceState);

    // The no-title feature is requested before the dialog has content, and the object returned
    // gets a transparent background so only the layout's own drawing shows.
    StaticHelpers.requestDialogFeature(dialog, Window.FEATURE_NO_TITLE).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    // Cancelable is switched off on both the Dialog and the DialogFragment, and outside taps are
    // ignored, so only closeDialog dismisses it.
    dialog.setCancelable(false);
    setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);

    return dialog;
  }

  public boolean dataLoaded;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null){
      transactionId = args.getString("TRANSACTION_ID");
      changeAmount = args.getLong("CHANGE");
      showInfo = args.getBoolean("SHOW_INFO");

      transactionRepository = new PrintJob(context);

      Log.d("PAYMENT2", "1");

      // dataLoaded stops a second print if onCreate runs again, including after recreation.
      if (savedInstanceState != null){
        dataLoaded = savedInstanceState.getBoolean("DATA_LOADED", dataLoaded);
      }
      if(!dataLoaded){
        Log.d("PAYMENT2", "2");

        Log.d("PAYMENT2", "3");
        transactionRepository.printByNumber(3, transactionId, new PaymentReceiptPrintListener(this));

        dataLoaded = true;
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();

    final boolean isTablet = getResources().getBoolean(R.bool.is_tablet);

    WindowManager.LayoutParams params;
    // Phones get a full-width window and tablets the tablet_dialog_width_600 width, with the
    // height wrapping the content in both cases; the change applies only once written back with
    // setAttributes.
    if (!isTablet){
      params = getDialog().getWindow().getAttributes();

      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;

      getDialog().getWindow().setAttributes(params);
    }else{
      params = getDialog().getWindow().getAttributes();

      params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;

      getDialog().getWindow().setAttributes(params);
    }
  }

  @OnClick(R.id.print_receipt)
  public void printReceipt(){
    FragmentManager fm = getParentFragmentManager();
    androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
    // Any fragment already tagged dialog is removed in the same transaction that shows the
    // chooser, so choosers do not pile up, and addToBackStack lets a back press reverse the
    // transaction.
    final Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
    if (prev != null) {
      ft.remove(prev);
    }
    ft.addToBackStack(null);

    DialogFragment choosePrinterDialogFragment = ChoosePrinterDialogFragment.newInstance(true);
    // The chosen printer or E-nota action reaches ListenerDispatcher3 once this dialog is back.
    getParentFragmentManager().setFragmentResultListener("ChoosePrinterDialogFragment", this,
            new ListenerDispatcher3(10, this));
    choosePrinterDialogFragment.show(ft, "dialog");
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_pos_payment_successful, container);
    binding = ButterKnife.bind(this, view);

    // A change of 0 shows the no-change text; any other amount, for example 5000, shows Rp.
    // followed by DateUtils.formatLongAsRupiah of that value.
    tvChange.setText(changeAmount == 0L ? "Tanpa Kembalian" :
            "Rp." + DateUtils.formatLongAsRupiah(Long.valueOf(changeAmount)));

    info.setVisibility(showInfo ? View.VISIBLE : View.GONE);

    return view;
  }

  /**
   * Both permission launchers are registered in field initializers because AndroidX requires
   * registerForActivityResult before the fragment is created, and each result goes to the listener
   * paired with it.
   */
  public final ActivityResultLauncher<String> saveReceiptLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
          new AdapterItemClickListener(0, this));

  public final ActivityResultLauncher<String> shareReceiptLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
          new CallbackRouter(0, this));

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    binding.unbind();
  }

  @Override
  public final void onStop() {
    super.onStop();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("DATA_LOADED", dataLoaded);
  }

}
