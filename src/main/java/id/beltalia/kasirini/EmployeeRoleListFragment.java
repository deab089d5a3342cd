/*
 * Shows a searchable, paged list of employee roles in a RecyclerView and keeps it in step with a
 * background sync. Each load builds a ListLoaderTask for the current search keyword and page and
 * runs it on the disk executor. loadRoles starts again at page 0, while scrolling down near the
 * end asks for the next page. syncAndLoad loads the local list at once, starts a sync of the
 * employee tables, and reloads when the role table syncs, when the sync completes and when it
 * fails. The host context must implement RoleSelectionListener, which receives the result of the
 * create-role access check.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.DividerItemDecoration;
import Util.AuthManager;
import Util.CommonUtils;

import android.content.Context;
import android.os.Bundle;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.EmployeeRoleAdapter;
import id.beltalia.kasirini.model.EmployeeRole;
import id.beltalia.kasirini.sync.SyncManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class EmployeeRoleListFragment 
		extends Fragment 
		implements EmployeeContainerRootFragment.Refreshable {

	/**
	 * Passed to every ListLoaderTask, for first-page and next-page loads alike.
	 */
	private static final int LOADING_THRESHOLD = 10;
	public Context context;

	/**
	 * Shared with the adapter, which renders this same list instance.
	 */
	public final ArrayList<EmployeeRole> roles =
			new ArrayList<>();

	@BindView(R.id.recycler_view) public RecyclerView recyclerView;
	@BindView(R.id.swipe_container) public SwipeRefreshLayout swipeContainer;
	@BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
	@BindView(R.id.empty_view) public View emptyView;
	@BindView(R.id.search_view) public EditText searchView;

	public Timer searchTimer;
	public EmployeeRoleAdapter adapter;

	/**
	 * Set by syncAndLoad; while it is true, further syncAndLoad calls do nothing.
	 */
	public boolean loading = false;
	/**
	 * Cleared by checkLoadMore before it requests a page, so scrolling can't queue a second
	 * request until something sets it true again.
	 */
	public boolean hasMore = true;
	/**
	 * While true the scroll listener skips paging; loadRoles sets it back to false.
	 */
	public boolean skipPaging = false;

	public int firstVisibleItem;
	public int lastVisibleItem;
	public int page = 0;
	public Unbinder unbinder;
	public RoleSelectionListener listener;


	@Override
	public View onCreateView(LayoutInflater inflater, 
			ViewGroup container, 
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_employee_role_list, 
				container, false);
		
		unbinder = ButterKnife.bind(this, view);

		adapter = new EmployeeRoleAdapter(this.roles, new EmployeeRoleAdapter.EmployeeRoleClickListener() {
			@Override
			public EmployeeRoleListFragment getFragment() {
				return EmployeeRoleListFragment.this;
			}
		});

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
		CommonUtils.setDefaultItemAnimator(recyclerView);

		recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
		recyclerView.setAdapter(adapter);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Only downward scrolls count. The stored values are the child count and the total
				// item count, and the first visible position is passed on. For example, 10 items,
				// 6 children on screen and first position 4 give 6 + 4 >= 10, so the next page is
				// requested.
				if (dy > 0 && !skipPaging) {
					firstVisibleItem = layoutManager.getChildCount();
					lastVisibleItem = layoutManager.getItemCount();
					int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
					checkLoadMore(visibleItemCount);
				}
			}
		});

		swipeContainer.setOnRefreshListener(this::syncAndLoad);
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
				// Reloads are debounced: each change cancels the pending timer and each finished
				// edit schedules a new one, so the list reloads only after an edit followed by 300
				// ms with no further typing.
				if (searchTimer != null) {
					searchTimer.cancel();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				searchTimer = new Timer();
				// The task runs on the Timer's own thread and hands the reload to the main thread.
				searchTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						AppExecutors.getInstance().mainThread.execute(() -> loadRoles());
					}
				}, 300);
			}
		});

		// The list is populated, and a sync started, as soon as the view is built.
		syncAndLoad();
		return view;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		// Throws ClassCastException if the host context does not implement RoleSelectionListener.
		listener = (RoleSelectionListener) context;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancelled before unbinding, so a pending search task cannot schedule a reload after the
		// bound views are cleared.
		if (searchTimer != null) {
			searchTimer.cancel();
			searchTimer = null;
		}
		unbinder.unbind();
	}

	public void syncAndLoad() {
		if (!loading) {
			loading = true;
			
			// swipeContainer is null before binding and after unbind, so the spinner is set only
			// when the view exists.
			if (swipeContainer != null)
				swipeContainer.setRefreshing(true);

			// Local data is shown at once; the sync callbacks below reload it as fresh rows
			// arrive.
			loadRoles();
			SyncManager.startSyncDefault(SyncManager.employeeTables, context, coordinatorLayout, new SyncManager.SyncCallback() {
				@Override
				public void onTableSynced(String tableName, boolean success) {
					// Only the EmployeeRole table triggers an intermediate reload; completion and
					// error both reload as well, so the list reflects whatever the sync managed to
					// store.
					if (tableName.equals("EmployeeRole")) loadRoles();
				}

				@Override
				public void onProgress(double progress) {

				}

				@Override
				public void onComplete() {
					loadRoles();
				}

				@Override
				public void onError() {
					loadRoles();
				}
			}, true);
		}
	}

	@Override
	public void refresh() {
		// A refresh while detached is ignored.
		if (!isAdded()) return;

		syncAndLoad();
		// The selection highlight is cleared after the sync has been started.
		reset();
	}

	@Override
	public void onResume() {
		super.onResume();
		loadRoles();
	}

	@Override
	public void reset() {
		if (adapter != null) {
			// -1 leaves no row selected in the adapter.
			adapter.selectedPosition = -1;
			adapter.notifyDataSetChanged();
		}
	}

	@OnClick(R.id.cancel_search)
	public void cancelSearch() {
		// Clearing the text fires the search TextWatcher, so the list reloads after the debounce
		// delay.
		searchView.setText("");
	}

	@OnClick(R.id.create_role_fab)
	public void openCreateCategoryForm() {
		// AuthManager checks access against DefaultRoleCodes; its callback passes the string
		// "EmployeeRole" to the host's onEmployeeRemoved.
		AuthManager.validate(context, getChildFragmentManager(), new DefaultRoleCodes(), 100, (accessCode, granted) -> listener.onEmployeeRemoved("EmployeeRole"));
	}

	public void loadRoles() {
		// page is reset even when the fragment is detached and the load is then skipped.
		page = 0;
		if (!isAdded()) return;

		skipPaging = false;
		String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);

		// This call passes true, where checkLoadMore passes false for later pages.
		ListLoaderTask task = new ListLoaderTask(this, AppDatabase.getInstance(context), keyword, page, true, LOADING_THRESHOLD);
		AppExecutors.getInstance().diskIO.execute(task);
	}

	private void checkLoadMore(int visibleItemCount) {
		if (hasMore && firstVisibleItem + visibleItemCount >= lastVisibleItem) {
			hasMore = false;
			String keyword = DateUtils.getTrimmedTextOrEmpty(searchView);
			// page is advanced before the task is built, so the first scroll load asks for page 1.
			page++;

			ListLoaderTask task = new ListLoaderTask(this, AppDatabase.getInstance(context), keyword, page, false, LOADING_THRESHOLD);
			AppExecutors.getInstance().diskIO.execute(task);
		}
	}

	/**
	 * Implemented by the host context, which onAttach casts to this type.
	 */
	public interface RoleSelectionListener {
		void onEmployeeSelected(String roleId, String name);
		void onEmployeeRemoved(String roleId);
	}
}
