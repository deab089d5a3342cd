/*
 * An add or edit form for a customer. onStart picks the mode from the arguments. A bundle means
 * edit (mode 2): the form shows a delete menu, hides the auto-code switch and queues a
 * TaskRunnable2 of kind 3 to load the customer by ID. No bundle means add (mode 1): the fields are
 * emptied and auto-code is on. saveCustomer checks the inputs, fills a Customer and queues a
 * UiTaskRunnable of kind 12 on the disk IO executor. The customer group comes back from a dialog
 * through a fragment result. The host context must implement FormListener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.TaskRunnable2;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.eventstore.CallbackRouter;
import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.CustomerGroup;
import app.ui.listener.CheckedChangeDispatcher;
import app.fragment.violation.UiTaskRunnable;

import java.util.HashSet;

public class CustomerFormFragment extends Fragment {

    public static final int defaultState = 0;
    public Context context;
    public Unbinder unbinder;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.switch_auto_customer_code) public SwitchMaterial switchAutoCustomerCode;
    @BindView(R.id.customer_code_container) public View customerCodeContainer;
    @BindView(R.id.et_code) public EditText etCode;
    @BindView(R.id.et_name) public EditText etName;
    @BindView(R.id.customer_group_layout) public TextInputLayout customerGroupLayout;
    @BindView(R.id.et_customer_group) public TextInputEditText etCustomerGroup;
    @BindView(R.id.rg_gender) public MaterialButtonToggleGroup rgGender;
    @BindView(R.id.et_phone) public EditText etPhone;
    @BindView(R.id.et_email) public EditText etEmail;
    @BindView(R.id.et_address) public EditText etAddress;
    @BindView(R.id.et_note) public EditText etNote;
    public Customer customer;
    /**
     * Used by saveCustomer to choose between creating a new Customer and updating the loaded one.
     */
    public int mode; // 1 = add, 2 = edit
    public String customerId;
    /**
     * A null value means no group, and it is saved as a null customerGroupId.
     */
    public CustomerGroup customerGroup;
    public FormListener listener;
    /**
     * Makes onStart set up the form only once per created view. Without it, coming back to the
     * fragment would wipe what the user typed.
     */
    private boolean formInitialized;

    public CustomerFormFragment() {
    }

    public interface FormListener {
        void onCustomerSelected(String id);
        void onOptionSelected(int menu);

        /** Name used after a save (FragmentActionRunnable2): the form mode, 1 add or 2 edit. */
        default void onFormSaved(int mode) {
            // Passes the mode on as an int, for example 2 after an edit.
            onOptionSelected(mode);
        }

        /** Name used after a delete (UiActionRunnable kind 10): the deleted object's type. */
        default void onFormSaved(String objectType) {
            onCustomerSelected(objectType);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (formInitialized) {
            return;
        }
        formInitialized = true;

        Bundle bundle = getArguments();
        // Any non-null bundle selects edit mode, even if it has no "ID". In that case customerId
        // is null and saving shows the error toast.
        if (bundle != null) {

            // edit mode

            // get customer ID from bundle
            String customerId = bundle.getString("ID");

            // update toolbar
            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.delete);
            toolbar.setOnMenuItemClickListener(new CallbackRouter(23, this));

            mode = 2;
            this.customerId = customerId;

            // update text
            tvTitle.setText("Ubah Pelanggan");

            // update customer code
            switchAutoCustomerCode.setVisibility(View.GONE);
            // Turned off while hidden, so a save keeps the code from etCode instead of generating
            // a new random one.
            switchAutoCustomerCode.setChecked(false);

            // get customer
            AppDatabase customerDB = AppDatabase.getInstance(context);
            // The customer is looked up off the main thread with the ID from the arguments.
            AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(3, customerDB, this, customerId));

        } else {

            // add mode

            // update toolbar
            toolbar.getMenu().clear();
            switchAutoCustomerCode.setVisibility(View.VISIBLE);
            // In add mode the code is generated automatically by default.
            switchAutoCustomerCode.setChecked(true);

            mode = 1;

            // reset form
            tvTitle.setText("Tambah Pelanggan Baru");
            etName.setText("");
            etCode.setText("");
            setGenderSelection(0);
            etEmail.setText("");
            etPhone.setText("");
            etAddress.setText("");
            etNote.setText("");
            // Clearing the group and then calling showCustomerGroup also empties the group field.
            customerGroup = null;
            showCustomerGroup();

        }

    }

    /**
     * Maps 0 to no selection, 1 to male and 2 to female. Any other value leaves the current
     * selection as it is.
     */
    public void setGenderSelection(int gender) {
        switch (gender) {
            case 0: {
                rgGender.clearChecked();
                break;
            }
            case 1: {
                rgGender.check(R.id.male);
                break;
            }
            case 2: {
                rgGender.check(R.id.female);
            }
        }
    }

    @OnClick(R.id.save)
    public void saveCustomer() {

        // check state
        boolean isValid = true;
        // An edit needs both an ID and a customer object to update. If either is null, the save
        // stops with an error toast.
        if (mode == 2) {
            // edit mode
            if (customerId == null || customer == null) {
                isValid = false;
                DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
            }
        }
        // Each check runs only while isValid is still true, so only the first failure shows a
        // toast.
        if (isValid) {
            // The manual code is required only when auto-code is off. A code made only of spaces
            // counts as empty, because the text is trimmed first.
            if (!switchAutoCustomerCode.isChecked()) {
                if (DateUtils.getTrimmedTextOrEmpty(etCode).length() == 0) {
                    isValid = false;
                    DateUtils.showToast(context, "Kode pelanggan tidak boleh kosong");
                }
            }
        }
        if (isValid) {
            if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
                isValid = false;
                DateUtils.showToast(context, "Nama tidak boleh kosong");
            }
        }
        if (!isValid) {
            return;
        }

        // fill customer data
        if (mode == 1) {
            // Only a new customer gets creation stamps. In edit mode the loaded object keeps its
            // created fields and only the update fields change.
            customer = new Customer();
            customer.setCreatedAt(DateUtils.nowWib());
            customer.setCreatableId(UserSession.getActiveEmployee(context));
            customer.setCreatableType("App\\Employee");
        }
        customer.setUpdatedAt(DateUtils.nowWib());
        customer.setUpdatableId(UserSession.getActiveEmployee(context));
        customer.setUpdatableType("App\\Employee");
        customer.setSync(false);
        customer.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        // With auto-code on, a new random code is generated on every save.
        customer.setCustomerCode(switchAutoCustomerCode.isChecked()? DateUtils.generateRandomDigits():DateUtils.getTrimmedTextOrEmpty(etCode));
        customer.setCustomerGroupId(customerGroup==null?null:customerGroup.getId());
        int gender = 0;
        // The reverse of setGenderSelection: the female button gives 2, the male button gives 1,
        // and no selection gives 0.
        switch (rgGender.getCheckedButtonId()) {
            case R.id.male: gender = 1; break;
            case R.id.female: gender = 2; break;
            default: gender = 0;
        }
        customer.setGender(gender);
        customer.setPhone(DateUtils.getTrimmedTextOrEmpty(etPhone));
        customer.setEmail(DateUtils.getTrimmedTextOrEmpty(etEmail));
        customer.setAddress(DateUtils.getTrimmedTextOrEmpty(etAddress));
        customer.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));

        // save to database
        AppDatabase databaseUser = AppDatabase.getInstance(context);
        // The filled customer stays on this fragment, where the queued task can reach it.
        AppExecutors.getInstance().diskIO.execute(new UiTaskRunnable(this, 12, databaseUser));

    }

    @OnClick(R.id.search_customer_group)
    public void searchCustomerGroup() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fm, fm);
        // If a fragment tagged "dialog" is already showing, the method returns without opening a
        // second one.
        Fragment dialogFragment = getParentFragmentManager().findFragmentByTag("dialog");
        if (dialogFragment != null) {
            return;
        }
        transaction.addToBackStack(null);
        ChooseCustomerGroupDialogFragment dialog = new ChooseCustomerGroupDialogFragment();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        // The result listener is registered under the key "ChooseCustomerGroupDialogFragment",
        // with this fragment as its lifecycle owner.
        getParentFragmentManager().setFragmentResultListener("ChooseCustomerGroupDialogFragment", this, new CustomerGroupResultListener(this, 0));
        // The transaction was added to the back stack, so Back pops the dialog.
        dialog.show(transaction, "dialog");
    }

    public void showCustomerGroup() {
        if (customerGroup == null) {
            etCustomerGroup.setText("");
        } else {
            // Shows the group's name. The selected object itself is kept in customerGroup for
            // saving.
            etCustomerGroup.setText(customerGroup.getName());
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        context = activity;
        // If the host does not implement FormListener, this cast throws ClassCastException.
        listener = (FormListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_customer_form, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reset on every new view, so that onStart fills the freshly inflated fields again.
        formInitialized = false;

        // toolbar
        toolbar.setTitle("Pelanggan");
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(12, this));

        switchAutoCustomerCode.setOnCheckedChangeListener(new CheckedChangeDispatcher(3, this));
        customerGroupLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end icon removes the selected group and clears the field.
                customerGroup = null;
                showCustomerGroup();
            }
        });

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so no bound view may be used after this.
        unbinder.unbind();
    }

}
