/*
 * Shows a paged, sortable list of payment-method best-seller rows for one selected month or for a
 * start-to-end month range. onCreateView binds the views and wires the adapter, the endless-scroll
 * listener and the type spinner. It then calls refresh, which resets page to INITIAL_PAGE and
 * calls loadPage with replace set. loadPage runs a ReportTaskRunner on the disk IO executor, and
 * updateUi merges a page of rows into the shared items list and writes the three dates into their
 * fields. Each arrow click shifts selectedMonth by one month and reloads from the first page.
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
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import kd.FragmentCallbacks;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.MonthYearPickerDialogFragment;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.adapter.BestSellerPaymentAdapter;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.listeners2.ReportMonthlyBestSellerPaymentMethodSpinnerListener;

public class ReportMonthlyBestSellerPaymentMethodFragment extends Fragment implements ReportActivity.RefreshListener {
    public static final int INITIAL_PAGE = 0;
    /**
     * Current sort choice, passed to ReportCommonSortDialogFragment.newInstance when the sort
     * dialog opens; it starts at 1.
     */
    public int sortType = 1;
    public int firstVisiblePosition, lastVisiblePosition;
    /**
     * All three dates start at the current moment in the device's zone; selectedMonth is used when
     * the range switch is off, startDate and endDate when it is on, as getRangeStart and
     * getRangeEnd show.
     */
    public OffsetDateTime selectedMonth = OffsetDateTime.now(ZoneId.systemDefault()), startDate = OffsetDateTime.now(ZoneId.systemDefault()), endDate = OffsetDateTime.now(ZoneId.systemDefault());
    /**
     * Final, so the same list object is given to the adapter at creation and then cleared or
     * extended in place by updateUi.
     */
    public final ArrayList<BestSellerPaymentMethod> items = new ArrayList<>();
    public BestSellerPaymentAdapter adapter;
    /**
     * hasMore gates the scroll listener: it is cleared before each next-page request so further
     * scroll events do not request again; loading is checked there and reset by refresh.
     */
    public boolean hasMore = true, loading = false;
    public Context context;
    public Unbinder unbinder;
    /**
     * Index of the most recently requested page; refresh resets it to INITIAL_PAGE and the scroll
     * listener pre-increments it before each next-page load.
     */
    public int page = INITIAL_PAGE;

    /**
     * The fields below are set by ButterKnife.bind in onCreateView and set back to null by unbind
     * in onDestroyView, so they are valid only while the view exists.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.date_container)
    public View dateContainer;
    @BindView(R.id.date_range_container)
    public View dateRangeContainer;
    @BindView(R.id.switch_date_range)
    public SwitchMaterial switchUseRange;
    @BindView(R.id.type_spinner)
    public Spinner typeSpinner;
    @BindView(R.id.total_uncalculated_container)
    public View totalUncalculatedContainer;
    @BindView(R.id.total_uncalculated)
    public TextView totalUncalculated;
    @BindView(R.id.date)
    public EditText etDate;
    @BindView(R.id.date_start)
    public EditText etStartDate;
    @BindView(R.id.date_end)
    public EditText etEndDate;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_best_seller_payment_method, container, false);
        // The returned Unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);

        switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 18));

        adapter = new BestSellerPaymentAdapter(items, new RefreshListener2(this, 21));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        // context was stored in onAttach, which runs before onCreateView, so it is already set
        // here.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);
        // Loads the next page once the list is scrolled down to its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                final int visibleItemCount;
                if (dy > 0 && !loading) {
                    // Despite their names, firstVisiblePosition gets the count of attached child
                    // views, lastVisiblePosition the total item count, and visibleItemCount the
                    // first visible adapter position.
                    firstVisiblePosition = layoutManager.getChildCount();
                    lastVisiblePosition = layoutManager.getItemCount();
                    visibleItemCount = layoutManager.findFirstVisibleItemPosition();

                    // Example: 8 attached children, 40 items and first visible position 32 give 8
                    // + 32 = 40 >= 40, so the next page loads; with first visible position 20 the
                    // sum is 28 and nothing happens.
                    if (hasMore && (firstVisiblePosition + visibleItemCount >= lastVisiblePosition)) {
                        hasMore = false;
                        // page is incremented before the call, so after page 0 this requests page
                        // 1, appended with replace false.
                        loadPage(++page, false);
                    }
                }
            }
        });

        // Four choices at positions 0 to 3; the selected position is handled by
        // ReportMonthlyBestSellerPaymentMethodSpinnerListener.
        final ArrayList<String> typeSpinnerItems = new ArrayList<>();
        typeSpinnerItems.add("Jumlah Item Terjual");
        typeSpinnerItems.add("Jumlah Transaksi");
        typeSpinnerItems.add("Jumlah Pendapatan");
        typeSpinnerItems.add("Jumlah Keuntungan");

        final ArrayAdapter typeSpinnerArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, typeSpinnerItems);
        typeSpinner.setAdapter(typeSpinnerArrayAdapter);
        typeSpinner.setOnItemSelectedListener(new ReportMonthlyBestSellerPaymentMethodSpinnerListener(this));

        // Loads the first page as soon as the view is built.
        refresh();

        return view;
    }

    @OnClick(R.id.sort_button)
    public void openSortDialog() {
        final FragmentManager fm = getParentFragmentManager();
        final FragmentTransaction ft = CommonUtils.createTransaction(fm, fm);
        final Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        // If a fragment tagged "dialog" is already present, no second dialog opens and the
        // transaction just created is left uncommitted.
        if (prev != null)
            return;

        ft.addToBackStack(null);
        final DialogFragment newFragment = ReportCommonSortDialogFragment.newInstance(sortType);
        // Registered before show so the result sent under this key reaches this fragment; the
        // registration follows this fragment's lifecycle.
        getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new FragmentCallbacks(this, 3));
        newFragment.show(ft, "dialog");
    }

    /**
     * The page parameter shadows the field. Progress stays visible until updateUi hides it at its
     * end.
     */
    public final void loadPage(final int page, final boolean replace) {
        progress.setVisibility(View.VISIBLE);
        final AppDatabase db = AppDatabase.getInstance(context);
        // The database work runs on the disk IO executor, off the main thread.
        AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner(this, db, page, replace, 21));
    }

    @Override
    public final void refresh() {
        // page is reset even when the fragment is not added, so the counter starts over
        // regardless.
        page = INITIAL_PAGE;
        // Nothing loads while the fragment is not attached to its host.
        if (!isAdded())
            return;
        loading = false;
        loadPage(page, true);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter, the divider and the database lookup, which read this field rather
        // than calling getContext().
        this.context = context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; they stay null until the next onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // java.time clamps to the last valid day: the 31st minus one month lands on the 30th, or
        // on the 28th or 29th for February.
        selectedMonth = selectedMonth.minusMonths(1);
        refresh();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // Same clamping: a 31st plus one month becomes the 30th when the next month is shorter.
        selectedMonth = selectedMonth.plusMonths(1);
        refresh();
    }

    @OnClick(R.id.date)
    public void setDate() {
        // The picker opens on selectedMonth's year and month; its result goes to
        // ReportDateSetListener.
        MonthYearPickerDialogFragment datePickerDialog = new MonthYearPickerDialogFragment(new ReportDateSetListener(this, 26), selectedMonth.getYear(), selectedMonth.getMonthValue());
        datePickerDialog.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_start)
    public void setStartDate() {
        // All three pickers use the same tag, "MonthYearPickerDialog", in the child fragment
        // manager.
        final MonthYearPickerDialogFragment datePickerDialog = new MonthYearPickerDialogFragment(new ReportDatePickerListener2(this, 28), startDate.getYear(), startDate.getMonthValue());
        datePickerDialog.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    @OnClick(R.id.date_end)
    public void setEndDate() {
        final MonthYearPickerDialogFragment datePickerDialog = new MonthYearPickerDialogFragment(new ReportDatePickerListener(this, 28), endDate.getYear(), endDate.getMonthValue());
        datePickerDialog.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    /**
     * Uses startDate when the range switch is on and selectedMonth otherwise, keeping only the
     * calendar date at 00:00 with the device's current offset rather than the value's own.
     * Example: a value on the 15th at 10:00 gives the 15th at 00:00.
     */
    public final OffsetDateTime getRangeStart() {
        final ZoneOffset offset = OffsetDateTime.now().getOffset();
        return OffsetDateTime.of((switchUseRange.isChecked() ? startDate : selectedMonth).toLocalDate(), LocalTime.MIN, offset);
    }

    /**
     * Same choice with endDate; LocalTime.MAX gives 23:59:59.999999999, so the end reaches the
     * last instant of that date.
     */
    public final OffsetDateTime getRangeEnd() {
        final ZoneOffset offset = OffsetDateTime.now().getOffset();
        return OffsetDateTime.of((switchUseRange.isChecked() ? endDate : selectedMonth).toLocalDate(), LocalTime.MAX, offset);
    }

    /**
     * Static and given the fragment explicitly; it returns at once when the fragment is not added.
     */
    public static void updateUi(final ReportMonthlyBestSellerPaymentMethodFragment self, final int uncalculated, final boolean replace, final List<BestSellerPaymentMethod> rows) {
        if (!self.isAdded())
            return;

        // The note about uncalculated transactions shows only for a count above zero; zero or less
        // hides it.
        if (uncalculated > 0) {
            self.totalUncalculatedContainer.setVisibility(View.VISIBLE);
            MiscUtils.setFormattedText("Keuntungan ", uncalculated, " transaksi belum dihitung", self.totalUncalculated);
        } else
            self.totalUncalculatedContainer.setVisibility(View.GONE);

        final ArrayList<BestSellerPaymentMethod> items = self.items;
        // With replace, old rows are removed first so a reloaded first page does not follow stale
        // rows; without it, rows are added after the existing ones.
        if (replace) {
            items.clear();
            self.adapter.notifyDataSetChanged();
        }

        items.addAll(rows);
        self.adapter.notifyDataSetChanged();

        // Checked after merging, so an empty page appended to existing rows keeps the empty view
        // hidden.
        if (items.size() == 0)
            self.emptyView.setVisibility(View.VISIBLE);
        else
            self.emptyView.setVisibility(View.GONE);

        // Each date is converted to the device zone at the same instant and formatted as full
        // month name and four-digit year.
        final ZonedDateTime zonedDateTime = self.selectedMonth.atZoneSameInstant(ZoneId.systemDefault());
        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy");
        self.etDate.setText(zonedDateTime.format(formatter));

        final ZonedDateTime zonedDateTime2 = self.startDate.atZoneSameInstant(ZoneId.systemDefault());
        self.etStartDate.setText(zonedDateTime2.format(formatter));

        final ZonedDateTime zonedDateTime3 = self.endDate.atZoneSameInstant(ZoneId.systemDefault());
        self.etEndDate.setText(zonedDateTime3.format(formatter));

        // Hidden last, after the list and the dates are updated.
        self.progress.setVisibility(View.GONE);
    }

    /**
     * Sets the given unit on each row in place; an empty list changes nothing.
     */
    public final void applyUnit(final int unit, final List<BestSellerPaymentMethod> rows) {
        for (BestSellerPaymentMethod row : rows) {
            row.setUnit(unit);
        }
    }
}
