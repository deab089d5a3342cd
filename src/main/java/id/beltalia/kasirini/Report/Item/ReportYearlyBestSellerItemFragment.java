/*
 * Shows a paged list of best-selling items for one chosen year or a range of years, with a spinner
 * for the measure and a dialog for the sort order. onCreateView binds the views, gives the adapter
 * the shared items list and calls refresh(). refresh() resets to page 0 and hands a ReportLoadTask
 * to the disk executor. applyLoadedData replaces or extends items, switches the empty view and the
 * uncalculated-transactions banner on or off, and writes the years back into the date fields.
 * Scrolling to the end asks for the next page, and the date buttons and pickers change the
 * selected years before reloading. getRangeStart() and getRangeEnd() turn the current selection
 * into day-bounded offset times.
 */
package id.beltalia.kasirini.Report.Item;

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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.background.ReportYearlyBestSellerDateListener;
import app.background.ReportYearlyBestSellerSelectionListener;

import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.ReportLoadTask;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.YearPickerDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerAdapter;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class ReportYearlyBestSellerItemFragment extends Fragment implements ReportActivity.RefreshListener {

  public static final int DEFAULT_SORT = 0;

  @BindView(R.id.progress)
  View progress;
  @BindView(R.id.empty_view)
  public View emptyView;
  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;
  @BindView(R.id.date)
  public EditText etDate;
  @BindView(R.id.date_start)
  public EditText etStartDate;
  @BindView(R.id.date_end)
  public EditText etEndDate;
  @BindView(R.id.type_spinner)
  public Spinner typeSpinner;
  @BindView(R.id.switch_date_range)
  public SwitchMaterial switchUseRange;
  @BindView(R.id.date_container)
  public View dateContainer;
  @BindView(R.id.date_range_container)
  public View dateRangeContainer;
  @BindView(R.id.total_uncalculated_container)
  public View totalUncalculatedContainer;
  @BindView(R.id.total_uncalculated)
  public TextView totalUncalculated;
  public Unbinder binding;
  public Context context;
  /**
   * selectedDate is used while the range switch is off, and rangeStartDate and rangeEndDate while
   * it is on; all three start at the current moment in the system zone.
   */
  public OffsetDateTime selectedDate = OffsetDateTime.now(ZoneId.systemDefault());
  public OffsetDateTime rangeStartDate = OffsetDateTime.now(ZoneId.systemDefault());

  public OffsetDateTime rangeEndDate = OffsetDateTime.now(ZoneId.systemDefault());
  public BestSellerAdapter adapter;
  /**
   * The adapter holds this same list, so changes made in applyLoadedData appear once
   * notifyDataSetChanged() is called.
   */
  public final ArrayList<BestSellerItem> items = new ArrayList<>();
  public int sortType = 1;
  /**
   * Scroll bookkeeping: despite its name, onScrolled stores the layout manager's child count here
   * and the total item count in lastVisibleItem.
   */
  public int firstVisibleItem;
  /**
   * hasMore allows the next-page request, loading blocks it entirely while true, and page is the
   * index of the last page requested, starting at 0.
   */
  public boolean hasMore = true;
  public boolean loading = false;
  public int page = 0;
  public int lastVisibleItem;

  /**
   * Static entry point for loaded results: uncalculated is the count shown in the banner, reset
   * chooses replacing over extending the list, and list is the new page. It returns without
   * touching any view when the fragment is not added.
   */
  public static void applyLoadedData(
          ReportYearlyBestSellerItemFragment fragment, int uncalculated, boolean reset, List<BestSellerItem> list
  ) {
    if (!fragment.isAdded()) {
      return;
    }

    // The banner shows only for a positive count; zero or a negative count hides it.
    if (uncalculated > 0) {
      fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
      MiscUtils.setFormattedText("Keuntungan ",  uncalculated, " transaksi belum dihitung", fragment.totalUncalculated);
    } else {
      fragment.totalUncalculatedContainer.setVisibility(View.GONE);
    }


    final ArrayList<BestSellerItem> items = fragment.items;

    // On reset the old rows are cleared and announced before the new page is appended, so a first
    // page replaces earlier results instead of following them.
    if (reset) {
      items.clear();
      fragment.adapter.notifyDataSetChanged();
    }

    items.addAll(list);
    fragment.adapter.notifyDataSetChanged();

    // The check runs on the combined list, so an empty later page keeps the empty view hidden as
    // long as earlier rows remain.
    if (items.size() == 0) {
      fragment.emptyView.setVisibility(View.VISIBLE);
    } else {
      fragment.emptyView.setVisibility(View.GONE);
    }

    // Each date is converted to the system zone and formatted with the pattern yyyy, so the fields
    // show only the four-digit year; one formatter serves all three fields.
    ZonedDateTime zDate = fragment.selectedDate.atZoneSameInstant(ZoneId.systemDefault());
    DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("yyyy");
    String dateText = zDate.format(dateFormat);
    fragment.etDate.setText(dateText);

    ZonedDateTime startDate = fragment.rangeStartDate.atZoneSameInstant(ZoneId.systemDefault());
    fragment.etStartDate.setText(startDate.format(dateFormat));

    ZonedDateTime endDate = fragment.rangeEndDate.atZoneSameInstant(ZoneId.systemDefault());
    fragment.etEndDate.setText(endDate.format(dateFormat));

    // Hides the progress view that loadPage made visible.
    fragment.progress.setVisibility(View.GONE);
  }

  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                           Bundle savedInstanceState) {
    // ButterKnife fills the @BindView fields here; binding is kept so onDestroyView can release
    // it.
    View view = inflater.inflate(R.layout.fragment_report_best_seller_item, container, false);
    binding = ButterKnife.bind(this, view);

    this.switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 11));
    adapter = new BestSellerAdapter(items, new RefreshListener2(this, 15));

    // The scroll listener below reads its counts from this same layout manager.
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);

    CommonUtils.setDefaultItemAnimator(recyclerView);
    // context is assigned in onAttach, which runs before onCreateView, so it is already set here.
    recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
    recyclerView.setAdapter(adapter);

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

      // Worked case: with 20 items loaded, 8 children attached and the first visible position at
      // 12, 8 + 12 = 20 reaches the item count. The page is then incremented and loaded with
      // showDialog false. Upward scrolls (dy ≤ 0) are ignored.
      @Override
      public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        /*
         * Only when scrolled down
         */
        if (dy > 0) {
          if (loading) {
            return;
          }

          firstVisibleItem = layoutManager.getChildCount();
          lastVisibleItem = layoutManager.getItemCount();
          int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

          // Load the next page once the end of the list is reached
          if (hasMore && (firstVisibleItem + visibleItemCount) >=
                  lastVisibleItem) {
            // Cleared before the request so that later scroll events do not request the same page
            // again.
            hasMore = false;
            loadPage(++page, false);
          }

        }
      }
    });

    // The four measure labels; their order fixes the position each label has in the spinner.
    ArrayList<String> spinner = new ArrayList<>();
    spinner.add("Jumlah Item Terjual");
    spinner.add("Jumlah Transaksi");
    spinner.add("Jumlah Pendapatan");
    spinner.add("Jumlah Keuntungan");
    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, spinner);
    this.typeSpinner.setAdapter(spinnerAdapter);

    this.typeSpinner.setOnItemSelectedListener(
            new ReportYearlyBestSellerSelectionListener(this)
    );

    // Starts the first load: page 0 with showDialog true.
    refresh();

    return view;
  }

  /**
   * Returns early when a fragment tagged "dialog" is already in the parent manager, so repeated
   * taps do not stack dialogs. The dialog is seeded with the current sortType. The result
   * listener, keyed by the string ReportCommonSortDialogFragment and tied to this fragment's
   * lifecycle, is registered before the dialog is shown.
   */
  @OnClick(R.id.sort_button)
  public void openSortDialog() {
    FragmentManager parentFragmentManager = getParentFragmentManager();
    androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
    if (getParentFragmentManager().findFragmentByTag("dialog") != null) {
      return;
    }
    transaction.addToBackStack(null);
    DialogFragment dialog = ReportCommonSortDialogFragment.newInstance(sortType);

    getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new CategoryResultCallback(12, this));
    dialog.show(transaction, "dialog");
  }

  /**
   * Shows progress on the calling thread, then hands the page index and the showDialog flag to a
   * ReportLoadTask run on the diskIO executor.
   */
  public final void loadPage(final int page, final boolean showDialog) {
    progress.setVisibility(View.VISIBLE);

    final AppDatabase db = AppDatabase.getInstance(context);

    AppExecutors.getInstance().diskIO
        .execute(
                new ReportLoadTask(this, db, page, showDialog, 13)
        );
  }

  /**
   * page is reset even when the fragment is not added, but nothing loads in that case. Otherwise
   * loading is cleared so scroll paging is not blocked, and page 0 is requested with showDialog
   * true.
   */
  @Override
  public final void refresh() {
    page = 0;
    if (!isAdded()) {
      return;
    }
    loading = false;
    loadPage(page, true);
  }

  /**
   * Changes the given items in place; an empty list does nothing.
   */
  public final void applyUnit(int unit, List<BestSellerItem> items) {
    for (BestSellerItem item : items) {
      item.setUnit(unit);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    this.context = context;
  }

  /**
   * Releases the ButterKnife binding created in onCreateView, once for each created view.
   */
  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    binding.unbind();
  }

  /**
   * Uses rangeEndDate when the range switch is checked and selectedDate otherwise. It keeps only
   * the calendar date and pairs it with LocalTime.MAX (23:59:59.999999999) and the system's
   * current offset, giving the last instant of that day.
   */
  public final OffsetDateTime getRangeEnd() {
    ZoneOffset offset = OffsetDateTime.now().getOffset();
    OffsetDateTime dateTime = switchUseRange.isChecked() ? rangeEndDate : selectedDate;

    return OffsetDateTime.of(dateTime.toLocalDate(), LocalTime.MAX, offset);
  }

  /**
   * Mirror of getRangeEnd: it picks rangeStartDate or selectedDate by the switch and returns
   * midnight (LocalTime.MIN) of that date at the system's current offset. That offset is read now,
   * not taken from the stored date.
   */
  public final OffsetDateTime getRangeStart() {
    ZoneOffset offset = OffsetDateTime.now().getOffset();
    OffsetDateTime dateTime = switchUseRange.isChecked() ? rangeStartDate : selectedDate;

    return OffsetDateTime.of(dateTime.toLocalDate(), LocalTime.MIN, offset);
  }

  /**
   * Opens a year picker seeded with selectedDate's year; the result comes back through a
   * ReportYearlyBestSellerDateListener built with 1.
   */
  @OnClick(R.id.date)
  public void setDate() {
    YearPickerDialogFragment dialogFragment = new YearPickerDialogFragment(
        new ReportYearlyBestSellerDateListener(this, 1),
        selectedDate.getYear());

    dialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
  }

  /**
   * Moves one year forward and reloads from page 0; plusYears moves a leap day to the last valid
   * day of that month.
   */
  @OnClick(R.id.date_after)
  public void setDateAfter() {
    this.selectedDate = this.selectedDate.plusYears(1);
    refresh();
  }

  /**
   * Moves one year back and reloads from page 0, with the same leap-day handling as setDateAfter.
   */
  @OnClick(R.id.date_before)
  public void setDateBefore() {
    this.selectedDate = this.selectedDate.minusYears(1);
    refresh();
  }

  /**
   * Year picker for the range end, seeded with rangeEndDate's year; its date listener is built
   * with 0, where setDate uses 1.
   */
  @OnClick(R.id.date_end)
  public void setEndDate() {
    YearPickerDialogFragment dialogFragment = new YearPickerDialogFragment(
            new ReportYearlyBestSellerDateListener(this, 0),
        rangeEndDate.getYear());

    dialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
  }

  /**
   * Range-start picker seeded with rangeStartDate's year; it reports through
   * ReportDatePickerListener2, not the date listener used by the other two pickers.
   */
  @OnClick(R.id.date_start)
  public void setStartDate() {
    YearPickerDialogFragment dialogFragment = new YearPickerDialogFragment(
            new ReportDatePickerListener2(this, 16),
        rangeStartDate.getYear());

    dialogFragment.show(getChildFragmentManager(), "YearPickerDialog");
  }
}
