/*
 * A full-screen dialog that cannot be cancelled and shows a paged list of report detail rows for
 * one ingredient stock and product over a date range. newInstance packs the parameters into the
 * arguments. onCreateView binds the views, restores those parameters, attaches an adapter over the
 * shared items list and calls refresh to load page zero. loadPage shows the progress view and
 * queues a ReportTaskRunner on the disk IO executor. updateItems merges a loaded list into items,
 * notifies the adapter and switches the empty and progress views. Scrolling down near the end
 * requests the next page, but only while hasMore is set.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.StaticHelpers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.adapter.ReportDetailAdapter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.CallbackDispatcher;

public class ReportDetailIngredientStockItemFragment extends DialogFragment implements ReportActivity.RefreshListener {
    /**
     * Index of the first page; refresh resets page to this value and loads it with init set.
     */
    public static final int DEFAULT_PAGE = 0;

    public Unbinder unbinder;
    @BindView(R.id.name)
    public TextView tvName;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.empty_view)
    public View emptyView;

    /**
     * These are restored from the arguments in onCreateView before the first load starts;
     * startDate and endDate stay null when there are no arguments.
     */
    public int timeType;
    public OffsetDateTime startDate;
    public OffsetDateTime endDate;
    public String ingredientStockId;
    public String productId;
    /**
     * Holds the name passed in; the header text comes from the first loaded row instead.
     */
    public String name;
    public int type;

    /**
     * Rows behind the list; this same list is handed to the adapter, and updateItems clears it or
     * appends to it and then notifies the adapter.
     */
    public final ArrayList<DetailItem> items = new ArrayList<>();
    public ReportDetailAdapter adapter;

    /**
     * Scratch values from the last downward scroll; firstVisibleItem holds the layout manager's
     * child count, not a position.
     */
    public int firstVisibleItem, totalItemCount;
    /**
     * hasMore gates the load that scrolling triggers and is cleared as soon as one starts; refresh
     * sets isLoading back to false.
     */
    public boolean hasMore = true, isLoading= false;
    /**
     * Last page requested; it is incremented before each load that scrolling triggers.
     */
    public int page = DEFAULT_PAGE;

    /**
     * Host context captured in onAttach, then used for the divider decoration and the database
     * lookup.
     */
    public Context context;

    public ReportDetailIngredientStockItemFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the parameters in the arguments Bundle so they survive recreation of the fragment.
     * start and end are stored as their ISO-8601 toString form and parsed back with
     * OffsetDateTime.parse in onCreateView, so both must be non-null here.
     */
    public static ReportDetailIngredientStockItemFragment newInstance(int time, int type, String id, String prodId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        ReportDetailIngredientStockItemFragment fragment = new ReportDetailIngredientStockItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("NAME", name);
        bundle.putInt("TIME_TYPE", time);
        bundle.putString("INGREDIENT_STOCK_ID", id);
        bundle.putString("PRODUCT_ID", prodId);
        bundle.putString("SERIAL", serial);
        bundle.putString("START_DATE", start.toString());
        bundle.putString("END_DATE", end.toString());
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = StaticHelpers.requestDialogFeature(dialog, Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding must come first, because it fills recyclerView, progress and the other view
        // fields that the code below and loadPage use.
        final View view = inflater.inflate(R.layout.fragment_report_detail_item, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle args = getArguments();
        if (args != null) {
            timeType = args.getInt("TIME_TYPE");
            type = args.getInt("TYPE");
            ingredientStockId = args.getString("INGREDIENT_STOCK_ID");
            productId = args.getString("PRODUCT_ID");
            name = args.getString("NAME");
            args.getString("SERIAL");
            startDate = OffsetDateTime.parse(args.getString("START_DATE"));
            endDate = OffsetDateTime.parse(args.getString("END_DATE"));
        }

        adapter = new ReportDetailAdapter(items, new CallbackDispatcher(19));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !isLoading) {
                    firstVisibleItem = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int visibleThreshold = layoutManager.findFirstVisibleItemPosition();

                    // End has been reached, Load more
                    if (hasMore) {
                        if (firstVisibleItem + visibleThreshold >= totalItemCount) {
                            // Cleared before loading so that further scroll events cannot start
                            // the same page again.
                            hasMore = false;

                            loadPage(++page, false);
                        }
                    }
                }
            }
        });

        // Starts loading page zero only after the adapter and the scroll listener are in place.
        refresh();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates the dimensions for full screen
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow()
                .getAttributes();
        layoutParams.width  = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow()
                .setAttributes((android.view.WindowManager.LayoutParams) layoutParams);
    }

    /**
     * Sets the given unit value on every item of the list, in place.
     */
    public void applyUnit(int i, List<DetailItem> list) {
        for (DetailItem item : list) {
            item.setUnit(i);
        }
    }

    /**
     * Shows the progress view, then hands the query to the disk IO executor as a ReportTaskRunner
     * carrying this fragment, the database, the page number and the init flag. It returns without
     * waiting for the result.
     */
    public void loadPage(final int p, boolean init) {
        progress.setVisibility(View.VISIBLE);

        // query the local database in the background
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner(this, database, p, init, 8));
    }

    /**
     * Merges a loaded page into the list and does nothing once the fragment is no longer added, so
     * late results touch no views. With removeAllItems, as for a first load, the old rows are
     * dropped first. Example: a first load with an empty list shows the empty view, while a later
     * empty page keeps the earlier rows and just hides the progress view.
     */
    public static void updateItems(final ReportDetailIngredientStockItemFragment inst, final boolean removeAllItems, List<DetailItem> list) {
        if (inst.isAdded()) {
            ArrayList<DetailItem> currentItems = inst.items;

            if (removeAllItems) {
                currentItems.clear();
                inst.adapter.notifyDataSetChanged();
            }

            // append the loaded items to the current ones

            currentItems.addAll(list);

            inst.adapter.notifyDataSetChanged();

            if (currentItems.size() == 0) {
                inst.emptyView.setVisibility(View.VISIBLE);
            } else {
                // The header takes the first row's name, or a fixed fallback label when that name
                // is null.
                inst.tvName.setText(currentItems.get(0).getName() == null ? "Tanpa Kategori" : currentItems.get(0).getName());
                inst.emptyView.setVisibility(View.GONE);
            }

            inst.progress.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.close_button)
    public void close() {
        dismiss();
    }

    @Override
    public void refresh() {
        final int currentPage = page = DEFAULT_PAGE;

        if (!isAdded())
            return;

        isLoading = false;

        loadPage(currentPage, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
