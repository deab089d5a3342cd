/*
 * Shows a full-screen dialog that cannot be cancelled and lists the detail rows of one category
 * for a report period, loaded page by page in the background. newInstance packs the time type,
 * report type, category id and period bounds into the arguments, and onCreateView reads them back,
 * wires the list and a scroll listener that appends pages, then calls refresh(). refresh()
 * restarts at page zero with replacement through loadPage, which hands the work to a
 * ReportLoadTask2 on the disk executor. applyItems merges a loaded page into the shared items list
 * and updates the header, empty view and progress indicator.
 */
package id.beltalia.kasirini.Report.Category;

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
import androidx.annotation.Nullable;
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
import id.beltalia.kasirini.ReportLoadTask2;
import id.beltalia.kasirini.adapter.ReportDetailAdapter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public class ReportDetailCategoryFragment extends DialogFragment implements ReportActivity.RefreshListener {
    public static final int DEFAULT_PAGE = 0;

    @BindView(R.id.name)
    public TextView tvName;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.progress)
    View progress;

    public Context context;

    public ReportDetailAdapter adapter;
    /**
     * The adapter gets this list by reference, so applyItems changes it in place and then notifies
     * the adapter.
     */
    public final ArrayList<DetailItem> items = new ArrayList<>();


    public int type;
    public int timeType;
    public String categoryId;
    public OffsetDateTime startDate;
    public OffsetDateTime endDate;

    /**
     * Infinite-scroll guard: the scroll listener loads the next page only while this is true, and
     * clears it before starting that load.
     */
    public boolean hasMore = true;
    public boolean loading = false;
    public int page = DEFAULT_PAGE;
    public int firstVisiblePosition;
    public int totalItemCount;

    public Unbinder unbinder;

    public ReportDetailCategoryFragment() {
        // Required empty public constructor
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // No title bar and a transparent window background, so only the layout's own drawing
        // shows.
        StaticHelpers.requestDialogFeature(dialog, Window.FEATURE_NO_TITLE).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(false);
        // The fragment's flag is set as well, since DialogFragment copies its own cancelable flag
        // onto the dialog after creating it.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report_detail_item, container, false);
        // ButterKnife builds ReportDetailCategoryFragment_ViewBinding here, filling the view
        // fields and the close button listener; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        Bundle args = getArguments();
        if (args != null) {
            timeType = args.getInt("TIME_TYPE");
            type = args.getInt("TYPE");
            categoryId = args.getString(ARG_CATEGORY_ID);
            args.getString(ARG_NAME);
            args.getString(ARG_SERIAL);
            // The bounds come back from the strings newInstance wrote; a missing or malformed
            // string makes parse throw.
            startDate = OffsetDateTime.parse(args.getString(ARG_START_DATE));
            endDate = OffsetDateTime.parse(args.getString(ARG_END_DATE));
        }

        adapter = new ReportDetailAdapter(items, new CallbackDispatcher(16));
        LinearLayoutManager layoutManager  =new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count, and none while a load is flagged as in progress.
                if (dy > 0 && !loading) { // check for scroll down
                    firstVisiblePosition = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    // Fires when the child count plus the first visible position reaches the item
                    // total: 10 children, first visible position 15 and 25 items give 25 >= 25, so
                    // page is incremented and that page is appended instead of replacing the list.
                    if (hasMore && (firstVisiblePosition  + visibleItemCount  >= totalItemCount)) {
                        hasMore = false;
                        loadPage(++page, false);
                    }
                }
            }
        });
        refresh();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the window size in onResume makes the dialog fill the screen in both directions
        // each time it becomes visible.
        Window window = getDialog().getWindow();
        final WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attrs);
    }

    /**
     * Sets one unit on every given item in place; the adapter is not notified here.
     */
    public void applyUnit(int unit, List<DetailItem> items) {
        for (DetailItem i : items) {
            i.setUnit(unit);
        }

    }

    /**
     * Touches views and the adapter directly, so it has to run on the main thread; it does nothing
     * if the fragment is no longer added.
     */
    public static void applyItems(ReportDetailCategoryFragment fragment, boolean replace, List<DetailItem> newItems) {
        if (!fragment.isAdded()) {
            return;
        }
        ArrayList<DetailItem> items = fragment.items;
        // Replacing clears the old rows first, so a refresh keeps nothing from earlier pages.
        if (replace) {
            items.clear();
            fragment.adapter.notifyDataSetChanged();
        }
        items.addAll(newItems);
        fragment.adapter.notifyDataSetChanged();

        // An empty list shows the empty view; otherwise the header takes the first row's name, or
        // a fixed label when that name is null.
        if (items.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.tvName.setText(items.get(0).getName() == null ? "Tanpa Kategori" : items.get(0).getName());
            fragment.emptyView.setVisibility(View.GONE);
        }

        fragment.progress.setVisibility(View.GONE);
    }

    /**
     * Shows progress, then runs the database read for this page on the disk I/O executor, off the
     * calling thread.
     */
    public void loadPage(int page, boolean replace) {
        progress.setVisibility(View.VISIBLE);
        AppDatabase instance = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportLoadTask2(this, instance, page, replace, 3));
    }

    private static final String ARG_CATEGORY_ID = "CATEGORY_ID";
    private static final String ARG_NAME = "NAME";
    private static final String ARG_SERIAL = "SERIAL";
    private static final String ARG_START_DATE = "START_DATE";
    private static final String ARG_END_DATE = "END_DATE";

    /**
     * The Bundle lets the arguments survive fragment re-creation; the dates are stored with
     * toString, whose ISO-8601 form OffsetDateTime.parse reads back in onCreateView.
     */
    public static ReportDetailCategoryFragment newInstance(int timeType, int type, String categoryId,
                                                           String name, String serial, OffsetDateTime startDate, OffsetDateTime endDate) {
        ReportDetailCategoryFragment fragment = new ReportDetailCategoryFragment();
        Bundle args = new Bundle();
        args.putInt("TIME_TYPE", timeType);
        args.putInt("TYPE", type);
        args.putString(ARG_CATEGORY_ID, categoryId);
        args.putString(ARG_NAME, name);
        args.putString(ARG_SERIAL, serial);
        args.putString(ARG_START_DATE, startDate.toString());
        args.putString(ARG_END_DATE, endDate.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.close_button)
    public void close() {
        dismiss();
    }

    @Override
    public void refresh() {
        // page resets even when the fragment is not added, so later scroll loads count again from
        // page zero.
        page = DEFAULT_PAGE;
        if (!isAdded()) {
            return;
        }

        // Clears the loading flag so scrolling is not blocked, then reloads page zero and replaces
        // the rows.
        loading = false;
        loadPage(page, true);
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
