/*
 * Edits one option and its item list, either creating a new option or changing a stored one.
 * onStart picks the mode from the ID argument or a remembered optionId, loadOption fills the form
 * from the database on the disk I/O executor, and the save and add-item buttons validate the form,
 * copy its fields into the Option and persist it on the same executor. Adding an item saves the
 * option first and then opens OptionItemFormFragment for a new OptionItem tied to optionId. The
 * host activity must implement OptionFormListener, which onAttach enforces.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.CommonUtils;
import Util.DividerItemDecoration;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;


import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.adapter.OptionItemAdapter;
import id.beltalia.kasirini.model.option.Option;
import id.beltalia.kasirini.model.option.OptionAndAllItem;
import id.beltalia.kasirini.model.option.OptionItem;

import java.util.ArrayList;

import org.parceler.Parcels;

import app.report.IndexedRunnable;

public class OptionFormFragment extends Fragment {
    public static final int KEY_OPTION = 0;

    public interface OptionFormListener {
        public void onOptionDeleted();

        public void onOptionSaved(int mode);
    }

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    // 1 while creating a new option, 2 while editing an existing one
    public int mode;

    public String optionId;
    public OptionItemAdapter adapter;
    public Option option = new Option();
    public OptionAndAllItem optionWithItems;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so the adapter keeps seeing the same list object.
     */
    public final ArrayList<OptionItem> items = new ArrayList<>();

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.et_name)
    public EditText etName;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.title)
    public TextView tvTitle;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public Unbinder unbinder;
    public Context context;
    public OptionFormListener listener;

    @BindView(R.id.switch_required)
    public SwitchMaterial switchRequired;

    @BindView(R.id.switch_multichoose)
    public SwitchMaterial switchMultiChoose;

    @BindView(R.id.multichoose_container)
    public View multiChooseContainer;

    @BindView(R.id.et_min_choose)
    public EditText etMinChoose;

    @BindView(R.id.et_max_choose)
    public EditText etMaxChoose;

    @BindView(R.id.et_min_item)
    public EditText etMinItem;

    @BindView(R.id.et_max_item)
    public EditText etMaxItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_option_form, container, false);
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("Opsi");
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        // Only phones get the back arrow icon; the navigation click listener below is set on both.
        if (!isTablet) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        adapter = new OptionItemAdapter(items, new CallbackRouter(9, this));
        // context was set in onAttach, which runs before onCreateView.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        // The listener reacts only to changes, so until the switch is toggled the container keeps
        // the visibility it has in the layout.
        switchMultiChoose.setOnCheckedChangeListener((button, checked) -> multiChooseContainer.setVisibility(checked ? View.VISIBLE : View.GONE));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle bundle = getArguments();
        // The ID argument wins over a remembered optionId; with neither, the form resets to a
        // blank new option.
        if (bundle != null) {
            String id = bundle.getString("ID");
            loadOption(id);
        } else if (optionId != null) {
            loadOption(optionId);
        } else {
            toolbar.getMenu().clear();
            mode = 1;
            tvTitle.setText("Buat Opsi Baru");
            etName.setText("");
            option = new Option();
            items.clear();
            adapter.notifyDataSetChanged();
            // The new option's id is kept only once it is saved from addItem, so the next onStart,
            // such as returning from the item form, loads it in edit mode instead of starting blank.
            optionId = null;
        }
    }

    /**
     * Puts the form in edit mode for id and hands the load to the disk I/O executor, so the fields
     * fill in later; validateInput rejects any save while mode is 2 and optionId is null, as
     * happens when id is null.
     */
    public void loadOption(String id) {
        // Delete menu
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.delete);
        toolbar.setOnMenuItemClickListener(new ListenerDispatcher2(8, this));

        mode = 2;
        optionId = id;
        tvTitle.setText("Ubah Opsi");

        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new IndexedRunnable(this, 26, db));
    }

    @OnClick(R.id.add_item)
    public void addItem() {
        if (!validateInput(true)) {
            return;
        }
        // In create mode the new item needs the id the in-memory Option already carries, and
        // keeping it in optionId makes the next onStart load this option for editing.
        if (mode == 1) {
            optionId = option.getId();
        }
        // saveOptionData validates again with isChild true, so an option with no items yet can be
        // saved here; the write runs on the disk executor and the item form opens without waiting
        // for it.
        saveOptionData(true);
        OptionItem item = new OptionItem();
        item.setOptionId(optionId);
        item.setCreatedAt(DateUtils.nowWib());
        item.setCreatableId(UserSession.getActiveEmployee(context));
        item.setCreatableType("App\\Employee");
        openItemForm(item);
    }

    @OnClick(R.id.save_button)
    public void saveOption() {
        saveOptionData(false);
    }

    public void openItemForm(OptionItem item) {
        Fragment fragment = new OptionItemFormFragment();
        int layout = R.id.fragment_container;
        if (getResources().getBoolean(R.bool.is_tablet)) {
            layout = R.id.detail_fragment;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("OPTION_ITEM", Parcels.wrap(item));
        fragment.setArguments(bundle);
        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(layout, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Returns false after a toast on the first rule that fails: edit mode without an id, a blank
     * name after trimming, or, when isChild is false, an empty item list. Example: a new named
     * option with no items passes from addItem (isChild true) but fails from the save button
     * (isChild false).
     */
    public boolean validateInput(boolean isChild) {
        String message = null;
        if (mode == 2 && optionId == null) {
            message = "Terjadi kesalahan, silakan coba lagi";
        } else if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            message = "Nama wajib diisi";
        } else if (!isChild && items.size() == 0) {
            message = "Tambahkan Item terlebih dahulu";
        }
        if (message != null) {
            DateUtils.showToast(context, message);
            return false;
        }
        return true;
    }

    public void saveOptionData(boolean isChild) {
        if (!validateInput(isChild)) {
            return;
        }
        // Creation fields are stamped only for a new option; the update fields below are stamped
        // on every save and sync is reset to false.
        if (mode == 1) {
            option.setCreatedAt(DateUtils.nowWib());
            option.setCreatableId(UserSession.getActiveEmployee(context));
            option.setCreatableType("App\\Employee");
        }
        option.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        option.setRequired(switchRequired.isChecked());
        option.setMultiChoose(switchMultiChoose.isChecked());

        // Each limit field is trimmed and passed through stripDots before it is stored.
        option.setMinChoose(DateUtils.stripDots(
                DateUtils.getTrimmedTextOrEmpty(etMinChoose)));
        option.setMaxChoose(DateUtils.stripDots(
                DateUtils.getTrimmedTextOrEmpty(etMaxChoose)));
        option.setMinItem(DateUtils.stripDots(
                DateUtils.getTrimmedTextOrEmpty(etMinItem)));
        option.setMaxItem(DateUtils.stripDots(
                DateUtils.getTrimmedTextOrEmpty(etMaxItem)));

        option.setUpdatedAt(DateUtils.nowWib());
        option.setUpdatableId(UserSession.getActiveEmployee(context));
        option.setUpdatableType("App\\Employee");
        option.setSync(false);

        AppDatabase db = AppDatabase.getInstance(context);
        // isChild is handed on to the background task together with the database.
        AppExecutors.getInstance().diskIO.execute(new FragmentListUpdater(this, db, isChild));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // A host that does not implement OptionFormListener makes this cast throw
        // ClassCastException.
        listener = (OptionFormListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the view fields stay null until the next
        // onCreateView binds them again.
        unbinder.unbind();
    }

}
