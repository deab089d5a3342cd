/*
 * Collects a new ingredient stock item's name, unit, SKU and low-stock threshold in a dialog, then
 * queues it for saving. onStart resets the form and installs a default unit on the disk-IO
 * executor, posting its name back to the UI thread. The unit picker opens in the parent fragment
 * manager and replaces unit through a fragment result. On save the name and threshold are checked,
 * an IngredientStock is filled with audit fields, the unit id and the threshold, and a disk-IO
 * task receives this fragment and the database.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.CommonUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Unit;

public class AddIngredientStockDialogFragment extends DialogFragment {
    public static final int DEFAULT_MODE = 0;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_unit)
    public EditText etUnit;
    @BindView(R.id.et_sku)
    public EditText etSku;
    @BindView(R.id.et_min_amount_to_alert)
    public EditText etMinAmountToAlert;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.unit_layout)
    public TextInputLayout unitLayout;
    public Context context;
    /**
     * Set by the latest valid save, and null before one happens.
     */
    public IngredientStock ingredientStock;
    /**
     * The selected unit: the default from setDefaultUnit, a picker result, or null when a picker
     * result carried none.
     */
    public Unit unit;
    public Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, 1, false, false, 16);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_ingredient_stock_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("Stok Bahan");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> dismiss());

        // The field's end icon opens the same picker as a click on the field itself.
        unitLayout.setEndIconOnClickListener(v -> chooseUnit());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            window.getAttributes().width = LinearLayout.LayoutParams.MATCH_PARENT;
            window.getAttributes().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        } else {
            window.getAttributes().width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            window.getAttributes().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(window.getAttributes());
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, not only the first. Each time the dialog starts again the name
        // is cleared, the threshold is reset to "0" and the unit returns to the default.
        toolbar.getMenu().clear();
        tvTitle.setText("Buat Bahan Baru");

        etName.setText("");
        etMinAmountToAlert.setText("0");

        AppDatabase mDb = AppDatabase.getInstance(context);
        // The default unit is set on the disk-IO thread. The text update is posted through etUnit
        // so that it runs on the UI thread.
        AppExecutors.getInstance().diskIO.execute(() -> {
            setDefaultUnit();
            etUnit.post(() -> etUnit.setText(unit == null ? "" : unit.getName()));
        });
    }

    /**
     * The empty id makes saveIngredientStock store a null unit id for this default, while only the
     * name "Buah" is shown.
     */
    public void setDefaultUnit() {
        unit = new Unit(); // empty unit
        unit.setId("");
        unit.setName("Buah");
    }

    @OnClick(R.id.et_unit)
    public void chooseUnit() {
        // Unlike the role dialog's access picker, this one is shown in the parent manager under
        // "dialogunit" and is not added to the back stack.
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialogunit");

        if (prev != null) {
            ft.remove(prev);
        }

        // Create and show the dialog.
        ChooseUnitDialogFragment fragment = new ChooseUnitDialogFragment();
        fragment.setArguments(new Bundle());
        // Listens on the parent manager, where the picker is shown, for
        // "ChooseUnitDialogFragment". Results arrive only while this fragment is at least started,
        // and registering again replaces the earlier listener.
        getParentFragmentManager().setFragmentResultListener("ChooseUnitDialogFragment", this, (requestKey, result) -> {
            // The "RESULT" entry replaces unit. A missing entry leaves unit null and the field
            // blank, and the save then stores no unit id.
            unit = (Unit) result.getParcelable("RESULT");
            etUnit.setText(unit == null ? "" : unit.getName());
        });
        fragment.show(ft, "dialogunit");
    }

    /**
     * The name is checked first. The threshold must then parse, be at most 12 characters as
     * plain text (no exponent form), and be non-negative. 9999999.0 is 9 characters and passes.
     * 0.12345678912 is 13 characters and is rejected, and so is 1.0E13 (10000000000000).
     */
    @OnClick(R.id.save_button)
    public void saveIngredientStock() {
        String errorMessage = "";
        if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            errorMessage = "Nama wajib diisi";
        } else {
            Double minStock = DateUtils.getDoubleValue(etMinAmountToAlert);
            if (minStock == null) {
                errorMessage = "Jumlah stok hampir habis wajib diisi";
            } else if (minStock.isInfinite() || java.math.BigDecimal.valueOf(minStock).toPlainString().length() > 12) {
                errorMessage = "Jumlah stok hampir habis terlalu besar";
            } else if (minStock < 0) {
                errorMessage = "Jumlah stok hampir habis tidak boleh negatif";
            }
        }

        if (errorMessage.length() > 0) {
            DateUtils.showToast(context, errorMessage);
            return;
        }

        ingredientStock = new IngredientStock();
        ingredientStock.setInventoryMethod(1);
        ingredientStock.setCreatedAt(DateUtils.nowWib());
        ingredientStock.setCreatableId(UserSession.getActiveEmployee(context));
        ingredientStock.setCreatableType("App\\Employee");
        ingredientStock.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        // unit is null when the picker closed without a choice. A null unit or an empty id is stored as null.
        ingredientStock.setUnitId(unit == null || unit.getId().equals("") ? null : unit.getId());
        // Every item saved from this dialog has stock alerts switched on.
        ingredientStock.setStockAlert(true);
        ingredientStock.setSku(DateUtils.getTrimmedText(etSku));
        // The threshold is parsed a second time from the field rather than reusing the checked
        // minStock value.
        ingredientStock.setMinStockToAlert(DateUtils.getDoubleValue(etMinAmountToAlert));
        ingredientStock.setUpdatedAt(DateUtils.nowWib());
        ingredientStock.setUpdatableId(UserSession.getActiveEmployee(context));
        ingredientStock.setUpdatableType("App\\Employee");
        ingredientStock.setSync(false);

        // The save runs on the disk-IO executor, which hands this fragment and the database handle
        // to the task.
        AppDatabase mDb = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(() -> {
            new Util.ActionRunnable2(AddIngredientStockDialogFragment.this, 8, mDb).run();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. A second unbind on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
