/*
 * Runs a form for creating or editing a product bundle. onCreateView binds the views and wires the
 * toolbar and an item adapter over the shared items list. onStart then picks the mode once per
 * view: an "ID" argument means edit mode 2 with a delete menu, and no arguments means create mode
 * 1 with a fresh ProductBundling. The save and add-item buttons both go through validate and
 * persistBundling, which stamp the audit fields, mark the bundle unsynced and hand a FlagTask to
 * the disk I/O executor. The host context must implement FormListener, and formInitialized is
 * reset in onDestroyView so a recreated view is set up again.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.UserSession;

import app.flags.FlagTask;

import id.beltalia.kasirini.adapter.ProductBundlingItemAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.productBundling.ProductBundling;
import id.beltalia.kasirini.model.productBundling.ProductBundlingItem;

import java.util.ArrayList;

public class ProductBundlingFormFragment extends Fragment {
    /**
     * Equals the int default of mode, which holds before onStart sets 1 for create or 2 for edit.
     */
    public static final int MODE_NONE = 0;

    public Context context;
    public Unbinder unbinder;
    /**
     * Guards the one-time setup in onStart and is cleared in onDestroyView.
     */
    private boolean formInitialized;
    public FormListener listener;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.title) public TextView tvTitle;
    @BindView(R.id.et_name) public EditText etName;
    /**
     * In edit mode this comes from the "ID" argument; in create mode it is the id of the new
     * ProductBundling, so items added before the first save point at it.
     */
    public String bundlingId;
    public int mode;
    public ProductBundling productBundling = new ProductBundling();
    /**
     * Final and shared with itemAdapter, so it is cleared and the adapter notified rather than the
     * list being replaced.
     */
    public final ArrayList<ProductBundlingItem> items = new ArrayList<>();
    public ProductBundlingItemAdapter itemAdapter;


    public ProductBundlingFormFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host activity does not implement FormListener.
        listener = (FormListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset before unbinding, so the next onStart after a new view re-runs setup against the
        // newly bound views.
        formInitialized = false;
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product_bundling_form, container, false);

        // Must run before the toolbar and list are touched below, since the bound fields are null
        // until then.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Paket Produk");
        // On tablets no back arrow is shown, though the navigation click listener is still set.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }

        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(28, this));

        itemAdapter = new ProductBundlingItemAdapter(items, new ListenerDispatcher2(25, this));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(itemAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (formInitialized) return;
        formInitialized = true;
        // This runs once per view, so returning to the fragment keeps the name, the bundling and
        // the item list.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // editing an existing bundling
            String bundId = bundle.getString("ID");
            // Clearing first keeps the delete item from being added twice when setup runs again
            // for a recreated view.
            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.delete);
            toolbar.setOnMenuItemClickListener(new CallbackRouter(21, this));
            mode = 2;
            bundlingId = bundId;
            tvTitle.setText("Ubah Paket Produk");
            AppDatabase mDb = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(new FlagTask(1));
        } else {
            // creating a new bundling
            toolbar.getMenu().clear();
            // Name, bundle and item list are all reset so nothing from an earlier form carries
            // into the new one.
            mode = 1;
            tvTitle.setText("Buat Paket Produk Baru");
            etName.setText("");
            productBundling = new ProductBundling();
            items.clear();
            itemAdapter.notifyDataSetChanged();
            bundlingId = productBundling.getId();
        }
    }

    @OnClick(R.id.save_button) public void saveProductBundling() {
        // silent is false, so saving fails with a toast while the item list is empty.
        persistBundling(false);
    }

    @OnClick(R.id.add_item) public void addItem() {
        // With silent true, an empty item list passes, so the first item can be added to a bundle
        // that has only a name.
        if (!validate(true)) return;
        // The bundle is persisted before the item is built, so the item's productBundlingId refers
        // to a stored parent.
        persistBundling(true);
        ProductBundlingItem item = new ProductBundlingItem();
        item.setProductBundlingId(bundlingId);
        item.setCreatedAt(DateUtils.nowWib());
        item.setCreatableId(UserSession.getActiveEmployee(context));
        item.setCreatableType("App\\Employee");
    }

    /**
     * Checks run in order and stop at the first failure, each showing one toast: edit mode without
     * an id, then a blank name (for example "   " trims to empty), then an empty item list. silent
     * true skips only the item check; it does not hide the toasts.
     */
    public boolean validate(boolean silent) {
        if (mode == 2 && bundlingId == null) {
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
            return false;
        }

        if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            DateUtils.showToast(context, "Nama wajib diisi");
            return false;
        }

        // an empty item list is only accepted when explicitly allowed
        if (!silent && items.size() == 0) {
            DateUtils.showToast(context, "Tambahkan item terlebih dahulu");
            return false;
        }

        return true;
    }

    public void persistBundling(boolean silent) {
        if (!validate(silent)) return;
        // Only create mode sets the created fields, so editing keeps the original creator. mode
        // stays 1 after a save, so each later save in the same session stamps them again.
        if (mode == 1) {
            productBundling.setCreatedAt(DateUtils.nowWib());
            productBundling.setCreatableId(UserSession.getActiveEmployee(context));
            productBundling.setCreatableType("App\\Employee");
        }
        productBundling.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        productBundling.setUpdatedAt(DateUtils.nowWib());
        productBundling.setUpdatableId(UserSession.getActiveEmployee(context));
        productBundling.setUpdatableType("App\\Employee");
        // Marked unsynced on every save, whether creating or editing.
        productBundling.setSync(false);
        AppDatabase mDb = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FlagTask(1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Declares no methods; the host only has to implement it to pass the cast in onAttach.
     */
    public interface FormListener {
    }
}
