/*
 * Shows a receipt design preview in a dialog sized to the device. onCreateView binds the views and
 * prepares a PrintJob, a fresh SettingReceipt and a sample transaction from createSample. onStart
 * reads the receipt id from the arguments. onResume fixes the window size and then runs a
 * FragmentUpdateTask on the disk executor with this fragment and the database. Because onStart
 * runs before onResume, receiptId is already read when that task is submitted.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.PrintJob;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.report.listeners.FragmentUpdateTask;
import id.beltalia.kasirini.Object.SettingReceipt;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.relation.TransactionAndItem;

@SuppressWarnings("ALL")
public class SettingReceiptDesignPreviewFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.title)                      public TextView title;
    @BindView(R.id.outlet_logo)                public ImageView outletLogo;
    @BindView(R.id.tv_outlet_name)             public TextView outletName;
    @BindView(R.id.tv_address)                 public TextView address;
    @BindView(R.id.tv_phone)                   public TextView phone;
    @BindView(R.id.tv_additional_header)        public TextView additionalHeader;
    @BindView(R.id.tv_date)                    public TextView dateTime;
    @BindView(R.id.tv_staff_name)              public TextView staffName;
    @BindView(R.id.transaction_number_container)              public View transactionNumber;
    @BindView(R.id.receipt_number_container)              public View receiptNumber;
    @BindView(R.id.customer_name_container)              public View customerName;
    @BindView(R.id.header_line)              public View headerLine;
    @BindView(R.id.tv_queue)              public View queue;
    @BindView(R.id.tv_watermark1)              public TextView tvWatermark;
    @BindView(R.id.tv_sales_type)      public View salesType;
    @BindView(R.id.tv_item)                    public TextView item;
    @BindView(R.id.tv_price_container)               public View price;
    @BindView(R.id.total_price_container)      public View totalPrice;
    @BindView(R.id.tv_note)      public View note;
    @BindView(R.id.payment_method_container)   public View paymentMethod;
    @BindView(R.id.footer_line)      public View footerLine;
    @BindView(R.id.tv_additional_footer)        public TextView additionalFooter;

    public Unbinder unbinder;
    public Context context;
    public Receipt receipt;
    /**
     * Null when no arguments are supplied or the RECEIPT_ID key is absent.
     */
    public String receiptId;
    public SettingReceipt settings;

    public PrintJob receiptHelper;
    public TransactionAndItem transaction;

    @Override
    public Dialog onCreateDialog(Bundle v) {
        // Builds the default dialog first, then applies CommonUtils' configuration to it.
        final Dialog dialog = super.onCreateDialog(v);
        CommonUtils.configureDialog(dialog, 1, false, false, 16);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        android.view.WindowManager.LayoutParams params;
        // R.bool.is_tablet picks the width: phones span the screen, tablets use a fixed pixel
        // width from dimens, and height always wraps the content.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(params);
        } else {
            params = getDialog().getWindow().getAttributes();
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(params);

        }

        AppDatabase database = AppDatabase.getInstance(context);
        // Runs on every resume, so returning to the dialog re-runs the task with the current
        // receiptId.
        AppExecutors.getInstance().diskIO.execute(new FragmentUpdateTask(SettingReceiptDesignPreviewFragment.this, 7, database));
    }

    /**
     * GONE, unlike INVISIBLE, also frees the view's space in the layout.
     */
    public static void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.close_button})
    public void closeDialog() {
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for onCreateView and onResume, which build PrintJob and get the database from it.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_receipt_design_preview, container, false);
        unbinder = ButterKnife.bind(this, view);

        receiptHelper = new PrintJob(context);
        // A new SettingReceipt is made each time the view is created, so settings are not carried
        // over when the view is recreated.
        settings = new SettingReceipt();

        // Sample transaction for the preview, built by PrintJob.
        transaction = receiptHelper.createSample();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle arguments = getArguments();
        // getArguments() is null when the fragment was created without arguments.
        if (arguments != null) {
            receiptId = arguments.getString("RECEIPT_ID");
        }
    }

}
