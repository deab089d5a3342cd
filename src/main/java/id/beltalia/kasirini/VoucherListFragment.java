/*
 * Lists vouchers of one status in a scrolling list with a search box, loading them page by page.
 * onAttach keeps the host context and casts it to VoucherListListener, so a host that does not
 * implement it fails there with ClassCastException. onCreateView binds the views and attaches the
 * adapter over vouchers. It also adds a scroll listener that requests the next page and a search
 * watcher that reloads 300 ms after the last edit, then loads page 0 and starts a sync. Every load
 * goes through loadVouchers, which runs a ListLoaderTask on the disk-IO executor.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

import id.beltalia.kasirini.adapter.VoucherAdapter;
import id.beltalia.kasirini.model.Voucher;
import id.beltalia.kasirini.sync.SyncManager;

import kd.FragmentCallbacks;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class VoucherListFragment extends Fragment {

  public static final int INITIAL_PAGE = 0;
  public static final int DEFAULT_VALUE = 0;

  /**
   * Given to the adapter in onCreateView; being final, it stays the same list object for the
   * fragment's lifetime.
   */
  public final ArrayList<Voucher> vouchers = new ArrayList<>();

  public Context context;

  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;

  public VoucherAdapter adapter;

  @BindView(R.id.search_view)
  public EditText searchView;

  @BindView(R.id.coordinator_layout)
  public CoordinatorLayout coordinatorLayout;

  @BindView(R.id.empty_view)
  public View emptyView;

  public Unbinder unbinder;

  /**
   * page is the last page requested, hasMore gates the next scroll-triggered load, and while
   * loading is true the scroll listener ignores scrolls.
   */
  public int page = INITIAL_PAGE;
  public boolean hasMore = true;
  public int firstVisibleItem, totalItemCount;
  public boolean loading = false;

  /**
   * Read from the STATUS argument in onCreate; getInt gives 0 when the key or the arguments are
   * absent, as for the second page VoucherRootFragment creates.
   */
  public int status;

  public Timer searchTimer;

  public VoucherListListener listener;

  /**
   * Events handler
   */
  public interface VoucherListListener {
    void onQueryChanged(String query);


    void onCreateRequested();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    this.listener = (VoucherListListener)context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if(bundle != null){
      status = bundle.getInt("STATUS");
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_voucher_list, container, false);
    unbinder = ButterKnife.bind(this, view);

    adapter = new VoucherAdapter(vouchers, new FragmentCallbacks(this, 24));
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

    recyclerView.setLayoutManager(layoutManager);
    CommonUtils.setDefaultItemAnimator(recyclerView);
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
          if (loading) {
            return;
          }
          firstVisibleItem = layoutManager.getChildCount();
          totalItemCount = layoutManager.getItemCount();
          int numVisibleItems = layoutManager.findFirstVisibleItemPosition();

          // firstVisibleItem holds the attached child count and numVisibleItems the first visible
          // position; with 5 children from position 15 of 20 items, 5 + 15 >= 20, so page goes
          // from 0 to 1 and loads without clearing.
          if (hasMore && firstVisibleItem + numVisibleItems >= totalItemCount) {
            // hasMore is set false before the load so that further scrolls cannot request the same
            // page again; no later page is asked for until hasMore is true again.
            hasMore = false;
            loadVouchers(DateUtils.getTrimmedTextOrEmpty(searchView), false, ++page);
          }
        }
      }
    });

    searchView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each edit cancels the pending timer, so typing "ab" quickly schedules a reload after
        // 'a', cancels it on 'b' and reloads once, 300 ms after 'b'.
        if (searchTimer != null) {
          searchTimer.cancel();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        searchTimer = new Timer();
        searchTimer.schedule(
            new TimerTask() {
              @Override
              public void run() {
                // The TimerTask runs on the timer's own thread, so reload is posted to the main
                // looper, since it reads searchView and starts loads from there.
                new Handler(Looper.getMainLooper()).post(() -> reload());
              }
            },
            300
        );
      }
    });

    reload();

    // start sync
    SyncManager.startSyncDefault(new VoucherTypeList(), context, coordinatorLayout, new VoucherSyncListener(this), true);
    return view;
  }

  public void loadVouchers(String query, boolean clear, int page) {
    Log.d("HALO4", "GET DATA" + status);
    AppDatabase appDatabase = AppDatabase.getInstance(context);
    AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(this, appDatabase, query, page, clear, 23));
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cancelling stops a pending search from posting reload after the views are unbound.
    if (searchTimer != null) {
      searchTimer.cancel();
    }
    unbinder.unbind();
  }

  public void reload() {
    page = INITIAL_PAGE;
    if (!isAdded()) return;
    loading = false;
    loadVouchers(DateUtils.getTrimmedTextOrEmpty(searchView), true, page);
  }

  @OnClick(R.id.cancel_search)
  public void cancelSearch() {
    // Emptying the text goes through the search watcher, so the list reloads with an empty query
    // 300 ms later.
    searchView.setText("");
  }

  @OnClick(R.id.create_voucher_fab)
  public void openCreateCategoryForm() {
    listener.onCreateRequested();
  }

}
