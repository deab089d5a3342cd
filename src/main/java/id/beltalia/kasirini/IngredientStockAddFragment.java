/*
 * Form for recording a purchase that adds stock to one ingredient stock, picked by the "ID"
 * argument. onStart reads that id, resets the supplier, amount and note fields, and queues
 * database work on the diskIO executor. chooseSupplier opens a supplier dialog whose result comes
 * back through a fragment result listener. Three text watchers keep amount, unit purchase price
 * and total purchase price in step; each one detaches the watchers it would otherwise retrigger
 * while it writes. saveIngredientStock validates the form, builds an IngredientStockAdd, adds its
 * amount to the in-memory ingredientStock total and hands the write to the diskIO executor.
 */
package id.beltalia.kasirini;

import java.math.BigDecimal;
import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CallbackRunner;
import Util.CommonUtils;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.model.IngredientStockAdd;
import id.beltalia.kasirini.model.Supplier;
import id.beltalia.kasirini.model.relation.IngredientStockAndUnit;

import app.report.IndexedRunnable;
import app.fragment.violation.UiTaskRunnable;

public class IngredientStockAddFragment extends Fragment {
    public static final int INITIAL_PAGE = 0;

    /**
     * Set from the "ID" argument in onStart. While it is null, saveIngredientStock shows an error
     * toast and saves nothing.
     */
    public String ingredientStockId;
    public IngredientStockAdd ingredientStockAdd;
    /**
     * saveIngredientStock reads this for its unit id and running amount, but this class never
     * assigns it, so it must be filled in before save is pressed.
     */
    public IngredientStockAndUnit ingredientStock;
    /**
     * Null until a supplier is chosen, and onStart resets it to null. A null supplier is saved as
     * a null supplier id.
     */
    public Supplier supplier;

    @BindView(R.id.toolbar) public Toolbar toolbar;

    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_amount) public EditText etAmount;
    @BindView(R.id.amount_container) public TextInputLayout amountContainer;
    @BindView(R.id.et_purchase_price) public EditText etPurchasePrice;
    @BindView(R.id.purchase_price_container) public TextInputLayout purchasePriceContainer;
    @BindView(R.id.et_total_purchase_price) public EditText etTotalPurchasePrice;
    @BindView(R.id.et_note) public EditText etNote;
    @BindView(R.id.et_supplier) public EditText etSupplier;
    @BindView(R.id.title) public TextView tvTitle;
    @BindView(R.id.supplier_layout) public TextInputLayout supplierLayout;

    public Unbinder unbinder;
    public Context context;

    public StockAddListener listener;

    public interface StockAddListener {
        void onStockAdded(String id);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement StockAddListener, or this cast throws ClassCastException when
        // the fragment attaches.
        listener = (StockAddListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ingredient_stock_add, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Tambah Stok Bahan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(14, this));

        supplierLayout.setEndIconOnClickListener(new FragmentClickListener(this, 12));

        // Price and amount edits recompute the total, and total edits recompute the unit price.
        etTotalPurchasePrice.addTextChangedListener(totalPriceWatcher);
        etPurchasePrice.addTextChangedListener(purchasePriceWatcher);
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The total is the value read from etPurchasePrice times the amount, truncated to
                // a long before formatting. For example, 15000 x 2.5 = 37500. A missing amount
                // gives "0".
                Double quantity = DateUtils.getDoubleValue(etAmount);
                long totalPurchasePrice = DateUtils.getLongValue(etPurchasePrice);
                String totalPriceAsString;
                if (quantity == null) {
                    totalPriceAsString = "0";
                } else {
                    totalPriceAsString = DateUtils.formatLongAsRupiah((long) (totalPurchasePrice * quantity));
                }

                // Skips the write when the total already matches, which ends the update chain.
                if (etTotalPurchasePrice.getText().toString().equals(totalPriceAsString)) {
                    Log.d("NNPNOTICE", "2");
                    return;
                }

                // Unlike the other two watchers, this one leaves totalPriceWatcher attached. This
                // write therefore also runs that watcher, which rewrites the unit price from the
                // new total whenever the formatted text differs.
                etTotalPurchasePrice.setText(totalPriceAsString);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return view;
    }

    /**
     * Kept as fields so each watcher can detach and reattach the other by reference.
     */
    public final PurchasePriceWatcher purchasePriceWatcher = new PurchasePriceWatcher();
    public final TotalPriceWatcher totalPriceWatcher = new TotalPriceWatcher();

    private final class PurchasePriceWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Detaches itself before reformatting, so its own setText does not recurse into
            // onTextChanged.
            etPurchasePrice.removeTextChangedListener(this);
            // An empty field or a lone minus sign is left as typed instead of going through
            // formatRupiahString.
            if (s.length() != 0 && !s.toString().equals("-")) {
                etPurchasePrice.setText(DateUtils.formatRupiahString(s.toString()));
            }
            etPurchasePrice.addTextChangedListener(this);
            // Puts the caret back at the end after the text has been replaced.
            etPurchasePrice.setSelection(etPurchasePrice.getText().length());

            // Detached here and reattached in afterTextChanged, so writing the total cannot run
            // totalPriceWatcher and recompute the price being edited. afterTextChanged still runs
            // after the early return below.
            etTotalPurchasePrice.removeTextChangedListener(totalPriceWatcher);
            Double quantity = DateUtils.getDoubleValue(etAmount);
            long purchasePrice = DateUtils.getLongValue(etPurchasePrice);
            String totalPriceAsString;
            if (quantity == null) {
                totalPriceAsString = "0";
            } else {
                totalPriceAsString = DateUtils.formatLongAsRupiah((long) (purchasePrice * quantity));
            }

            if (etTotalPurchasePrice.getText().toString().equals(totalPriceAsString)) {
                Log.d("NNPNOTICE", "2");
                return;
            }

            etTotalPurchasePrice.setText(totalPriceAsString);
        }

        @Override
        public void afterTextChanged(Editable s) {
            etTotalPurchasePrice.addTextChangedListener(totalPriceWatcher);
        }
    }

    private final class TotalPriceWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Uses the same self-detaching reformat as PurchasePriceWatcher, applied to the total
            // field.
            etTotalPurchasePrice.removeTextChangedListener(this);
            if (s.length() != 0 && !s.toString().equals("-")) {
                etTotalPurchasePrice.setText(DateUtils.formatRupiahString(s.toString()));
            }
            etTotalPurchasePrice.addTextChangedListener(this);
            etTotalPurchasePrice.setSelection(etTotalPurchasePrice.getText().length());


            // Keeps purchasePriceWatcher off while the derived unit price is written, so it cannot
            // recompute the total being edited. afterTextChanged reattaches it.
            etPurchasePrice.removeTextChangedListener(purchasePriceWatcher);
            Double quantity = DateUtils.getDoubleValue(etAmount);
            long totalPrice = DateUtils.getLongValue(etTotalPurchasePrice);
            String priceAsString;
            if (quantity == null) {
                priceAsString = "0";
            } else {
                // Unit price is total divided by amount, truncated to a long. A total of 37500
                // with amount 2.5 gives 15000, and a missing amount gives "0".
                priceAsString = DateUtils.formatLongAsRupiah((long) (totalPrice / quantity));
            }

            if (etPurchasePrice.getText().toString().equals(priceAsString)) {
                Log.d("NNPNOTICE", "2");
                return;
            }

            etPurchasePrice.setText(priceAsString);
        }

        @Override
        public void afterTextChanged(Editable s) {
            etPurchasePrice.addTextChangedListener(purchasePriceWatcher);
        }
    };

    @OnClick(R.id.et_supplier)
    public void chooseSupplier() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
        // The transaction is already created, but nothing is shown while a fragment tagged
        // "dialog" is in the parent manager, so repeated taps do not stack dialogs.
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }

        // Putting the transaction on the back stack lets a back-stack pop remove the dialog.
        ft.addToBackStack(null);
        ChooseSupplierDialogFragment newFragment = new ChooseSupplierDialogFragment();
        Bundle bundle = new Bundle();
        newFragment.setArguments(bundle);
        // Registered with this fragment as lifecycle owner before the dialog is shown, so a result
        // set under the "ChooseSupplierDialogFragment" key reaches CallbackRunner.
        getParentFragmentManager().setFragmentResultListener("ChooseSupplierDialogFragment", this, new CallbackRunner(23, this));
        newFragment.show(ft, "dialog");
    }

    @Override
    public void onStart() {
        super.onStart();

        Bundle receivedBundle = getArguments();
        // Runs on every start, not only the first, so coming back to this screen clears supplier,
        // amount and note again.
        if (receivedBundle != null) {
            final String receivedId = receivedBundle.getString("ID");
            toolbar.getMenu().clear();
            ingredientStockId = receivedId;
            supplier = null;
            etSupplier.setText("Pilih Supplier");
            // Clearing etAmount runs the amount watcher. If DateUtils.getDoubleValue yields null
            // for the empty field, the total becomes "0", and through totalPriceWatcher the unit
            // price is set to "0" too.
            etAmount.setText("");
            etNote.setText("");
            AppDatabase database = AppDatabase.getInstance(context);
            // The database work goes to the diskIO executor, off the main thread.
            AppExecutors.getInstance().diskIO.execute(new IndexedRunnable(this, 15, database));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView. The bound view fields are null
        // afterwards.
        unbinder.unbind();
    }

    @OnClick(R.id.save_button)
    public void saveIngredientStock() {
        boolean isFormValid;
        // Without an id there is no stock to add to, so a generic error toast replaces the field
        // checks.
        if (ingredientStockId == null) {
            isFormValid = false;
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
        } else {
            isFormValid = isFormValid();
        }

        if (!isFormValid) return;

        ingredientStockAdd = new IngredientStockAdd();
        ingredientStockAdd.setCreatedAt(DateUtils.nowWib());
        ingredientStockAdd.setCreatableId(UserSession.getActiveEmployee(context));
        // The Java literal "App\\Employee" holds a single backslash, so the stored value is
        // App\Employee.
        ingredientStockAdd.setCreatableType("App\\Employee");
        ingredientStockAdd.setSupplierId(supplier == null ? null : supplier.getId());
        ingredientStockAdd.setIngredientStockId(ingredientStockId);
        ingredientStockAdd.setAmount(DateUtils.getDoubleValue(etAmount));
        // A new batch starts with its remaining amount equal to the amount bought.
        ingredientStockAdd.setRemainingAmount(DateUtils.getDoubleValue(etAmount));
        ingredientStockAdd.setPurchasePrice(DateUtils.getLongValue(etPurchasePrice));
        ingredientStockAdd.setUnitId(ingredientStock.getUnitId());
        ingredientStockAdd.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));
        ingredientStockAdd.setStockStatus(2);
        ingredientStockAdd.setUpdatedAt(DateUtils.nowWib());
        ingredientStockAdd.setUpdatableId(UserSession.getActiveEmployee(context));
        ingredientStockAdd.setUpdatableType("App\\Employee");
        ingredientStockAdd.setSync(false);

        // The in-memory stock total grows by the added amount before the write is queued. For
        // example, 10 + 2.5 = 12.5.
        double totalAmount = ingredientStock.getAmount();
        totalAmount += ingredientStockAdd.getAmount();
        ingredientStock.setAmount(totalAmount);

        AppDatabase database = AppDatabase.getInstance(context);
        // Hands this fragment and the database to a UiTaskRunnable on the diskIO executor, off the
        // main thread.
        AppExecutors.getInstance().diskIO.execute(new UiTaskRunnable(this, 15, database));
    }

    /**
     * Checks run in order and stop at the first failure, whose message is shown as a toast. The
     * price is only checked once the amount passes.
     */
    private boolean isFormValid() {
        Double quantity = DateUtils.getDoubleValue(etAmount);
        String message = null;
        if (quantity == null) {
            message = "Jumlah wajib diisi";
        } else if (quantity.isInfinite() || BigDecimal.valueOf(quantity).toPlainString().length() > 12) {
            message = "Jumlah terlalu besar";
        } else if (quantity <= 0) {
            message = "Jumlah tidak boleh negatif";
        } else {
            // A price of zero passes. Only a missing, over-long or negative price fails.
            Long purchasePrice  = DateUtils.getLongOrNull(etPurchasePrice);
            if (purchasePrice == null) {
                message = "Harga beli wajib diisi, jika tidak maka bisa diisi 0";
            } else if (String.valueOf(purchasePrice).length() > 12) {
                message = "Harga beli terlalu besar";
            } else if (purchasePrice < 0) {
                message = "Harga beli tidak boleh negatif";
            }
        }

        if (message == null) {
            return true;
        } else {
            DateUtils.showToast(context, message);
            return false;
        }
    }
}
