/*
 * Runs one of two UI/database jobs chosen by the constructor used: filling the customer-group
 * preview dialog with a list of customers, or saving the product form to the database. Each
 * constructor fixes `mode` and packs its arguments into the shared `fragment`, `target`, `data`
 * and `clearFirst` fields. `run` casts them back to the types that mode expects. The save path
 * does its database work where `run` is called and then posts the outcome to the main-thread
 * executor through `ReportLoadTask2`.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;

import id.beltalia.kasirini.model.CustomerGroup;
import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.ProductableDetail;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public final class FragmentActionRunnable3 implements Runnable {

    /**
     * Holds the dialog fragment in mode 0 or the product form fragment in mode 1; `run` casts it
     * according to `mode`.
     */
    public final Fragment fragment;

    public final Object target;

    public final Object data;

    public final boolean clearFirst;

    /**
     * 0 shows customers; any other value falls through to the product save in `run`.
     */
    public final int mode;

    public FragmentActionRunnable3(PreviewCustomerByCustomerGroupDialogFragment previewCustomerByCustomerGroupDialogFragment, CustomerGroup customerGroup,
                                   boolean clearFirst, List list) {
        this.mode = 0;
        this.fragment = previewCustomerByCustomerGroupDialogFragment;
        this.target = customerGroup;
        this.clearFirst = clearFirst;
        this.data = list;
    }

    public FragmentActionRunnable3(ProductFormFragment productFormFragment, AppDatabase appDatabase, ProductFormFragment.SaveCallback saveCallback, boolean clearFirst) {
        this.mode = 1;
        this.fragment = productFormFragment;
        this.target = appDatabase;
        this.data = saveCallback;
        this.clearFirst = clearFirst;
    }

    /**
     * Does nothing if the dialog is no longer attached, so a late result cannot touch detached
     * views.
     */
    private void showCustomers(PreviewCustomerByCustomerGroupDialogFragment dialogFragment, CustomerGroup customerGroup, boolean clearList, List customers) {
        if (dialogFragment.isAdded()) {
            if (customerGroup != null) {
                // The toolbar title keeps its previous text when the group is null or its name is
                // empty.
                if (!customerGroup.getName().isEmpty())
                    dialogFragment.toolbar.setTitle(customerGroup.getName());
            }

            ArrayList customerList = dialogFragment.customers;
            // When clearing, the adapter is notified after the clear and again after the add, so a
            // reload replaces rather than appends.
            if (clearList) {
                customerList.clear();
                dialogFragment.adapter.notifyDataSetChanged();
            }
            customerList.addAll(customers);
            dialogFragment.adapter.notifyDataSetChanged();

            // The empty view shows only when the list holds nothing after the merge. Appending an
            // empty page to a non-empty list keeps the view hidden.
            final int received = customerList.size();
            dialogFragment.emptyView.setVisibility(received == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The name, price, status and update stamp are copied into `formFragment.product` before the
     * duplicate check, so the in-memory product carries them even when nothing is written.
     */
    private void saveProduct(ProductFormFragment formFragment, AppDatabase appDatabase, ProductFormFragment.SaveCallback saveCallback, boolean clearForm) {
        final OffsetDateTime offsetDateTime = DateUtils.nowWib();
        formFragment.product.setName(DateUtils.getTrimmedTextOrEmpty(formFragment.etName));
        formFragment.product.setPrice(DateUtils.getLongValue(formFragment.etPrice));
        // The switch maps to a status of 1 when checked and 0 otherwise.
        formFragment.product.setStatus(formFragment.switchStatus.isChecked() ? 1 : 0);
        formFragment.product.setUpdatedAt(offsetDateTime);
        formFragment.product.setUpdatableId(UserSession.getActiveEmployee(formFragment.context));
        formFragment.product.setUpdatableType("App\\Employee");
        formFragment.product.setSync(false);

        // Another product already using this name blocks the save
        final int duplicateNameCount = appDatabase.getProductDao().countByName(formFragment.product.getName(), formFragment.product.getId());
        // A non-zero count skips every write below, but the count still reaches the main-thread
        // task.
        if (duplicateNameCount == 0) {
            // 1: a new product is being created
            if (formFragment.formMode == 1) {
                formFragment.product.setCreatedAt(DateUtils.nowWib());
                formFragment.product.setCreatableId(UserSession.getActiveEmployee(formFragment.context));
                formFragment.product.setCreatableType("App\\Employee");
            }

            // Both lookups finish before either insert, so each new row can borrow the SKU from
            // the other row if that one already exists. If both are missing, both get a null SKU.
            final ItemStock itemStock = appDatabase.getItemStockDao().findByProductId(formFragment.productId);
            final ProductableDetail productableDetail = appDatabase.getProductDao().findProductableDetail(formFragment.productId);

            // A missing stock row is created with inventory method 1 and the same update stamp as
            // the product.
            if (itemStock == null) {
                ItemStock insertItemStock = new ItemStock();
                insertItemStock.setInventoryMethod(1);
                insertItemStock.setProductId(formFragment.product.getId());
                insertItemStock.setSku(productableDetail != null? productableDetail.getSku() : null);
                insertItemStock.setCreatedAt(DateUtils.nowWib());
                insertItemStock.setCreatableId(UserSession.getActiveEmployee(formFragment.context));
                insertItemStock.setCreatableType("App\\Employee");
                insertItemStock.setUpdatedAt(offsetDateTime);
                insertItemStock.setUpdatableId(UserSession.getActiveEmployee(formFragment.context));
                insertItemStock.setUpdatableType("App\\Employee");
                insertItemStock.setSync(false);
                appDatabase.getItemStockDao().insert(insertItemStock);
            }

            if (productableDetail == null) {
                ProductableDetail insertProductableDetail = new ProductableDetail();
                insertProductableDetail.setProductableType("App\\Product");
                insertProductableDetail.setId(formFragment.product.getId());
                insertProductableDetail.setSku(itemStock != null? itemStock.getSku() : null);
                insertProductableDetail.setCreatedAt(DateUtils.nowWib());
                insertProductableDetail.setCreatableId(UserSession.getActiveEmployee(formFragment.context));
                insertProductableDetail.setCreatableType("App\\Employee");
                insertProductableDetail.setUpdatedAt(offsetDateTime);
                insertProductableDetail.setUpdatableId(UserSession.getActiveEmployee(formFragment.context));
                insertProductableDetail.setUpdatableType("App\\Employee");
                insertProductableDetail.setSync(false);
                appDatabase.getProductDao().insertProductableDetail(insertProductableDetail);
            }

            // A null category, or one whose id is the empty string, clears the product's category
            // instead of keeping an old one.
            if (formFragment.selectedCategory != null && !formFragment.selectedCategory.getId().equals("")) {
                formFragment.product.setProductCategoryId(formFragment.selectedCategory.getId());
            }

            else {
                formFragment.product.setProductCategoryId(null);
            }

            appDatabase.getProductDao().update(formFragment.product);
        }

        // Posted whether or not the save happened; `ReportLoadTask2` receives the duplicate count,
        // the callback and the clear flag to report the result on the main thread.
        AppExecutors.getInstance().mainThread.execute(new ReportLoadTask2(formFragment, duplicateNameCount, saveCallback, clearForm));
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                showCustomers((PreviewCustomerByCustomerGroupDialogFragment) fragment, (CustomerGroup) target, clearFirst, (List) data);
                return;
            case 1:
            default:
                saveProduct((ProductFormFragment) fragment, (AppDatabase) target, (ProductFormFragment.SaveCallback) data, clearFirst);
        }
    }

}
