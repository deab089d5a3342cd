/*
 * Fragment version of the shift cash-flow entry, with a toolbar titled for cash changes and a back
 * navigation action. onCreateView binds the views and starts FragmentUpdateTask on the disk
 * executor. onStart reads the shift id and the cash-in or cash-out type from the arguments and
 * sets the labels. saveCashFlow validates the payment form, amount and note before building a
 * ShiftCashFlow into cashFlow, then hands this fragment to ReportUiTask on the disk executor. The
 * host must implement FormListener, because onAttach casts to it.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.MiscUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.ShiftCashFlow;

import java.util.ArrayList;

import app.report.listeners.FragmentUpdateTask;
import app.background.ReportUiTask;

public class ShiftCashFlowForm extends Fragment {
    /**
     * Matches the int default, so type stays NO_TYPE until onStart reads CASH_IN or CASH_OUT.
     */
    public static final int NO_TYPE = 0;
    public Context context;
    public FormListener listener;
    /**
     * Required before saving; it is not assigned within this class.
     */
    public PaymentMethod paymentMethod;
    public ShiftCashFlow cashFlow;
    /**
     * Null until onStart finds a SHIFT_ID argument; while it is null, saveCashFlow only shows its
     * generic error.
     */
    public String shiftId;
    public int type;
    public final ArrayList<PaymentMethod> items = new ArrayList<>();
    /**
     * Holds the binding made in onCreateView.
     */
    public Unbinder unbinder;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.et_amount_container) public TextInputLayout amountContainer;
    @BindView(R.id.et_amount) public EditText etAmount;
    @BindView(R.id.et_note) public EditText etNote;
    @BindView(R.id.title) public TextView tvTitle;
    @BindView(R.id.description) public TextView tvDescription;
    @BindView(R.id.type) public TextView tvType;
    @BindView(R.id.payment_method_spinner) Spinner paymentMethodSpinner;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_shift_cash_flow_form, viewGroup, false);
        // Binding must run before the toolbar and the amount field are used below.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("Perubahan Kas");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Clicks on the navigation icon go to FragmentClickListener3, which is given this
        // fragment.
        toolbar.setNavigationOnClickListener(new FragmentClickListener3(19, this));
        Toast toast = DateUtils.toast;
        MiscUtils.addTextWatcher(etAmount);
        AppDatabase appDb = AppDatabase.getInstance(context);
        // Uses the context set in onAttach, which precedes onCreateView; the task runs on the disk
        // executor with this fragment and the database.
        AppExecutors.getInstance().diskIO.execute(new FragmentUpdateTask(this, 10, appDb));
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Read again on every start; with no bundle, shiftId and type keep their earlier values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            shiftId = bundle.getString("SHIFT_ID");
            // A missing key reads as 0, and other values leave type and the labels unchanged.
            if (bundle.getInt("type") == ShiftCashFlow.CASH_IN) {
                type = ShiftCashFlow.CASH_IN;
                tvTitle.setText("Kas Masuk");
                tvDescription.setText("Kas masuk ini adalah penerimaan uang selain dari hasil penjualan");
                tvType.setText("Uang diterima dalam bentuk:");
                amountContainer.setHint("Uang Diterima");
            } else if (bundle.getInt("type") == ShiftCashFlow.CASH_OUT) {
                type = ShiftCashFlow.CASH_OUT;
                tvTitle.setText("Kas Keluar");
                tvDescription.setText("Kas keluar ini adalah pengeluaran yang menggunakan uang hasil penjualan");
                tvType.setText("Uang dikeluarkan dalam bentuk:");
                amountContainer.setHint("Uang Dikeluarkan");
            }
        }
    }

    @OnClick(R.id.save_button)
    public void saveCashFlow() {
        // The flag covers every check, not only the payment form. string holds the first failure,
        // in this order: shift id, payment form, amount present, at most 12 characters, not
        // negative, note not empty.
        boolean selectedPaymentMethodValid = true;
        String string;
        if (shiftId == null) {
            string = "Terjadi kesalahan, silakan coba lagi";
            selectedPaymentMethodValid = false;
        } else {
            if (paymentMethod != null) {
                Long l = DateUtils.getLongOrNull(etAmount);
                if (l == null) {
                    selectedPaymentMethodValid = false;
                    string = "Jumlah wajib diisi";
                } else if (String.valueOf(l).length() > 12) {
                    selectedPaymentMethodValid = false;
                    string = "Jumlah terlalu besar";
                } else if (l < 0) {
                    selectedPaymentMethodValid = false;
                    string = "Jumlah tidak boleh negatif";
                } else {
                    String text = DateUtils.getTrimmedTextOrEmpty(etNote);
                    if (text.length() == 0) {
                        selectedPaymentMethodValid = false;
                        string = "Catatan wajib diisi";
                    }else {
                        string = null;
                    }
                }
            } else {
                string = "Bentuk Uang Harus dipilih";
                selectedPaymentMethodValid = false;
            }
        }
        // On failure one toast appears and no record is built.
        if (!selectedPaymentMethodValid) {
            DateUtils.showToast(context, string);
            return;
        }
        // Amount and note are read from the views again for the record.
        cashFlow = new ShiftCashFlow();
        cashFlow.setShiftId(shiftId);
        cashFlow.setPaymentMethodId(paymentMethod.getId());
        cashFlow.setAmount(DateUtils.getLongOrNull(etAmount));
        cashFlow.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));
        cashFlow.setType(type);
        // Both stamps use nowWib and the active employee, with the type "App\\Employee".
        cashFlow.setCreatedAt(DateUtils.nowWib());
        cashFlow.setCreatableId(UserSession.getActiveEmployee(context));
        cashFlow.setCreatableType("App\\Employee");
        cashFlow.setUpdatedAt(DateUtils.nowWib());
        cashFlow.setUpdatableId(UserSession.getActiveEmployee(context));
        cashFlow.setUpdatableType("App\\Employee");
        // New rows start with the sync flag false.
        cashFlow.setSync(false);
        AppDatabase appDb = AppDatabase.getInstance(context);
        // ReportUiTask gets this fragment and the database rather than the record, which stays in
        // cashFlow until the next save replaces it.
        AppExecutors.getInstance().diskIO.execute(new ReportUiTask(this, 22, appDb));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host does not implement FormListener.
        listener = (FormListener) context;
    }

    public interface FormListener {
        /**
         * Host callback with the saved row's id; this class only keeps the listener.
         */
        void onCashFlowSaved(int cashFlowId);
    }
}
