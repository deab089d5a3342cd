/*
 * Creates or edits one ingredient stock entry. onStart runs its setup once per view. With an "ID"
 * argument it enters edit mode (3), adds a delete menu and schedules a load task on the disk-IO
 * executor. Without one it enters create mode (2) with blank fields and schedules a different
 * task. saveIngredientStock validates the fields, fills the stock entity, which it creates anew
 * only in create mode, and hands it to IngredientStockRunnable on the disk-IO executor. chooseUnit
 * shows a unit dialog and listens for its result under the key "ChooseUnitDialogFragment".
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.CommonUtils;
import Util.TaskRunnable2;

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

import app.report.IndexedRunnable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Unit;

public class IngredientStockFormFragment extends Fragment {
    public static final int INGREDIENT_KEY = 0;


    /**
     * The hosting Context must implement this interface, because onAttach casts it without a
     * check.
     */
    public interface IngredientStockFormListener {
        void onOptionSelected(int optionId);
        void onUnitChosen(String id);
    }

    public Unbinder unbinder;
    /**
     * Reset in onDestroyView so a new view gets its setup, while later onStart calls on the same
     * view skip setup and keep what the user typed.
     */
    private boolean formInitialized;
    public Context context;

    public IngredientStockFormListener listener;

    public static final int DEFAULT_VALUE = 0;

    public IngredientStock stock;
    public Unit unit;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_min_amount_to_alert)
    public EditText etMinAmountToAlert;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.et_sku)
    public EditText etSku;

    @BindView(R.id.unit_layout)
    public TextInputLayout unitLayout;
    @BindView(R.id.et_unit)
    public EditText etUnit;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public String itemId;
    // 2 = creating a new ingredient, 3 = editing an existing one
    public int mode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ingredient_stock_form, container, false);
        unbinder = ButterKnife.bind(this, view);


        toolbar.setTitle("Stok Bahan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(17,this));

        unitLayout.setEndIconOnClickListener(new FragmentClickListener(this, 13));

        return view;
    }

    @OnClick(R.id.save_button)
    public void saveIngredientStock()
    {
        boolean valid = true;

        // Checks stop at the first failure, so each tap shows only one toast. For example, an
        // empty name with a blank threshold reports only the name.
        if(mode == 3 && itemId == null) {
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
            valid = false;
        }
        else if(DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            DateUtils.showToast(context, "Nama wajib diisi");
            valid = false;
        }
        else {
            Double minStockAlert = DateUtils.getDoubleValue(etMinAmountToAlert);

            if(minStockAlert == null) {
                DateUtils.showToast(context, "Jumlah stok hampir habis wajib diisi");
                valid = false;
            }
            else if(String.valueOf(minStockAlert.longValue()).length() > 12) {
                DateUtils.showToast(context, "Jumlah stok hampir habis terlalu besar");
                valid = false;
            }
            else if(minStockAlert < 0) {
                DateUtils.showToast(context, "Jumlah stok hampir habis tidak boleh negatif");
                valid = false;
            }
        }

        if (!valid) {
            return;
        }

        // In edit mode no new entity is made, so stock must already hold the loaded entry, or the
        // setters below throw NullPointerException.
        if(mode == 2) {
            stock = new IngredientStock();
            stock.setInventoryMethod(1);
            stock.setCreatedAt(DateUtils.nowWib());
            stock.setCreatableId(UserSession.getActiveEmployee(context));
            stock.setCreatableType("App\\Employee");
        }

        stock.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        // An empty unit id, as set by initDefaultUnit, is stored as null. unit must be set before
        // saving.
        stock.setUnitId(unit.getId().equals("") ? null : unit.getId());
        stock.setStockAlert(true);
        stock.setSku(DateUtils.getTrimmedText(etSku));
        // The threshold is parsed again from the field. The validation above guarantees it is
        // non-null and in range.
        stock.setMinStockToAlert(DateUtils.getDoubleValue(etMinAmountToAlert));
        stock.setUpdatedAt(DateUtils.nowWib());
        stock.setUpdatableId(UserSession.getActiveEmployee(context));
        stock.setUpdatableType("App\\Employee");

        stock.setSync(false);

        AppDatabase db = AppDatabase.getInstance(context);

        // The write happens off the main thread, and DEFAULT_VALUE is passed as the runnable's int
        // argument.
        AppExecutors.getInstance().diskIO.execute(new IngredientStockRunnable(this,db, DEFAULT_VALUE));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (formInitialized) return;
        formInitialized = true;

        Bundle bundle = getArguments();
        if (bundle != null) {
            String receivedId = bundle.getString("ID");

            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.delete);

            toolbar.setOnMenuItemClickListener(new id.beltalia.kasirini.IngredientStockFormListener(this));
            mode = 3;
            itemId = receivedId;

            tvTitle.setText("Ubah Bahan");

            AppDatabase db = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(5,db,this,receivedId));
        }
        else {
            toolbar.getMenu().clear();

            mode = 2;
            tvTitle.setText("Buat Bahan Baru");
            // New items start with an empty name and an alert threshold of 0, once per view.
            etName.setText("");
            etMinAmountToAlert.setText("0");

            AppDatabase db = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(new IndexedRunnable(this,17, db));
        }
    }

    @OnClick(R.id.et_unit)
    public void chooseUnit()
    {
        FragmentManager fragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);

        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        // An existing fragment tagged "dialog" means one is already showing, so a second tap opens
        // nothing and the prepared transaction is left uncommitted.
        if (prev != null) {
            return;
        }

        transaction.addToBackStack(null);

        ChooseUnitDialogFragment fragment = new ChooseUnitDialogFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        // Registered with this fragment as lifecycle owner, so results arrive only while it is at
        // least started. Registering again replaces the earlier listener for the same key.
        getParentFragmentManager().setFragmentResultListener("ChooseUnitDialogFragment",this,new id.beltalia.kasirini.IngredientStockFormListener(this));

        // show adds the dialog under the "dialog" tag that the check above looks for, and it
        // commits the transaction.
        fragment.show(transaction, "dialog");
    }

    /**
     * Fallback unit named "Buah" with an empty id, which saving turns into a null unit id.
     */
    public void initDefaultUnit()
    {
        unit = new Unit();
        unit.setId("");
        unit.setName("Buah");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        formInitialized = false;
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // Throws ClassCastException if the host does not implement IngredientStockFormListener.
        listener = (IngredientStockFormListener) context;
    }
}
