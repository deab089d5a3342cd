/*
 * Creates a product category from a single name field. Saving checks that the name is not blank
 * and fills a ProductCategory with audit fields. Then, on the disk-IO executor, it counts
 * categories with the same name and inserts only when there are none. The count comes back on the
 * main thread to onCategorySaved, which either warns about the duplicate or posts the category as
 * a fragment result and closes the dialog.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.ProductCategory;

public class AddProductCategoryDialogFragment extends DialogFragment {
    public static final int DEFAULT_MODE = 0;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public Context context;
    public ProductCategory productCategory;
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
        View view = inflater.inflate(R.layout.fragment_product_category_form, container, false);
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle(getResources().getString(R.string.product_category));
        // Only phones get the back arrow; on tablets no navigation icon is set here.
        if (!getResources().getBoolean(R.bool.is_tablet)) toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> dismiss());
        toolbar.getMenu().clear();
        tvTitle.setText("Buat Kategori Baru");
        etName.setText("");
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

    @OnClick(R.id.save_button)
    public void saveProductCategory() {
        boolean isValid = true;

        if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            isValid = false;
            DateUtils.showToast(context, "Nama wajib diisi");
        }

        if (!isValid) return;

        // Each valid tap builds a fresh category, so the field refers to the latest attempt.
        productCategory = new ProductCategory();
        productCategory.setCreatedAt(DateUtils.nowWib());
        productCategory.setCreatableId(UserSession.getActiveEmployee(context));
        productCategory.setCreatableType("App\\Employee");
        productCategory.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        productCategory.setUpdatedAt(DateUtils.nowWib());
        productCategory.setUpdatableId(UserSession.getActiveEmployee(context));
        productCategory.setUpdatableType("App\\Employee");
        productCategory.setSync(false);

        AppDatabase mDb = AppDatabase.getInstance(context);
        // The local copy fixes which category the background task checks and inserts, even if
        // another tap replaces the field before the task runs.
        final ProductCategory category = productCategory;
        AppExecutors.getInstance().diskIO.execute(() -> {
            // Example: with a category named "Minuman" already stored, saving "Minuman" gives
            // duplicates 1. Nothing is inserted, and the dialog stays open with a warning.
            int duplicates = mDb.getProductCategoryDao().countByNameExcludingId(category.getName(), category.getId());
            if (duplicates == 0) mDb.getProductCategoryDao().insert(category);
            AppExecutors.getInstance().mainThread.execute(() -> {
                // Restoring the field makes the result bundle carry the category this task
                // handled.
                productCategory = category;
                onCategorySaved(duplicates);
            });
        });
    }

    /**
     * Hands the stored category to the form under "AddProductCategoryDialogFragment", or warns
     * when another category already has the name.
     */
    public void onCategorySaved(int duplicates) {
        // The dialog may have been dismissed while the disk work ran, and getParentFragmentManager
        // throws once the fragment is no longer attached to a manager.
        if (!isAdded()) return;
        if (duplicates > 0) {
            DateUtils.showToast(context, "Kategori produk sudah ada");
            return;
        }
        Bundle bundle = new Bundle();
        // Wrapped with Parceler under "PRODUCT_CATEGORY", so the receiver has to unwrap it with
        // Parcels.unwrap.
        bundle.putParcelable("PRODUCT_CATEGORY", org.parceler.Parcels.wrap(productCategory));
        getParentFragmentManager().setFragmentResult("AddProductCategoryDialogFragment", bundle);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. A second unbind on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
