/*
 * Shows a dialog listing point rewards, loaded page by page from the local database on the disk IO
 * executor. onCreate takes the customer id from the arguments. onCreateView builds the toolbar,
 * adapter and list and starts loading the first page, and the scroll listener asks for the next
 * page once the last item comes into view. Each load runs as a ReportLoadTask given this fragment
 * and a page number. The fields rewards, page, canLoadMore and noItems are the state shared
 * between those loads and the scroll listener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.PointRewardAdapter;
import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.PointReward;

import Util.AppExecutors;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import java.util.ArrayList;

public class POSPointExchangeDialogFragment extends DialogFragment {


  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;

  @BindView(R.id.coordinator_layout)
  public CoordinatorLayout coordinatorLayout;

  @BindView(R.id.empty_view)
  public View emptyView;

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.name)
  public TextView tvName;

  @BindView(R.id.point)
  public TextView tvPoint;


  public final ArrayList<PointReward> rewards = new ArrayList<>();

  public PointRewardAdapter adapter;
  public String customerId;

  public int firstVisiblePosition;
  public int lastVisiblePosition;

  /**
   * canLoadMore gates paging: it is cleared when a next-page load starts, so further scrolls ask
   * for no other page while it stays false.
   */
  public boolean canLoadMore = true;

  public boolean noItems = false;



  /**
   * page holds the index of the last requested page; a fresh load resets it to 0 and each
   * next-page request increments it first.
   */
  public int page = 0;

  public Context context;

  public static final int NO_FLAGS = 0;

  public Customer customer;

  public Unbinder binding;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {

    final Dialog dialog = super.onCreateDialog(savedInstanceState);

    CommonUtils.configureDialog(dialog, 1, false, false, 16);

    return dialog;

  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_pos_point_exchange, container, false);
    binding = ButterKnife.bind(this, rootView);

    toolbar.setTitle("Tukar Poin");
    toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
    toolbar.setNavigationOnClickListener(v -> dismiss());

    adapter = new PointRewardAdapter(rewards, new ListenerDispatcher3(11, this));

    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(layoutManager);
    CommonUtils.setDefaultItemAnimator(recyclerView);
    recyclerView.addItemDecoration(new DividerItemDecoration(context, 0));
    recyclerView.setAdapter(adapter);


    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !noItems) { // scroll down

          firstVisiblePosition = layoutManager.getChildCount();
          lastVisiblePosition = layoutManager.getItemCount();
          int visibleCount = layoutManager.findFirstVisibleItemPosition();

          // The sum of attached children and the first visible position reaching the item count
          // means the last item is on screen: with 8 children, first visible 42 and 50 items, 8 +
          // 42 = 50 starts a load.
          if (canLoadMore && (firstVisiblePosition + visibleCount) >= lastVisiblePosition){
            canLoadMore = false;
            mLoadCustomerReport(true);
          }


        }
      }
    });

    // The first page is requested as soon as the view is built, not on resume.
    mLoadCustomerReport(false);

    return rootView;


  }

  private void mLoadCustomerReport(boolean more){

    // The page is pre-incremented before it goes to the task, so a list at page 0 asks for page 1.
    if (more) {
      int nextPage = ++page;
      AppDatabase db = AppDatabase.getInstance(context);
      AppExecutors.getInstance().diskIO.execute(new ReportLoadTask(this, db, nextPage, false, 0));
      return;
    }

    // A fresh load resets page to 0 and clears noItems, and runs only while the fragment is
    // attached.
    page = 0;
    if (isAdded()) {
      noItems = false;
      int firstPage = page;
      AppDatabase db = AppDatabase.getInstance(context);
      AppExecutors.getInstance().diskIO.execute(new ReportLoadTask(this, db, firstPage, true, 0));
    }
  }

  @Override
  public final void onResume() {
    super.onResume();

    final boolean isTablet = getResources().getBoolean(R.bool.is_tablet);

    WindowManager.LayoutParams params;
    // Phones get a full-width window and tablets the tablet_dialog_width_600 width, with the
    // height wrapping the content either way.
    if (!isTablet){
      params = getDialog().getWindow().getAttributes();

      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;

      getDialog().getWindow().setAttributes(params);
    }else{
      params = getDialog().getWindow().getAttributes();

      params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;

      getDialog().getWindow().setAttributes(params);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // customerId stays null when the argument is missing.
    if (args != null && args.getString("CUSTOMER_ID") != null) {
      customerId = args.getString("CUSTOMER_ID");
    }
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Bindings are released with the view; onCreateView binds again for each new view.
    binding.unbind();
  }


}
