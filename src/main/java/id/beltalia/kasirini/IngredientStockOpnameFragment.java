/*
 * Lets a user record a stock count revision for one ingredient stock. onStart takes the stock ID
 * from the arguments, blanks the inputs and starts a background load of the stock. On save,
 * validateFormInput checks the amount, and createOpname builds the revision record. The stock then
 * takes the new amount, and the work continues in an ActionRunnable2 on the disk-IO executor. The
 * host activity must implement OpnameCallback.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.ActionRunnable2;
import Util.UserSession;

import java.math.BigDecimal;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.model.IngredientStockOpname;
import id.beltalia.kasirini.model.relation.IngredientStockAndUnit;


import app.db.core.DispatchTask;

public class IngredientStockOpnameFragment extends Fragment {

    public static final int ZERO = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int INGREDIENT_KEY = 0;

    public Context context;
    public OpnameCallback callback;
    public Unbinder unbinder;

    /**
     * Rebuilt on every save that passes validation.
     */
    public IngredientStockOpname opname;

    public String ingredientStockId;
    /**
     * Read by createOpname for the unit ID and given the new amount on save. It must be non-null
     * by then, because validation checks only ingredientStockId.
     */
    public IngredientStockAndUnit ingredientStock;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.et_amount)
    public EditText etAmount;
    @BindView(R.id.et_note)
    public EditText etNote;

    @BindView(R.id.title)
    public TextView tvTitle;

    @BindView(R.id.amount_container)
    public TextInputLayout amountContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ingredient_stock_opname, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Revisi Stok Bahan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow acts like the system back action.
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // This runs on every start, so returning to the screen reloads the stock and clears any
        // typed amount and note. Without arguments nothing loads, and a save then fails
        // validation.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String stockId = bundle.getString("ID");
            showStockInfo(stockId);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // Throws ClassCastException if the host does not implement OpnameCallback.
        callback = (OpnameCallback) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.save_button)
    public void saveIngredientStock() {
        if (!validateFormInput()) {
            return;
        }

        // The opname must exist before its amount is copied into the stock on the next line.
        createOpname();

        ingredientStock.setAmount(opname.getAmount());
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ActionRunnable2(this, 16, database));
    }

    private void createOpname() {
        opname = new IngredientStockOpname();
        // Created and updated times come from two separate nowWib calls, and both actor fields
        // hold the active employee.
        opname.setCreatedAt(DateUtils.nowWib());
        opname.setCreatableId(UserSession.getActiveEmployee(context));
        opname.setCreatableType("App\\Employee");

        opname.setIngredientStockId(ingredientStockId);
        opname.setAmount(DateUtils.getDoubleValue(etAmount));
        opname.setUnitId(ingredientStock.getUnitId());
        opname.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));
        opname.setStockStatus(2);

        opname.setUpdatedAt(DateUtils.nowWib());
        opname.setUpdatableId(UserSession.getActiveEmployee(context));
        opname.setUpdatableType("App\\Employee");

        opname.setSync(false);
    }

    private void showStockInfo(String stockId) {
        toolbar.getMenu().clear();
        ingredientStockId = stockId;

        etAmount.setText("");
        etNote.setText("");

        // stock details are loaded on the background executor
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new DispatchTask(this, 9, database));
    }

    private boolean validateFormInput() {
        // Null when the arguments had no ID, or when onStart saw no arguments.
        if (ingredientStockId == null) {
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
            return false;
        }

        Double amount = DateUtils.getDoubleValue(etAmount);

        // Rejects the input when getDoubleValue gives no value.
        if (amount == null) {
            DateUtils.showToast(context, "Jumlah wajib diisi");
            return false;
        }

        // Counts the characters of the Double's plain decimal text. For example, 12345.6789 gives 10 and passes,
        // while 0.123456789012 gives 14 and is rejected.
        String amountText = amount.isInfinite() ? "" : new BigDecimal(String.valueOf(amount)).toPlainString();
        // Whole values can print without a dot. For example, 1.0E10 becomes 10000000000, gains .0
        // and is rejected at 13 characters. 1.0E9 gives 1000000000.0, exactly 12 characters, and
        // passes.
        if (!amountText.contains(".")) amountText += ".0";
        // Infinity produces no text, so only the isInfinite test rejects it.
        if (amount.isInfinite() || amountText.length() > 12) {
            DateUtils.showToast(context, "Jumlah terlalu besar");
            return false;
        }

        // Checked after the length test, so a long negative value gets the too-large message
        // first.
        if (amount < ZERO) {
            DateUtils.showToast(context, "Jumlah tidak boleh negatif");
            return false;
        }

        return true;
    }

    /**
     * Implemented by the host activity, as the cast in onAttach requires.
     */
    public interface OpnameCallback {
        void onOpnameSaved(String stockId);

        /** Told once the revision is stored; type names the stock kind. */
        default void onStockOpnameShown(String type) {
            // By default it forwards the same string to onOpnameSaved.
            onOpnameSaved(type);
        }
    }
}
