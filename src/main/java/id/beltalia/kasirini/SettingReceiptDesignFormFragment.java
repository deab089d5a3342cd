/*
 * Form screen for creating or editing a receipt design: a name, a watermark, a customer or
 * internal type, on/off switches for each receipt section, and header and footer text. onStart
 * picks the flow once per view. setupNewReceipt (mode 1) replaces the shared receipt and settings
 * objects and fills the form. loadReceipt (mode 2) records the id and hands a task to the diskIO
 * executor. saveReceipt validates the inputs, copies every view back into receipt and settings,
 * stores settings.toReceipt() as the receipt design and queues a task on the same executor. The
 * host Activity must implement FragmentListener, because onAttach casts the context to it.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import kd.FragmentCallbacks;
import app.listeners.DatabaseTaskRunnable;
import app.listeners.SortRadioListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.Object.SettingReceipt;
import id.beltalia.kasirini.model.Receipt;

public class SettingReceiptDesignFormFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;
    
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)            public Toolbar toolbar;
    @BindView(R.id.et_name)            public EditText etName;
    @BindView(R.id.et_watermark)       public EditText etWatermark;
    @BindView(R.id.title)              public TextView tvTitle;

    @BindView(R.id.show_outlet_logo)         SwitchMaterial switchShowOutletLogo;
    @BindView(R.id.show_outlet_name)         SwitchMaterial switchShowOutletName;
    @BindView(R.id.show_address)             SwitchMaterial switchShowAddress;
    @BindView(R.id.show_phone)               SwitchMaterial switchShowphone;
    @BindView(R.id.show_header)              SwitchMaterial switchShowHeader;
    @BindView(R.id.header)                   EditText etHeader;
    @BindView(R.id.show_date_time)           SwitchMaterial switchShowDateTime;
    @BindView(R.id.show_staff_name)          SwitchMaterial switchShowStaffName;
    @BindView(R.id.show_transaction_number)  SwitchMaterial switchShowTransactionNumber;
    @BindView(R.id.show_receipt_number)      SwitchMaterial switchShowReceiptNumber;
    @BindView(R.id.show_customer_name)       SwitchMaterial switchShowCustomerName;
    @BindView(R.id.show_header_line)         SwitchMaterial switchShowHeaderLine;
    @BindView(R.id.show_queue)               SwitchMaterial switchShowQueue;
    @BindView(R.id.show_sales_type)          SwitchMaterial switchShowSalesType;
    @BindView(R.id.show_price)               SwitchMaterial switchShowPrice;
    @BindView(R.id.show_note)                SwitchMaterial switchShowNote;
    @BindView(R.id.show_payment_method)      SwitchMaterial switchShowPaymentMethod;
    @BindView(R.id.show_total)               SwitchMaterial switchShowTotal;
    @BindView(R.id.show_footer_line)         SwitchMaterial switchShowFooterLine;
    @BindView(R.id.show_footer)              SwitchMaterial switchShowFooter;
    @BindView(R.id.footer)                   EditText etFooter;

    @BindView(R.id.rg_type) RadioGroup rgType;

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are usable only
     * between those two calls.
     */
    public Unbinder unbinder;
    /**
     * Cleared in onDestroyView, so a recreated view is filled again, while later onStart calls on
     * the same view leave the user's edits alone.
     */
    private boolean formInitialized;
    /**
     * Host set in onAttach; used for the toast, the database instance and the active employee
     * lookups.
     */
    public Context context;
    public FragmentListener listener;

    /**
     * Only loadReceipt sets this; saveReceipt refuses to save in mode 2 while it is null.
     */
    public String receiptId;
    /**
     * receipt and settings are shared state: populateForm reads them into the views, saveReceipt
     * writes the views back into them, and setupNewReceipt replaces both.
     */
    public Receipt receipt;
    public SettingReceipt settings;

    /**
     * 1 for a new design (set by setupNewReceipt), 2 for editing (set by loadReceipt); saveReceipt
     * stamps the creation fields only in mode 1.
     */
    public int mode;

    /**
     * Shows the header or footer text field only while its switch is on; the default branch
     * ignores every other button. onCreateView attaches it to those two switches before any
     * populateForm call, so setChecked calls there that change a switch's state also set the
     * field's visibility.
     */
    public final CompoundButton.OnCheckedChangeListener checkedChangeHandler =
            (buttonView, isChecked) -> {
                View editText;
                switch (buttonView.getId()) {
                    case R.id.show_header:
                        editText = etHeader;
                        break;

                    case R.id.show_footer:
                        editText = etFooter;
                        break;

                    default:
                        return;
                }

                if (isChecked) {
                    editText.setVisibility(View.VISIBLE);
                } else {
                    editText.setVisibility(View.GONE);
                }
            };

    /**
     * Runs once per view, so returning to the fragment keeps unsaved input. Any arguments bundle
     * means edit mode. A bundle without "ID" passes null, and saving then fails validation.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (formInitialized) return;
        formInitialized = true;
        Bundle arguments = getArguments();
        if (arguments != null) {
            loadReceipt(arguments.getString("ID"));
        } else {
            setupNewReceipt();
        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_receipt_design_form, container, false);
        // Binding must come before any view field is touched below; the returned unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("Pengaturan Desain Nota");
        // The back arrow is added only on non-tablet layouts, but the navigation click listener is
        // set in both cases.
        if (!getResources().getBoolean(R.bool.is_tablet))
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new FragmentClickListener3(17, this));
        // Gives settings a non-null value before onStart can reach populateForm or the user can
        // press save.
        settings = new SettingReceipt();

        switchShowHeader.setOnCheckedChangeListener(checkedChangeHandler);
        switchShowFooter.setOnCheckedChangeListener(checkedChangeHandler);

        rgType.setOnCheckedChangeListener(new SortRadioListener(this, 1));
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Reset so onStart fills the next view; unbind then clears the bound view fields until
        // onCreateView binds again.
        formInitialized = false;
        unbinder.unbind();
    }

    public final void setupNewReceipt() {
        // Removes any toolbar items, such as the delete item loadReceipt inflates, so a new design
        // shows none.
        toolbar.getMenu().clear();
        mode = 1;
        tvTitle.setText("Buat Desain Nota Baru");
        etName.setText("");
        etWatermark.setText("");
        // Leaves no type selected, so saveReceipt rejects the form until the user picks one.
        rgType.clearCheck();
        receipt = new Receipt();
        // A fresh SettingReceipt means the switches take that class's initial values when
        // populateForm runs.
        settings = new SettingReceipt();
        populateForm();
        receipt = new Receipt();
        populateForm();
    }

    // Customer receipts always show price, transaction number and total.
    public static void onTypeChecked(SettingReceiptDesignFormFragment fragment, int id){
        if(id == R.id.customer) {
            fragment.switchShowPrice.setChecked(true);
            fragment.switchShowPrice.setEnabled(false);
            fragment.switchShowTransactionNumber.setEnabled(false);
            fragment.switchShowTransactionNumber.setChecked(true);
            fragment.switchShowTotal.setEnabled(false);
            fragment.switchShowTotal.setChecked(true);
        } else if (id == R.id.internal) {
            fragment.switchShowPrice.setEnabled(true);
            fragment.switchShowTransactionNumber.setEnabled(true);
            fragment.switchShowTotal.setEnabled(true);
        }
    }

    public final void loadReceipt(String id) {
        // Clearing first keeps a repeated call from adding a second delete item.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.delete);
        toolbar.setOnMenuItemClickListener(new FragmentCallbacks(this, 14));
        mode = 2;
        // Stored so the mode-2 check in saveReceipt passes.
        receiptId = id;
        tvTitle.setText("Ubah Desain Nota");
        AppDatabase db = AppDatabase.getInstance(context);
        // The task gets the fragment, the database and the id and runs on the diskIO executor;
        // this method itself writes none of the form's input fields.
        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable2(this, db, id, 17));
    }

    public final void populateForm() {
        etName.setText(receipt.getName());
        etWatermark.setText(receipt.getWatermark());

        // Type 1 selects customer and type 2 internal. Any other value leaves the group as it was,
        // which after setupNewReceipt's clearCheck means no selection.
        switch (receipt.getType()) {
            case 1:
                rgType.check(R.id.customer);
                break;

            case 2:
                rgType.check(R.id.internal);
                break;
        }

        switchShowOutletLogo.setChecked(settings.isShowOutletLogo());
        switchShowOutletName.setChecked(settings.isShowOutletName());
        switchShowAddress.setChecked(settings.isShowAddress());
        switchShowphone.setChecked(settings.isShowPhone());
        switchShowHeader.setChecked(settings.isShowHeader());
        switchShowStaffName.setChecked(settings.isShowStaffName());
        switchShowCustomerName.setChecked(settings.isShowCustomerName());
        switchShowHeaderLine.setChecked(settings.isShowHeaderLine());
        switchShowDateTime.setChecked(settings.isShowDateTime());
        switchShowTransactionNumber.setChecked(settings.isShowTransactionNumber());
        switchShowReceiptNumber.setChecked(settings.isShowReceiptNumber());
        switchShowQueue.setChecked(settings.isShowQueue());
        switchShowSalesType.setChecked(settings.isShowSalesType());
        switchShowPrice.setChecked(settings.isShowPrice());
        switchShowNote.setChecked(settings.isShowNote());
        switchShowTotal.setChecked(settings.isShowTotal());
        switchShowPaymentMethod.setChecked(settings.isShowPaymentMethod());
        switchShowFooterLine.setChecked(settings.isShowFooterLine());
        switchShowFooter.setChecked(settings.isShowFooter());

        // A null header or footer is shown as an empty field.
        String header = settings.getHeader();
        etHeader.setText(header == null ? "" : header);
        String footer = settings.getFooter();
        etFooter.setText(footer == null ? "" : footer);
    }

    @OnClick(R.id.save_button)
    public void saveReceipt() {
        // The checks run in order and only the first failure is shown: a missing id in edit mode,
        // then an empty name, then no type chosen. Example: a new form with a name but no type
        // passes the first two checks and fails the third.
        String errMsg = null;
        boolean validates = true;
        if (mode == 2 && receiptId == null)
            errMsg = "Terjadi kesalahan, silakan coba lagi";
        else if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0)
            errMsg = "Nama wajib diisi";
        else if (rgType.getCheckedRadioButtonId() != R.id.customer
                && rgType.getCheckedRadioButtonId() != R.id.internal) {
            errMsg = "Pilih jenis nota";
        }
        if (errMsg != null) {
            DateUtils.showToast(context, errMsg);
            validates = false;
        }
        if (!validates)
            return;
        // Creation time and creator are written only on the first save; the update fields below
        // change on every save.
        if (mode == 1) {
            receipt.setCreatedAt(DateUtils.nowWib());
            receipt.setCreatableId(UserSession.getActiveEmployee(context));
            receipt.setCreatableType("App\\Employee");
        }
        receipt.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        receipt.setWatermark(DateUtils.getTrimmedTextOrEmpty(etWatermark));
        // Maps the selected button back to the stored type code, the inverse of populateForm's
        // switch; validation above ensures one of the two branches runs.
        if (rgType.getCheckedRadioButtonId() == R.id.customer) {
            receipt.setType(1);
        } else if (rgType.getCheckedRadioButtonId() == R.id.internal) {
            receipt.setType(2);
        }
        receipt.setUpdatedAt(DateUtils.nowWib());
        receipt.setUpdatableId(UserSession.getActiveEmployee(context));
        receipt.setUpdatableType("App\\Employee");
        // Every save clears the sync flag.
        receipt.setSync(false);

        // Every switch is read back, including the ones onTypeChecked disabled, so a customer
        // receipt stores price, transaction number and total as on.
        settings.setShowOutletLogo(switchShowOutletLogo.isChecked());
        settings.setShowOutletName(switchShowOutletName.isChecked());
        settings.setShowAddress(switchShowAddress.isChecked());
        settings.setShowPhone(switchShowphone.isChecked());
        settings.setShowHeader(switchShowHeader.isChecked());
        settings.setShowStaffName(switchShowStaffName.isChecked());
        settings.setShowCustomerName(switchShowCustomerName.isChecked());
        settings.setShowHeaderLine(switchShowHeaderLine.isChecked());
        settings.setShowDateTime(switchShowDateTime.isChecked());
        settings.setShowTransactionNumber(switchShowTransactionNumber.isChecked());
        settings.setShowReceiptNumber(switchShowReceiptNumber.isChecked());
        settings.setShowQueue(switchShowQueue.isChecked());
        settings.setShowSalesType(switchShowSalesType.isChecked());
        settings.setShowPrice(switchShowPrice.isChecked());
        settings.setShowNote(switchShowNote.isChecked());
        settings.setShowTotal(switchShowTotal.isChecked());
        settings.setShowPaymentMethod(switchShowPaymentMethod.isChecked());
        settings.setShowFooter(switchShowFooter.isChecked());
        settings.setShowFooterLine(switchShowFooterLine.isChecked());
        // Header and footer text is saved even when its switch is off, because turning the switch
        // off only hides the field.
        settings.setHeader(DateUtils.getTrimmedTextOrEmpty(etHeader));
        settings.setFooter(DateUtils.getTrimmedTextOrEmpty(etFooter));

        // The design is built from settings only after all the setters above, so it reflects the
        // current form.
        receipt.setReceiptDesign(settings.toReceipt());

        AppDatabase db = AppDatabase.getInstance(context);
        // The task gets this fragment and the database and is queued on the diskIO executor.
        AppExecutors.getInstance().diskIO.execute(new DatabaseTaskRunnable(this, 8, db));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if the host does not implement FragmentListener, so a
        // host without the callbacks fails when the fragment attaches.
        listener = (FragmentListener) context;
    }

    /**
     * Any Activity hosting this fragment must implement this interface.
     */
    public interface FragmentListener {
        void onFormClosed();

        void onFormAction(int action);
    }
}
