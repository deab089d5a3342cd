/*
 * Fragment that lists the receipt-print configurations for one print trigger type and lets the
 * user ask for a new one. onAttach stores the host Context and casts it to PrintListCallback.
 * onCreateView binds the views and builds the adapter over the shared items list. onStart reads
 * the type argument, sets the matching title and calls refresh. refresh first shows local rows
 * through loadItems and then starts a sync that calls loadItems again on each sync event.
 * loadItems queries on the disk executor and applies the result on the main thread.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import Util.UserSession;
import app.dispatch2.ActionDispatcher;
import id.beltalia.kasirini.adapter.SettingReceiptPrintAdapter;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;

public class SettingReceiptPrintListFragment extends Fragment {

    public static final int DEFAULT_CODE = 0;

    /**
     * The adapter is built over this same list instance, so loadItems refills it in place instead
     * of replacing it.
     */
    public final ArrayList<ReceiptPrintItemWithRelation> items = new ArrayList<>();
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public Unbinder unbinder;
    public Context context;
    public SettingReceiptPrintAdapter adapter;

    /**
     * Set in onAttach by casting the host; a host that does not implement PrintListCallback fails
     * there with ClassCastException.
     */
    public PrintListCallback listener;

    /**
     * Read from the TYPE argument in onStart. It stays 0 until then, and it is also used as the
     * filter in loadItems.
     */
    public int type;

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_receipt_print_list, container, false);
        // Binding fills coordinatorLayout, recyclerView, swipeContainer, emptyView, tvTitle and
        // toolbar; they are null again after onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("");
        // On tablets no back icon is set, though the navigation listener below is still installed.
        if (!getResources().getBoolean(R.bool.is_tablet))
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity != null) {
                // popBackStack is not allowed once the FragmentManager has saved its state, so in
                // that case the back action goes through the activity instead.
                if (activity.getSupportFragmentManager().isStateSaved()) {
                    activity.onBackPressed();
                } else {
                    activity.getSupportFragmentManager().popBackStack();
                }
            }
        });
        adapter = new SettingReceiptPrintAdapter(items, new ActionDispatcher(23, this));
        // context was set in onAttach, which the fragment lifecycle runs before onCreateView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        // A pull-to-refresh gesture runs the same local reload and sync as onStart.
        swipeContainer.setOnRefreshListener(this::refresh);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Bundle args = getArguments();
        // Without arguments no title is set and nothing is loaded.
        if (args != null) {
            // getInt returns 0 when TYPE is missing. Types 1 to 4 match the menu fragment's
            // buttons, and any other value leaves the empty toolbar title set in onCreateView.
            type = args.getInt("TYPE");
            // Title and description depend on the print trigger type
            switch (type) {
                case 1:
                    toolbar.setTitle("Pesanan Baru");
                    tvTitle.setText("Pesanan baru akan dicetak ketika pesanan disimpan atau ketika dibayar (jika belum dicetak)");
                    break;
                case 2:
                    toolbar.setTitle("Perubahan / Pembatalan Pesanan");
                    tvTitle.setText("Perubahan / pembatalan pesanan akan dicetak ketika pesanan disimpan atau ketika dibayar (jika belum dicetak)");
                    break;
                case 3:
                    toolbar.setTitle("Pesanan Terbayar");
                    tvTitle.setText("Nota akan dicetak ketika pesanan telah dibayar");
                    break;
                case 4:
                    toolbar.setTitle("Retur Item");
                    tvTitle.setText("Nota akan dicetak ketika ada item yang diretur / dikembalikan");
                    break;
            }
            // Runs on every onStart, so returning to this screen reloads and re-syncs the list.
            refresh();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        listener = (PrintListCallback) context;
    }


    /**
     * Builds the list in two hops: the Room query and copy run on diskIO, then the UI update is
     * posted to mainThread. Each call replaces the whole contents, so overlapping calls leave the
     * result of whichever finishes last.
     */
    public final void loadItems() {
        AppDatabase mDb = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(() -> {
            ArrayList<ReceiptPrintItemWithRelation> items = new ArrayList<>(
                    mDb.receiptPrintDao().getByTransactionId(UserSession.getCashierSerial(context), type));
            AppExecutors.getInstance().mainThread.execute(() -> {
                if (emptyView == null) return; // the list was left (its view unbound) before a sync step answered
                this.items.clear();
                this.items.addAll(items);
                adapter.notifyDataSetChanged();
                if (items.isEmpty())
                    emptyView.setVisibility(View.VISIBLE);
                else
                    emptyView.setVisibility(View.GONE);
                // This also stops the spinner that refresh turned on, whether the result is empty
                // or not.
                swipeContainer.setRefreshing(false);
            });
        });
    }

    /**
     * The list is reloaded once right away from local data and then again after each synced table,
     * on error and on completion. For example, a sync of the single table here triggers up to
     * three loads: the initial one, onTableSynced and onComplete.
     */
    public final void refresh() {
        // The null check covers calls made while no view is bound.
        if (swipeContainer != null)
            swipeContainer.setRefreshing(true);
        loadItems();
        SyncManager.startSyncDefault(new ReceiptPrintTypeList(), context, coordinatorLayout, new SyncManager.SyncCallback() {
            @Override
            public final void onProgress(double progress) {
            }

            @Override
            public final void onTableSynced(String table, boolean hasUpdate) {
                loadItems();
            }

            @Override
            public final void onError() {
                loadItems();
            }

            @Override
            public final void onComplete() {
                loadItems();
            }
        }, true);
    }

    @OnClick(R.id.create_print_fab)
    public void openCreatePrintForm() {
        // The current trigger type is passed on so the host can open a form for that same type.
        listener.onCreatePrintForm(type);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the bindings makes emptyView null, which pending loadItems callbacks check
        // before touching views.
        unbinder.unbind();
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    /**
     * Must be implemented by the host activity, since onAttach casts the Context to this type.
     */
    public interface PrintListCallback {
        void onCreatePrintForm(int type);
        void onReceiptPrintSelected(String id, int type);
    }
}
