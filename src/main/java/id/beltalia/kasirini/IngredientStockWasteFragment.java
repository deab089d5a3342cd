/*
 * Lets an employee record wasted ingredient stock. onStart reads the stock id from the "ID"
 * argument, clears the form and hands a task built with this fragment and the database to the
 * disk-IO executor. The save button checks the amount and the note, then builds an
 * IngredientStockWaste carrying the negated amount and subtracts the same amount from the
 * in-memory ingredientStock before starting a second disk-IO task. Both tasks receive the fragment
 * itself, so they reach its public fields ingredientStockId, waste and ingredientStock. The
 * activity it attaches to must implement IngredientStockWasteListener.
 */
package id.beltalia.kasirini;

import java.math.BigDecimal;
import Util.ActionRunnable2;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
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

import app.db.core.DispatchTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.model.IngredientStockWaste;
import id.beltalia.kasirini.model.relation.IngredientStockAndUnit;


public class IngredientStockWasteFragment extends Fragment {
    public static final int INGREDIENT_KEY = 0;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_amount) public EditText etAmount;
    @BindView(R.id.amount_container) public TextInputLayout amountContainer;
    @BindView(R.id.et_note) public EditText etNote;
    @BindView(R.id.title) public TextView tvTitle;

    public Context context;
    public Unbinder unbinder;
    public IngredientStockWasteListener listener;
    public String ingredientStockId;
    public IngredientStockWaste waste;
    public IngredientStockAndUnit ingredientStock;

    /**
     * Contract the host activity must implement: onAttach casts the context to it, so an activity
     * that does not implement it fails with ClassCastException on attach.
     */
    public interface IngredientStockWasteListener {
        void onStockWasted(String ingredientStockId);

        /** Told once the waste is stored; type names the stock kind. */
        default void onStockWasteShown(String type) {
            // The default passes its argument unchanged to onStockWasted.
            onStockWasted(type);
        }
    }

    @Override public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so returning to this screen clears the form
        // again; with no arguments nothing is reset or loaded.
        Bundle args = getArguments();
        if (args != null) {
            String ingredientStockId = args.getString("ID");
            toolbar.getMenu().clear();
            this.ingredientStockId = ingredientStockId;

            etAmount.setText("");
            etNote.setText("");

            AppDatabase db = AppDatabase.getInstance(context);
            // The task gets this fragment and the database and runs on the disk-IO executor,
            // keeping database work off the main thread.
            AppExecutors.getInstance().diskIO.execute(new ActionRunnable2(this, 17, db));
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        listener = (IngredientStockWasteListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ingredient_stock_waste, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Buang Stok Bahan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        return view;
    }

    @OnClick(R.id.save_button) public void saveIngredientStock() {
        boolean isFormValid;
        // A null id means onStart never received arguments. The checks run in order and stop at
        // the first failure, so only one toast is shown.
        if (ingredientStockId == null) {
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
            isFormValid = false;
        } else {
            Double amount = DateUtils.getDoubleValue(etAmount);
            if (amount == null) {
                DateUtils.showToast(context, "Jumlah wajib diisi");
                isFormValid = false;
            } else if (amount.isInfinite() || BigDecimal.valueOf(amount).toPlainString().length() > 12) {
                DateUtils.showToast(context, "Jumlah terlalu besar");
                isFormValid = false;
            } else if (amount <= 0.0) {
                DateUtils.showToast(context, "Jumlah tidak boleh negatif");
                isFormValid = false;
            } else if (DateUtils.getTrimmedTextOrEmpty(etNote).length() != 0) {
                isFormValid = true;
            } else {
                DateUtils.showToast(context, "Catatan wajib diisi");
                isFormValid = false;
            }
        }
        if (!isFormValid) return;

        // A new waste object is built on every valid save and replaces any earlier one held in the
        // field.
        waste = new IngredientStockWaste();
        waste.setCreatedAt(DateUtils.nowWib());
        waste.setCreatableId(UserSession.getActiveEmployee(context));
        waste.setCreatableType("App\\Employee");
        waste.setIngredientStockId(ingredientStockId);
        waste.setIngredientStockAddId("-1");
        // Stored as a negative, so entering 2.5 saves -2.5; the field is read again here instead
        // of reusing the validated local.
        waste.setAmount(DateUtils.getDoubleValue(etAmount) * -1);
        // ingredientStock must be non-null by now, or getUnitId throws.
        waste.setUnitId(ingredientStock.getUnitId());
        waste.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));
        waste.setStockStatus(2);
        waste.setUpdatedAt(DateUtils.nowWib());
        waste.setUpdatableId(UserSession.getActiveEmployee(context));
        waste.setUpdatableType("App\\Employee");
        waste.setSync(false);

        // Adding the negative waste lowers the cached stock: 10 on hand with 2.5 wasted becomes
        // 7.5.
        ingredientStock.setAmount(ingredientStock.getAmount() + waste.getAmount());

        AppDatabase db = AppDatabase.getInstance(context);
        // This task gets the same fragment, so it sees the waste and the adjusted ingredientStock
        // set above.
        AppExecutors.getInstance().diskIO.execute(new DispatchTask(this, 10, db));
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView; calling unbind a second time throws.
        unbinder.unbind();
    }

    /**
     * Always 0, set once by the static block.
     */
    public static final int DEFAULT_FLAG;
    static { int flag = 0; DEFAULT_FLAG = flag; }
}
