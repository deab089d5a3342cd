/*
 * Full-screen, non-cancelable dialog that lists report detail items for one product id over a date
 * range, loading them page by page. newInstance packs the arguments into a Bundle, and
 * onCreateView unpacks them, binds views, wires the list to an adapter over the shared items list,
 * and calls refresh to load page zero with clearing. The scroll listener requests further pages
 * when the last row comes into view. Each load shows the progress view and runs a task on the
 * diskIO executor. applyItems merges a list into items, refreshes the adapter, toggles the empty
 * view and hides progress.
 */
package id.beltalia.kasirini.Report.Item;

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

import app.callbacks.CallbackDispatcher;

public class ReportDetailItemFragment extends DialogFragment
        implements ReportActivity.RefreshListener {

    /**
     * Page index that refresh resets to.
     */
    public static final int INITIAL_PAGE = 0;
    /**
     * Backing list handed to the adapter in onCreateView, so changes here appear only after a
     * notifyDataSetChanged call.
     */
    public final ArrayList<DetailItem> items = new ArrayList<>();
    public @BindView(R.id.name)
    TextView tvName;
    public @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    public @BindView(R.id.empty_view)
    View emptyView;
    public ReportDetailAdapter adapter;
    public Context context;
    @BindView(R.id.progress)
    View progress;
    /**
     * Gate for scroll-triggered loading: the scroll listener clears it before requesting a page,
     * so repeated scroll events cannot queue the same page twice.
     */
    public boolean hasMore = true;
    public boolean loading = false;
    /**
     * Page last requested; the scroll listener pre-increments it, so after refresh loads page 0
     * the first scroll load asks for page 1.
     */
    public int page = 0;
    public int timeType;
    public int type;
    public String productId;
    public String name;
    public OffsetDateTime startDate, endDate;
    /**
     * Child and item counts from the layout manager, captured on the most recent downward scroll.
     */
    public int visibleCount, totalCount;
    public Unbinder unbinder;

    /**
     * Arguments go into a Bundle so they survive fragment recreation; both dates must be non-null
     * because they are stored via toString, whose ISO-8601 text OffsetDateTime.parse reads back in
     * onCreateView.
     */
    public static ReportDetailItemFragment newInstance(int timeType, int type,
                                                       String productId, String name, String serial,
                                                       OffsetDateTime startDate, OffsetDateTime endDate) {
        ReportDetailItemFragment instance = new ReportDetailItemFragment();
        Bundle args = new Bundle();
        args.putInt("TIME_TYPE", timeType);
        args.putInt("TYPE", type);
        args.putString("PRODUCT_ID", productId);
        args.putString("NAME", name);
        args.putString("SERIAL", serial);
        args.putString("START_DATE", startDate.toString());
        args.putString("END_DATE", endDate.toString());
        instance.setArguments(args);
        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title and set transparent background
        StaticHelpers.requestDialogFeature(dialog, Window.FEATURE_NO_TITLE)
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // disable action outside dialog box
        dialog.setCancelable(false);
        // DialogFragment applies its own cancelable flag to its dialog, so the flag is set here as
        // well as on the dialog itself.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Lets the window resize when the soft keyboard opens instead of being covered by it.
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
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view references bound in onCreateView; the bound fields are
        // null afterwards, and a second unbind throws.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_detail_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Arguments are read after binding; without them the fields keep their defaults and
        // startDate and endDate stay null.
        Bundle args = getArguments();
        if (args != null) {
            timeType = args.getInt("TIME_TYPE");
            type = args.getInt("TYPE");
            productId = args.getString("PRODUCT_ID");
            name = args.getString("NAME");
            args.getString("SERIAL");
            startDate = OffsetDateTime.parse(args.getString("START_DATE"));
            endDate = OffsetDateTime.parse(args.getString("END_DATE"));
        }
        // The adapter is given the items list itself, so applyItems can update the rows by
        // changing that list in place.
        adapter = new ReportDetailAdapter(items, new CallbackDispatcher(18));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls while no load is flagged can trigger paging.
                if (dy > 0 && !loading) {
                    visibleCount = layoutManager.getChildCount();
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    totalCount = layoutManager.getItemCount();
                    // load the next page once the end of the list is reached
                    if (hasMore &&
                            (visibleCount + firstVisiblePosition) >= totalCount) {
                        // Cleared before loading so later scroll events skip this branch while the
                        // request runs.
                        hasMore = false;
                        // Example: 8 children shown from position 12 with 20 items gives 8 + 12 =
                        // 20 >= 20, so page goes from 0 to 1 and that page is loaded without
                        // clearing.
                        loadPage(++page, false);
                    }
                }
            }
        });
        // Starts the first load; isAdded is already true while the view is being created, so
        // refresh does not return early here.
        refresh();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stretches the dialog window to fill the screen on each resume, once the dialog window
        // exists.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void refresh() {
        // The page index is reset even when the fragment is not attached.
        page = INITIAL_PAGE;
        if (!isAdded()) {
            return;
        }
        // Clears the loading flag so scrolling can page again after a reload.
        loading = false;
        loadPage(page, true);
    }

    /**
     * Shows the progress view, then hands the page number and clear flag to a task run on the
     * diskIO executor; the view must be bound because progress is touched first.
     */
    public void loadPage(final int pageNumber, boolean clear) {
        progress.setVisibility(View.VISIBLE);
        final AppDatabase instance = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportLoadTask2(this,
                instance, pageNumber, clear, 7));
    }

    /**
     * Returns early if the fragment is detached; otherwise it clears first when asked, appends,
     * notifies the adapter, and updates title, empty view and progress. With clear false the old
     * rows stay and the new ones follow them.
     */
    public static void applyItems(ReportDetailItemFragment fragment, boolean clear, List<DetailItem> items) {
        if (!fragment.isAdded())
            return;
        final ArrayList<DetailItem> fragmentItems = fragment.items;
        if (clear) {
            fragmentItems.clear();
            fragment.adapter.notifyDataSetChanged();
        }
        fragmentItems.addAll(items);
        fragment.adapter.notifyDataSetChanged();
        if (fragmentItems.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            // The header title comes from the first item in the list.
            fragment.tvName.setText(fragmentItems.get(0).getName());
            fragment.emptyView.setVisibility(View.GONE);
        }
        // Progress is hidden on every path past the isAdded check, including the empty case.
        fragment.progress.setVisibility(View.GONE);
    }

    /**
     * Sets the given unit on each item of the passed list in place; the fragment's items and the
     * adapter are not touched.
     */
    public void applyUnit(int unit, List<DetailItem> items) {
        for (DetailItem item : items) {
            item.setUnit(unit);
        }
    }
}
