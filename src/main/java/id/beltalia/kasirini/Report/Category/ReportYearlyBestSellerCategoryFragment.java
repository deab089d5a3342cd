/*
 * Shows a paged list of best-selling categories for one year or, with the range switch on, for a
 * span of years. A spinner chooses the measure and a sort dialog chooses the order. onCreateView
 * binds the views, gives the adapter the shared items list and calls refresh, which resets to page
 * 0 and calls loadPage with clear set. loadPage shows progress and hands the query to
 * ReportTaskRunner on the disk-IO executor; showResult is the step that puts a loaded page on
 * screen. Scrolling down to the end asks for the next page, gated by canLoadMore and loading,
 * while the year buttons change the stored year and reload from the first page.
 */
package id.beltalia.kasirini.Report.Category;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.dispatch2.ReportYearlyBestSellerCategoryItemSelectedListener;

import id.beltalia.kasirini.CheckedChangeDispatcher2;
import id.beltalia.kasirini.Object.Report.BestSellerCategory;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.ListenerDispatcher3;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.ReportDatePickerListener2;
import id.beltalia.kasirini.ReportDateSetListener;
import id.beltalia.kasirini.YearPickerDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerCategoryAdapter;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class ReportYearlyBestSellerCategoryFragment extends Fragment implements
    ReportActivity.RefreshListener {
  public static final int DEFAULT_VALUE = 0;
  @BindView(R.id.progress) View progress;
  @BindView(R.id.recycler_view) public RecyclerView recyclerView;
  @BindView(R.id.total_uncalculated) public TextView totalUncalculated;
  @BindView(R.id.switch_date_range) public SwitchMaterial switchUseRange;
  @BindView(R.id.date) public EditText etDate;
  @BindView(R.id.date_start) public EditText etStartDate;
  @BindView(R.id.date_end) public EditText etEndDate;
  @BindView(R.id.type_spinner) public Spinner typeSpinner;
  @BindView(R.id.empty_view) public View emptyView;
  @BindView(R.id.total_uncalculated_container) public View totalUncalculatedContainer;
  @BindView(R.id.date_container) public View dateContainer;
  @BindView(R.id.date_range_container) public View dateRangeContainer;
  public Unbinder unbinder;
  /**
   * Despite its name, holds the layout manager's attached child count from the last downward
   * scroll check.
   */
  public int firstVisible;
  /**
   * Holds the layout manager's total item count from the last downward scroll check.
   */
  public int lastVisible;
  /**
   * Selected year when the range switch is off. Only its year is displayed, but getStartDateTime
   * and getEndDateTime use its whole calendar day.
   */
  public OffsetDateTime date = OffsetDateTime.now(ZoneId.systemDefault());
  public Context context;
  public OffsetDateTime startDate = OffsetDateTime.now(ZoneId.systemDefault());
  public OffsetDateTime endDate = OffsetDateTime.now(ZoneId.systemDefault());
  public BestSellerCategoryAdapter adapter;

  /**
   * Shared by reference with the adapter, so showResult changes it in place and then notifies the
   * adapter.
   */
  public final ArrayList items = new ArrayList<>();
  /**
   * Passed to the sort dialog as the current choice; it starts at 1.
   */
  public int sortType = 1;

  /**
   * Set to false when a next-page request starts, so further scroll events do not start another.
   * This class never sets it back to true.
   */
  public boolean canLoadMore = true;
  /**
   * Checked by the scroll listener; this class only ever sets it to false.
   */
  public boolean loading = false;
  public int page = 0;

  public ReportYearlyBestSellerCategoryFragment() {
  }

  /**
   * Returns without touching views when the fragment is not attached, because the bound views may
   * be gone. Example: an uncalculatedCount of 3 shows the banner with 3 between the two text
   * parts, while 0 hides the banner.
   */
  public static void showResult(ReportYearlyBestSellerCategoryFragment fragment, int uncalculatedCount, boolean clear,
      List list) {
    if (fragment.isAdded()) {
      if (uncalculatedCount > 0) {
        fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
        MiscUtils.setFormattedText("Keuntungan ", uncalculatedCount, " transaksi belum dihitung", fragment.totalUncalculated);
      } else {
        fragment.totalUncalculatedContainer.setVisibility(View.GONE);
      }
      ArrayList items = fragment.items;
      // With clear set, the old rows are dropped before the new page is appended, so a refresh
      // replaces the list instead of extending it.
      if(clear) {
        items.clear();
        fragment.adapter.notifyDataSetChanged();
      }
      items.addAll(list);
      fragment.adapter.notifyDataSetChanged();

      // The empty view follows the size of the whole list, not the size of this page.
      if (items.size() == 0) {
        fragment.emptyView.setVisibility(View.VISIBLE);
      } else {
        fragment.emptyView.setVisibility(View.GONE);
      }
      // Each of the three date fields shows only the four-digit year, converted to the system
      // zone.
      DateTimeFormatter formatter = java.time.format.DateTimeFormatter.ofPattern("yyyy");
      fragment.etDate.setText(fragment.date.atZoneSameInstant(ZoneId.systemDefault()).format(formatter));
      fragment.etStartDate.setText(fragment.startDate.atZoneSameInstant(ZoneId.systemDefault()).format(formatter));
      fragment.etEndDate.setText(fragment.endDate.atZoneSameInstant(ZoneId.systemDefault()).format(formatter));
      fragment.progress.setVisibility(View.GONE);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_report_best_seller_category, container, false);
    this.unbinder = ButterKnife.bind(this, view);
    this.switchUseRange.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 5));


    this.adapter = new BestSellerCategoryAdapter(this.items, new RefreshListener2(this, 6));
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    this.recyclerView.setLayoutManager(layoutManager);
    CommonUtils.setDefaultItemAnimator(this.recyclerView);
    this.recyclerView.addItemDecoration(new DividerItemDecoration(this.context, 16));
    this.recyclerView.setAdapter(this.adapter);

    this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public final void onScrolled(RecyclerView scrolledView, int dx, int dy) {
        // Load the next page when scrolling down reaches the end of the list
        if(dy > 0 && !loading) {
          // Example: 10 rows attached, first visible position 40 and 50 items loaded gives 10 + 40
          // >= 50. So page becomes 1 and is loaded without clearing.
          firstVisible = layoutManager.getChildCount();
          lastVisible = layoutManager.getItemCount();
          int firstPosition = layoutManager.findFirstVisibleItemPosition();
          if (canLoadMore && firstVisible + firstPosition >= lastVisible) {
            canLoadMore = false;
            loadPage(++page, false);
          }
        }
      }
    });

    // The selected listener works with positions, and positions 0 to 3 follow the order in which
    // the labels are added here.
    ArrayList types = new ArrayList<>();

    types.add("Jumlah Item Terjual");
    types.add("Jumlah Transaksi");
    types.add("Jumlah Pendapatan");
    types.add("Jumlah Keuntungan");
    this.typeSpinner.setAdapter(new ArrayAdapter(this.context, R.layout.spinner_default_item2, types));
    this.typeSpinner.setOnItemSelectedListener(new ReportYearlyBestSellerCategoryItemSelectedListener(this));
    this.refresh();
    return view;
  }

  @OnClick(R.id.sort_button)
  public void openSortDialog() {
    FragmentManager fragmentManager = this.getParentFragmentManager();
    androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
    // Returns early if a fragment tagged dialog already exists, so a second tap does not stack
    // another sort dialog; the transaction created above is then left uncommitted.
    if (this.getParentFragmentManager().findFragmentByTag("dialog") != null) {
      return;
    }

    transaction.addToBackStack(null);
    androidx.fragment.app.DialogFragment dialog = ReportCommonSortDialogFragment.newInstance(this.sortType);
    // The result listener is keyed by the dialog's result key and tied to this fragment's
    // lifecycle.
    this.getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new ListenerDispatcher3(26, this));
    dialog.show(transaction, "dialog");
  }

  public final void loadPage(int pageIndex, boolean clear) {
    // Progress is shown here and hidden again by showResult.
    this.progress.setVisibility(View.VISIBLE);
    AppDatabase database = AppDatabase.getInstance(this.context);
    AppExecutors.getInstance().diskIO.execute(new ReportTaskRunner(this,
        database, pageIndex, clear, 3));
  }

  @Override
  public final void refresh() {
    // page resets even when the fragment is not attached, so the next load always starts from the
    // first page.
    this.page = 0;
    if (!this.isAdded()) {
      return;
    }
    this.loading = false;
    this.loadPage(this.page, true);
  }

  public final void applyUnit(int unit, List list) {
    // Each element must be a BestSellerCategory; any other type throws ClassCastException.
    for (Object item : list) {
      ((BestSellerCategory)item).setUnit(unit);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The stored context is used by loadPage, the divider decoration and the spinner adapter.
    this.context = context;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Nulls the bound view fields. Any view access after this fails until onCreateView binds
    // again.
    this.unbinder.unbind();
  }

  public final OffsetDateTime getEndDateTime() {
    // Uses the current system offset, not the offset held in the selected value. With the range
    // switch on, the start comes from startDate's day; with it off, it comes from date's day.
    ZoneOffset offset = OffsetDateTime.now().getOffset();
    OffsetDateTime selected = this.switchUseRange.isChecked() ? this.endDate : this.date;
    // LocalTime.MAX ends the day at 23:59:59.999999999, so the whole last day is included.
    return OffsetDateTime.of(selected.toLocalDate(), LocalTime.MAX, offset);
  }

  public final OffsetDateTime getStartDateTime() {
    ZoneOffset offset = OffsetDateTime.now().getOffset();
    OffsetDateTime selected = this.switchUseRange.isChecked() ? this.startDate : this.date;
    return OffsetDateTime.of(selected.toLocalDate(), LocalTime.MIN, offset);
  }

  @OnClick(R.id.date)
  public void setDate() {
    // The picker opens on the currently selected year, and the chosen year goes to
    // ReportDatePickerListener.
    new YearPickerDialogFragment(new ReportDatePickerListener(this, 5), this.date.getYear()).show(this.getChildFragmentManager(), "YearPickerDialog");
  }

  @OnClick(R.id.date_after)
  public void setDateAfter() {
    // Moves one year forward, then reloads from page 0 with the list cleared.
    this.date = this.date.plusYears(1L);
    this.refresh();
  }

  @OnClick(R.id.date_before)
  public void setDateBefore() {
    // Mirrors setDateAfter: moves one year back, then reloads from page 0 with the list cleared.
    this.date = this.date.minusYears(1L);
    this.refresh();
  }

  @OnClick(R.id.date_end)
  public void setEndDate() {
    new YearPickerDialogFragment(new ReportDateSetListener(this, 4), this.endDate.getYear()).show(this.getChildFragmentManager(), "YearPickerDialog");
  }

  @OnClick(R.id.date_start)
  public void setStartDate() {
    new YearPickerDialogFragment(new ReportDatePickerListener2(this, 7), this.startDate.getYear()).show(this.getChildFragmentManager(), "YearPickerDialog");
  }
}
