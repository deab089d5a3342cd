/*
 * Shows a product form that either creates a new product or edits an existing one. onStart picks
 * the mode from the "ID" argument or the stored productId. Loading and saving both run on the disk
 * executor through helper runnables that receive this fragment, so formMode, product, productId
 * and selectedCategory are the state they share with it. Every save path first passes
 * isInputValid. The save button closes the form, while each detail row saves without closing and
 * hands its own SaveCallback object to persistProduct. Category choice goes through a dialog whose
 * answer arrives on a fragment result listener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.MiscUtils;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductCategory;

public class ProductFormFragment extends Fragment {
    /**
     * Form modes: MODE_NONE until onStart runs, then MODE_ADD from prepareNewProduct or MODE_EDIT
     * from loadProduct; isInputValid is the only method here that reads the mode.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_ADD = 1;
    private static final int MODE_EDIT = 2;
    public static final int DEFAULT_MODE = MODE_NONE;
    public static final int DUPLICATE_CODE = 0;
    public static final int formIndex = 0;

    /**
     * The host activity implements this, as the cast in onAttach requires; onSaved forwards to
     * onSaveResult, so implementors only need the two abstract methods.
     */
    public interface ProductFormListener {
        void onSaveResult(int saveResult);
        void onSaveError(String error);

        /** Reports a saved product; mode is the form mode (1 added, 2 changed). */
        default void onSaved(int mode) {
            onSaveResult(mode);
        }
    }
    public interface SaveCallback {
        void onSaveDone();
    }

    public ProductFormListener listener;
    public int formMode = MODE_NONE;
    public Product product;
    public ProductCategory selectedCategory;
    /**
     * Id of the product in the form; isInputValid rejects an edit-mode save while this is null.
     */
    public String productId;

    public Context context;
    public Unbinder unbinder;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.et_product_category)
    public TextInputEditText etProductCategory;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_price)
    public EditText etPrice;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.switch_status)
    public SwitchMaterial switchStatus;

    public ProductFormFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host context must implement ProductFormListener, or this cast throws
        // ClassCastException during attach.
        listener = (ProductFormListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_form, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Produk");
        // Only phones get a back arrow; on tablets the navigation icon is left unset.
        if(!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener((v) -> {
            ProductContainerRootFragment rootProductFragment = (ProductContainerRootFragment) ProductFormFragment.this.getParentFragment();
            requireActivity().onBackPressed();
        });

        MiscUtils.addTextWatcher(etPrice);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the form reloads each time it becomes visible. Arguments win
        // over productId: if they exist but hold no "ID", id is null and loadProduct runs in edit
        // mode with no id, which isInputValid later rejects. Once prepareNewProduct has stored a
        // non-null id and no arguments are set, a later start edits that id instead of opening a
        // fresh form.
        Bundle arguments = getArguments();
        String id = null;
        if(arguments != null) {
            id = arguments.getString("ID");
        } else if(productId == null) {
            prepareNewProduct(true);
            return;
        } else {
            id = productId;
        }
        loadProduct(id);
    }

    public void prepareNewProduct(boolean clearFields) {
        // Clearing the menu removes the delete item that loadProduct may have inflated; passing
        // false for clearFields keeps whatever the user already typed.
        toolbar.getMenu().clear();
        formMode = MODE_ADD;
        product = new Product();
        productId = product.getId();
        tvTitle.setText("Buat Produk Baru");
        if(clearFields) {
            etName.setText("");
            etPrice.setText("");
        }
        refreshCategoryName();
    }

    public void loadProduct(String id) {
        toolbar.getMenu().clear();
        // Edit mode gets a delete menu; the fields and title are set before the read is queued,
        // and the database read itself runs on the disk executor, off the main thread.
        toolbar.inflateMenu(R.menu.delete);
        toolbar.setOnMenuItemClickListener(new ProductFormActionListener(this, 3));
        this.productId = id;
        formMode = MODE_EDIT;
        tvTitle.setText("Ubah Produk");
        final AppDatabase mDb = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(10, mDb, this, id));
    }

    public void refreshCategoryName() {
        // A null category, or one whose id is the empty string, shows the "Tanpa Kategori"
        // placeholder instead of a name.
        etProductCategory.setText(
                (selectedCategory != null && !selectedCategory.getId().equals(""))
                        ? selectedCategory.getName()
                        : "Tanpa Kategori");
    }

    /**
     * Checks run in order and stop at the first failure, showing one toast and returning false.
     */
    public boolean isInputValid() {
        if(formMode == MODE_EDIT && productId == null) {
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
            return false;
        }
        String nama = DateUtils.getTrimmedTextOrEmpty(etName);
        if(nama.length() == 0) {
            DateUtils.showToast(context, "Nama wajib diisi");
            return false;
        }
        // The length test counts the minus sign too: 999999999999 (12 digits) passes and
        // 1000000000000 (13) fails, while -99999999999 is 12 characters, so it passes the length
        // test and is then rejected as negative.
        Long hargaJual = DateUtils.getLongOrNull(etPrice);
        if(hargaJual == null) {
            DateUtils.showToast(context, "Harga jual wajib diisi");
            return false;
        } else if(String.valueOf(hargaJual).length() > 12) {
            DateUtils.showToast(context, "Harga jual terlalu besar");
            return false;
        } else if(hargaJual < 0) {
            DateUtils.showToast(context, "Harga jual tidak boleh negatif");
            return false;
        }
        return true;
    }

    public void persistProduct(boolean closeForm, SaveCallback saveCallback) {
        // Validation runs again here, so the open* handlers' own checks only add an early return;
        // an invalid form still shows just one toast, because their check returns first.
        if(!isInputValid()) {
            return;
        }

        final AppDatabase mDb = AppDatabase.getInstance(context);
        // The write is handed to the disk executor together with closeForm and saveCallback.
        AppExecutors.getInstance().diskIO.execute(new RefreshDataRunnable(this, mDb, saveCallback, closeForm));
    }

    @OnClick(R.id.save_button)
    public void saveProduct() {
        // Save button: closes the form afterwards and passes no callback.
        persistProduct(true, null);
    }

    @OnClick(R.id.product_detail_container)
    public void openDetailContainer() {
        if(!isInputValid()) {
            return;
        }

        // The package-level ProductFormListener class is fully qualified because inside this class
        // the simple name means the nested interface.
        persistProduct(false, new id.beltalia.kasirini.ProductFormListener(this, 0));
    }

    @OnClick(R.id.variant_container)
    public void openVariantContainer() {
        if(!isInputValid()) {
            return;
        }

        persistProduct(false, new id.beltalia.kasirini.ProductFormListener(this, 1));
    }

    @OnClick(R.id.wholesale_container)
    public void openWholesaleContainer() {
        if(!isInputValid()) {
            return;
        }

        persistProduct(false, new ProductFormCallback(this));
    }

    @OnClick(R.id.option_container)
    public void openOptionContainer() {
        if(!isInputValid()) {
            return;
        }

        persistProduct(false, new ProductFormActionListener(this, 1));
    }

    @OnClick(R.id.stock_container)
    public void openStockContainer() {
        if(!isInputValid()) {
            return;
        }

        persistProduct(false, new CallbackRouter(25, this));
    }

    @OnClick(R.id.label_container)
    public void openLabelContainer() {
        if(!isInputValid()) {
            return;
        }

        persistProduct(false, new ProductFormActionListener(this, 2));
    }

    @OnClick(R.id.sales_type_price_container)
    public void openSalesTypePrice() {
        if(!isInputValid()) {
            return;
        }

        persistProduct(false, new ProductFormActionListener(this, 0));
    }

    @OnClick(R.id.et_product_category)
    public void searchProductCategory() {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        // An existing fragment tagged "dialog" ends the method, so repeated taps don't stack a
        // second category dialog.
        Fragment newFragment = getParentFragmentManager().findFragmentByTag("dialog");
        if (newFragment != null) return;
        DialogFragment dialogFragment = ChooseProductCategoryDialogFragment.newInstance(true);

        // The listener is registered before show, with this fragment as lifecycle owner, so the
        // chosen category is delivered to ProductFormCallback only while this fragment is at least
        // started.
        getParentFragmentManager().setFragmentResultListener("ChooseProductCategoryDialogFragment", this, new ProductFormCallback(this));
        dialogFragment.show(ft, "dialog");
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
