/*
 * Shows one day's cash flow as a paged list with cash-in and cash-out totals. Every load goes
 * through loadData, which shows the progress view and runs a ReportLoadTask on the disk IO
 * executor with this fragment. ReportCashFlowUpdateTask then fills items and the totals. refresh
 * restarts at page 0 and clears the list. The chip group, the date buttons and the sort result all
 * lead to refresh, while the scroll listener asks for the next page.
 */
package id.beltalia.kasirini.Report.CashFlow;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.StaticHelpers;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.chip.ChipGroup;

import id.beltalia.kasirini.FragmentDateSetListener;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportCashFlowSortDialogFragment;
import id.beltalia.kasirini.RefreshListener2;
import id.beltalia.kasirini.ReportLoadTask;
import id.beltalia.kasirini.adapter.ReportCashFlowAdapter;

import java.time.LocalDate;
import java.util.ArrayList;

public class ReportCashFlowFragment extends Fragment implements ReportActivity.RefreshListener {

  /**
   * Pages are numbered from 0, so the first load asks for page 0 and the scroll listener asks for
   * 1, 2 and so on.
   */
  public static final int INITIAL_PAGE = 0;

  @BindView(R.id.recycler_view) public RecyclerView recyclerView;
  @BindView(R.id.empty_view) public View emptyView;
  @BindView(R.id.progress) View progress;
  @BindView(R.id.date_container) public View dateContainer;
  @BindView(R.id.total_cash_in) public TextView totalCashIn;
  @BindView(R.id.total_cash_out) public TextView totalCashOut;
  @BindView(R.id.type) public ChipGroup cgType;
  @BindView(R.id.date) public EditText etDate;

  /**
   * The adapter gets this same list instance, so when ReportCashFlowUpdateTask clears it or adds
   * to it, the change shows after notifyDataSetChanged.
   */
  public final ArrayList items = new ArrayList<>();
  public Context context;
  public ReportCashFlowAdapter adapter;

  /**
   * Starts at today; the date buttons move it one day at a time and the date picker sets it
   * directly.
   */
  public LocalDate selectedDate = StaticHelpers.today();
  /**
   * Sent to the sort dialog as SORT_TYPE, so the dialog opens with the current choice.
   */
  public int sortType = 1;
  public Unbinder unbinder;
  /**
   * Set by the chip listener: 1 for the cash-in chip, 2 for cash-out, and 0 for any other checked
   * id.
   */
  public int cashType;
  public int firstVisiblePosition;
  public int lastVisiblePosition;
  /**
   * Cleared by the scroll listener before it asks for a page, so further scrolling does not ask
   * again until something sets it back to true.
   */
  public boolean hasMore = true;
  /**
   * While true, the scroll listener returns without loading; refresh resets it to false.
   */
  public boolean loading = false;
  public int page = INITIAL_PAGE;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_report_cash_flow, container, false);
    // Binding must come before recyclerView and cgType are used below; the returned Unbinder is
    // released in onDestroyView.
    unbinder = ButterKnife.bind(this, view);

    adapter = new ReportCashFlowAdapter(items,new ItemClickListener());
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    CommonUtils.setDefaultItemAnimator(recyclerView);
    // context comes from onAttach, which runs before onCreateView.
    recyclerView.addItemDecoration(new DividerItemDecoration( context, 16));
    recyclerView.setAdapter(adapter);
    // Load the next page once the end of the list comes into view
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls can trigger a load.
        if(dy > 0) {
          if(loading)
            return;

          // These names do not match their values: the first holds the number of attached child
          // views, the second the adapter's item count, and visibleItemCount the index of the
          // first visible item.
          firstVisiblePosition = layoutManager.getChildCount();
          lastVisiblePosition = layoutManager.getItemCount();
          int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

          // For example, with 20 items, 8 attached children and the first visible item at 12, 8 +
          // 12 >= 20, so the next page is requested.
          if(hasMore && firstVisiblePosition + visibleItemCount >= lastVisiblePosition) {
            hasMore = false;
            // The pre-increment moves page on before the call, so after page 0 this asks for page
            // 1.
            loadData(++page,false);
          }
        }
      }
    });

    cgType.setOnCheckedStateChangeListener(new ChipGroup.OnCheckedStateChangeListener() {
      @Override
      public void onCheckedChanged(ChipGroup group, java.util.List<Integer> checkedIds) {
        int type;

        // Reads the single checked chip id instead of the checkedIds list.
        switch(group.getCheckedChipId()) {
          case R.id.cash_in:
            type = 1;
            break;
          case R.id.cash_out:
            type = 2;
            break;
          default:
            type = 0;
            break;
        }
        cashType = type;
        refresh();
      }
    });

    // Loads the first page as soon as the view is built.
    refresh();

    return view;
  }

  /**
   * clear is true only when called from refresh, so the new page replaces the list; otherwise it
   * is appended.
   */
  public void loadData(int pageNumber, boolean clear) {
    progress.setVisibility(View.VISIBLE);

    AppDatabase appDatabase = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(new ReportLoadTask(this, appDatabase, pageNumber, clear, 2));
  }

  @OnClick(R.id.sort_button) public void openSortDialog() {
    FragmentManager fragmentManager = getParentFragmentManager();
    androidx.fragment.app.FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);

    // If a fragment tagged "dialog" is already shown, this returns and no second dialog opens.
    Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
    if (prev != null) {
      return;
    }
    transaction.addToBackStack(null);

    // Create and show the dialog
    ReportCashFlowSortDialogFragment sortDialogFragment = new ReportCashFlowSortDialogFragment();
    Bundle args = new Bundle();
    args.putInt("SORT_TYPE", sortType);
    sortDialogFragment.setArguments(args);
    // The listener is registered before show and tied to this fragment's lifecycle;
    // RefreshListener2 is given this fragment.
    getParentFragmentManager().setFragmentResultListener("ReportCashFlowSortDialogFragment", this, new RefreshListener2(this, 1));
    sortDialogFragment.show(transaction, "dialog");
  }

  @OnClick(R.id.date) public void setDate() {
    // DatePickerDialog counts months from 0 and getMonthValue from 1, so March (3) is passed as 2.
    new DatePickerDialog(context, new FragmentDateSetListener(this, 4), selectedDate.getYear(), selectedDate.getMonthValue() - 1, selectedDate.getDayOfMonth()).show();
  }

  @OnClick(R.id.date_before) public void setDateBefore() {
    // Each one-day step reloads from page 0 for the new date.
    selectedDate = selectedDate.minusDays(1L);
    refresh();
  }

  @OnClick(R.id.date_after) public void setDateAfter() {
    selectedDate = selectedDate.plusDays(1L);
    refresh();
  }

  @Override
  public void refresh() {
    // page is reset even when the fragment is not added; the load itself is skipped then.
    page = INITIAL_PAGE;
    if(!isAdded())
      return;

    // Clearing loading makes sure the scroll listener is not left blocked by an earlier load.
    loading = false;
    loadData(page, true);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Kept for the divider, the date picker and AppDatabase.getInstance.
    this.context = context;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the view fields and click listeners that the binding set up.
    unbinder.unbind();
  }

}
