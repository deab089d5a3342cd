/*
 * Edits one cart line, held as a `TransactionItem`, in a full-screen dialog that cannot be
 * cancelled: quantity, note, a cashier-set price and a discount in rupiah or percent. In `onStart`
 * the arguments and the database go to a `TaskRunnable2` on the disk executor. Until
 * `transactionItem` is set, the save, plus and minus handlers show a loading toast and
 * `recalculateTotals` returns without doing anything. Text watchers, the discount switch and the
 * type toggle all lead to `recalculateTotals`. That method rewrites quantity, price, discount and
 * total on the item and posts a `POSProductPriceUpdater` to the main thread. `saveButton`
 * validates the input and may ask about stock; `saveItem` then inserts the item into the cart, or
 * first opens the cancel-reason dialog when a saved line's quantity was lowered.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.StaticHelpers;
import Util.TaskRunnable2;
import Util.UserSession;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import id.beltalia.kasirini.model.Discount;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;
import id.beltalia.kasirini.model.relation.ProductVariantAndSalesType;

import java.util.ArrayList;

public class POSProductDetailFragment extends androidx.fragment.app.DialogFragment {

    public static final int NO_INDEX = 0;
    /**
     * Compared in `saveItem` with the edited quantity: a saved line whose quantity falls below
     * this value needs a cancellation reason before it is stored.
     */
    public double originalQuantity = 0;
    /**
     * Null means no stock check is made. When it is set, `saveButton` asks for confirmation if the
     * quantity exceeds it, and `updateStockView` colours the stock text red at zero or below.
     */
    public Double stock = null;
    public Unbinder unbinder;

    public Context context;
    public PosDetailListener listener;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_item_price_normal)
    TextView tvPrice;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.tv_item_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.amount)
    EditText etAmount;
    @BindView(R.id.variant_container)
    GridLayout variantContainer;
    @BindView(R.id.root_option_container)
    LinearLayout rootOptionContainer;

    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.stock_container)
    View stockContainer;

    @BindView(R.id.cashier_price_container)
    View cashierPriceContainer;

    @BindView(R.id.switch_use_cashier_price)
    SwitchMaterial switchUseCashierPrice;

    @BindView(R.id.et_cashier_price)
    TextInputEditText etCashierPrice;

    @BindView(R.id.delete_item_button)
    public View deleteItemButton;

    @BindView(R.id.switch_discount)
    SwitchMaterial switchDiscount;

    @BindView(R.id.root_discount_container)
    View rootDiscountContainer;

    @BindView(R.id.et_discount_amount)
    EditText etDiscountAmount;

    @BindView(R.id.discount_container)
    GridLayout discountContainer;

    @BindView(R.id.toggle_type)
    public MaterialButtonToggleGroup toggleType;
    /**
     * When this list is non-empty, saving is refused until `selectedVariant` is set.
     */
    public final ArrayList<ProductVariantAndSalesType> variantList = new ArrayList<>();

    @BindView(R.id.root_variant_container)
    View rootVariantContainer;


    public ProductAndSalesType productDetail;
    public ProductVariantAndSalesType selectedVariant;


    public final ArrayList<ProductAndSalesType> optionList = new ArrayList<>();
    public final ArrayList<Discount> extraList = new ArrayList<>();

    public String itemLabel;
    /**
     * The cart line that every handler edits in place; it stays null while loading is still
     * running.
     */
    public TransactionItem transactionItem;

    public POSProductDetailFragment() {
        new ArrayList<>();
        Discount discount = new Discount();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        StaticHelpers.requestDialogFeature(dialog, Window.FEATURE_NO_TITLE).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches do not close the dialog, so it closes only through the
        // toolbar navigation or the save and delete flows.
        dialog.setCancelable(false);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Resizes the window when the keyboard opens, so that the lower input fields stay
        // reachable.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    public void onResume() {
        super.onResume();
        // The size is set on every resume, which stretches the dialog window to fill the screen in
        // both directions.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host context must implement `PosDetailListener`; any other host makes this cast
        // throw `ClassCastException`.
        listener = (PosDetailListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_pos_product_detail, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Only non-tablet layouts get the back arrow, but the navigation click handler below
        // dismisses the dialog on both.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(v -> dismiss());
        switchUseCashierPrice.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });
        switchDiscount.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // Hiding the fields and recalculating at once makes the discount appear in or drop out
            // of the total immediately.
            rootDiscountContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            recalculateTotals();

        });
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Invalid quantity text only shows a toast and leaves the item's quantity
                // unchanged. `applyCashierPrice` ends in `recalculateTotals`, so a valid quantity
                // updates the totals.
                if (validateAmount() && transactionItem != null) {

                    transactionItem.setQuantity(DateUtils.parseDoubleOrNull(editable.toString()));
                    applyCashierPrice(POSProductDetailFragment.this);
                }

            }
        });
        etCashierPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // detach while reformatting so the change does not re-enter this watcher
                etCashierPrice.removeTextChangedListener(this);

                // Empty text is left alone, so clearing the field does not put the formatting
                // back.
                if (s.length() != 0) {
                    String formatted = DateUtils.formatRupiahString(s.toString());
                    etCashierPrice.setText(formatted);
                }

                etCashierPrice.addTextChangedListener(this);
                // `setText` resets the cursor, so it is moved back to the end for typing to
                // continue there.
                etCashierPrice.setSelection(etCashierPrice.getText().length());

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after the reformatting above, so the price is read from the formatted text.
                applyCashierPrice(POSProductDetailFragment.this);
            }
        });
        etDiscountAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field keeps the previous totals until a new value is typed.
                if (!s.toString().isEmpty()) {
                    recalculateTotals();
                }
            }
        });

        // Switching between rupiah and percent recomputes the discount with the same number. For
        // example, 10 means Rp10 or 10%.
        toggleType.addOnButtonCheckedListener((group, checkedId, isChecked) -> recalculateTotals());


        return root;
    }

    /**
     * Fills the views from `transactionItem`, so both the bound views and the item must exist.
     * Several of these `setText` and `setChecked` calls trigger the watchers and listeners, which
     * recalculate the item as they go.
     */
    public void bindItemData() {


        tvProductName.setText(transactionItem.getName());
        etNote.setText(transactionItem.getNote());
        // The saved discount is read before the quantity text recalculates the item.
        int discountType = transactionItem.getDiscountType();
        Double savedDiscount = transactionItem.getDiscount();
        refreshAmountText();
        // The cashier-price switch is turned off and hidden when the product has no detail or its
        // detail does not allow a custom price.
        if (productDetail != null && (productDetail.getProductableDetail() == null || !productDetail.getProductableDetail().isAllowCustomPrice())) {
            switchUseCashierPrice.setChecked(false);
            switchUseCashierPrice.setVisibility(View.GONE);
        }

        // Deleting is offered only for a line that has already been saved, which is known by a set
        // `savedAt`.
        if (transactionItem.getSavedAt() == null) {
            deleteItemButton.setVisibility(View.GONE);
        } else {
            deleteItemButton.setVisibility(View.VISIBLE);
        }

        Log.d("DISCOUNT",""+discountType);
        // Discount type 1 is rupiah and 2 is percent, the same codes that `recalculateTotals`
        // writes. Any other value turns the discount off and clears its amount.
        switch (discountType) {
            case 1:
                switchDiscount.setChecked(true);
                etDiscountAmount.setText(DateUtils.formatDoubleEnglish(savedDiscount));
                break;
            case 2:
                switchDiscount.setChecked(true);
                etDiscountAmount.setText(DateUtils.formatDoubleEnglish(savedDiscount));
                break;
            default:
                switchDiscount.setChecked(false);
                etDiscountAmount.setText("");
                break;
        }
        switch (discountType) {


            // Every branch checks a button, so the toggle is never left empty after binding; types
            // other than 1 and 2 fall back to rupiah.
            case 1:
                toggleType.check(R.id.bt_rp);
                break;
            case 2:
                toggleType.check(R.id.bt_percentage);
                break;
            default:
                toggleType.check(R.id.bt_rp);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Loading starts again on every start. Without arguments nothing is loaded, and
        // `transactionItem` stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            AppDatabase db = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(this, bundle, db));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields that ButterKnife bound in `onCreateView`.
        unbinder.unbind();
    }

    @OnClick(R.id.delete_item_button)
    public void deleteItem() {
        // Opens the cancel-reason dialog on the parent fragment manager under the tag "dialog",
        // with the step added to the back stack.
        FragmentManager parentFragmentManager = getParentFragmentManager();
        // remove a dialog that is still shown before showing the new one
        androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
        Fragment previous = getParentFragmentManager().findFragmentByTag("dialog");
        if (previous != null) {
            transaction.remove(previous);
        }
        transaction.addToBackStack(null);
        POSCancelTransactionItemDialogFragment dialogFragment = new POSCancelTransactionItemDialogFragment();
        dialogFragment.setArguments(new Bundle());
        getParentFragmentManager().setFragmentResultListener("POSCancelTransactionItemDialogFragment", this, (requestKey, result) -> {
        });
        dialogFragment.show(transaction, "dialog");
        // The chosen reason reaches the cart as a DELETE result through ListenerDispatcher2.
        dialogFragment.listener = new ListenerDispatcher2(0, this);
    }


    /**
     * Checks run in order and only the first failure shows a toast. These checks are: item loaded,
     * variant chosen, product present, discount valid, then quantity valid.
     */
    @OnClick(R.id.save_button)
    public void saveButton() {
        if (!isAdded()) return;
        boolean allowProcess = true;
        if (transactionItem == null) {
            DateUtils.showToast(context, "Sedang memuat data");
            allowProcess = false;
        } else if (variantList.size() > 0 && selectedVariant == null) {
            DateUtils.showToast(context, "Varian wajib diisi");
            allowProcess = false;
        } else if (productDetail == null && transactionItem.getProductId() != null) {
            DateUtils.showToast(context, "Produk wajib diisi");
            allowProcess = false;
        } else {

            if (switchDiscount.isChecked()) {
                if (etDiscountAmount.getText().length() == 0) {
                    DateUtils.showToast(context, "Jumlah tidak boleh kosong");
                    allowProcess = false;
                } else {
                    // `getCheckedButtonId` returns -1 when no toggle button is checked.
                    if (toggleType.getCheckedButtonId() == -1) {
                        allowProcess = false;
                        DateUtils.showToast(context, "Jenis harus diisi");
                    } else {
                        Double discountValue = DateUtils.getDoubleValue(etDiscountAmount);
                        if (discountValue != null) {
                            // Counts characters of the double's plain text, never the exponent
                            // form: 150.0 gives "150.0", 5 chars; 1.2345678E7 gives "12345678".
                            if (discountValue.isInfinite() || java.math.BigDecimal.valueOf(discountValue).toPlainString().length() > 12) {
                                allowProcess = false;
                                DateUtils.showToast(context, "Jumlah terlalu besar");
                            } else if (discountValue <= 0) {
                                allowProcess = false;
                                DateUtils.showToast(context, "Jumlah tidak boleh negatif");
                            } else if (toggleType.getCheckedButtonId() == R.id.bt_rp) {
                                // A rupiah discount must be whole: 1500.5 % 1 is 0.5, so it is
                                // refused, while 1500 passes.
                                if (discountValue % 1 != 0) {
                                    allowProcess = false;
                                    DateUtils.showToast(context, "Jumlah harus bulat untuk rupiah");
                                }
                            } else if (toggleType.getCheckedButtonId() == R.id.bt_percentage) {
                                // A percentage of exactly 100 is allowed; only values above it are
                                // refused.
                                if (discountValue > 100) {
                                    allowProcess = false;
                                    DateUtils.showToast(context, "Jumlah tidak boleh lebih dari 100%");
                                }
                            }


                        } else {
                            allowProcess = false;
                            DateUtils.showToast(context, "Jumlah tidak boleh kosong");
                        }
                    }
                }

            }

            if (allowProcess) {
                // The quantity is checked only after every discount check has passed.
                if (!validateAmount()) allowProcess = false;
            }
        }

        if (!allowProcess) return;
        // With a stock of 3 and a quantity of 5, the item is saved only after the user picks
        // "LANJUT". With a stock of 5 and a quantity of 5, it is saved directly.
        if (stock != null) {
            if (stock < transactionItem.getQuantity()) {
                DateUtils.showDialogWithCancel(context, "Jumlah item melebihi stok yang ada, yakin ingin melanjutkan?", "LANJUT", (dialog, which) -> {
                    saveItem();
                }, false);
            } else {
                saveItem();
            }
        } else {
            saveItem();
        }
    }

    public void saveItem() {
        // Stamps the update time, the active employee and the updater type, and sets the sync flag
        // to false before the line is stored.
        transactionItem.setUpdatedAt(DateUtils.nowWib());
        transactionItem.setUpdatableId(UserSession.getActiveEmployee(context));
        transactionItem.setUpdatableType("App\\Employee");
        transactionItem.setSync(false);


        // Recalculating first makes the quantity and totals match the current inputs before they
        // are compared and stored.
        recalculateTotals();
        Log.d("DETAIl", transactionItem.getSavedAt() + "/" + transactionItem.getQuantity() + "/" + originalQuantity);
        // A saved line lowered from, say, 5 to 3 goes through the cancel-reason dialog with a
        // `CallbackRouter`, and this branch neither inserts nor dismisses. New lines, and saved
        // lines that are unchanged or increased, go straight into the cart.
        if (transactionItem.getSavedAt() != null && transactionItem.getQuantity() < originalQuantity) {
            FragmentManager parentFragmentManager = getParentFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
            Fragment previous = getParentFragmentManager().findFragmentByTag("dialog");
            if (previous != null) {
                transaction.remove(previous);
            }
            transaction.addToBackStack(null);
            POSCancelTransactionItemDialogFragment dialogFragment = new POSCancelTransactionItemDialogFragment();
            dialogFragment.setArguments(new Bundle());
            getParentFragmentManager().setFragmentResultListener("POSCancelTransactionItemDialogFragment", this, (requestKey, result) -> {
            });
            dialogFragment.show(transaction, "dialog");
            dialogFragment.listener = new CallbackRouter(0, this);
        } else {


            Transaction.insertItemToCart(context, transactionItem);
            dismiss();
        }
    }

    public void refreshAmountText() {
        // Setting the text fires the amount watcher, which validates the quantity and recalculates
        // the totals.
        etAmount.setText(DateUtils.formatDoubleEnglish(transactionItem.getQuantity()));
        etAmount.clearFocus();
    }

    /**
     * Shows a toast for the first problem and returns false. The 12-character limit counts plain
     * text: 1234567890.5 gives "1234567890.5", which passes, while 12345678901.5 is refused.
     */
    public boolean validateAmount() {
        Double amount = DateUtils.getDoubleValue(etAmount);

        if (amount == null) {
            DateUtils.showToast(context, "Jumlah tidak boleh kosong");
            return false;
        } else if (amount.isInfinite() || java.math.BigDecimal.valueOf(amount).toPlainString().length() > 12) {
            DateUtils.showToast(context, "Jumlah terlalu besar");
            return false;
        } else if (amount <= 0) {
            DateUtils.showToast(context, "Jumlah tidak boleh negatif");
            return false;
        }
        return true;
    }

    public void recalculateTotals() {
        if (transactionItem == null) return;
        // An empty or unreadable amount is reset to "1". That `setText` re-enters through the
        // amount watcher before this pass continues.
        if (DateUtils.getDoubleValue(etAmount) == null) {
            etAmount.setText("1");
        }
        transactionItem.setQuantity(DateUtils.getDoubleValue(etAmount));
        // Price restarts from the normal price on every pass, unless a cashier price is in use,
        // so a discount is never subtracted twice.
        if (!switchUseCashierPrice.isChecked() || etCashierPrice.length() == 0) {
            transactionItem.setPrice(transactionItem.getNormalPrice());
        }

        transactionItem.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));

        if (switchDiscount.isChecked()) {
            if (etDiscountAmount.getText().length() != 0) {
                // Code 0 stays when no toggle button is checked, and the block below then leaves
                // the saved discount fields untouched.
                int discountType = 0;
                switch (toggleType.getCheckedButtonId()) {
                    case R.id.bt_rp:
                        discountType = 1;
                        break;
                    case R.id.bt_percentage:
                        discountType = 2;
                        break;
                }
                if (discountType != 0) {
                    transactionItem.setDiscountType(discountType);
                    transactionItem.setDiscount(DateUtils.getDoubleValue(etDiscountAmount));
                    if (transactionItem.getDiscountType() == 1) {
                        // A rupiah discount above the normal price is clamped by rewriting the
                        // text. The discount watcher then runs a nested pass, so this pass
                        // returns. For example, with a normal price of 10000, a discount of 15000
                        // becomes 10000 and the price becomes 0.
                        if (transactionItem.getDiscount() > transactionItem.getNormalPrice()) {
                            etDiscountAmount.setText(DateUtils.formatDoubleEnglish(transactionItem.getNormalPrice()));
                            return;
                        } else {
                            transactionItem.setTotalDiscount(Math.round(transactionItem.getDiscount()));
                        }
                    } else {
                        // A percentage above 100 is rewritten to 100 and handled by the nested
                        // pass that the watcher starts, in the same way as the rupiah clamp.
                        if (transactionItem.getDiscount() > 100) {
                            etDiscountAmount.setText(DateUtils.formatDoubleEnglish(100));
                            return;
                        } else {
                            // Example: a normal price of 25000 at 12.5% gives round(3125.0), which
                            // is 3125, so the price becomes 21875.
                            transactionItem.setTotalDiscount(Math.round(transactionItem.getNormalPrice() * transactionItem.getDiscount() / 100));

                        }
                    }
                    // With a discount active, the price always comes from the normal price minus
                    // the discount, replacing any cashier price set earlier.
                    transactionItem.setPrice(transactionItem.getNormalPrice() - transactionItem.getTotalDiscount());
                }
            }
        } else {
            transactionItem.setDiscountType(0);
            transactionItem.setDiscount(0d);
            transactionItem.setTotalDiscount(0l);

        }
        // Rounded to whole rupiah. For example, 3 × 21875 gives 65625, and 1.5 × 3333 = 4999.5
        // rounds to 5000.
        transactionItem.setTotalPrice(Math.round(transactionItem.getQuantity() * transactionItem.getPrice()));
        // The view update is posted to the main thread, because this method can be reached from
        // code that is not on it.
        AppExecutors.getInstance().mainThread.execute(new POSProductPriceUpdater(this, 0));
    }

    @OnClick(R.id.plus_amount)
    public void plusAmount() {
        if (!isAdded()) return;
        if (transactionItem == null) {
            DateUtils.showToast(context, "Sedang memuat data");
            return;
        } else {

            // Adds 1 with no upper limit; the watcher reached through `refreshAmountText`
            // validates and recalculates the result.
            transactionItem.setQuantity(transactionItem.getQuantity() + 1d);
            refreshAmountText();
        }

    }

    @OnClick(R.id.minus_amount)
    public void minusAmount() {
        if (!isAdded()) return;
        if (transactionItem == null) {
            DateUtils.showToast(context, "Sedang memuat data");
            return;
        } else if (transactionItem.getQuantity() - 1d > 0) {
            transactionItem.setQuantity(transactionItem.getQuantity() - 1d);

        }
        refreshAmountText();
    }

    public interface PosDetailListener {

    }


    /**
     * Does the same as the discount switch listener: it shows or hides the discount fields and
     * recalculates.
     */
    public static void setDiscountVisible(POSProductDetailFragment fragment, boolean isChecked) {
        fragment.rootDiscountContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        fragment.recalculateTotals();
    }

    /**
     * Applies only while the switch is on and the field holds text. The minimum price is checked
     * first. A null or zero maximum means there is no upper bound. For example, with a minimum of
     * 5000 and a maximum of 8000, typing 9000 shows a toast and falls back to the normal price.
     * Every path with an item ends in `recalculateTotals`.
     */
    public static void applyCashierPrice(POSProductDetailFragment fragment) {
        if (fragment.transactionItem != null) {
            if (fragment.switchUseCashierPrice.isChecked()) {
                fragment.transactionItem.setCashierPrice(true);
                if (fragment.etCashierPrice.length() > 0) {
                    boolean validPrice = true;
                    if (fragment.etCashierPrice.getText().length() == 0) {
                        validPrice = false;
                        DateUtils.showToast(fragment.context, "Matikan harga kasir / harga kasir wajib diisi");
                    } else {
                        long price = DateUtils.getLongOrNull(fragment.etCashierPrice);

                        if (fragment.productDetail.getProductableDetail() != null) {


                            Long maxPrice = fragment.productDetail.getProductableDetail().getMaximalPrice();
                            Long minPrice = fragment.productDetail.getProductableDetail().getMinimalPrice();
                            if (minPrice != null && price < minPrice) {
                                validPrice = false;
                                DateUtils.showToast(fragment.context, "Harga minimal: " + minPrice);
                            } else {
                                if (maxPrice != null && maxPrice != 0 && price > maxPrice) {
                                    validPrice = false;
                                    DateUtils.showToast(fragment.context, "Harga maksimal: " + maxPrice);
                                }
                            }
                        }

                    }


                    if (validPrice) {
                        fragment.transactionItem.setPrice(DateUtils.getLongOrNull(fragment.etCashierPrice));
                    } else {
                        fragment.transactionItem.setPrice(fragment.transactionItem.getNormalPrice());
                    }
                }
            } else {
                fragment.transactionItem.setCashierPrice(false);
            }
            fragment.recalculateTotals();
        }


    }

    /**
     * Shows the prepared stock text, only while the fragment is added. The text is red at zero or
     * less and green above zero.
     */
    public static void updateStockView(POSProductDetailFragment fragment, StringBuilder stockUnionBuilder) {
        if (fragment.isAdded()) {
            fragment.stockContainer.setVisibility(View.VISIBLE);
            fragment.tvStock.setText(stockUnionBuilder.toString());
            if (fragment.stock <= 0) {
                fragment.tvStock.setTextColor(fragment.getResources().getColor(R.color.red));
            } else {
                fragment.tvStock.setTextColor(fragment.getResources().getColor(R.color.green));
            }
        }
    }
}
