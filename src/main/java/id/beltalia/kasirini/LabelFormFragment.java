/*
 * Lets the user create a label or edit one, together with its list of items. After the view is
 * built, onStart chooses the mode: loadLabel switches to edit mode (2) and starts loading items,
 * and resetForm starts create mode (1) with a fresh Label. Saving and adding an item both pass
 * through validateForm and persistLabel. persistLabel fills the Label's audit fields and hands the
 * database write to the disk executor. Adding an item saves the label first, then opens
 * LabelItemFormDialogFragment with a prefilled LabelItem and registers for that dialog's fragment
 * result. The host Activity must implement LabelFormListener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.LabelItemAdapter;
import id.beltalia.kasirini.model.label.Label;
import id.beltalia.kasirini.model.label.LabelAndAllItem;
import id.beltalia.kasirini.model.label.LabelItem;

import java.util.ArrayList;

import app.fragment.violation.UiTaskRunnable;

public class LabelFormFragment extends Fragment {
    public static final int LABEL_KEY = 0;

    public static final int DEFAULT_CODE = 0;

    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * LabelFormListener makes attach throw ClassCastException.
     */
    public LabelFormListener listener;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.et_name)
    public EditText etName;

    @BindView(R.id.title)
    public TextView tvTitle;

    public Context context;
    /**
     * persistLabel changes this object in place before each write, and resetForm swaps in a new
     * Label so a new form never reuses the previous record.
     */
    public Label label = new Label();
    /**
     * Final because the item adapter is built over this exact list; resetForm therefore clears it
     * in place rather than assigning a new list.
     */
    public final ArrayList<LabelItem> items = new ArrayList<>();
    public Unbinder unbinder;
    /**
     * Reset in onDestroyView so that a rebuilt view runs the onStart setup again.
     */
    private boolean formInitialized;

    /**
     * form mode 1 create, 2 edit
     */
    public int formMode;
    public LabelItemAdapter itemAdapter;
    /**
     * In create mode this comes from the fresh Label; in edit mode it comes from the "ID"
     * argument. addItem stamps it on every new item.
     */
    public String labelId;
    public LabelAndAllItem labelAndAllItem;

    public interface LabelFormListener {
        void onFormDone();

        void onItemSelected(int position);

        /** Told once the label and its items are deleted. */
        default void onLabelFormShown() {
            onFormDone();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        listener = (LabelFormListener) context;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (formInitialized) return;
        formInitialized = true;

        // This runs once per view. An "ID" argument loads edit mode, and no arguments clear the
        // form for create mode.
        Bundle bundle = getArguments();
        if (bundle != null) {
            loadLabel(bundle.getString("ID"));
        } else {
            resetForm();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views and adapter have to exist before onStart, because resetForm and loadLabel use
        // the toolbar, title, name field and itemAdapter set up here.
        View rootView = inflater.inflate(R.layout.fragment_label_form, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        toolbar.setTitle("Label");
        // Only phones show the back arrow, but the navigation click listener below is attached on
        // tablets too.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(21, this));

        itemAdapter = new LabelItemAdapter(items, new ListenerDispatcher2(5, this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 16);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(itemAdapter);

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        formInitialized = false;
        unbinder.unbind();
    }

    @OnClick(R.id.save_button)
    public void saveLabel() {
        persistLabel(false);
    }

    @OnClick(R.id.add_item)
    public void addItem() {
        // Passing true skips the empty-items rule, so the first item can be added to a label that
        // has none yet.
        if (!validateForm(true)) {
            return;
        }

        // The label is written before the dialog opens, so its current name and audit fields are
        // saved even if the item dialog is then closed.
        persistLabel(true);

        // The new item gets its label id and creation fields here; the dialog only sets the name
        // and update fields.
        LabelItem labelItem = new LabelItem();
        labelItem.setLabelId(labelId);
        labelItem.setCreatedAt(DateUtils.nowWib());
        labelItem.setCreatableId(UserSession.getActiveEmployee(context));
        labelItem.setCreatableType("App\\Employee");

        showItemDialog(labelItem);
    }

    /**
     * Returns false after showing a toast for the first rule that fails, checked in this order:
     * edit mode without an id, then a blank name, then an empty item list when insertItem is
     * false. Example: a new label "Snacks" with no items fails on Save but passes on add item.
     */
    public final boolean validateForm(boolean insertItem) {
        if (formMode == 2 && labelId == null) {
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
            return false;
        }

        if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            DateUtils.showToast(context, "Nama wajib diisi");
            return false;
        }

        if (!insertItem && items.size() == 0) {
            DateUtils.showToast(context, "Tambahkan Item terlebih dahulu");
            return false;
        }

        return true;
    }

    public final void persistLabel(boolean addItem) {
        if (!validateForm(addItem)) {
            return;
        }

        // Creation fields are stamped only in create mode; in edit mode this method leaves them as
        // they are.
        if (formMode == 1) {
            label.setCreatedAt(DateUtils.nowWib());
            label.setCreatableId(UserSession.getActiveEmployee(context));
            label.setCreatableType("App\\Employee");
        }

        label.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        label.setUpdatedAt(DateUtils.nowWib());
        label.setUpdatableId(UserSession.getActiveEmployee(context));
        label.setUpdatableType("App\\Employee");
        label.setSync(false);

        AppDatabase database = AppDatabase.getInstance(context);
        // The write runs on the disk executor rather than the main thread, and the addItem flag is
        // passed to the task; this method returns before the write finishes.
        AppExecutors.getInstance().diskIO.execute(new UiUpdateTask(this, database, addItem));
    }

    public final void loadItems() {
        AppDatabase database = AppDatabase.getInstance(context);
        // Loading also happens on the disk executor, so the items arrive after this method
        // returns.
        AppExecutors.getInstance().diskIO.execute(new UiTaskRunnable(this, 19, database));
    }

    public final void showItemDialog(LabelItem item) {
        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        // If a fragment tagged "dialog" already exists, no second item dialog is opened; the
        // method returns before anything is added to the transaction.
        if (prev != null) {
            return;
        }

        ft.addToBackStack(null);

        LabelItemFormDialogFragment fragment = new LabelItemFormDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("LABEL_ITEM", org.parceler.Parcels.wrap(item));
        fragment.setArguments(bundle);

        // Registered before show under the key "LabelItemFormDialogFragment"; registering again
        // with the same key replaces the earlier listener, so repeated openings do not stack
        // listeners.
        getParentFragmentManager().setFragmentResultListener("LabelItemFormDialogFragment", this, new AdapterItemClickListener(5, this));

        fragment.show(ft, "dialog");
    }

    public final void resetForm() {
        // Clearing the menu removes the delete action that loadLabel adds, since the same toolbar
        // serves both modes.
        toolbar.getMenu().clear();
        formMode = 1;
        tvTitle.setText("Buat Label Baru");

        etName.setText("");

        label = new Label();

        items.clear();
        itemAdapter.refresh();

        // labelId follows whatever id the new Label holds, so items added before the first save
        // are tied to that label.
        labelId = label.getId();
    }

    public final void loadLabel(String labelId) {
        toolbar.getMenu().clear();
        // Only edit mode shows the delete menu, and its clicks go to a CallbackRouter.
        toolbar.inflateMenu(R.menu.delete);
        toolbar.setOnMenuItemClickListener(new CallbackRouter(5, this));

        formMode = 2;
        this.labelId = labelId;
        tvTitle.setText("Ubah Label");

        loadItems();
    }
}
