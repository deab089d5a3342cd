/*
 * Shows a full-screen dialog that cannot be cancelled by back or outside touch, listing report
 * detail items for one payment method and date range, loaded page by page. newInstance packs the
 * arguments into a Bundle, and onCreateView reads them back, sets up the RecyclerView and its
 * scroll listener, then calls refresh to load page 0. loadPage shows the progress view and hands a
 * ReportLoadTask, holding this fragment, to the disk executor. updateItems is the static entry
 * point that merges a result list into the shared items list and updates the adapter, empty view
 * and title. The page counter and the hasMore/loading flags coordinate the scroll listener with
 * refresh.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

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

import app.eventstore.AppInitCallbacks;

import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportLoadTask;
import id.beltalia.kasirini.adapter.ReportDetailAdapter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public class ReportDetailPaymentMethodFragment extends DialogFragment implements ReportActivity.RefreshListener {

    /**
     * Page number refresh resets to, so a reload always starts from the first page.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.name)
    public TextView tvName;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    public View emptyView;

    @BindView(R.id.progress)
    View progress;

    public Unbinder unbinder;

    public ReportDetailAdapter adapter;
    /**
     * Backing list given to the adapter and mutated in place by updateItems, so the adapter only
     * sees changes after notifyDataSetChanged.
     */
    public final ArrayList<DetailItem> items = new ArrayList<>();
    /**
     * Cleared by the scroll listener just before it requests the next page, so repeated scroll
     * events do not request the same page twice.
     */
    public boolean hasMore = true;
    public boolean loading = false;
    /**
     * Last page requested: the scroll listener pre-increments it, and refresh sets it back to
     * DEFAULT_VALUE.
     */
    public int page = 0;
    public int timeType;
    public int type;
    public String paymentMethodId;
    public OffsetDateTime startDate;
    public OffsetDateTime endDate;
    /**
     * Set by the scroll listener to the layout manager's current child count.
     */
    public int firstVisibleItem;
    public int totalItemCount;
    /**
     * Host context captured in onAttach, which runs before onCreateView, so the divider decoration
     * and database lookup receive it set.
     */
    public Context context;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The helper returns a Window, which gets a transparent background so only the inflated
        // layout draws.
        Window window = StaticHelpers.requestDialogFeature(dialog, Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both the dialog and the fragment are made non-cancelable and outside touches are
        // ignored, leaving close() as the way this code dismisses it.
        dialog.setCancelable(false);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window refToWindow = dialog.getWindow();
        // ADJUST_RESIZE makes the window shrink when the soft keyboard appears instead of being
        // covered by it.
        refToWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_detail_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Arguments come from newInstance; without a Bundle every field keeps its default and
        // startDate and endDate stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.timeType = bundle.getInt("TIME_TYPE");
            this.type = bundle.getInt("TYPE");
            this.paymentMethodId = bundle.getString("PAYMENT_METHOD_ID");
            String name = bundle.getString("NAME");
            String serial = bundle.getString("SERIAL");
            // Dates travel as ISO-8601 text and are parsed back here; a missing key hands parse a
            // null, which throws.
            this.startDate = OffsetDateTime.parse(bundle.getString("START_DATE"));
            this.endDate = OffsetDateTime.parse(bundle.getString("END_DATE"));
        }
        adapter = new ReportDetailAdapter(items, new AppInitCallbacks(16));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);

        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger loading more.
                if (dy <= 0) {
                    return;
                }
                if (loading) {
                    return; // already loading.
                }
                firstVisibleItem = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                // Child count plus first visible position reaching the item count means the last
                // row is on screen. For example, 10 children from position 40 with 50 items gives
                // 50 >= 50, so page goes from 0 to 1 and is appended without clearing.
                if (hasMore && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    hasMore = false;
                    loadPage(++page, false);
                }
            }
        });

        // Runs after the adapter is attached, so the first page of results has a list to land in.
        refresh();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume because the dialog window exists by then; MATCH_PARENT in both
        // directions makes the dialog fill the screen.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public final void loadPage(int page, boolean clear) {
        // Progress stays visible until updateItems hides it.
        progress.setVisibility(View.VISIBLE);

        AppDatabase mDB = AppDatabase.getInstance(context);
        // The query runs on the disk executor, off the main thread, and carries the page, the
        // clear flag and this fragment as its target.
        AppExecutors.getInstance().diskIO.execute(new ReportLoadTask(this, mDB, page, clear, 19));
    }

    public static ReportDetailPaymentMethodFragment newInstance(int timeType, int type, String paymentMethodId, String productName, String productSerial, OffsetDateTime startDate, OffsetDateTime endDate) {
        ReportDetailPaymentMethodFragment myFragment = new ReportDetailPaymentMethodFragment();

        Bundle args = new Bundle();
        args.putInt("TIME_TYPE", timeType);
        args.putInt("TYPE", type);
        args.putString("PAYMENT_METHOD_ID", paymentMethodId);
        args.putString("NAME", productName);
        args.putString("SERIAL", productSerial);
        // OffsetDateTime.toString gives ISO-8601 text that onCreateView parses back; a null date
        // throws here.
        args.putString("START_DATE", startDate.toString());
        args.putString("END_DATE", endDate.toString());
        myFragment.setArguments(args);

        return myFragment;
    }

    @OnClick(R.id.close_button)
    public void close() {
        dismiss();
    }

    @Override
    public void refresh() {
        // page is reset before the attached check, so it resets even when no load follows.
        page = DEFAULT_VALUE;
        if (!isAdded()) return;

        loading = false;
        // clear=true makes updateItems empty the list before adding this first page.
        loadPage(page, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public static void updateItems(ReportDetailPaymentMethodFragment fragment, boolean clear, final List<DetailItem> items) {
        // Results that arrive after the fragment is detached are dropped, since its views may
        // already be unbound.
        if (!fragment.isAdded())
            return;
        if (clear){
            fragment.items.clear();
            fragment.adapter.notifyDataSetChanged();
        }
        // New items go after existing ones, so each later page extends the list.
        fragment.items.addAll(items);
        fragment.adapter.notifyDataSetChanged();
        if (fragment.items.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            // The title takes the first item's name, or a fixed label when that name is null; with
            // an empty list the title is left unchanged.
            fragment.tvName.setText(fragment.items.get(0).getName() == null ? "Tunai" : fragment.items.get(0).getName());
            fragment.emptyView.setVisibility(View.GONE);
        }
        // Progress is hidden on every attached path, empty or not.
        fragment.progress.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which nulls the view fields; unbinding twice throws.
        unbinder.unbind();
    }

    /**
     * Stamps the same unit value on every item of the given list, changing the items in place.
     */
    public final void setUnitForItems(int units, List<DetailItem> dataList) {
        for (DetailItem t : dataList) {
            t.setUnit(units);
        }
    }
}
