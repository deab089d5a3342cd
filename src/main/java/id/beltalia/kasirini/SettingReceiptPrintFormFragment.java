/*
 * Edits one receipt print item: its position, printer, receipt design, product categories and
 * print switches. formMode decides between creating (1, from setupNewForm) and editing (2, from
 * loadForm); the host activity calls these directly in two-pane mode, or onStart calls them from
 * the arguments. The design, printer and category pickers are dialogs whose results come back
 * through fragment result listeners on the parent fragment manager. Loading and saving run on the
 * disk executor, and loaded data is pushed back to the main thread before any views change.
 * Outcomes reach the host through FormCallback, which onAttach requires the host to implement.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.reflect.TypeToken;

import app.listeners.DatabaseTaskRunnable;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.ReceiptPrintItem;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kd.FragmentCallbacks;
import org.parceler.Parcels;

public class SettingReceiptPrintFormFragment extends Fragment {

    public static final int DEFAULT_RECEIPT_TYPE = 0;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.et_position)
    public EditText etPosition;

    @BindView(R.id.auto_print)
    public SwitchMaterial autoPrint;
    @BindView(R.id.switch_category)
    public SwitchMaterial switchCategory;
    @BindView(R.id.only_this_device)
    public SwitchMaterial onlyThisDevice;
    @BindView(R.id.switch_print_per_item)
    public SwitchMaterial switchPrintPerItem;
    @BindView(R.id.open_cash_drawer)
    public MaterialCheckBox openCashDrawer;
    @BindView(R.id.tv_printer)
    public TextView tvPrinter;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    @BindView(R.id.tv_design)
    public TextView tvDesign;
    @BindView(R.id.tv_type)
    public TextView tvType;


    @BindView(R.id.category_container)
    public View categoryContainer;
    @BindView(R.id.option_container)
    public View optionContainer;
    @BindView(R.id.print_per_item_container)
    public View printPerItemContainer;
    @BindView(R.id.show_more_option_container)
    public View showMoreOptionContainer;
    @BindView(R.id.show_more_option_text)
    public TextView showMoreOptionText;
    @BindView(R.id.choose_category_container)
    public View chooseCategoryContainer;
    @BindView(R.id.arrow_down)
    public View arrowDown;
    @BindView(R.id.arrow_up)
    public View arrowUp;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    /**
     * Chosen receipt design; null until the user picks or a load fills it in. Saving requires a
     * non-empty id.
     */
    public Receipt receipt;
    public ReceiptPrintItem receiptPrintItem;

    /**
     * Order type written into the item on save. updateTypeLabel handles the values 1 to 4.
     */
    public int receiptType;


    /**
     * Current category selection. loadFormData replaces the whole list, so a reference taken
     * earlier no longer reflects it.
     */
    public List<ProductCategory> selectedCategories = new ArrayList<>();

    public Unbinder unbinder;
    /**
     * Set on the first onStart and reset in onDestroyView, so arguments are applied once per view.
     */
    private boolean formInitialized;
    public Context context;
    public FormCallback listener;
    /**
     * 1 means a new entry and 2 means editing an existing one; saveEmployeeForm branches on it.
     */
    public int formMode;
    public BluetoothPrinter printer;
    public String receiptId;
    /**
     * Kept as a field so the expanded or collapsed state survives view recreation; onCreateView
     * reapplies it.
     */
    public boolean showMoreOptions = false;


    /**
     * The transaction is created before the check, but nothing is shown if any fragment tagged
     * "dialog" is present. All three pickers share that tag, so only one opens at a time. The
     * result listener uses this fragment as its lifecycle owner, and the back stack entry lets
     * Back dismiss the dialog.
     */
    @OnClick(R.id.bt_choose_design)
    public void openChooseDesign() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }

        ft.addToBackStack(null);
        ChooseReceiptDesignDialogFragment newFragment = new ChooseReceiptDesignDialogFragment();
        newFragment.setArguments(new Bundle());
        getParentFragmentManager().setFragmentResultListener("ChooseReceiptDesignDialogFragment", this, new ReceiptPrintFormListener(this));
        newFragment.show(ft, "dialog");
    }

    @OnClick(R.id.bt_choose_printer)
    public void openChoosePrinter() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }

        ft.addToBackStack(null);
        // The printer picker is built by its own factory method, and its result comes back under
        // the "ChoosePrinterDialogFragment" key.
        DialogFragment newFragment = ChoosePrinterDialogFragment
                .newInstance(false);
        getParentFragmentManager().setFragmentResultListener("ChoosePrinterDialogFragment", this, new FragmentCallbackListener(this, 3));
        newFragment.show(ft, "dialog");
    }

    @OnClick(R.id.bt_choose_category)
    public void openChooseCategory() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }

        ft.addToBackStack(null);
        List<ProductCategory> categories = selectedCategories;
        ChooseProductCategoryDialogFragment newFragment = new ChooseProductCategoryDialogFragment();
        Bundle args = new Bundle();
        // The current selection is handed to the dialog so it opens with those categories already
        // chosen.
        args.putParcelable("PRODUCT_CATEGORY_LIST", Parcels.wrap(categories));
        newFragment.setArguments(args);
        getParentFragmentManager().setFragmentResultListener("ChooseProductCategoryDialogFragment", this, new FragmentCallbacks(this, 16));

        newFragment.show(ft, "dialog");
    }

    /**
     * Joins the category names with ", ", so [Makanan, Minuman] shows as "Makanan, Minuman"; an
     * empty or null list shows "-".
     */
    public final void updateCategoryLabel() {
        StringBuilder categoriesMerged = new StringBuilder();
        if( selectedCategories != null && selectedCategories.size() > 0) {
            for(int i = 0; i < selectedCategories.size(); i++) {
                ProductCategory productCategory = selectedCategories.get(i);
                categoriesMerged.append(productCategory.getName());
                if( i < selectedCategories.size() - 1) {
                    categoriesMerged.append(", ");
                }
            }
            tvCategory.setText(categoriesMerged.toString());
        } else {
            tvCategory.setText("-");
        }
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if the host activity does not implement FormCallback.
        listener = (FormCallback) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_receipt_print_form, container, false);
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("Pengaturan Cetak");
        // Tablets get no back arrow, since the form sits beside the list there. The click handler
        // is still set and routes to the activity's back handling.
        if(!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();

            }
        });
        switchCategory.setOnCheckedChangeListener(new CheckedChangeDispatcher(20, this));

        onlyThisDevice.setOnCheckedChangeListener(new app.ui.listener.CheckedChangeDispatcher(23, this));
        // Applies the stored showMoreOptions state to the newly inflated view.
        updateOptionVisibility();
        return view;
    }

    @OnClick(R.id.show_more_option_container)
    public void showMoreOptionContainer() {
        showMoreOptions = !showMoreOptions;
        updateOptionVisibility();
    }

    /**
     * Switches between two states: expanded shows the category and per-item containers with the up
     * arrow, and collapsed hides them with the down arrow.
     */
    public final void updateOptionVisibility() {
        if(showMoreOptions) {
            showMoreOptionText.setText("Sembunyikan Opsi Lainnya");
            categoryContainer.setVisibility(View.VISIBLE);
            printPerItemContainer.setVisibility(View.VISIBLE);
            arrowDown.setVisibility(View.GONE);
            arrowUp.setVisibility(View.VISIBLE);
        } else {
            showMoreOptionText.setText("Tampilkan Opsi Lainnya");
            categoryContainer.setVisibility(View.GONE);
            printPerItemContainer.setVisibility(View.GONE);
            arrowDown.setVisibility(View.VISIBLE);
            arrowUp.setVisibility(View.GONE);
        }
    }

    /**
     * Runs once per view, so a stopped form that starts again keeps unsaved input. Without
     * arguments nothing happens here; the activity sets receiptType and calls loadForm or
     * setupNewForm itself.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (formInitialized) return;
        formInitialized = true;
        Bundle args = getArguments();
        if (args != null) {
            // receiptType is read before either branch runs, because setupNewForm's
            // updateTypeLabel depends on it.
            receiptType = args.getInt("RECEIPT_TYPE");
            if (args.getString("ID") != null) {
                loadForm(args.getString("ID"));
            } else {
                setupNewForm();
            }
        }
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Resetting the guard lets the next view re-apply the arguments in onStart; unbinding then
        // clears the bound views.
        formInitialized = false;
        unbinder.unbind();
    }


    /**
     * Clearing the menu removes the delete item that loadForm may have added earlier. The caller
     * must set receiptType first, because updateTypeLabel reads it. Every input is reset,
     * including printer, receipt and categories, so save validation starts from empty.
     */
    public final void setupNewForm() {
        toolbar.getMenu().clear();
        updateTypeLabel();
        formMode = 1;
        tvTitle.setText("Tambah Pengaturan Cetak Nota");
        etPosition.setText("");
        autoPrint.setChecked(true);
        switchCategory.setChecked(true);
        switchPrintPerItem.setChecked(false);
        openCashDrawer.setChecked(false);
        tvPrinter.setText("-");
        tvDesign.setText("-");
        tvCategory.setText("-");
        receipt = null;
        printer = null;
        selectedCategories.clear();
        categoryContainer.setVisibility(View.GONE);
        printPerItemContainer.setVisibility(View.GONE);
        onlyThisDevice.setChecked(false);
    }

    /**
     * Adds the delete menu and edit mode right away, then runs the database read for id on the
     * disk executor. The fields fill in later, so the form shows old or default values until that
     * finishes.
     */
    public final void loadForm(String id) {
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.delete);
        toolbar.setOnMenuItemClickListener(new ReceiptPrintFormListener(this));
        formMode = 2;
        receiptId = id;
        tvTitle.setText("Ubah Pengaturan Cetak Nota");
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(22, db, this, id));

    }

    /**
     * Does database work, so it runs off the main thread. Categories are stored as a JSON array of
     * id strings. An empty-string id stands for "no category" and becomes one synthetic "Tanpa
     * Kategori" entry; the break adds it only once. For example, ["a1",""] yields the category a1
     * plus "Tanpa Kategori". View updates are then posted to the main thread.
     */
    public static void loadFormData(final SettingReceiptPrintFormFragment object, final AppDatabase db, final String id) {
        ReceiptPrintItemWithRelation OutletReceiptPrint = db.getDao32().getWithRelation(id);
        object.printer = OutletReceiptPrint.getBluetoothPrinter();
        object.receiptPrintItem = OutletReceiptPrint;
        object.receipt = OutletReceiptPrint.getReceipt();

        String strCategories = object.receiptPrintItem.getProductCategory();
        Type listType = new TypeToken<String[]>() {
        }.getType();
        String[] receiptPrintCategories = (String[]) DateUtils.createGson().fromJson(strCategories, listType);
        object.selectedCategories = db.getDao25().getByIds(receiptPrintCategories);
        for (String receiptPrintCategory : receiptPrintCategories) {
            if (receiptPrintCategory.equals("")) {
                ProductCategory category = new ProductCategory();
                category.setId("");
                category.setName("Tanpa Kategori");
                object.selectedCategories.add(category);
                break;
            }
        }
        AppExecutors.getInstance().mainThread.execute(new DialogUpdateTask(6, object));
    }



    /**
     * Checks run in order and only the first failure shows a toast. Edit mode needs a receiptId,
     * the position must be a positive integer (so "0" or blank gives "Silakan isi urutan cetak"),
     * a printer and a design must be chosen, and categories are required only when print-all is
     * off. Mode 1 builds a new item with creator fields, and mode 2 updates the loaded
     * receiptPrintItem.
     */
    @OnClick(R.id.save_button)
    public void saveEmployeeForm() {
        boolean valid = true;
        if (formMode == 2 && receiptId == null) {
            valid = false;
            DateUtils.showToast(context, "Data tidak ditemukan");
        } else if (DateUtils.getTrimmedTextOrEmpty(etPosition).isEmpty() || DateUtils.getIntValue(etPosition) <= 0) {
            valid = false;
            DateUtils.showToast(context, "Silakan isi urutan cetak");
        } else if (printer == null || printer.getId().isEmpty()) {
            valid = false;
            DateUtils.showToast(context, "Printer tidak boleh kosong");
        } else if (receipt == null || receipt.getId().isEmpty()) {
            valid = false;
            DateUtils.showToast(context, "Desain nota tidak boleh kosong");
        } else if (!switchCategory.isChecked() && selectedCategories.size() == 0) {
            valid = false;
            DateUtils.showToast(context, "Pilih kategori / cetak semua kategori");
        }
        if (!valid) {
            return;
        }
        if (formMode == 1) {
            receiptPrintItem = new ReceiptPrintItem();
            receiptPrintItem.setCreatedAt(DateUtils.nowWib());
            receiptPrintItem.setCreatableId(UserSession.getActiveEmployee(context));
            receiptPrintItem.setCreatableType("App\\Employee");
        }
        receiptPrintItem.setUpdatedAt(DateUtils.nowWib());
        receiptPrintItem.setUpdatableId(UserSession.getActiveEmployee(context));
        receiptPrintItem.setUpdatableType("App\\Employee");
        // The sync flag is cleared on every save, whether the item is new or edited.
        receiptPrintItem.setSync(false);
        // A cashier serial is stored only when the item is limited to this device; otherwise the
        // field is null.
        receiptPrintItem.setCashierSerial(onlyThisDevice.isChecked() ? UserSession.getCashierSerial(context) : null);
        receiptPrintItem.setAutomaticPrint(autoPrint.isChecked());
        receiptPrintItem.setType(receiptType);
        receiptPrintItem.setPosition(DateUtils.getIntValue(etPosition));
        receiptPrintItem.setPrinterId(printer.getId());
        receiptPrintItem.setReceiptDesignId(receipt.getId());
        receiptPrintItem.setPrintAllCategory(switchCategory.isChecked());
        receiptPrintItem.setPrintPerItem(switchPrintPerItem.isChecked());
        receiptPrintItem.setOpenCashDrawer(openCashDrawer.isChecked());

        // The synthetic "Tanpa Kategori" entry has the id "", so it is saved as "" and
        // loadFormData turns it back into that entry on the next load.
        List<String> selectedCategoryIds = new ArrayList<>();
        for(ProductCategory productCategory : selectedCategories) {
            selectedCategoryIds.add(productCategory.getId() );
        }
        receiptPrintItem.setProductCategory(DateUtils.createGson().toJson(selectedCategoryIds));

        AppDatabase db = AppDatabase.getInstance(context);
        // The write runs on the disk executor; the callback to the host is not made here.
        AppExecutors.getInstance().diskIO.execute(new DatabaseTaskRunnable(this, 9, db));

    }

    /**
     * Does nothing until a design is chosen. Design type 2 offers the more-options toggle. Type 1
     * hides the toggle, collapses the options, clears the categories and forces print-all, so no
     * category filter remains. Other types leave the form unchanged.
     */
    public final void updateShowMoreVisibility() {
        if( receipt == null) {
            return;
        }
        switch (receipt.getType()) {
            // struk bisa tampil optional
            case 2:
                showMoreOptionContainer.setVisibility(View.VISIBLE);
                break;
            // kitchen
            case 1:
                showMoreOptionContainer.setVisibility(View.GONE);
                showMoreOptions = false;
                updateOptionVisibility();
                selectedCategories.clear();
                switchCategory.setChecked(true);
                break;
        }
    }


    /**
     * Types 1 and 2 hide the extra options and uncheck the cash drawer, so a hidden option is
     * never saved as checked. Types 3 and 4 show the options. Any other value leaves the label and
     * visibility unchanged.
     */
    public final void updateTypeLabel() {
        switch (receiptType) {
            case 1:
                optionContainer.setVisibility(View.GONE);
                openCashDrawer.setChecked(false);
                tvType.setText("Pesanan Baru");
                break;
            case 2:
                optionContainer.setVisibility(View.GONE);
                openCashDrawer.setChecked(false);
                tvType.setText("Perubahan / Pembatalan Pesanan");
                break;
            case 3:
                optionContainer.setVisibility(View.VISIBLE);
                tvType.setText("Pesanan Terbayar");
                break;
            case 4:
                optionContainer.setVisibility(View.VISIBLE);
                tvType.setText("Item Dikembalikan");
                break;
        }
    }


    /**
     * The host activity treats onItemSelected as the result of a delete and onRangeSelected as the
     * result of a save, where from 1 means added and 2 means changed; for both, a tag of -1 or -2
     * makes the two-pane layout pop its back stack.
     */
    public interface FormCallback {
        void onItemSelected(int tag);

        void onRangeSelected(int from, int tag);
    }
}
