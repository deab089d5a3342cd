/*
 * Lists product categories in a paged RecyclerView filtered by the text in searchCategory, each
 * page loaded from the local database by a ListLoadTask on the disk IO executor. Each edit to the
 * search box restarts a 300 ms timer, and only the last edit's timer reaches the main thread to
 * reload from page 0. Scrolling to the end asks for the next page with the same search text.
 * onResume loads the first page when the list is empty, and onDestroyView cancels a pending search
 * before unbinding.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ProductCategoryAdapter;
import id.beltalia.kasirini.model.ProductCategory;

import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class POSProductCategoryFragment extends Fragment {

  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;

  @BindView(R.id.search_category)
  public EditText searchCategory;

  @BindView(R.id.coordinator_layout)
  public CoordinatorLayout coordinatorLayout;

  @BindView(R.id.empty_view)
  public View emptyView;

  public static final int NO_FLAGS = 0;

  public final ArrayList<ProductCategory> products = new ArrayList<>();

  public ProductCategoryAdapter adapter;
  public int firstVisiblePosition;
  public int lastVisiblePosition;

  public boolean canLoadMore = true;

  /**
   * While loading is true the scroll listener does no paging; the first-page load sets it to
   * false.
   */
  public boolean loading = false;

  public int page = 0;

  public Context context;

  public Unbinder binding;
  public Timer searchTimer;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_pos_product_category, container, false);
    binding = ButterKnife.bind(this, rootView);

    adapter = new ProductCategoryAdapter(products, new CallbackRouter(16, this));

    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(layoutManager);
    CommonUtils.setDefaultItemAnimator(recyclerView);
    recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
    recyclerView.setAdapter(adapter);


    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !loading) { // scroll down

          firstVisiblePosition = layoutManager.getChildCount();
          lastVisiblePosition = layoutManager.getItemCount();
          int visibleCount = layoutManager.findFirstVisibleItemPosition();

          // With 10 children attached, first visible 30 and 40 items, 10 + 30 >= 40 requests the
          // next page, and canLoadMore is cleared first so the following scroll events skip it.
          if (canLoadMore && (firstVisiblePosition + visibleCount) >= lastVisiblePosition){
            canLoadMore = false;
            mLoadProductList(true);
          }


        }
      }
    });

    searchCategory.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Cancelling the previous Timer drops a search that has not fired yet, so typing several
        // characters quickly causes only one reload.
        if (searchTimer != null){
          searchTimer.cancel();
        }


      }

      @Override
      public void afterTextChanged(Editable s) {
        // The TimerTask runs on the Timer's own thread, 300 ms after the last edit, and posts the
        // load to the main thread.
        searchTimer = new Timer();
        searchTimer.schedule(new TimerTask() {
          @Override
          public void run() {

            new Handler(Looper.getMainLooper()).post(() -> mLoadProductList(false));
          }
        }, 300);

      }
    });

    return rootView;


  }

  @Override
  public final void onResume() {
    super.onResume();
    // An empty list on resume, as on first display, triggers a first-page load; a filled list is
    // kept as it is.
    if (products.size() == 0){
      mLoadProductList(false);
    }
  }

  @OnClick(R.id.cancel_search)
  public void cancelSearch(){
    // Setting empty text fires the TextWatcher, so clearing the search reloads with empty search
    // text after the 300 ms delay.
    searchCategory.setText("");
  }

  private void mLoadProductList(boolean more){

    if (more) {
      // The next-page path reuses the current search text so the new page continues the same
      // filtered list, and it increments page before the task receives it.
      String searchText = DateUtils.getTrimmedTextOrEmpty(searchCategory);
      int nextPage = ++page;
      AppDatabase db = AppDatabase.getInstance(context);
      AppExecutors.getInstance().diskIO.execute(new ListLoadTask(this, db,
              searchText, nextPage, false, 10));
      return;
    }

    // A fresh load resets page to 0 and runs only while the fragment is attached.
    page = 0;
    if (isAdded()) {
      loading = false;
      String searchText = DateUtils.getTrimmedTextOrEmpty(searchCategory);
      int firstPage = page;
      AppDatabase db = AppDatabase.getInstance(context);
      AppExecutors.getInstance().diskIO.execute(new ListLoadTask(this, db,
              searchText, firstPage, true, 10));
    }
  }


  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Cancelling the timer keeps a search still waiting to fire from starting a load while the
    // view is being unbound.
    if (searchTimer != null){
      searchTimer.cancel();
    }
    binding.unbind();
  }
}
