/*
 * Lists the stock-addition history of the item named by the "ID" argument. Pages are loaded on the
 * disk IO executor by ListLoaderTask, starting at page 0 on reload and advancing pageIndex when
 * the user scrolls to the end. Reloads come on start, on swipe, after a 300 ms pause in search
 * typing and on each sync outcome in refreshHistory. pageIndex, isLoading and canLoadMore are
 * shared between the reload path and the scroll listener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;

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

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.eventstore.AppCallbacks;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ItemStockAddHistoryAdapter;
import id.beltalia.kasirini.model.relation.ItemStockAddAndRelation;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ItemStockAddStockHistoryListFragment extends Fragment
{
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.coordinator_layout)
	public CoordinatorLayout coordinatorLayout;
	public Context context;
	@BindView(R.id.search_view)
	public EditText searchView;
	@BindView(R.id.empty_view)
	public View emptyView;
	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;
	@BindView(R.id.swipe_container)
	public SwipeRefreshLayout swipeContainer;
	public Unbinder unbinder;
	/**
	 * Debounce timer for the search box; it is replaced on each edit and cancelled in
	 * onDestroyView.
	 */
	public Timer searchTimer;

	public final ArrayList<ItemStockAddAndRelation> items = new ArrayList<>();
	public ItemStockAddHistoryAdapter adapter;
	public String itemStockId;
	/**
	 * Despite the names, the scroll listener stores the layout's child count here and the total
	 * item count in lastVisiblePosition.
	 */
	public int firstVisiblePosition;
	public int lastVisiblePosition;
	/**
	 * Cleared by the scroll listener before it requests a page, so a burst of scroll events asks
	 * only once.
	 */
	public boolean canLoadMore = true;
	public boolean isLoading = false;
	public int pageIndex = 0;
    public static final int defaultValue = 0;

	/**
	 * Clearing the text goes through the search watcher, so the list reloads after the usual 300
	 * ms delay.
	 */
	@OnClick(R.id.cancel_search)
	public void cancelSearch(){
		searchView.setText("");
	}

	/**
	 * pageIndex is reset before the isAdded check, so it goes back to 0 even while detached.
	 */
	public void reloadHistory(){
		this.pageIndex = 0;
		if(!isAdded()) return;
		this.isLoading = false;

		String search = DateUtils.getTrimmedTextOrEmpty(searchView);
		int index = this.pageIndex;
		AppDatabase appDatabase = AppDatabase.getInstance(context);
		// The fifth argument is true here and false for the next-page request in the scroll
		// listener.
		AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(this, appDatabase, search, index, true, 13));
	}

	/**
	 * Shows the spinner, reloads local data at once, then starts a sync. Completion, each synced
	 * table and an error all reload again, so one refresh can rebuild the list more than once.
	 */
	public void refreshHistory(){
		SwipeRefreshLayout layout = this.swipeContainer;
		if(layout != null){
			layout.setRefreshing(true);
		}

		this.reloadHistory();
		SyncManager.startSyncDefault(new ItemStockAddStockHistoryListFragment$ItemStockAddNameList(), context, coordinatorLayout, new SyncManager.SyncCallback(){
			@Override
			public void onComplete(){
				ItemStockAddStockHistoryListFragment.this.reloadHistory();
			}

			@Override
			public void onTableSynced(String table, boolean synced){
				ItemStockAddStockHistoryListFragment.this.reloadHistory();
			}

			@Override
			public void onProgress(double pct){
			}

			@Override
			public void onError(){
				ItemStockAddStockHistoryListFragment.this.reloadHistory();
			}
		}, true);
	}

	/**
	 * Refreshes, sync included, on every start while arguments are present.
	 */
	@Override
	public void onStart(){
		super.onStart();

		Bundle bundle = getArguments();
		if(bundle != null){
			this.itemStockId = bundle.getString("ID");
			this.refreshHistory();
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){

		View view = inflater.inflate(R.layout.fragment_item_stock_add_stock_history_list, container, false);
		this.unbinder = ButterKnife.bind(this, view);

		this.toolbar.setTitle("Riwayat Penambahan Produk");
		this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
		this.toolbar.inflateMenu(R.menu.help);
		this.toolbar.setOnMenuItemClickListener(new ListenerDispatcher3(0, this));
		this.toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 17));

		this.adapter = new ItemStockAddHistoryAdapter(this.items, new AppCallbacks(14));

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
		this.recyclerView.setLayoutManager(linearLayoutManager);
		CommonUtils.setDefaultItemAnimator(this.recyclerView);
		this.recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
		this.recyclerView.setAdapter(this.adapter);
		this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
			// Requests the next page once the last item is in view. It ignores upward or zero
			// scrolls and does nothing while isLoading is set. Example: 20 items, 6 attached
			// children and first visible position 14 give 6 + 14 = 20, which is not below 20, so
			// page pageIndex + 1 is requested.
			@Override
			public void onScrolled(final RecyclerView recyclerView, final int n, final int n2){
				if(n2 <= 0) return;
				if(ItemStockAddStockHistoryListFragment.this.isLoading) return;
				ItemStockAddStockHistoryListFragment.this.firstVisiblePosition = linearLayoutManager.getChildCount();
				ItemStockAddStockHistoryListFragment.this.lastVisiblePosition = linearLayoutManager.getItemCount();
				int visibleItemCount = linearLayoutManager.findFirstVisibleItemPosition();
				if(!ItemStockAddStockHistoryListFragment.this.canLoadMore || ItemStockAddStockHistoryListFragment.this.firstVisiblePosition + visibleItemCount < ItemStockAddStockHistoryListFragment.this.lastVisiblePosition){ return; }

				ItemStockAddStockHistoryListFragment.this.canLoadMore = false;
				String search = DateUtils.getTrimmedTextOrEmpty(searchView);
				ItemStockAddStockHistoryListFragment.this.pageIndex++;
				int index = ItemStockAddStockHistoryListFragment.this.pageIndex;
				AppDatabase appDatabase = AppDatabase.getInstance(context);
				AppExecutors.getInstance().diskIO.execute(new ListLoaderTask(ItemStockAddStockHistoryListFragment.this, appDatabase, search, index, false, 13));
			}
		});

		this.swipeContainer.setOnRefreshListener(new CallbackRouter(0, this));
		this.swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

		this.searchView.addTextChangedListener(new TextWatcher(){
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count){
				// Each change cancels the pending search, so only the last pause triggers a
				// reload. Example: three letters typed within 300 ms of each other give one
				// reload, 300 ms after the third.
				Timer timer = ItemStockAddStockHistoryListFragment.this.searchTimer;
				if(timer != null){
					timer.cancel();
				}
			}
			@Override
			public void afterTextChanged(Editable s){
				// A new Timer is made for each edit because a cancelled Timer throws
				// IllegalStateException if asked to schedule again.
				ItemStockAddStockHistoryListFragment.this.searchTimer = new Timer();
				ItemStockAddStockHistoryListFragment.this.searchTimer.schedule(new TimerTask(){
					@Override
					public void run(){
						// This runs on the Timer's own thread, so the reload is posted to the main thread.
						new Handler(Looper.getMainLooper()).post(() -> reloadHistory());
                    }
				}, 300L);
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after){
			}
		});

		return view;
	}

	@Override
	public void onAttach(final Context context){
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public void onResume(){
		super.onResume();
	}

	@Override
	public void onDestroyView(){
		super.onDestroyView();
		// Cancelling before unbind keeps a pending search from reloading once the views are gone.
		if(this.searchTimer != null) this.searchTimer.cancel();
		this.unbinder.unbind();
	}
}
