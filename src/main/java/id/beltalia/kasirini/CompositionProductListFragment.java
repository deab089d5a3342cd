/*
 * Shows a searchable, paged list of products with their composition counts and starts a
 * composition sync when the view is created. Loads run as ListLoadTask jobs on the disk executor.
 * loadProducts restarts at page 0 for the current search text, and scrolling down to the end posts
 * the next page. Typing in the search box restarts a 300 ms timer, and when it fires loadProducts
 * runs on the main thread. The paging fields are shared between the scroll listener, loadProducts
 * and the load tasks.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DialogCallback;
import Util.DispatchListener;
import Util.DividerItemDecoration;

import id.beltalia.kasirini.adapter.CompositionProductAdapter;

import id.beltalia.kasirini.sync.SyncManager;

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

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.model.relation.ProductAndCountComposition;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CompositionProductListFragment extends Fragment {
    public static final int defaultValue = 0;

	/**
	 * Holds the pending search delay. Each keystroke cancels it and afterTextChanged replaces it,
	 * so only the last edit in a burst triggers a load.
	 */
	public Timer searchTimer;
	public Context context;
	public Unbinder unbinder;
	public SearchListener listener;
	@BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
	@BindView(R.id.empty_view) public View emptyView;
	@BindView(R.id.search_view) public EditText searchView;
	@BindView(R.id.recycler_view) public RecyclerView recyclerView;
	@BindView(R.id.toolbar) public Toolbar toolbar;

	public CompositionProductAdapter adapter;
	public final ArrayList<ProductAndCountComposition> products = new ArrayList<>();
	/**
	 * Paging state. hasMore gates scroll loads, isLoading blocks them while true, and pageIndex is
	 * the last page asked for.
	 */
	public boolean hasMore = true;
	public boolean isLoading = false;
	public int pageIndex = 0;
	public int firstVisibleItem;
	public int totalItemCount;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		// The cast throws ClassCastException unless the host activity implements SearchListener.
		this.listener = (SearchListener)context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container,
							 Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_composition_product_list, container, false);
		unbinder = ButterKnife.bind(this, layout);

		toolbar.setTitle("Komposisi");
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
		toolbar.inflateMenu(R.menu.help);
		toolbar.setOnMenuItemClickListener(new DialogCallback(14, this));
		toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 8));
		adapter = new CompositionProductAdapter(products, new DispatchListener(19, this));
		final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		CommonUtils.setDefaultItemAnimator(recyclerView);
		recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
		recyclerView.setAdapter(adapter);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrolled(RecyclerView rv, int dx, int dy) {
				// Only downward scrolls can ask for another page.
				if (dy > 0) {
					if (isLoading) return;
					// Despite the names, firstVisibleItem holds the number of laid-out children
					// and visibleThreshold holds the first visible position. With 10 children,
					// first position 40 and 50 items, 10 + 40 >= 50 and the next page is
					// requested.
					firstVisibleItem = layoutManager.getChildCount();
					totalItemCount = layoutManager.getItemCount();
					int visibleThreshold = layoutManager.findFirstVisibleItemPosition();
					if (hasMore && (firstVisibleItem + visibleThreshold) >= totalItemCount) {
						// Cleared before posting, so further scroll events do not request the same
						// page again while it loads.
						hasMore = false;
						String query = DateUtils.getTrimmedTextOrEmpty(searchView);
						// Pages count up from the 0 that loadProducts uses: the first scroll load
						// asks for page 1, then 2, and so on.
						int page = ++pageIndex;
						AppDatabase appDatabase = AppDatabase.getInstance(context);
						AppExecutors.getInstance().diskIO
								.execute(new ListLoadTask(CompositionProductListFragment.this,
										appDatabase, query, page, false, 4));
					}
				}
			}
		});
		searchView.addTextChangedListener(new TextWatcher() {

			public void beforeTextChanged(CharSequence s, int start, int count, int after){}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (searchTimer != null) {
					// A cancelled Timer cannot be rescheduled, which is why afterTextChanged
					// creates a fresh one.
					searchTimer.cancel();
				}
			}

			public void afterTextChanged(Editable s) {
				searchTimer = new Timer();
				searchTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						// Runs on the Timer's own thread, so the load is posted to the main thread.
						new Handler(Looper.getMainLooper()).post(() -> loadProducts());
					}
				}, 300);
			}
		});
		Log.d("HALO Prod", "3");
		// Loads the first page right away for the current (initially empty) search text.
		loadProducts();
		SyncManager.startSyncDefault(
				new CompositionTypeList(), context, coordinatorLayout, new CompositionSyncListener(this), true);
		return layout;
	}

	public void loadProducts() {
		// The page counter is reset before the isAdded check, so even an ignored call restarts
		// paging from page 0.
		pageIndex = 0;
		if (!isAdded()) return;
		isLoading = false;
		String query = DateUtils.getTrimmedTextOrEmpty(searchView);
		int pageIndex1 = pageIndex;
		AppDatabase appDatabase = AppDatabase.getInstance(context);
		AppExecutors.getInstance().diskIO
				.execute(new ListLoadTask(
						this, appDatabase, query, pageIndex1, true, 4));
	}

	@OnClick(R.id.cancel_search)
	public void cancelSearch() {
		// Clearing the text fires the search watcher, which reloads the unfiltered list after the
		// 300 ms delay.
		searchView.setText("");
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (searchTimer != null) {
			// Stops a pending search delay so no load is posted after the view is gone.
			searchTimer.cancel();
		}
		unbinder.unbind();
	}

	public interface SearchListener {
		void onSearchQuery(String query);
	}
}
