/*
 * Shows a form for creating or editing one payment method, checks the input, and hands the
 * resulting PaymentMethod to the diskIO executor for saving. The host must implement
 * FormResultListener, since onAttach() casts it to that type. Each new view fills itself once in
 * onStart(), either blank through showNewForm() or through loadForEdit() with the "ID" argument.
 * The host can call either method later to reuse the same view. formMode records which of the two
 * ran last, and savePaymentMethod() uses it to decide between building a new record and updating
 * the held one.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.MiscUtils;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;

import id.beltalia.kasirini.model.PaymentMethod;

import listeners.NavigationClickListener2;

public class PaymentMethodFormFragment extends Fragment {

    /**
     * A fresh fragment holds MODE_NONE (0) in formMode until showNewForm() or loadForEdit() sets a
     * real mode.
     */
    public static final int MODE_NONE = 0;
    static final int MODE_CREATE = 1;
    static final int MODE_EDIT = 2;

    public Context context;

    public Unbinder unbinder;
    /**
     * Guards onStart() and is reset with each destroyed view, so a recreated view gets filled
     * again.
     */
    private boolean formInitialized;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.title)
    public TextView tvTitle;

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_name_receipt)
    public EditText etNameReceipt;
    @BindView(R.id.et_amount)
    public EditText etAmount;
    @BindView(R.id.use_cash_drawer)
    public CheckBox useCashDrawer;
    @BindView(R.id.add_cost_container)
    public View addCostContainer;
    @BindView(R.id.add_cost)
    public CheckBox addCost;
    @BindView(R.id.max_container)
    public View maxContainer;
    @BindView(R.id.et_max)
    public EditText etMax;
    @BindView(R.id.toggle_type)
    public MaterialButtonToggleGroup toggleType;

    public int formMode;
    public String paymentMethodId;
    /**
     * In create mode savePaymentMethod() builds a new object here; in edit mode it writes into
     * whatever this field already holds.
     */
    public PaymentMethod paymentMethod;

    public FormResultListener resultListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_method_form, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Metode Pembayaran");
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        // Only non-tablet layouts get a back arrow; the navigation click listener is set either
        // way.
        if (!isTablet) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener2(18, this));

        addCost.setOnCheckedChangeListener(new CheckedChangeListener2(this, 1));
        toggleType.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // The maximum fee applies to a percentage fee only.
            if (isChecked) {
                // The group also reports the button that becomes unchecked. Reacting only to the
                // checked one keeps a deselection from hiding the field: choosing percentage shows
                // it, and choosing rupiah hides it.
                maxContainer.setVisibility(checkedId == R.id.bt_percentage ? View.VISIBLE : View.GONE);
            }
        });

        MiscUtils.addTextWatcher(etMax);

        return view;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        // Throws ClassCastException unless the host Context implements FormResultListener;
        // PaymentMethodActivity does.
        resultListener = (FormResultListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset first so the next view created for this fragment is filled again in onStart().
        formInitialized = false;
        // The binding throws if it is unbound twice, so it is released once and the reference is
        // dropped.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (formInitialized) return;
        formInitialized = true;

        // Runs once per view, so returning to the fragment keeps unsaved input. A bundle without
        // "ID" calls loadForEdit(null), which savePaymentMethod then rejects.
        Bundle bundle = getArguments();
        if (bundle != null) {
            loadForEdit(bundle.getString("ID"));
        } else {
            showNewForm();
        }
    }

    // Form Manager
    // ///////////////////////////////////////////////////////////////////////

    public final void showNewForm() {
        Menu menu = toolbar.getMenu();
        // Clearing the menu removes the delete item that loadForEdit() may have inflated.
        menu.clear();

        formMode = MODE_CREATE;
        tvTitle.setText("Buat Metode Pembayaran Baru");

        etName.setText("");
        etNameReceipt.setText("");
        etAmount.setText("");
        etMax.setText("");
        useCashDrawer.setChecked(false);
        addCost.setChecked(false);
        // Rupiah is the default type, and through the toggle listener this hides the maximum
        // field.
        toggleType.check(R.id.bt_rp);
    }

    public final void loadForEdit(String paymentMethodId) {
        Menu menu = toolbar.getMenu();
        // inflateMenu adds to the existing menu, so clearing it first keeps repeated edits from
        // stacking several delete items.
        menu.clear();

        toolbar.inflateMenu(R.menu.delete);
        toolbar.setOnMenuItemClickListener(new ListenerDispatcher2(19, this));

        this.paymentMethodId = paymentMethodId;
        formMode = MODE_EDIT;
        tvTitle.setText("Ubah Metode Pembayaran");

        AppDatabase database = AppDatabase.getInstance(context);
        // The record is read through the diskIO executor; this method does not fill the fields
        // itself.
        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) this, (Object) database, (Object) paymentMethodId, 6));
    }

    // Actions
    // ///////////////////////////////////////////////////////////////////////

    @OnClick(R.id.save_button)
    public void savePaymentMethod() {
        boolean validation_passed = true;

        // The checks run as one chain: the first failure shows its toast and skips the rest, so
        // each tap shows at most one message.
        if (formMode == MODE_EDIT && paymentMethodId == null) {
            validation_passed = false;
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
        } else if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            validation_passed = false;
            DateUtils.showToast(context, "Nama wajib diisi");
        } else if (DateUtils.getTrimmedTextOrEmpty(etNameReceipt).length() == 0) {
            validation_passed = false;
            DateUtils.showToast(context, "Nama di nota wajib diisi");
        } else if (addCost.isChecked() && (toggleType.getCheckedButtonId() == View.NO_ID || etAmount.getText().length() == 0)) {
            validation_passed = false;
            DateUtils.showToast(context, "Periksa kembali biaya tambahanmu");
        } else if (addCost.isChecked()) {
            Double amount = DateUtils.getDoubleValue(etAmount);
            if (amount == null) {
                validation_passed = false;
                DateUtils.showToast(context, "Biaya tambahan tidak sesuai");
            } else if (amount.isInfinite() || BigDecimal.valueOf(amount).toPlainString().length() > 12) {
                validation_passed = false;
                DateUtils.showToast(context, "Biaya tambahan terlalu besar");
            } else if (amount <= 0) {
                validation_passed = false;
                DateUtils.showToast(context, "Biaya tambahan tidak boleh negatif");
            } else if (toggleType.getCheckedButtonId() == R.id.bt_rp && amount % 1 != 0) {
                validation_passed = false;
                DateUtils.showToast(context, "Biaya tambahan harus bulat untuk rupiah");
            } else if (toggleType.getCheckedButtonId() == R.id.bt_percentage) {
                // The maximum is optional. When given, its text may have at most 12 characters, so
                // 999999999999 passes and 1000000000000 fails. It must also be above zero.
                Long maxAmount = DateUtils.getLongOrNull(etMax);
                if (maxAmount == null) {
                    validation_passed = true;
                } else if (String.valueOf(maxAmount).length() > 12) {
                    validation_passed = false;
                    DateUtils.showToast(context, "Maksimal biaya tambahan terlalu besar");
                } else if (maxAmount <= 0) {
                    validation_passed = false;
                    DateUtils.showToast(context, "Maksimal biaya tambahan tidak boleh negatif");
                }
            }
        }

        if (!validation_passed) return;

        // Only create mode builds a new object and sets the creation fields; edit mode updates
        // paymentMethod in place.
        if (formMode == MODE_CREATE) {
            paymentMethod = new PaymentMethod();
            paymentMethod.setCreatedAt(DateUtils.nowWib());
            paymentMethod.setCreatableId(UserSession.getActiveEmployee(context));
            paymentMethod.setCreatableType("App\\Employee");
        }

        paymentMethod.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        paymentMethod.setNameOnReceipt(DateUtils.getTrimmedTextOrEmpty(etNameReceipt));
        paymentMethod.setUseCashDrawer(useCashDrawer.isChecked());

        if (addCost.isChecked()) {
            paymentMethod.setAmount(DateUtils.getDoubleValue(etAmount));
            paymentMethod.setMaxAmount(DateUtils.getLongOrNull(etMax));
            int type;
            // Stored type codes are 1 for rupiah, 2 for percentage, and 0 if neither button is
            // checked.
            switch (toggleType.getCheckedButtonId()) {
                case R.id.bt_rp:
                    type = 1;
                    break;
                case R.id.bt_percentage:
                    type = 2;
                    break;
                default:
                    type = 0;
                    break;
            }
            paymentMethod.setType(type);
        } else {
            // Without an extra fee, the amount, maximum and type are reset, so an edit that
            // unticks the fee clears the old values.
            paymentMethod.setAmount(0.0);
            paymentMethod.setMaxAmount(null);
            paymentMethod.setType(0);
        }

        paymentMethod.setUpdatedAt(DateUtils.nowWib());
        paymentMethod.setUpdatableId(UserSession.getActiveEmployee(context));
        paymentMethod.setUpdatableType("App\\Employee");
        // Every save sets the sync flag to false along with the update stamp.
        paymentMethod.setSync(false);

        AppDatabase database = AppDatabase.getInstance(context);
        // The write runs on the diskIO executor through PaymentMethodSaveTask, and nothing after
        // this line waits for it.
        AppExecutors.getInstance().diskIO.execute(new PaymentMethodSaveTask(this, database, 0));
    }

    // Interface
    //////////////////////////////////////////////////////////////////////

    public interface FormResultListener {
        /**
         * Implemented by PaymentMethodActivity, which picks its toast from saveMode.
         */
        void onPaymentMethodSaved(int saveMode);

        void onPaymentMethodDeleted();

        /** Name used after a delete (RunnableTask kind 22). */
        default void onComplete() {
            onPaymentMethodDeleted();
        }
    }
}
