/*
 * Shows a full-screen dialog that cannot be cancelled by back or outside touch, listing report
 * detail items for one payment method and one product within a date range, loaded page by page.
 * newInstance packs the arguments, and onCreateView reads them back, wires the RecyclerView with a
 * scroll listener for further pages and calls refresh to load page 0. loadPage shows progress and
 * hands a ReportTaskRunner, holding this fragment, to the disk executor. updateItems is the static
 * entry point that merges a result list into the shared items list and updates the adapter, empty
 * view and title.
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
import android.util.Log;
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
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.adapter.ReportDetailAdapter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.CallbackDispatcher;

public class ReportDetailPaymentMethodItemFragment extends DialogFragment implements ReportActivity.RefreshListener {

    /**
     * First page number; refresh resets page to it before reloading.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(id.beltalia.kasirini.R.id.name)
    public TextView tvName;

    @BindView(id.beltalia.kasirini.R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(id.beltalia.kasirini.R.id.empty_view)
    public View emptyView;

    @BindView(id.beltalia.kasirini.R.id.progress)
    View progress;

    public Unbinder unbinder;

    public ReportDetailAdapter adapter;
    /**
     * Shared list that the adapter renders and updateItems fills; it is changed in place, never
     * replaced.
     */
    public final ArrayList<DetailItem> items = new ArrayList<>();
    /**
     * Cleared before each next-page request so the scroll listener cannot request the same page
     * twice.
     */
    public boolean hasMore = true;
    public boolean loading = false;
    /**
     * Current page, pre-incremented by the scroll listener and reset by refresh.
     */
    public int page = 0;
    public int timeType;
    public int type;
    public String productId;
    /**
     * Product name and serial are stored from the arguments, but the title shown comes from the
     * loaded items.
     */
    public String name;
    public String serial;
    public String paymentMethodId;
    public OffsetDateTime startDate;
    public OffsetDateTime endDate;
    /**
     * Receives the layout manager's child count in the scroll listener.
     */
    public int firstVisibleItem;
    public int totalItemCount;
    /**
     * Captured in onAttach, before onCreateView needs it for the divider and the database
     * instance.
     */
    public Context context;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The title bar is dropped, and the returned Window gets a transparent background.
        Window window = StaticHelpers.requestDialogFeature(dialog, Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Non-cancelable at both the dialog and fragment level and immune to outside touches, so
        // close() is the exit this code provides.
        dialog.setCancelable(false);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window refToWindow = dialog.getWindow();
        // The window resizes for the soft keyboard rather than being overlapped.
        refToWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(id.beltalia.kasirini.R.layout.fragment_report_detail_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Without arguments the ids stay null, the ints stay 0 and the dates stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.timeType = bundle.getInt("TIME_TYPE");
            this.type = bundle.getInt("TYPE");
            this.paymentMethodId = bundle.getString("PAYMENT_METHOD_ID");
            this.productId= bundle.getString("PRODUCT_ID");
            this.name = bundle.getString("NAME");
            this.serial = bundle.getString("SERIAL");
            // Parsing fails with an exception if either date key is missing, because parse is
            // given null.
            this.startDate = OffsetDateTime.parse(bundle.getString("START_DATE"));
            this.endDate = OffsetDateTime.parse(bundle.getString("END_DATE"));
            // Debug log of the received arguments; the dates are not included.
            Log.d("CREATEDVIEW", timeType + " " + type + " " + paymentMethodId + " " + productId + " " + name + " " + serial + " " );
        }

        adapter = new ReportDetailAdapter(items, new CallbackDispatcher(22));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);

        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward or zero scrolls never load more.
                if (dy <= 0) {
                    return;
                }
                if (loading) {
                    return; // already loading.
                }
                firstVisibleItem = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                // Loads more once the last row is visible. With 8 children starting at position 22
                // and 30 items, 8 + 22 = 30 >= 30, so page becomes 1 and its rows are appended.
                if (hasMore && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    hasMore = false;
                    loadPage(++page, false);
                }
            }
        });

        // Loads page 0 with clearing, after the adapter is in place.
        refresh();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is resized here, once it exists, to fill the screen in both directions.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public final void loadPage(int page, boolean clear) {
        // Stays visible until updateItems hides it.
        progress.setVisibility(View.VISIBLE);

        AppDatabase mDB = AppDatabase.getInstance(context);
        // The load runs off the main thread on the disk executor, with this fragment, the page and
        // the clear flag.
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner(this, mDB, page, clear, 20));
    }

    public static ReportDetailPaymentMethodItemFragment newInstance(int timeType, int type, String paymentMethodId, String productID, String productName, String productSerial, OffsetDateTime startDate, OffsetDateTime endDate) {
        ReportDetailPaymentMethodItemFragment myFragment = new ReportDetailPaymentMethodItemFragment();

        Bundle args = new Bundle();
        args.putInt("TIME_TYPE", timeType);
        args.putInt("TYPE", type);
        args.putString("PAYMENT_METHOD_ID", paymentMethodId);
        args.putString("PRODUCT_ID", productID);
        args.putString("NAME", productName);
        args.putString("SERIAL", productSerial);
        // Dates are stored as ISO-8601 text for onCreateView to parse; a null date throws here.
        args.putString("START_DATE", startDate.toString());
        args.putString("END_DATE", endDate.toString());
        myFragment.setArguments(args);

        return myFragment;
    }

    @OnClick(id.beltalia.kasirini.R.id.close_button)
    public void close() {
        dismiss();
    }

    @Override
    public void refresh() {
        // Reset happens even when the fragment is not added, although no load is started then.
        page = DEFAULT_VALUE;
        if (!isAdded()) return;

        loading = false;
        // clear=true replaces the list contents with this first page.
        loadPage(page, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public static void updateItems(ReportDetailPaymentMethodItemFragment fragment, boolean clear, final List<DetailItem> items) {
        // Late results for a detached fragment are ignored, since its views may be unbound.
        if (!fragment.isAdded())
            return;
        // The list is emptied before new rows are added only on a fresh load.
        if (clear){
            fragment.items.clear();
            fragment.adapter.notifyDataSetChanged();
        }
        // Appends after existing rows, so paging grows the list.
        fragment.items.addAll(items);
        fragment.adapter.notifyDataSetChanged();
        if (fragment.items.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            // The title takes the first item's name, or a fixed label when that name is null;
            // nothing changes the title when the list is empty.
            fragment.tvName.setText(fragment.items.get(0).getName() == null ? "Tanpa Kategori" : fragment.items.get(0).getName());
            fragment.emptyView.setVisibility(View.GONE);
        }
        // Progress is hidden whether or not any items arrived.
        fragment.progress.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; calling unbind a second time throws.
        unbinder.unbind();
    }

    /**
     * Sets one unit value on each item in the list, in place.
     */
    public final void setUnitForItems(int units, List<DetailItem> dataList) {
        for (DetailItem t : dataList) {
            t.setUnit(units);
        }
    }
}
