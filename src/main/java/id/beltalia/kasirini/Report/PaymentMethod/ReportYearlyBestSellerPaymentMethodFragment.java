/*
 * Fills a yearly report listing payment methods ranked by a chosen measure, loading it page by
 * page into a RecyclerView. ButterKnife binds the views in onCreateView, which then wires the
 * range switch, the adapter, an infinite-scroll listener and a four-entry type spinner before
 * calling refresh. refresh resets to page 0, and loadPage hands this fragment, the database, the
 * page and the reset flag to a ReportTaskRunner on the diskIO executor. updateUi then appends the
 * returned rows, toggles the empty and uncalculated-count views and rewrites the three year
 * labels. The date pickers, the arrows and the sort dialog all end up calling refresh, which
 * restarts from page 0.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.MiscUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.CheckedChangeListener2;
import id.beltalia.kasirini.YearPickerDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerPaymentAdapter;

import app.listeners2.ReportYearlyBestSellerPaymentMethodDateListener;
import app.listeners2.ReportYearlyBestSellerPaymentMethodSpinnerListener;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kd.FragmentCallbacks;

public class ReportYearlyBestSellerPaymentMethodFragment extends Fragment implements ReportActivity.RefreshListener {
    public static final int DEFAULT_POSITION = 0;
    public static final int INITIAL_PAGE = 0;
    public Context context;
    /**
     * Set in the scroll listener to the layout manager's child count (rows currently attached),
     * not to an adapter position.
     */
    public int firstVisible;
    @BindView(R.id.date_container)
    public View dateContainer;
    @BindView(R.id.date_range_container)
    public View dateRangeContainer;
    /**
     * The two range bounds and selectedDate all start at the current moment in the system zone;
     * the switch decides which ones the range getters read.
     */
    public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());
    @BindView(R.id.date)
    public EditText etDate;
    @BindView(R.id.date_end)
    public EditText etEndDate;
    @BindView(R.id.date_start)
    public EditText etStartDate;
    /**
     * Cleared before each scroll-triggered load, so further scrolling does not request another
     * page until this is set true again.
     */
    public boolean hasMore = true;
    /**
     * Set in the scroll listener to the adapter's total item count.
     */
    public int lastVisible;
    /**
     * While true the scroll listener does nothing; refresh sets it back to false.
     */
    public boolean loading = false;
    @BindView(R.id.switch_date_range)
    public SwitchMaterial switchUseRange;
    @BindView(R.id.type_spinner)
    public Spinner typeSpinner;
    public Unbinder unbinder;
    public BestSellerPaymentAdapter adapter;
    @BindView(R.id.empty_view)
    public View emptyView;
    /**
     * Shown by loadPage and hidden at the end of updateUi.
     */
    @BindView(R.id.progress) View progress;
    @BindView(R.id.total_uncalculated)
    public TextView totalUncalculated;
    @BindView(R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public OffsetDateTime selectedDate = OffsetDateTime.now(ZoneId.systemDefault());
    public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
    public int sortType;
    /**
     * Zero-based page index; it is incremented before each scroll load and reset to 0 by refresh.
     */
    public int page = 0;
    /**
     * Shows the progress view, then queues the query on the diskIO executor so database work runs
     * off the calling thread; reset true makes updateUi replace the list rather than append.
     */
    public final void loadPage(final int i, final boolean reset) {
        progress.setVisibility(View.VISIBLE);
        final AppDatabase instance = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner(this, instance, i, reset, 23));
    }
    public final ArrayList items = new ArrayList();
    /**
     * Static so the task can call it with the fragment; i is the count shown in the
     * uncalculated-transactions line, and nothing happens if the fragment is no longer added.
     */
    public static void updateUi(final ReportYearlyBestSellerPaymentMethodFragment reportYearlyBestSellerPaymentMethodFragment, final int i, final boolean reset, final List list) {
        if (reportYearlyBestSellerPaymentMethodFragment.isAdded()) {
            if (i > 0) {
                reportYearlyBestSellerPaymentMethodFragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
                MiscUtils.setFormattedText("Keuntungan ", i, " transaksi belum dihitung", reportYearlyBestSellerPaymentMethodFragment.totalUncalculated);
            }
            else {
                reportYearlyBestSellerPaymentMethodFragment.totalUncalculatedContainer.setVisibility(View.GONE);
            }
            final ArrayList items = reportYearlyBestSellerPaymentMethodFragment.items;
            // On reset the old rows are removed and the adapter is told before new rows arrive, so
            // a first page never mixes with stale data.
            if (reset) {
                items.clear();
                reportYearlyBestSellerPaymentMethodFragment.adapter.notifyDataSetChanged();
            }
            items.addAll(list);
            reportYearlyBestSellerPaymentMethodFragment.adapter.notifyDataSetChanged();
            // The empty view follows the accumulated list, so an empty later page leaves earlier
            // rows visible and the empty view hidden.
            if (items.size() == 0) {
                reportYearlyBestSellerPaymentMethodFragment.emptyView.setVisibility(View.VISIBLE);
            }
            else {
                reportYearlyBestSellerPaymentMethodFragment.emptyView.setVisibility(View.GONE);
            }
            // All three labels show only the year in the system zone, e.g. selectedDate 2024-06-01
            // gives "2024"; they are rewritten on every update.
            final ZonedDateTime atZoneSameInstant = reportYearlyBestSellerPaymentMethodFragment.selectedDate.atZoneSameInstant(ZoneId.systemDefault());
            final DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy");
            reportYearlyBestSellerPaymentMethodFragment.etDate.setText(atZoneSameInstant.format(ofPattern));
            reportYearlyBestSellerPaymentMethodFragment.etStartDate.setText(reportYearlyBestSellerPaymentMethodFragment.startDate.atZoneSameInstant(ZoneId.systemDefault()).format(ofPattern));
            reportYearlyBestSellerPaymentMethodFragment.etEndDate.setText(reportYearlyBestSellerPaymentMethodFragment.endDate.atZoneSameInstant(ZoneId.systemDefault()).format(ofPattern));
            // Progress is hidden last, only after the list and labels are updated.
            reportYearlyBestSellerPaymentMethodFragment.progress.setVisibility(View.GONE);
        }
    }
    public ReportYearlyBestSellerPaymentMethodFragment() {
        // Default sort type, passed to the sort dialog as its initial choice.
        this.sortType = 1;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_report_best_seller_payment_method, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, inflate);
        this.switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(this, 19));
        this.adapter = new BestSellerPaymentAdapter(this.items, new FragmentCallbacks(this, 6));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        this.recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(this.recyclerView);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this.context, 16));
        this.recyclerView.setAdapter(this.adapter);
        // Infinite scroll: checks after each scroll whether the visible window has reached the end
        // of the loaded rows.
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                // Upward or sideways scrolls (dy <= 0) never trigger a load.
                if (dy > 0) {
                    final ReportYearlyBestSellerPaymentMethodFragment fragment = ReportYearlyBestSellerPaymentMethodFragment.this;
                    if (fragment.loading) {
                        return;
                    }
                    final LinearLayoutManager linearLayoutManager = layoutManager;
                    fragment.firstVisible = linearLayoutManager.getChildCount();
                    fragment.lastVisible = linearLayoutManager.getItemCount();
                    final int pastVisible = linearLayoutManager.findFirstVisibleItemPosition();
                    // Load the next page once the end of the list is reached
                    if (fragment.hasMore && fragment.firstVisible + pastVisible >= fragment.lastVisible) {
                        // Example: 10 attached rows, first visible position 40, 50 items; 10 + 40
                        // >= 50 so hasMore is cleared and page 1 is requested without reset.
                        fragment.hasMore = false;
                        fragment.loadPage(++fragment.page, false);
                    }
                }
            }
        });
        // Spinner entries in display order; the selection listener receives their positions, 0
        // being the first.
        final ArrayList list = new ArrayList();
        list.add("Jumlah Item Terjual");
        list.add("Jumlah Transaksi");
        list.add("Jumlah Pendapatan");
        list.add("Jumlah Keuntungan");
        final ArrayAdapter adapter = new ArrayAdapter(this.context, R.layout.spinner_default_item2, list);
        this.typeSpinner.setAdapter(adapter);
        this.typeSpinner.setOnItemSelectedListener(new ReportYearlyBestSellerPaymentMethodSpinnerListener(this));
        // First load happens here, after the adapter and views exist, since updateUi touches them.
        this.refresh();
        return inflate;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Kept for loadPage, the divider and the spinner adapter; it is null until the fragment is
        // attached.
        this.context = context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references; a result arriving after this would find them null.
        this.unbinder.unbind();
    }

    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        final FragmentManager parentFragmentManager = this.getParentFragmentManager();
        final FragmentTransaction transaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
        // If a dialog tagged "dialog" is already showing, no second sort dialog is stacked on it.
        if (this.getParentFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }
        transaction.addToBackStack(null);
        final androidx.fragment.app.DialogFragment dialog = ReportCommonSortDialogFragment.newInstance(this.sortType);
        // The sort result is delivered under the key "ReportCommonSortDialogFragment" and tied to
        // this fragment's lifecycle.
        this.getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new RefreshListener2(this, 23));
        dialog.show(transaction, "dialog");
    }

    @Override
    public final void refresh() {
        // page is reset even when the fragment is not added, so the next load starts from 0.
        this.page = 0;
        if (!this.isAdded()) {
            return;
        }
        this.loading = false;
        this.loadPage(this.page, true);
    }

    public final void applyUnit(final int unit, final List list) {
        // Unchecked cast: every element must be a BestSellerPaymentMethod or the loop throws
        // ClassCastException; each item gets the same unit.
        for (BestSellerPaymentMethod method : (List<BestSellerPaymentMethod>) list) {
            method.setUnit(unit);
        }
    }

    /**
     * Takes the calendar date of endDate (range on) or selectedDate, at the last instant of that
     * day with today's offset, e.g. 2024-03-15 gives 2024-03-15T23:59:59.999999999.
     */
    public final OffsetDateTime getEndOfRange() {
        final ZoneOffset offset = OffsetDateTime.now().getOffset();
        return OffsetDateTime.of((this.switchUseRange.isChecked() ? this.endDate : this.selectedDate).toLocalDate(), LocalTime.MAX, offset);
    }

    /**
     * Same as getEndOfRange but at 00:00 of startDate or selectedDate, using the offset in effect
     * now rather than the date's own offset.
     */
    public final OffsetDateTime getStartOfRange() {
        final ZoneOffset offset = OffsetDateTime.now().getOffset();
        return OffsetDateTime.of((this.switchUseRange.isChecked() ? this.startDate : this.selectedDate).toLocalDate(), LocalTime.MIN, offset);
    }

    @OnClick(R.id.date)
    public void setDate() {
        // The year picker opens at selectedDate's year.
        new YearPickerDialogFragment(new ReportDateSetListener(this, 29), this.selectedDate.getYear()).show(this.getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // plusYears keeps a valid date, e.g. 2024-02-29 becomes 2025-02-28; refresh then reloads
        // from page 0.
        this.selectedDate = this.selectedDate.plusYears(1L);
        this.refresh();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        this.selectedDate = this.selectedDate.minusYears(1L);
        this.refresh();
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        // Opens the year picker at endDate's year; its listener gets flag 1, while the start-date
        // picker uses 0.
        new YearPickerDialogFragment(new ReportYearlyBestSellerPaymentMethodDateListener(this, 1), this.endDate.getYear()).show(this.getChildFragmentManager(), "YearPickerDialog");
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        // Opens the year picker at startDate's year, with listener flag 0.
        new YearPickerDialogFragment(new ReportYearlyBestSellerPaymentMethodDateListener(this, 0), this.startDate.getYear()).show(this.getChildFragmentManager(), "YearPickerDialog");
    }
}
