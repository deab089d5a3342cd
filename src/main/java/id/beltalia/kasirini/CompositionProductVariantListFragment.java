/*
 * Lists the product variants of one product together with their composition counts. Results come
 * from the local database one page at a time, run on the disk executor and filtered by the search
 * box text. onCreate reads the product id from the arguments. onCreateView binds the views and
 * wires the toolbar, the list, scroll-to-load-more and a debounced search, then calls
 * reloadProducts and starts a sync of the product tables. Both reloadProducts and the scroll
 * listener queue a SearchResultLoader with this fragment, the trimmed query and the current page,
 * so items, page, isLoading and canLoadMore are public state shared with that loader. The host
 * context must implement VariantSelectListener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import android.content.Context;
import android.os.Bundle;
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

import app.eventstore.CallbackRouter;
import input.content.FragmentCallbackHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ProductVariantCompositionAdapter;
import id.beltalia.kasirini.model.relation.ProductVariantAndCountComposition;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fragment untuk melihat dan menambah komposisi (bahan baku)
 */
public class CompositionProductVariantListFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

	public static final int INITIAL_PAGE = 0;
	/**
	 * The adapter is built over this same list instance, so whatever is put into it is what the
	 * RecyclerView shows; it is final so that reference never changes.
	 */
	public final ArrayList<ProductVariantAndCountComposition> items = new ArrayList<>();
	public ProductVariantCompositionAdapter adapter;
	public int firstVisibleItem, totalItemCount;
	/**
	 * canLoadMore gates scroll-triggered page loads, and isLoading blocks them entirely;
	 * reloadProducts clears isLoading.
	 */
	public boolean canLoadMore = true, isLoading = false;
	/**
	 * Page counter passed to the loader: reloadProducts resets it to 0 and each scroll-triggered
	 * load increments it first, so successive loads ask for pages 1, 2, 3 and so on.
	 */
	public int page = INITIAL_PAGE;
	public Context context;
	public Unbinder unbinder;
	public String productId;
	public Timer searchTimer;
	public VariantSelectListener listener;

	@BindView(R.id.recycler_view) public RecyclerView recyclerView;
	@BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
	@BindView(R.id.search_view) public EditText searchView;
	@BindView(R.id.empty_view) public View emptyView;
	@BindView(R.id.toolbar) public Toolbar toolbar;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		// The cast throws ClassCastException if the host does not implement VariantSelectListener.
		this.listener = (VariantSelectListener) context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle extras = getArguments();

		// productId stays null when the argument is missing.
		if (extras != null && extras.getString("PRODUCT_ID") != null) {
			productId = extras.getString("PRODUCT_ID");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_composition_product_list, container, false);
		unbinder = ButterKnife.bind(this, view);
		final LinearLayoutManager layoutManager;

		// setting toolbar
		toolbar.setTitle("Komposisi");
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
		toolbar.inflateMenu(R.menu.help);
		toolbar.setOnMenuItemClickListener(new CallbackRouter(21, this));
		toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

		adapter = new ProductVariantCompositionAdapter(items, new FragmentCallbackHandler(16, this));
		recyclerView.setLayoutManager(
				 layoutManager = new LinearLayoutManager(getContext(), 1, false));
		CommonUtils.setDefaultItemAnimator(recyclerView);
		recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
		recyclerView.setAdapter(adapter);

		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Only downward scrolls while no load is flagged can trigger the next page.
				if (dy > 0 && !isLoading) {
					firstVisibleItem = layoutManager.getChildCount();
					totalItemCount = layoutManager.getItemCount();

					int visibleItemCount = layoutManager.findFirstVisibleItemPosition();

					if (canLoadMore) {
						// load the next page once the end of the list is reached
						if (firstVisibleItem + visibleItemCount >= totalItemCount) {
							// Cleared before queueing so the many onScrolled calls that follow in
							// the same gesture do not queue the same page again.
							canLoadMore = false;

							String query = DateUtils.getTrimmedTextOrEmpty(searchView);
							AppDatabase db = AppDatabase.getInstance(context);

							// Incremented before the task is created, so the loader receives the
							// new page number.
							page++;

							AppExecutors.getInstance().diskIO.execute(
									 new SearchResultLoader(CompositionProductVariantListFragment.this, db, query, page, false, 4)
							);
						}
					}
				}
			}
		});

		searchView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each keystroke cancels the pending search, so only the last edit in a burst
				// reloads.
				if (searchTimer != null) {
					searchTimer.cancel();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// A fresh Timer is needed because a cancelled Timer cannot schedule again; typing
				// "abc" quickly therefore reloads once, 300 ms after the final letter.
				searchTimer = new Timer();
				final View target = searchView;
				searchTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						// TimerTask runs on the timer's background thread, so the reload is posted
						// back to the view's UI thread before it touches views.
						target.post(CompositionProductVariantListFragment.this::reloadProducts);
					}
				}, 300);
			}
		});

		// Initial load of page 0 with whatever the search box holds, normally empty.
		reloadProducts();
		SyncManager.startSyncDefault(SyncManager.productTables, context, coordinatorLayout, new CompositionProductVariantSyncListener(this), true);

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Stops a pending debounced reload from posting after the views are unbound.
		if (searchTimer != null) {
			searchTimer.cancel();
		}
		// Clears the bound views; calling unbind a second time on the same binding throws
		// IllegalStateException.
		unbinder.unbind();
	}

	public void reloadProducts() {
		// The page is reset even when the fragment is detached and the load is skipped.
		page = INITIAL_PAGE;

		// Skips loading when the fragment is not added, for example when a debounced post arrives
		// after detach.
		if (!isAdded()) {
			return;
		}

		isLoading = false;

		String query = DateUtils.getTrimmedTextOrEmpty(searchView);
		AppDatabase db = AppDatabase.getInstance(context);
		AppExecutors.getInstance().diskIO.execute(
				 new SearchResultLoader(this, db, query, page, true, 4)
		);
	}

	@OnClick(R.id.cancel_search)
	public void cancelSearch() {
		searchView.setText("");
	}

	public interface VariantSelectListener {
		void onVariantSelected(String productId, String productVariantId);
	}
}
