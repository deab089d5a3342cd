/*
 * Shows a paged stock report for a single ingredient or product in a full-screen dialog that only
 * its close button can dismiss. newInstance packs the filters, including ingredient stock id,
 * product id and name, into the arguments bundle. onCreateView reads them back, builds the list
 * and scroll listener, and calls refresh to load page 0. loadPage shows progress and runs a
 * ReportTaskRunner on the diskIO executor. showItems merges each page into the shared items list
 * and hides progress. Scrolling to the end requests the next page while hasNextPage is set.
 */
package id.beltalia.kasirini.Report.ItemStock;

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

import androidx.annotation.NonNull;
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

public class ReportDetailItemStockItemFragment extends DialogFragment implements ReportActivity.RefreshListener {
    /**
     * Page number that refresh restarts from; each scroll-triggered load then raises page by one.
     */
    public static final int INITIAL_OFFSET = 0;
    public OffsetDateTime endDate;
    public Context context;
    @BindView(R.id.name) public TextView tvName;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.progress) View progress;
    public Unbinder unbinder;
    public ReportDetailAdapter adapter;
    public OffsetDateTime startDate;
    public int timeType;
    public int type;
    /**
     * Filters read from the arguments in onCreateView; they stay null when no arguments were set.
     */
    public String ingredientStockId;
    public String productId;
    public String name;
    /**
     * Backing list shared with the adapter; it is only changed in place, so the adapter always
     * sees this same instance.
     */
    public final ArrayList<DetailItem> items = new ArrayList<>();
    /**
     * Scratch values written by the scroll listener; despite its name, firstVisibleItem holds the
     * layout manager's child count.
     */
    public int firstVisibleItem;
    public int totalItemCount;
    /**
     * Cleared just before a next-page request, so further scrolling cannot queue the same page
     * again.
     */
    public boolean hasNextPage = true;
    /**
     * While true, the scroll listener does nothing; refresh sets it back to false.
     */
    public boolean loading = false;
    public int page = 0;

    /**
     * Merges one loaded page into the list, and does nothing once the fragment is no longer added.
     * On a refresh the list is cleared first, so page 0 replaces the old rows. The title is the
     * first row's name, or "Tanpa Kategori" when that name is null, not the name argument. An
     * empty result shows emptyView and keeps the previous title. Progress is hidden either way.
     */
    public static void showItems(ReportDetailItemStockItemFragment fragment, boolean isRefresh, List<DetailItem> detailItemList) {
        if (fragment.isAdded()) {
            ArrayList<DetailItem> detailItems = fragment.items;
            if (isRefresh) {
                detailItems.clear();
                fragment.adapter.notifyDataSetChanged();
            }

            detailItems.addAll(detailItemList);
            fragment.adapter.notifyDataSetChanged();

            if (detailItems.size() == 0) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.tvName.setText(detailItems.get(0).getName() != null ? detailItems.get(0).getName() : "Tanpa Kategori");
                fragment.emptyView.setVisibility(View.GONE);
            }
            fragment.progress.setVisibility(View.GONE);
        }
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
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_report_detail_item, container, false);
        unbinder = ButterKnife.bind(this, v);

        // Fetch arguments from bundle
        Bundle args = getArguments();
        // Without arguments, the ids and name stay null and the dates stay null.
        if (args != null) {
            timeType = args.getInt("TIME_TYPE");
            type = args.getInt("TYPE");
            ingredientStockId = args.getString("INGREDIENT_STOCK_ID");
            productId = args.getString("PRODUCT_ID");
            name = args.getString("NAME");
            // SERIAL is read, but its value is discarded.
            args.getString("SERIAL");
            // Parses the strings that newInstance wrote with OffsetDateTime.toString.
            startDate = OffsetDateTime.parse(args.getString("START_DATE"));
            endDate = OffsetDateTime.parse(args.getString("END_DATE"));
        }
        // Row clicks are ignored because the listener body is empty.
        adapter = new ReportDetailAdapter(items, new ReportDetailAdapter.ReportDetailListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // check for scroll down
                if (dy > 0) {

                    // Only downward scrolls can trigger paging, and none while loading is true.
                    if (loading)
                        return;

                    firstVisibleItem = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    // The child count plus the first visible position reaching the item count
                    // means the last row is in view. Example: 5 rows attached, first visible
                    // position 12, 17 items gives 5 + 12 = 17 >= 17. So page goes from 0 to 1, and
                    // page 1 is loaded as an append.
                    if (hasNextPage && (firstVisibleItem + visibleItemCount >= totalItemCount)) {
                        hasNextPage = false;
                        loadPage(++page, false);
                    }
                }
            }
        });
        // Loads page 0 as a refresh; the fragment is added by now, so refresh does not return
        // early.
        refresh();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Make the dialog fill the screen
        Window window = getDialog().getWindow();
        // The window attributes are set in onResume, once the dialog window exists; MATCH_PARENT
        // width and height make the dialog full screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width =  ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(lp);
    }

    /**
     * Sets the same unit on every given item in place; the list itself is not changed.
     */
    public final void applyUnit(int unit, List<DetailItem> items) {
        for (DetailItem item : items) item.setUnit(unit);
    }

    /**
     * Shows progress, then hands this fragment, the page number and the refresh flag to a
     * ReportTaskRunner on the diskIO executor. This differs from ReportDetailItemStockFragment,
     * which uses ReportLoadTask. Progress stays up until showItems hides it.
     */
    public void loadPage(int currentPage, boolean isRefresh) {
        progress.setVisibility(View.VISIBLE);
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner(this, db, currentPage, isRefresh, 15));
    }

    /**
     * Stores every filter in the arguments bundle so it survives fragment re-creation; dates are
     * stored as toString strings and parsed back in onCreateView.
     */
    public static ReportDetailItemStockItemFragment newInstance(
            int timeType,
            int type,
            String ingredientStockId,
            String productId,
            String name,
            String serial,
            OffsetDateTime startDate,
            OffsetDateTime endDate) {
        ReportDetailItemStockItemFragment fragment = new ReportDetailItemStockItemFragment();
        Bundle args = new Bundle();
        args.putInt("TIME_TYPE", timeType);
        args.putInt("TYPE", type);
        args.putString("INGREDIENT_STOCK_ID", ingredientStockId);
        args.putString("PRODUCT_ID", productId);
        args.putString("NAME", name);
        args.putString("SERIAL", serial);
        args.putString("START_DATE", startDate.toString());
        args.putString("END_DATE", endDate.toString());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dismisses the dialog; Back and outside taps cannot, so this is the only way to close it.
     */
    @OnClick(R.id.close_button) public void close() {
        this.dismiss();
    }

    @Override
    public void refresh()   {
        // page is reset before the isAdded check, so even a skipped refresh leaves the next load
        // at page 0.
        page = INITIAL_OFFSET;
        if (!isAdded())
            return;
        loading = false;
        // start fresh
        loadPage(page, true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Used for the database lookup and the divider; onAttach precedes onCreateView, so it is
        // set before the list is built.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView when the view is torn down.
        unbinder.unbind();
    }
}
