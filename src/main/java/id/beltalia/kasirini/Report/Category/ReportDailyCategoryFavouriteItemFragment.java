/*
 * Shows a paged list of best-selling items for a date, a date range or a time window, and for a
 * chosen category or item index. User actions such as the pickers, the previous/next buttons and
 * the sort and category dialogs update the fragment's public fields and then call refresh or
 * loadFavouriteItems. Both of these hand a task to the disk-IO executor. Scrolling down asks for
 * the next page in the same way. The static showLoadedItems applies loaded results to the shared
 * items list that the adapter reads, and rewrites every date and time field from the current
 * state. Views are bound in onCreateView and released in onDestroyView, so the bound fields are
 * only usable between those two calls.
 */
package id.beltalia.kasirini.Report.Category;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DateUtils;
import Util.DividerItemDecoration;
import Util.DateUtils;
import Util.MiscUtils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners.ReportListClickListener;
import id.beltalia.kasirini.DismissClickListener;
import id.beltalia.kasirini.Report.ReportTypeSpinnerListener;

import id.beltalia.kasirini.ChooseProductCategoryDialogFragment;
import id.beltalia.kasirini.CategoryResultCallback;
import id.beltalia.kasirini.CheckedChangeListener2;
import id.beltalia.kasirini.DatabaseTask;
import id.beltalia.kasirini.ReportDatePickerListener;
import id.beltalia.kasirini.FragmentClickListener;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.ReportLoadTask;
import id.beltalia.kasirini.TimePickerListener;
import id.beltalia.kasirini.TimeSetDispatcher;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.ProductCategory;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ReportActivity.RefreshListener, so refresh can be triggered from outside as well as
 * from this fragment's own buttons.
 */
public class ReportDailyCategoryFavouriteItemFragment extends Fragment implements ReportActivity.RefreshListener {

  @BindView(R.id.date) public EditText etDate;
  @BindView(R.id.end_date) public EditText etEndDate;
  @BindView(R.id.start_date) public EditText etStartDate;
  @BindView(R.id.start_time) public EditText etStartTime;
  @BindView(R.id.end_time) public EditText etEndTime;
  @BindView(R.id.total_uncalculated) public TextView totalUncalculated;
  @BindView(R.id.total_uncalculated_container) public View totalUncalculatedContainer;
  @BindView(R.id.item_before) public View itemBefore;
  @BindView(R.id.item_after) public View itemAfter;
  @BindView(R.id.item_container) public TextInputLayout itemContainer;
  @BindView(R.id.item) public TextInputEditText item;
  @BindView(R.id.empty_view) public View emptyView;
  @BindView(R.id.recycler_view) public RecyclerView recyclerView;
  @BindView(R.id.date_container) public View dateContainer;
  @BindView(R.id.date_range_container) public View dateRangeContainer;
  @BindView(R.id.time_container) public View timeContainer;
  @BindView(R.id.show_time_button) public View showTimeButton;
  @BindView(R.id.type_spinner) public Spinner typeSpinner;
  @BindView(R.id.switch_use_range) public SwitchMaterial switchUseRange;
  @BindView(R.id.progress) View progress;

  public Unbinder unbinder;
  public Context context;
  /**
   * All three dates start at StaticHelpers.today(), and showLoadedItems writes each one back to
   * its text field after every load.
   */
  public LocalDate date = Util.StaticHelpers.today(), startDate = Util.StaticHelpers.today(), endDate = Util.StaticHelpers.today();
  /**
   * The default window covers the whole day, from 00:00 to LocalTime.MAX. showTimeContainer
   * restores the same range with LocalTime.MIN and MAX.
   */
  public LocalTime startTime = LocalTime.of(0, 0, 0), endTime = LocalTime.MAX;
  /**
   * selectedItemIndex starts at -2, which setItemBefore treats as its floor. onCreateView resets
   * it to -2 before the first load.
   */
  public int lastVisibleItem, firstVisibleItem, selectedItemIndex = -2;

  public BestSellerAdapter adapter;

  /**
   * Final, because the same list instance is handed to BestSellerAdapter. In this class it changes
   * only inside showLoadedItems, and each change there is followed by notifyDataSetChanged.
   */
  public final ArrayList<BestSellerItem> items = new ArrayList<>();
  public ProductCategory category;
  public int sortType = 1;
  /**
   * hasMore is cleared before each scroll-triggered load, so one scroll burst cannot queue several
   * pages. While loadingMore is true, scroll loading is skipped entirely, and refresh sets it back
   * to false.
   */
  public boolean useRange = false, hasMore = true, loadingMore = false;
  public int page = 0;

  // Called when a page of items has finished loading
  public static void showLoadedItems(ReportDailyCategoryFavouriteItemFragment fragment, int uncalculatedCount, boolean clearData, List<BestSellerItem> loadedItems) {
    // Does nothing when the fragment is no longer added, for example when the user leaves the
    // screen while a load is still running.
    if (fragment.isAdded()) {
      if (uncalculatedCount > 0) {
        fragment.totalUncalculatedContainer.setVisibility(View.VISIBLE);
        MiscUtils.setFormattedText("Keuntungan ", uncalculatedCount, " transaksi belum dihitung", fragment.totalUncalculated);
      } else {
        fragment.totalUncalculatedContainer.setVisibility(View.GONE);
      }

      ArrayList<BestSellerItem> items = fragment.items;

      // A refresh passes clearData so that page 0 replaces the list, while later pages append. For
      // example, with 20 rows shown, a refresh that loads 15 leaves 15 rows, and the next page of
      // 15 then makes 30.
      if (clearData) {
        items.clear();
        fragment.adapter.notifyDataSetChanged();
      }

      items.addAll(loadedItems);
      fragment.adapter.notifyDataSetChanged();

      // The empty view is judged on the merged list, not on the size of the page that just
      // arrived.
      if (items.size() == 0) {
        fragment.emptyView.setVisibility(View.VISIBLE);
      } else {
        fragment.emptyView.setVisibility(View.GONE);
      }

      fragment.etDate.setText(DateUtils.formatLocalDate(fragment.date));
      fragment.etStartDate.setText(DateUtils.formatLocalDate(fragment.startDate));
      fragment.etEndDate.setText(DateUtils.formatLocalDate(fragment.endDate));
      fragment.etStartTime.setText(DateUtils.formatLocalTimeHm(fragment.startTime));
      fragment.etEndTime.setText(DateUtils.formatLocalTimeHm(fragment.endTime));
      // Hides the progress view that loadPage made visible.
      fragment.progress.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_report_category_favourite_item, container, false);
    unbinder = ButterKnife.bind(this, view);

    switchUseRange.setOnCheckedChangeListener(new CheckedChangeListener2(this, 5));

    adapter = new BestSellerAdapter(items, new ReportListClickListener(this));
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

    recyclerView.setLayoutManager(layoutManager);
    CommonUtils.setDefaultItemAnimator(recyclerView);
    recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
    recyclerView.setAdapter(adapter);

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls (dy > 0) can trigger paging.
        if (dy > 0) {
          if (loadingMore)
            return;

          // These names do not match their contents. firstVisibleItem holds the attached child
          // count, lastVisibleItem holds the total item count, and visibleItemCount holds the
          // first visible position. For example, 8 children with the first visible at position 12
          // out of 20 items gives 8 + 12 = 20 >= 20, which loads the next page.
          firstVisibleItem = layoutManager.getChildCount();
          lastVisibleItem = layoutManager.getItemCount();
          int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

          if (hasMore && (firstVisibleItem + visibleItemCount) >= lastVisibleItem) {
            hasMore = false;
            // The pre-increment advances the page field first, so a list on page 0 requests page
            // 1. clearData is false so the new rows are appended.
            loadPage(++page, false);
          }
        }
      }
    });
    itemContainer.setEndIconOnClickListener(new FragmentClickListener(this, 29));
    showTimeButton.setVisibility(View.VISIBLE);

    // SETUP SPINNER
    List<String> typeList = new ArrayList<>();
    typeList.add("Jumlah Item Terjual");
    typeList.add("Jumlah Transaksi");
    typeList.add("Jumlah Pendapatan");
    typeList.add("Jumlah Keuntungan");

    ArrayAdapter<String> typeSpinnerArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_default_item2, typeList);
    typeSpinner.setAdapter(typeSpinnerArrayAdapter);
    typeSpinner.setOnItemSelectedListener(new ReportTypeSpinnerListener(this));

    // Resets the item index and loads favourites through DatabaseTask, not through loadPage.
    selectedItemIndex = -2;
    loadFavouriteItems();

    return view;
  }

  @OnClick(R.id.sort_button)
  public void openSortDialog() {
    FragmentManager manager = getParentFragmentManager();
    androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(manager, manager);
    // If a fragment tagged "dialog" already exists, the method returns without showing anything,
    // so a double tap cannot stack two dialogs.
    Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");

    if (prev != null) {
      return;
    }

    transaction.addToBackStack(null);

    androidx.fragment.app.DialogFragment dialogFragment = ReportCommonSortDialogFragment.newInstance(sortType);

    // The listener is keyed by "ReportCommonSortDialogFragment" and tied to this fragment's
    // lifecycle. The dialog receives the current sortType as its starting value.
    getParentFragmentManager().setFragmentResultListener("ReportCommonSortDialogFragment", this, new ReportListClickListener(this));
    dialogFragment.show(transaction, "dialog");
  }

  /**
   * Shows the progress view, then runs ReportLoadTask on the diskIO executor with the page number
   * and clearData. The progress view stays visible until showLoadedItems hides it.
   */
  public final void loadPage(int page, boolean clearData) {
    progress.setVisibility(View.VISIBLE);

    AppDatabase database = AppDatabase.getInstance(context);

    AppExecutors.getInstance().diskIO.execute(new ReportLoadTask(this, database,
      page, clearData, 4));
  }

  /**
   * Runs DatabaseTask on the diskIO executor. Unlike loadPage, it does not show the progress view.
   */
  public final void loadFavouriteItems() {

    AppDatabase database = AppDatabase.getInstance(context);

    AppExecutors.getInstance().diskIO.execute(new DatabaseTask(this, database,
      9));
  }

  @OnClick(R.id.item)
  public void setItem() {
    FragmentManager manager = getParentFragmentManager();
    androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(manager, manager);
    Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");

    if (prev != null) {
      return;
    }

    androidx.fragment.app.DialogFragment dialogFragment = ChooseProductCategoryDialogFragment.newInstance(false);

    getParentFragmentManager().setFragmentResultListener("ChooseProductCategoryDialogFragment", this, new CategoryResultCallback(5, this));
    dialogFragment.show(transaction, "dialog");
  }

  @OnClick(R.id.end_time)
  public void chooseEndTime() {
    // The picker opens at 23:59 in 24-hour mode, not at the current endTime.
    TimePickerDialog dialog = new TimePickerDialog(context, new TimePickerListener(this, 2), 23, 59, true);

    dialog.show();
  }

  @OnClick(R.id.start_time)
  public void chooseStartTime() {
    // The picker always opens at 00:00 in 24-hour mode, whatever startTime holds.
    TimePickerDialog dialog = new TimePickerDialog(context, new TimeSetDispatcher(this, 2), 0, 0, true);

    dialog.show();
  }

  @Override
  public final void refresh() {
    // page is reset before the isAdded check, so even a detached fragment restarts at page 0 on
    // its next load.
    page = 0;

    if (! this.isAdded()) {
      return;
    }

    loadingMore = false;

    loadPage(page, true);
  }

  /**
   * Sets the unit on each item of the given list in place. An empty list leaves everything
   * unchanged.
   */
  public final void setItemUnits(int unit, List<BestSellerItem> items) {
    for (BestSellerItem item : items) {
      item.setUnit(unit);
    }
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // After unbind, the ButterKnife-bound view fields must not be touched. showLoadedItems relies
    // on the isAdded check for that.
    unbinder.unbind();
  }

  @OnClick(R.id.set_date)
  public void setDate() {
    DatePickerDialog datePickerDialog = new DatePickerDialog(context,
      new DismissClickListener(this, 1), this.date.getYear(), this.date.getMonthValue() - 1, this.date.getDayOfMonth());
    datePickerDialog.show();
  }

  @OnClick(R.id.end_date)
  public void setEndDate() {
    DatePickerDialog datePickerDialog = new DatePickerDialog(context,
      new DismissClickListener(this, 0), this.endDate.getYear(), this.endDate.getMonthValue() - 1, this.endDate.getDayOfMonth());
    datePickerDialog.show();
  }

  @OnClick(R.id.date_before)
  public void setDateBefore() {
    // Moves back one day and reloads from page 0 with the list cleared.
    date = date.minusDays(1);

    refresh();
  }

  @OnClick(R.id.date_after)
  public void setDateAfter() {
    date = date.plusDays(1);

    refresh();
  }

  @OnClick(R.id.item_before)
  public void setItemBefore() {
    // The index never drops below -2. At -2 it stays the same, but the favourites are still
    // reloaded.
    if (selectedItemIndex > -2) {
      --selectedItemIndex;
    }

    loadFavouriteItems();
  }

  @OnClick(R.id.item_after)
  public void setItemAfter() {
    // This method sets no upper bound on the index.
    ++selectedItemIndex;

    loadFavouriteItems();
  }

  @OnClick(R.id.start_date)
  public void setStartDate() {
    DatePickerDialog datePickerDialog = new DatePickerDialog(context,
      new ReportDatePickerListener(this, 2), this.startDate.getYear(), this.startDate.getMonthValue() - 1, this.startDate.getDayOfMonth());
    datePickerDialog.show();
  }

  @OnClick(R.id.show_time_button)
  public void showTimeContainer() {
    // Toggles the time window. Hiding it resets the times to the full day and reloads. Showing it
    // does not reload until a time is picked.
    useRange = ! useRange;

    if (useRange) {
      timeContainer.setVisibility(View.VISIBLE);
    } else {
      timeContainer.setVisibility(View.GONE);

      startTime = LocalTime.MIN;
      endTime = LocalTime.MAX;

      refresh();
    }
  }

  public static final int INITIAL_VALUE = 0;
}
