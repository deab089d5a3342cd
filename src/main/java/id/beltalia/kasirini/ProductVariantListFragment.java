/*
 * Lists product variants in pages, with a search box, pull-to-refresh sync and a button for
 * creating a new entry. ListLoaderTask loads the data on the disk executor and receives this
 * fragment, the trimmed search text and a page number. reloadProductVariants restarts at page 0,
 * and scrolling down to the last loaded row asks for the next page. Search input is debounced by a
 * Timer. syncAndReload reloads at once and again whenever the sync reports a table, completion or
 * error.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ProductVariantListAdapter;
import id.beltalia.kasirini.model.relation.ProductVariantAndSalesType;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ProductVariantListFragment extends Fragment {
	public static final int DEFAULT_PAGE = 0;
	@BindView(R.id.recyclerview)
	public RecyclerView recyclerView;
	@BindView(R.id.swipe_container)
	public SwipeRefreshLayout swipeContainer;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.coordinator_layout)
	public CoordinatorLayout coordinatorLayout;
	@BindView(R.id.search_view)
	public EditText searchView;
	@BindView(R.id.empty_view)
	public View emptyView;

	/**
	 * The adapter is built on this same list object, and the field is final, so the reference
	 * never changes.
	 */
	public final ArrayList<ProductVariantAndSalesType> productVariants = new ArrayList<>();
	public ProductVariantListAdapter adapter;
	public Unbinder unbinder;
	/**
	 * These gate scroll paging: a page is queued only while hasMore is true and isLoading is
	 * false.
	 */
	public boolean hasMore = true;
	public boolean isLoading = false;
	public int firstVisiblePosition;
	public int lastVisiblePosition;
	public int page = DEFAULT_PAGE;
	public Timer searchTimer;
	public Context context;
	public ProductVariantListListener listener;
	public String filterId;

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		// The host must implement ProductVariantListListener, otherwise this cast throws on
		// attach.
		listener = (ProductVariantListListener) context;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		if (searchTimer != null) {
			// Cancelling drops any scheduled search, so no reload is posted after the views are
			// unbound.
			searchTimer.cancel();
		}
		unbinder.unbind();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_product_variant_list, container, false);
		// bind butterknife
		unbinder = ButterKnife.bind(this, rootView);

		toolbar.setTitle("Produk Varian");
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
		toolbar.inflateMenu(R.menu.help);

		toolbar.setOnMenuItemClickListener(new ListenerDispatcher3(17, this));

		toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 27));

		adapter = new ProductVariantListAdapter(productVariants, new AdapterItemClickListener(25, this));
		final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		CommonUtils.setDefaultItemAnimator(recyclerView);
		recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
		recyclerView.setAdapter(adapter);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// loadMore at dy > 0
				if (dy > 0 && !isLoading) {
					// Going by the code, firstVisiblePosition holds the attached child count,
					// lastVisiblePosition holds the total item count, and visibleItemCount holds
					// the first visible position.
					firstVisiblePosition = layoutManager.getChildCount();
					lastVisiblePosition = layoutManager.getItemCount();
					int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
					// Reaching the item count means the last loaded row is on screen. With 20
					// items, 8 children and first visible 12, 8 + 12 = 20, so page goes from
					// DEFAULT_PAGE 0 to 1 and is queued.
					if (hasMore && firstVisiblePosition + visibleItemCount >= lastVisiblePosition) {
						// hasMore is cleared before queueing, so later scroll events skip paging
						// until it is true again. This class never sets it back to true.
						hasMore = false;
						String trimmedText = DateUtils.getTrimmedTextOrEmpty(searchView);
						page++;
						AppDatabase db = AppDatabase.getInstance(context);
						AppExecutors instance = AppExecutors.getInstance();
						instance.diskIO.execute(new ListLoaderTask(ProductVariantListFragment.this, db, trimmedText, page, false, 17));
					}
				}
			}
		});
		swipeContainer.setOnRefreshListener(ProductVariantListFragment.this::syncAndReload);

		// Configure the refreshing colors
		swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);

		searchView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each keystroke cancels the previous timer, so only the last one scheduled
				// survives.
				if (searchTimer != null) {
					searchTimer.cancel();
				}
			}

			@Override
			public void afterTextChanged(Editable e) {
				// The Timer's own thread posts the reload to the main thread.
				searchTimer = new Timer();
				// With the 300 ms delay, typing "abc" quickly yields a single reload 300 ms after
				// the last letter.
				searchTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						new Handler(Looper.getMainLooper()).post(() -> reloadProductVariants());
					}
				}, 300);
			}
		});

		ProductVariantActivity activity = (ProductVariantActivity) getActivity();
		// The host must be a ProductVariantActivity, otherwise this cast fails when the view is
		// created.
		this.filterId = activity.productId;

		// This runs on each view creation, so returning from the back stack reloads from page 0
		// and syncs again.
		syncAndReload();
		return rootView;
	}

	@OnClick(R.id.cancel_search)
	public void cancelSearch() {
		// Clearing the text fires the watcher, so the unfiltered list reloads after the usual 300
		// ms delay.
		searchView.setText("");
	}

	public final void reloadProductVariants() {
		// page is reset even when the fragment is no longer added and the load is skipped.
		// Clearing isLoading below re-enables scroll paging.
		page = DEFAULT_PAGE;
		if (!isAdded()) {
			return;
		}
		isLoading = false;
		String trimmedText = DateUtils.getTrimmedTextOrEmpty(searchView);
		AppDatabase db = AppDatabase.getInstance(context);
		AppExecutors instance = AppExecutors.getInstance();
		instance.diskIO.execute(new ListLoaderTask(ProductVariantListFragment.this, db, trimmedText, page, true, 17));
	}

	public final void syncAndReload() {
		if (swipeContainer != null) {
			// swipeContainer is null once the views are unbound, hence the check. Nothing in this
			// class turns the spinner off.
			swipeContainer.setRefreshing(true);
		}
		// Local data is shown at once instead of waiting for the sync to finish.
		reloadProductVariants();
		SyncManager.startSyncDefault(SyncManager.productTables, context, coordinatorLayout, new SyncManager.SyncCallback() {
			@Override
			public void onComplete() {
				reloadProductVariants();
			}

			@Override
			public void onProgress(double progress) {

			}

			@Override
			public void onTableSynced(String tableName, boolean isFinished) {
				// Reloading after each synced table lets the list fill in as tables arrive.
				reloadProductVariants();
			}

			@Override
			public void onError() {
				// An error still reloads, so the list shows whatever was synced before it.
				reloadProductVariants();
			}
		}, true);
	}

	@OnClick(R.id.fab)
	public void openCreateCategoryForm() {
		// Creation is delegated to the host through the listener interface.
		listener.onCreateCategoryRequested();
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	public interface ProductVariantListListener {
		void onVariantSelected(String id);

		void onCreateCategoryRequested();
	}
}
