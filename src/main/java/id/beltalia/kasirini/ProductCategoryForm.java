/*
 * Edit screen for one product category, shown as a fragment whose host activity must implement
 * SaveListener. onStart picks the mode from the fragment arguments. With arguments it sets mode 4,
 * adds the delete menu and hands the id to a disk-IO task. Without them it sets mode 3 and clears
 * the name field. The save button checks the form, fills the name, creator, updater and sync
 * fields, and hands the fragment to a DispatchTask on the disk-IO executor; ButterKnife binds the
 * views in onCreateView and the Unbinder releases them in onDestroyView.
 */
package id.beltalia.kasirini;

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
import app.db.core.MultiTaskRunnable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.ProductCategory;

public class ProductCategoryForm extends Fragment {
    public static final int DEFAULT_MODE = 0;

    /**
     * Set in onAttach and used for toasts, session lookups and the database instance.
     */
    public Context context;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.et_name)
    public EditText etName;

    @BindView(R.id.title)
    public TextView tvTitle;

    public Unbinder unbinder;
    public SaveListener listener;
    /**
     * Assigned in this class only in create mode at save time; in mode 4, save refuses to run
     * while it is null.
     */
    public ProductCategory category;
    /**
     * Stays 0 until onStart sets 3 or 4; save builds a new category only when it is 3.
     */
    public int mode;
    public String categoryId;
    public ProductCategoryForm() {
    }

    @Override
    public final void onStart() {
        super.onStart();

        // This runs on every start, so the menu is cleared before inflating to avoid stacking a
        // second delete item, and in create mode any typed name is emptied again.
        Bundle args = getArguments();
        if(args != null) {
            // Arguments without an "ID" entry give a null id; the form still enters mode 4, and
            // save then shows the error toast.
            String id = args.getString("ID");
            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.delete);
            toolbar.setOnMenuItemClickListener(new CallbackRouter(23, this));
            this.mode = 4;
            this.categoryId = id;
            tvTitle.setText("Ubah Kategori");
            AppDatabase db = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(new MultiTaskRunnable(this, db, id,8));
        } else {
            toolbar.getMenu().clear();
            this.mode = 3;
            tvTitle.setText("Buat Kategori Baru");
            etName.setText("");
        }
    }


    @OnClick(R.id.save_button)
    public void saveProductCategory() {
        boolean isFormValid = true;
        // In edit mode a missing id or a not yet loaded category is reported before the name is
        // checked, so only one toast ever shows.
        if(mode == 4 && (categoryId == null || category == null)) {
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
            isFormValid = false;
        } else if(DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            DateUtils.showToast(context, "Nama wajib diisi");
            isFormValid = false;
        }

        if(!isFormValid) {
            return;
        }

        // Only a new category gets a creation time and creator; in mode 4 the existing object
        // keeps its creation fields, and only the update fields below change.
        if(mode == 3) {
            category = new ProductCategory();
            category.setCreatedAt(DateUtils.nowWib());
            category.setCreatableId(UserSession.getActiveEmployee(context));
            category.setCreatableType("App\\Employee");
        }
        // The name is trimmed, so "  Tea " is stored as "Tea"; an all-space name was already
        // rejected above because its trimmed length is 0.
        category.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        category.setUpdatedAt(DateUtils.nowWib());
        category.setUpdatableId(UserSession.getActiveEmployee(context));
        category.setUpdatableType("App\\Employee");
        // The sync flag is set false on every save, whether new or edited.
        category.setSync(false);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new DispatchTask(this, 28, db));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host activity does not implement SaveListener.
        listener = (SaveListener) context;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_category_form, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle(getResources().getString(R.string.product_category));

        // Only phones get the back arrow, but the navigation click listener is set on tablets too.
        if(!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }

        toolbar.setNavigationOnClickListener(new FragmentClickListener2(this, 2));

        return view;
    }
    @Override public final void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a second call throws, as the binding's unbind shows.
        unbinder.unbind();
    }

    public interface SaveListener {
        public void onSaveResult(int id);
        public void onSaveError(String message);
    }
}
