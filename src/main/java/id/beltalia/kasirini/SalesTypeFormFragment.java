/*
 * Edits one sales type. onStart picks create or edit mode from the arguments and, in edit mode,
 * loads the record on the disk executor. saveSalesType validates the name and the optional
 * revenue-sharing commission, fills the SalesType and hands it to SalesTypeSaveRunnable on the
 * same executor. The chosen tax and additional-cost items live in taxAdditionalCosts: chooseTax
 * passes them to a dialog and registers a listener for its result, and saving stores their IDs as
 * JSON. The hosting activity must implement FormCallback.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import kd.FragmentCallbacks;

import com.google.android.material.button.MaterialButtonToggleGroup;

import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.TaxAdditionalCost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.Parcels;

import app.eventstore.AppCallbacks;

public class SalesTypeFormFragment extends Fragment {

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_name) public EditText etName;
    @BindView(R.id.et_amount) public EditText etAmount;
    @BindView(R.id.sharing_revenue) public CheckBox sharingRevenue;
    @BindView(R.id.sharing_revenue_container) public View sharingRevenueContainer;
    @BindView(R.id.toggle_type) public MaterialButtonToggleGroup toggleType;
    @BindView(R.id.title) public TextView tvTitle;
    @BindView(R.id.tv_additional_cost) public TextView tvAdditionalCost;

    public Context context;
    public Unbinder unbinder;
    /**
     * Reset to false for every new view, so onStart fills the form once per view rather than on
     * every start.
     */
    private boolean formInitialized;
    public SalesType salesType;
    public FormCallback listener;
    public int mode;
    public String salesTypeId;
    public List<TaxAdditionalCost> taxAdditionalCosts = new ArrayList<>();

    public static final int DEFAULT_MODE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_sales_type_form, container, false);
        unbinder = ButterKnife.bind(this, v);
        formInitialized = false;

        toolbar.setTitle(getResources().getString(R.string.sales_type));
        // The back arrow appears only on phones, but the click handler below is set on all devices
        // and finishes the hosting activity.
        if (!getResources().getBoolean(R.bool.is_tablet))
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        toolbar.setNavigationOnClickListener(v1 -> {
            // The cast assumes the host is an AppCompatActivity.
            final AppCompatActivity activity = (AppCompatActivity) getActivity();
            activity.finish();
        });

        // Shows the commission fields only while sharing is on. Unchecking also clears the type
        // toggle and the amount, so re-checking starts with an empty commission.
        sharingRevenue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            sharingRevenueContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (!isChecked) {
                toggleType.clearChecked();
                etAmount.setText("");
            }
        });

        return v;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (formInitialized) return;
        formInitialized = true;

        Bundle bundle = getArguments();
        // Runs once per view. Arguments carrying "ID" switch to edit mode, show the delete menu
        // and load the record on the disk executor. No arguments resets the form to create mode.
        if (bundle != null) {
            String id = bundle.getString("ID");
            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.delete);
            // Menu item clicks go to a FragmentCallbacks bound to this fragment.
            toolbar.setOnMenuItemClickListener(new FragmentCallbacks(this, 11));

            // 6: editing an existing sales type
            mode = 6;
            salesTypeId = id;
            tvTitle.setText("Ubah Jenis Penjualan");

            AppDatabase mDb = AppDatabase.getInstance(context);
            // The record is read off the main thread; FragmentArgumentActionRunnable receives this
            // fragment, the database and the ID.
            AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) this, (Object) mDb, (Object) id, 20));
        } else {
            toolbar.getMenu().clear();
            // 5: creating a new sales type
            mode = 5;
            tvTitle.setText("Buat Jenis Penjualan Baru");
            etName.setText("");
        }
    }

    @OnClick(R.id.bt_choose_tax)
    public void chooseTax() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        // A fragment already tagged "dialog" means the picker is showing, so a second click
        // returns without opening another one.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }

        // Back-stacked so that Back dismisses the dialog by popping this transaction.
        ft.addToBackStack(null);

        ChooseTaxAdditionalCostDialogFragment newFragment = new ChooseTaxAdditionalCostDialogFragment();
        Bundle args = new Bundle();
        List<TaxAdditionalCost> listOfTaxAdditionalCost;
        listOfTaxAdditionalCost = taxAdditionalCosts;

        // The current selection is wrapped by Parceler under TAX_ADDITIONAL_COST_LIST, so the
        // dialog receives what is already chosen.
        args.putParcelable("TAX_ADDITIONAL_COST_LIST", Parcels.wrap(listOfTaxAdditionalCost));
        newFragment.setArguments(args);

        // Registered before show, with this fragment as the lifecycle owner and
        // "ChooseTaxAdditionalCostDialogFragment" as the key; AppCallbacks handles the dialog's
        // result.
        getParentFragmentManager().setFragmentResultListener("ChooseTaxAdditionalCostDialogFragment", this, new AppCallbacks(25));
        // show commits the transaction under the tag "dialog", which is the tag the check above
        // looks for.
        newFragment.show(ft, "dialog");
    }

    @OnClick(R.id.save_button)
    public void saveSalesType() {

        // The checks run in order and only the first failure shows a toast. Any failure stops the
        // save before the model is touched.
        boolean isValid = true;

        Context context;
        String message = "";

        // Edit mode without an ID means no record was identified, so saving is refused with a
        // generic error.
        if (mode == 6 && salesTypeId == null) {
            isValid = false;
            context = this.context;
            message = "Terjadi kesalahan, silakan coba lagi";
            DateUtils.showToast(context, message);
        } else {
            // The name is trimmed first, so a name made only of spaces counts as empty.
            if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
                isValid = false;
                context = this.context;
                message = "Nama wajib diisi";
                DateUtils.showToast(context, message);
            } else if (sharingRevenue.isChecked() && (toggleType.getCheckedButtonId() == View.NO_ID || etAmount.getText().length() == 0)) {
                isValid = false;
                context = this.context;
                message = "Periksa kembali komisi";
                DateUtils.showToast(context, message);
            } else if (sharingRevenue.isChecked()) {
                Double doubleValue = DateUtils.getDoubleValue(etAmount);
                // A null result from getDoubleValue is rejected as an invalid commission.
                if (doubleValue == null) {
                    isValid = false;
                    context = this.context;
                    message = "Komisi tidak sesuai";
                    DateUtils.showToast(context, message);
                } else if (doubleValue.isInfinite() || java.math.BigDecimal.valueOf(doubleValue).toPlainString().length() > 12) {
                    isValid = false;
                    context = this.context;
                    message = "Komisi terlalu besar";
                    DateUtils.showToast(context, message);
                } else if (doubleValue <= 0.0d) {
                    isValid = false;
                    context = this.context;
                    message = "Komisi tidak boleh negatif";
                    DateUtils.showToast(context, message);
                } else if (toggleType.getCheckedButtonId() == R.id.bt_rp && doubleValue % 1.0d != 0.0d) {
                    isValid = false;
                    context = this.context;
                    message = "Komisi harus bulat untuk rupiah";
                    DateUtils.showToast(context, message);
                }
            }
        }

        if (!isValid) {
            return;
        }

        // Only create mode builds a new SalesType with a creation stamp and creator. In edit mode,
        // salesType must already hold the loaded record, since it is used below without a null
        // check.
        if (mode == 5) {
            salesType = new SalesType(DateUtils.getTrimmedTextOrEmpty(etName));
            salesType.setCreatedAt(DateUtils.nowWib());
            salesType.setCreatableId(UserSession.getActiveEmployee(this.context));
            salesType.setCreatableType("App\\Employee");
        }

        // The name is set again in both modes, so an edited name reaches an existing record too.
        salesType.setName(DateUtils.getTrimmedTextOrEmpty(etName));

        if (sharingRevenue.isChecked()) {
            // The amount is parsed again; validation has already shown it to be non-null and
            // positive.
            salesType.setSharingRevenueAmount(DateUtils.getDoubleValue(etAmount));
            int sharingType;

            // Maps the checked button to the stored type: bt_rp gives 1, bt_percentage gives 2,
            // and anything else gives 0.
            switch (toggleType.getCheckedButtonId()) {
                case R.id.bt_rp:
                    sharingType = 1;
                    break;

                case R.id.bt_percentage:
                    sharingType = 2;
                    break;

                default:
                    sharingType = 0;
                    break;
            }

            salesType.setSharingRevenueType(sharingType);
        } else {
            // With sharing off, type 0 and amount 0.0 are stored, so any earlier commission on an
            // edited record is cleared.
            salesType.setSharingRevenueType(0);
            salesType.setSharingRevenueAmount(0.0);
        }

        salesType.setUpdatedAt(DateUtils.nowWib());
        salesType.setUpdatableId(UserSession.getActiveEmployee(this.context));
        salesType.setUpdatableType("App\\Employee");
        salesType.setSync(false);

        // Only the IDs of the chosen items are kept, in list order, and stored as a JSON array of
        // strings such as ["t1","t2"]. An empty selection gives [].
        List<String> taxAdditionalCostIds = new ArrayList<>();
        Iterator<TaxAdditionalCost> iterator = taxAdditionalCosts.iterator();
        while (iterator.hasNext()) {
            taxAdditionalCostIds.add(iterator.next().getId());
        }
        salesType.setTaxAdditionalCost(DateUtils.createGson().toJson(taxAdditionalCostIds));

        Log.d("halo", "hasil" + salesType.getTaxAdditionalCost());

        AppDatabase mDb = AppDatabase.getInstance(this.context);
        // Persisting runs on the disk executor; SalesTypeSaveRunnable receives this fragment and
        // DEFAULT_MODE.
        AppExecutors.getInstance().diskIO.execute(new SalesTypeSaveRunnable(this, mDb, DEFAULT_MODE));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement FormCallback, otherwise this cast throws ClassCastException on
        // attach.
        listener = (FormCallback) context;
    }

    /**
     * Callback that the hosting activity implements to receive save outcomes.
     */
    public interface FormCallback {
        void onSaveResult(int mode);

        void onSaveError(String error);
    }
}
