/*
 * Shows report detail items for one sales type and product over a date range as a paged list, in a
 * full-screen dialog that back presses and outside touches cannot cancel. newInstance stores the
 * filters as arguments. onCreateView restores them, builds the list with its adapter and a scroll
 * listener, then calls refresh to load page zero. loadPage shows progress and queues a
 * ReportLoadTask on the disk IO executor. applyItems merges a batch into the items list behind the
 * adapter and sets the header, the empty view and progress. The scroll listener, refresh and
 * loadPage share the page, hasMore and loading fields.
 */
package id.beltalia.kasirini.Report.Salestype;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.StaticHelpers;

import android.app.Dialog;
import android.content.Context;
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

import app.callbacks.CallbackDispatcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportLoadTask;
import id.beltalia.kasirini.adapter.ReportDetailAdapter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public class ReportDetailSalesTypeItemFragment extends DialogFragment implements ReportActivity.RefreshListener {
    public static final int FIRST_PAGE = 0;
    public int type;
    public int timeType;
    public String salesTypeId;
    public String productId;
    public String name;
    public Context context;
    public ReportDetailAdapter adapter;
    public final ArrayList<DetailItem> items = new ArrayList<>();
    public Unbinder unbinder;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.name)
    public TextView tvName;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.progress)
    View progress;
    public int totalCount;
    public OffsetDateTime startDate;
    public OffsetDateTime endDate;
    /**
     * Receives the layout manager's child count, not a position; the scroll listener adds the
     * first visible position to it.
     */
    public int firstVisible;
    /**
     * Cleared by the scroll listener when it asks for the next page, so further scroll events do
     * not ask again.
     */
    public boolean hasMore = true;
    /**
     * The scroll listener bails out early while this is true; refresh resets it to false.
     */
    public boolean loading = false;
    /**
     * Zero-based index of the last page asked for; the scroll listener increments it and refresh
     * sets it back to FIRST_PAGE.
     */
    public int page = FIRST_PAGE;

    /**
     * startDate and endDate must be non-null, since toString is called on them.
     * OffsetDateTime.parse in onCreateView turns the ISO-8601 text back into values, and these
     * keys must match the ones read there.
     */
    public static ReportDetailSalesTypeItemFragment newInstance(int timeType, int type, String salesTypeId, String productId, String name, String serial
            , OffsetDateTime startDate, OffsetDateTime endDate) {
        ReportDetailSalesTypeItemFragment fragment = new ReportDetailSalesTypeItemFragment();
        Bundle args = new Bundle();
        args.putInt("TIME_TYPE", timeType);
        args.putInt("TYPE", type);
        args.putString("SALES_TYPE_ID", salesTypeId);
        args.putString("PRODUCT_ID", productId);
        args.putString("NAME", name);
        args.putString("SERIAL", serial);
        args.putString("START_DATE", startDate.toString());
        args.putString("END_DATE", endDate.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public  Dialog onCreateDialog(Bundle savedInstance)
    {
        Dialog dialog = super.onCreateDialog(savedInstance);
        Window window = StaticHelpers.requestDialogFeature(dialog, Window.FEATURE_NO_TITLE);
        // Colour 0 is fully transparent, leaving only the layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // The dialog and the fragment are both non-cancelable, so neither the back key nor a touch
        // outside closes it; close is the way out provided here.
        dialog.setCancelable(false);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @OnClick(R.id.close_button)
    public void close() {
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // AppDatabase.getInstance and the divider decoration need this; onAttach runs before
        // onCreateView in the fragment lifecycle.
        this.context = context;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_detail_item, container, false);
        // Must run before recyclerView, tvName, emptyView or progress are used, since they are
        // null until bound; onDestroyView releases this unbinder.
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // With no arguments every filter keeps its default and both dates remain null.
        if (bundle != null) {
            timeType = bundle.getInt("TIME_TYPE");
            type = bundle.getInt("TYPE");
            salesTypeId = bundle.getString("SALES_TYPE_ID");
            productId = bundle.getString("PRODUCT_ID");
            // name is stored but not shown by this class; the header comes from the loaded items
            // in applyItems.
            name = bundle.getString("NAME");
            // The SERIAL value is read and discarded.
            bundle.getString("SERIAL");
            startDate = OffsetDateTime.parse(bundle.getString("START_DATE"));
            endDate = OffsetDateTime.parse(bundle.getString("END_DATE"));
        }

        adapter = new ReportDetailAdapter(items, new CallbackDispatcher(20));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // check for scroll down
                if (dy > 0) {
                    if (loading)
                        return;
                    firstVisible = layoutManager.getChildCount();
                    totalCount = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    // Adding child count to the first visible position estimates the position
                    // after the last visible row. For example, 8 rows attached from position 12,
                    // with 20 items in total, gives 8 + 12 = 20 >= 20, which triggers the next
                    // page.
                    int lastVisibleItem = firstVisible + visibleItemCount;
                    if (hasMore && lastVisibleItem >= totalCount) {
                        // Clearing hasMore first keeps the following scroll callbacks from
                        // requesting the same page again.
                        hasMore = false;
                        page += 1;
                        loadPage(page, false);
                    }
                }
            }
        });
        // Starts page zero at once, so the list fills before any scrolling.
        refresh();
        return view;
    }

    @Override
    public void refresh() {
        // The page resets before the isAdded check, so even when the load is skipped a later
        // scroll asks for page 1.
        page = FIRST_PAGE;
        if (!isAdded()) {
            return;
        }
        loading = false;
        loadPage(page, true);
    }

    public void loadPage(int page, boolean refresh)
    {
        // Stays visible until applyItems hides it.
        progress.setVisibility(View.VISIBLE);

        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors executor = AppExecutors.getInstance();
        // Runs the query off the main thread on the disk IO executor; the task is given this
        // fragment plus the page and the refresh flag.
        executor.diskIO.execute(new ReportLoadTask(ReportDetailSalesTypeItemFragment.this, db, page, refresh, 18));
    }

    /**
     * Must be called on the main thread because it changes views and notifies the adapter. If the
     * fragment is no longer added nothing changes, and progress stays visible. clear drops the old
     * rows first, so a refresh replaces the list and later pages append: 15 rows plus 15 more
     * gives 30, or 15 after a clear.
     */
    public static void applyItems(ReportDetailSalesTypeItemFragment fragment, boolean clear, List<DetailItem> items) {
        if (fragment.isAdded()) {
            ArrayList<DetailItem> finalItems = fragment.items;
            if (clear) {
                finalItems.clear();
                fragment.adapter.notifyDataSetChanged();

            }
            finalItems.addAll(items);
            fragment.adapter.notifyDataSetChanged();
            // The test counts every row held, so an empty later batch leaves earlier rows in place
            // and keeps the empty view hidden.
            if (finalItems.size() == 0) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                // The header uses the first row's name, or a fixed fallback label when that name
                // is null.
                fragment.tvName.setText(finalItems.get(0).getName() == null ? "Tanpa Kategori" : finalItems.get(0).getName());
                fragment.emptyView.setVisibility(View.GONE);
            }
            fragment.progress.setVisibility(View.GONE);
        }
    }

    /**
     * Gives each item of the list the same unit, in place; an empty list is left untouched.
     */
    public void assignUnit(int unit, List<DetailItem> list) {
        for (DetailItem item : list) {
            item.setUnit(unit);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing is redone on each resume so the window fills the screen; the cast is valid
        // because a Window's attributes are WindowManager.LayoutParams.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow()
                .setAttributes((android.view.WindowManager.LayoutParams) params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null and must not be used; unbinding twice throws
        // IllegalStateException.
        unbinder.unbind();
    }

}
