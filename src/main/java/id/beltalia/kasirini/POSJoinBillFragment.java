/*
 * A dialog listing transactions, for joining the current bill to one of them, with pull-to-refresh
 * and a toolbar back arrow. onAttach keeps the context and casts the host to JoinBillListener.
 * onCreateView then binds the views, sets up the toolbar and builds the adapter over the items
 * list. The list instance is final and is the one handed to the adapter. Every onResume sizes the
 * window and calls loadData, which shows the refresh spinner and queues the load on the disk
 * executor. Views are unbound in onDestroyView.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.JoinBillListAdapter;
import id.beltalia.kasirini.model.relation.TransactionAndItem;

import java.util.ArrayList;

public class POSJoinBillFragment extends DialogFragment {

    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_MODE = 0;

    public Context context;
    public Unbinder unbinder;

    public JoinBillListAdapter adapter;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;

    /**
     * Never reassigned, so the adapter built in onCreateView keeps working on this same list
     * instance.
     */
    public final ArrayList<TransactionAndItem> items = new ArrayList<>();

    public JoinBillListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pos_join_bill, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The title and back arrow are set in code on the bound toolbar.
        toolbar.setTitle("Gabung Dengan Transaksi:");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(24, this));

        // Item events from the adapter go to a dispatcher bound to this fragment.
        adapter = new JoinBillListAdapter(items, new ListenerDispatcher2(13, this));
        RecyclerView.LayoutManager verticalLayoutManager = new LinearLayoutManager(context);
        // A vertical linear layout shows one transaction per row.
        recyclerView.setLayoutManager(verticalLayoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        // Pull gestures are handed to a listener bound to this fragment.
        swipeContainer.setOnRefreshListener(new AdapterItemClickListener(13, this));
        // SwipeRefreshLayout cycles these four colors while the spinner turns.
        swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Full width on phones, fixed width on tablets
        WindowManager.LayoutParams attributes;
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            attributes = getDialog().getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            attributes = getDialog().getWindow().getAttributes();
            attributes.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        getDialog().getWindow().setAttributes(attributes);
        // Reloading on each resume refreshes the list whenever the dialog comes back to the
        // foreground.
        loadData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException unless the host activity implements JoinBillListener.
        listener = (JoinBillListener) context;
    }

    public void loadData(){
        // swipeContainer is null before onCreateView and after unbind, so the spinner is shown
        // only while the views are bound.
        if(swipeContainer != null)
            swipeContainer.setRefreshing(true);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The load runs on the disk executor so database access stays off the main thread.
        AppExecutors.getInstance().diskIO.execute(new FragmentTaskRunner(this, appDatabase, 3));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the five bound view fields, and a second unbind throws.
        unbinder.unbind();
    }

    /**
     * The host must implement this, since onAttach casts the context to it.
     */
    public interface JoinBillListener {
        public void onJoinRequested();
    }
}
