/*
 * Shows a yearly ranking of best-selling items for a sales type, with a spinner that picks the
 * measure, a single year or a start/end year range, a sort dialog and paged loading. onCreateView
 * binds the views, attaches the adapter to the shared items list, installs a scroll listener that
 * requests further pages, fills the spinner and starts loadData. Database work runs on the disk IO
 * executor through ReportTaskRunner and FragmentUpdateTask. bindResults applies a result set to
 * the list, the empty view, the uncalculated-profit banner and the year fields. Date changes go
 * through refresh, which resets page to 0 and reloads with clear set, while scrolling appends
 * pages.
 */
package id.beltalia.kasirini.Report.Salestype;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.MiscUtils;
import Util.DividerItemDecoration;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.report.listeners.FavouriteItemClickListener;
import app.report.listeners.FragmentUpdateTask;
import app.report.listeners.ReportDateSetListener;
import app.report.listeners.YearlyFavouriteDateListener;
import app.report.listeners.YearlyFavouriteSpinnerListener;
import app.ui.listener.CheckedChangeDispatcher;

import id.beltalia.kasirini.ChooseSalesTypeDialogFragment;
import id.beltalia.kasirini.FragmentClickListener2;
import id.beltalia.kasirini.ReportTaskRunner;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.YearPickerDialogFragment;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCommonSortDialogFragment;
import id.beltalia.kasirini.adapter.BestSellerAdapter;
import id.beltalia.kasirini.model.SalesType;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class ReportYearlySalesTypeFavouriteItemFragment
    extends Fragment
    implements ReportActivity.RefreshListener {
  public static final int DEFAULT_ZERO = 0;
  public EditText etDate, etStartDate, etEndDate;
  public Spinner typeSpinner;
  public View dateContainer, dateRangeContainer, emptyView,
      totalUncalculatedContainer;
  public SalesType salesType;
  public TextInputEditText item;
  public TextInputLayout itemContainer;
  public View itemAfter, itemBefore;
  public RecyclerView recyclerView;
  public SwitchMaterial switchUseRange;
  /**
   * Despite its name, the scroll listener stores the number of child views currently laid out
   * here.
   */
  public int firstVisiblePosition;
  public TextView totalUncalculated;
  /**
   * Despite its name, the scroll listener stores the adapter's total item count here.
   */
  public int lastVisiblePosition;
  /**
   * All three start at the current time in the system zone; date is used in single-year mode, and
   * startDate and endDate are used when the range switch is on.
   */
  public OffsetDateTime date = OffsetDateTime.now(ZoneId.systemDefault()), startDate =
      OffsetDateTime.now(ZoneId.systemDefault()), endDate =
      OffsetDateTime.now(ZoneId.systemDefault());
  /**
   * Starts at -2 and is reset to -2 in onCreateView; setItemBefore never lowers it below -2, and
   * setItemAfter raises it with no upper bound.
   */
  public int itemPosition = -2;
  public Context context;
  public Unbinder unbinder;
  public BestSellerAdapter adapter;
  /**
   * The same list instance is handed to the adapter, so bindResults changes what the RecyclerView
   * shows by mutating this list and notifying the adapter.
   */
  public final ArrayList items = new ArrayList<>();
  /**
   * Passed to the sort dialog so it can show the current choice.
   */
  public int sortMode = 1;
  /**
   * The scroll listener clears canLoadMore as it requests a page, so further scroll events cannot
   * request the same page again.
   */
  public boolean canLoadMore = true, refreshing = false;
  /**
   * Index of the most recently requested page; the scroll listener pre-increments it, and refresh
   * resets it to 0.
   */
  public int page = 0;
  @BindView(R.id.progress) View progress;

  /**
   * The list is cast without a check, so any element that is not a BestSellerItem throws
   * ClassCastException during the loop.
   */
  public final void applyUnit(int unit, List list) {
    for (BestSellerItem item : (List<BestSellerItem>) list) {
      item.setUnit(unit);
    }
  }

  public static void bindResults(
      ReportYearlySalesTypeFavouriteItemFragment fragment,
      int totalUncalculated,
      boolean clear,
      List list
  ) {
    // Returns before touching any view if the fragment is no longer attached.
    if (!fragment.isAdded()) {
      return;
    }
    // With a count of 3, the banner becomes visible and setFormattedText receives the two text
    // pieces with 3 between them; a count of 0 or less hides the banner.
    if (totalUncalculated > 0) {
      fragment.totalUncalculatedContainer.setVisibility(
          View.VISIBLE
      );
      MiscUtils.setFormattedText(
          "Keuntungan ",
          totalUncalculated,
          " transaksi belum dihitung",
          fragment.totalUncalculated
      );
    } else {
      fragment.totalUncalculatedContainer.setVisibility(
          View.GONE
      );
    }

    ArrayList items;
    // When clearing, the list is emptied and the adapter notified before the new rows are added,
    // then notified again after the branch.
    if (clear) {
      items = fragment.items;
      items.clear();
      fragment.adapter.notifyDataSetChanged();
      items.addAll(list);
    } else {
      fragment.items.addAll(list);
    }
    fragment.adapter.notifyDataSetChanged();

    // The empty view depends on the whole list, so an empty appended page still leaves the earlier
    // rows showing.
    if (fragment.items.size() == 0) {
      fragment.emptyView.setVisibility(View.VISIBLE);
    } else {
      fragment.emptyView.setVisibility(View.GONE);
    }
    // Each field shows only the four-digit year, taken after converting the stored instant to the
    // system zone.
    fragment.etDate.setText(
        fragment.date
            .atZoneSameInstant(ZoneId.systemDefault())
            .format(
                DateTimeFormatter.ofPattern("yyyy")
            )
    );
    fragment.etStartDate.setText(
        fragment.startDate
            .atZoneSameInstant(ZoneId.systemDefault())
            .format(
                DateTimeFormatter.ofPattern("yyyy")
            )
    );
    fragment.etEndDate.setText(
        fragment.endDate
            .atZoneSameInstant(ZoneId.systemDefault())
            .format(
                DateTimeFormatter.ofPattern("yyyy")
            )
    );

    // Hides the indicator that loadPage shows, so each page load toggles it once.
    fragment.progress.setVisibility(View.GONE);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    View v =
        inflater.inflate(
            R.layout.fragment_report_salestype_favourite_item,
            container,
            false
        );
    // Binding must come first, because the view fields used below are null until ButterKnife fills
    // them; the returned Unbinder is released in onDestroyView.
    unbinder = ButterKnife.bind(this, v);

    switchUseRange.setOnCheckedChangeListener(
        new CheckedChangeDispatcher(22, this)
    );

    // The adapter shares the items field, which is why bindResults only has to mutate that list.
    adapter = new BestSellerAdapter(items, new FavouriteItemClickListener(this));
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    // The scroll listener below uses this same layoutManager to read positions and counts.
    recyclerView.setLayoutManager(layoutManager);

    CommonUtils.setDefaultItemAnimator(recyclerView);
    recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
    recyclerView.setAdapter(adapter);
    // Loads the next page once the list is scrolled down to its end
    recyclerView.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only downward scrolls are considered, and none while refreshing is set.
            if (dy > 0 && !refreshing) {
              firstVisiblePosition = layoutManager.getChildCount();
              lastVisiblePosition = layoutManager.getItemCount();
              int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
              // A page is requested once the laid-out rows reach the end of the list: with 10
              // children, first visible item 15 and 25 items in total, 10 + 15 >= 25, so page 1
              // becomes 2 and loadPage(2, false) appends it.
              if (canLoadMore &&
                  firstVisiblePosition + firstVisibleItem >= lastVisiblePosition
              ) {
                canLoadMore = false;
                loadPage(++page, false);
              }
            }
          }
        }
    );
    itemContainer.setEndIconOnClickListener(new FragmentClickListener2(this, 10));

    // set types
    List list = new ArrayList<String>();
    list.add("Jumlah Item Terjual");
    list.add("Jumlah Transaksi");
    list.add("Jumlah Pendapatan");
    list.add("Jumlah Keuntungan");

    // This local adapter shadows the adapter field, which stays the BestSellerAdapter.
    ArrayAdapter adapter = new ArrayAdapter(context, R.layout.spinner_default_item2, list);
    typeSpinner.setAdapter(adapter);
    typeSpinner.setOnItemSelectedListener(new YearlyFavouriteSpinnerListener(this));

    // Reset before the first load so a recreated view starts from the initial item position.
    itemPosition = -2;
    loadData();

    return v;
  }

  @OnClick public void openSortDialog() {
    androidx.fragment.app.FragmentTransaction fragmentTransaction =
        CommonUtils.createTransaction(getParentFragmentManager(), getParentFragmentManager());
    // Returns without opening anything if a dialog with this tag is already showing, so dialogs
    // are not stacked.
    Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
    if (prev != null) {
      return;
    }

    fragmentTransaction.addToBackStack(null);

    androidx.fragment.app.DialogFragment newFragment =
        ReportCommonSortDialogFragment.newInstance(sortMode);
    // The result listener is tied to this fragment's lifecycle and registered before the dialog is
    // shown, so the dialog's result cannot arrive unhandled.
    getParentFragmentManager().setFragmentResultListener(
        "ReportCommonSortDialogFragment",
        this,
        new RefreshListener2(this, 28)
    );
    newFragment.show(
        fragmentTransaction,
        "dialog"
    );
  }

  /**
   * Shows progress on the calling thread, then runs the query on the disk IO executor so the
   * database is never touched from the UI thread.
   */
  public final void loadPage(final int page, final boolean clear) {
    progress.setVisibility(View.VISIBLE);
    AppDatabase db = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(
        new ReportTaskRunner(this, db, page,
            clear, 25)
    );
  }

  /**
   * Unlike loadPage, this does not show the progress indicator.
   */
  public final void loadData() {
    AppDatabase db = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(
        new FragmentUpdateTask(this, 3, db)
    );
  }

  @OnClick public void setItem() {
    androidx.fragment.app.FragmentTransaction fragmentTransaction =
        CommonUtils.createTransaction(getParentFragmentManager(), getParentFragmentManager());
    // Uses the same "dialog" tag as openSortDialog, so only one of the two dialogs can be open at
    // a time.
    Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
    if (prev != null) {
      return;
    }

    // Create and show the dialog.
    androidx.fragment.app.DialogFragment newFragment =
        new ChooseSalesTypeDialogFragment();
    getParentFragmentManager().setFragmentResultListener(
        "ChooseSalesTypeDialogFragment",
        this,
        new FavouriteItemClickListener(this)
    );
    newFragment.show(
        fragmentTransaction,
        "dialog"
    );
  }

  @Override
  public void refresh() {
    // page is reset before the attachment check, so it is 0 even when no reload happens.
    page = 0;
    if (!isAdded()) {
      return;
    }
    refreshing = false;
    // Passing clear as true makes bindResults replace the list instead of appending to it.
    loadPage(page, true);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @OnClick public void setDateBefore() {
    // Moves only the single-year date; the range dates are left unchanged.
    date = date.minusYears(1);
    refresh();
  }

  @OnClick public void setDateAfter() {
    date = date.plusYears(1);
    refresh();
  }

  @OnClick public void setDate() {
    YearPickerDialogFragment picker =
        new YearPickerDialogFragment(new ReportDateSetListener(this, 5), date.getYear());
    picker.show(getChildFragmentManager(), "YearPickerDialog");
  }

  public final OffsetDateTime getEndDateTime() {
    // The offset is the one in effect now, not one computed for the chosen date.
    ZoneOffset systemDefaultZone = OffsetDateTime.now().getOffset();
    // The bound is the last moment (LocalTime.MAX) of the chosen date's day, taken from endDate in
    // range mode and from date otherwise; the date keeps its month and day, so the bound is not
    // widened to the end of the year.
    return OffsetDateTime.of((switchUseRange.isChecked() ? endDate : date).toLocalDate(),
        LocalTime.MAX, systemDefaultZone);
  }

  public final OffsetDateTime getStartDateTime() {
    ZoneOffset systemDefaultZone = OffsetDateTime.now().getOffset();
    // The bound is midnight (LocalTime.MIN) of startDate in range mode, or of date otherwise.
    return OffsetDateTime.of((switchUseRange.isChecked() ? startDate : date).toLocalDate(),
        LocalTime.MIN, systemDefaultZone);
  }

  @OnClick public void setStartDate() {
    // The picker opens on the year currently held in startDate.
    YearPickerDialogFragment picker =
        new YearPickerDialogFragment(new YearlyFavouriteDateListener(this, 0), startDate.getYear());
    picker.show(getChildFragmentManager(), "YearPickerDialog");
  }

  @OnClick public void setEndDate() {
    // The picker opens on the year currently held in endDate.
    YearPickerDialogFragment picker =
        new YearPickerDialogFragment(new YearlyFavouriteDateListener(this, 1), endDate.getYear());
    picker.show(getChildFragmentManager(), "YearPickerDialog");
  }

  @OnClick public void setItemAfter() {
    itemPosition += 1;
    loadData();
  }

  @OnClick public void setItemBefore() {
    // The floor of -2 matches the starting value, so stepping back from the start still reloads
    // but does not move further.
    if (itemPosition > -2) {
      itemPosition -= 1;
    }
    loadData();
  }
}
