/*
 * Shows the week's attendance schedules as a list grouped by day, fetched from the server with
 * Retrofit and refreshed by a swipe. onAttach keeps the host context and casts it to
 * ScheduleFormNavigator. onCreateView binds the views, sets up the toolbar and adapter, and starts
 * loadSchedules(). Each successful response is rebuilt into displayItems, the list the adapter
 * reads: one header row per day, followed by that day's schedules. Adding or selecting a schedule
 * in the adapter opens AttendanceScheduleFormFragment through the navigator, passing the day and,
 * for an existing schedule, its id.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;

import api.CashierApi;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult;
import id.beltalia.kasirini.adapter.AttendanceScheduleSettingAdapter;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceScheduleFragment extends Fragment {
	@BindView(R.id.coordinator_layout)
	public CoordinatorLayout coordinatorLayout;
	@BindView(R.id.swipe_container)
	public SwipeRefreshLayout swipeContainer;
	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.empty_view)
	public View emptyView;
	@BindView(R.id.shimmer_view_container)
	public View shimmerViewContainer;
	@BindView(R.id.no_internet_container)
	public View noInternetContainer;

	public final static int DEFAULT_VALUE = 0;
	/**
	 * This is the host context from onAttach. loadSchedules() uses it for the connectivity check,
	 * the API client and the snackbars.
	 */
	public Context context;
	//For adapter
	public final ArrayList<AttendanceScheduleResult> schedules= new ArrayList<>();
	/**
	 * schedules holds the parsed server data. displayItems holds the grouped rows shown on screen.
	 * Both are cleared and refilled in place on each successful response.
	 */
	public final ArrayList<AttendanceScheduleResult> displayItems = new ArrayList<>();
	public AttendanceScheduleSettingAdapter scheduleAdapter;
	/**
	 * Set in onAttach, so showScheduleForm() works only while the fragment is attached.
	 */
	public ScheduleFormNavigator navigationListener;
	public Unbinder unbinder;
	/**
	 * This is the request started by the latest loadSchedules(), and each new load replaces it.
	 */
	public Call scheduleCall;

	/**
	 * Builds the form's arguments. "ID" is added only when id is non-null, so a new schedule
	 * carries no ID key, while "DAY_START" is always added. For example, onScheduleAdd(3) gives a
	 * bundle holding just DAY_START 3.
	 */
	public static void showScheduleForm(AttendanceScheduleFragment fragment, String id, int dayStart) {
		FragmentManager manager = fragment.getParentFragmentManager();
		manager.getFragmentFactory();
		// Resolves the class loader of the parent fragment manager's host
		androidx.fragment.app.FragmentHostCallback<?> host = manager.getHost();
		if (host != null) {
			fragment.requireContext().getClassLoader();
		}
		new ArrayList<>();
		AttendanceScheduleFormFragment fragment2 = new AttendanceScheduleFormFragment();
		Bundle bundle = new Bundle();
		if (id != null) {
			bundle.putString("ID", id);
		}
		bundle.putInt("DAY_START", dayStart);
		fragment2.setArguments(bundle);
		// The host decides which container the form goes into.
		fragment.navigationListener.openScheduleForm(fragment2);
	}

	/**
	 * Shows the refresh spinner and shimmer, checks connectivity, then enqueues the schedules
	 * request. The results arrive later in the callbacks below.
	 */
	public final void loadSchedules() {
		// swipeContainer is null once unbind() has run, and these checks then skip the spinner and
		// shimmer updates.
		if (swipeContainer != null) {
			swipeContainer.setRefreshing(true);
			shimmerViewContainer.setVisibility(View.VISIBLE);
		}
		// Without a connection no request is made. The snackbar and the no-internet view are
		// shown, and the spinner is stopped.
		if (!NetworkChangeReceiver.isConnected(context)) {
			Util.ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
			noInternetContainer.setVisibility(View.VISIBLE);
			if (swipeContainer != null) {
				swipeContainer.setRefreshing(false);
				shimmerViewContainer.setVisibility(View.GONE);
			}
			return;
		}
		if (swipeContainer != null) {
			shimmerViewContainer.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		}
		scheduleCall = Util.ApiHelper.getSessionApiClient(context).create(CashierApi.class).getSchedules();
		// Retrofit calls these callbacks after the request ends, and the fragment may have been
		// detached by then. The isAdded() checks return early in that case.
		scheduleCall.enqueue(new Callback() {
			@Override
			public void onFailure(Call apiCall, Throwable throwable) {
				if (!isAdded()) {
					return;
				}
				Log.d("FAILURE", String.valueOf(throwable.getLocalizedMessage()));
				// A cancelled call also arrives at onFailure, but it is not shown to the user as a
				// connection problem.
				if (!apiCall.isCanceled()) {
					Util.ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
					noInternetContainer.setVisibility(View.VISIBLE);
				}
				if (swipeContainer != null) {
					swipeContainer.setRefreshing(false);
					shimmerViewContainer.setVisibility(View.GONE);
				}

				if (swipeContainer != null) {
					shimmerViewContainer.setVisibility(View.GONE);
					recyclerView.setVisibility(View.VISIBLE);
				}
			}
			@Override
			public void onResponse(Call apiCall, Response apiResponse) {
				if (!isAdded()) {
					return;
				}
				// Only a successful response with a non-null body replaces the rows. In every
				// other case the old rows stay, and control falls through to the cleanup below.
				if (Util.ApiHelper.isResponseSuccessful(context, coordinatorLayout, apiResponse, true)) {
					ServerResponse response = (ServerResponse) apiResponse.body();
					if (response != null) {
						// The body's data is read as a JSON array of schedules, using the app's
						// Gson instance.
						List<AttendanceScheduleResult> temp = Util.DateUtils.createGson().fromJson(response.getData().getAsJsonArray(), new TypeToken<List<AttendanceScheduleResult>>() {}.getType());
						schedules.clear();
						schedules.addAll(temp);
						//FOR SORTING
						displayItems.clear();
						// Builds seven day groups, for days 0 to 6. Each group is a header entry
						// with id "TITLE" and that day, followed by the schedules whose dayStart
						// matches, in server order. For example, schedules on days 1, 1 and 3 give
						// ten rows: headers 0 and 1, two schedules, headers 2 and 3, one schedule,
						// then headers 4, 5 and 6. A schedule with dayStart outside 0 to 6 appears
						// in no group.
						for (int day = 0; day < 7; day++) {
							AttendanceScheduleResult title = new AttendanceScheduleResult();
							title.setId("TITLE");
							title.setDayStart(day);
							displayItems.add(title);
							for (AttendanceScheduleResult schedule : schedules) {
								if (schedule.getDayStart() == day) {
									displayItems.add(schedule);
								}
							}
						}
						// The whole list is refreshed, since displayItems was rebuilt from
						// scratch.
						scheduleAdapter.notifyDataSetChanged();
						if (swipeContainer != null) {
							swipeContainer.setRefreshing(false);
							shimmerViewContainer.setVisibility(View.GONE);
						}
						if (swipeContainer != null) {
							shimmerViewContainer.setVisibility(View.GONE);
							recyclerView.setVisibility(View.VISIBLE);
						}
						return;
					}
				}
				// An unsuccessful response or a null body ends here. The spinner and the
				// shimmer are cleared and the list is shown again.
				if (swipeContainer != null) {
					swipeContainer.setRefreshing(false);
					shimmerViewContainer.setVisibility(View.GONE);
					recyclerView.setVisibility(View.VISIBLE);
				}

			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layoutView = inflater.inflate(R.layout.fragment_schedule, container, false);
		// Binding sets every @BindView field. The returned Unbinder is kept for onDestroyView.
		unbinder = ButterKnife.bind(this, layoutView);
		//SETTING THE TOOLBAR
		toolbar.setTitle(getResources().getString(R.string.attendance_schedule));
		// The back arrow is only added when the is_tablet resource is false.
		if (!getResources().getBoolean(R.bool.is_tablet)) {
			toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
		}
		toolbar.inflateMenu(R.menu.help);
		toolbar.setOnMenuItemClickListener(new Util.MenuClickListener(13, this));
		toolbar.setNavigationOnClickListener(new FragmentBackClickListener(2, this));

		//SETTING THE ADAPTER
		AttendanceScheduleSettingAdapter.OnAttendanceScheduleClickListener callback = new AttendanceScheduleSettingAdapter.OnAttendanceScheduleClickListener() {

			@Override
			public void onScheduleAdd(int day) {
				showScheduleForm(AttendanceScheduleFragment.this, null, day);
			}

			@Override
			public void onScheduleSelected(String id, int dayStart) {
				showScheduleForm(AttendanceScheduleFragment.this, id, dayStart);
			}
		};
		// The adapter is given displayItems, the same list that loadSchedules() refills before
		// calling notifyDataSetChanged.
		scheduleAdapter = new AttendanceScheduleSettingAdapter(displayItems, callback);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
		Util.CommonUtils.setDefaultItemAnimator(recyclerView);
		recyclerView.setAdapter(scheduleAdapter);
		// A swipe reruns the full load, including the connectivity check.
		swipeContainer.setOnRefreshListener(() -> loadSchedules());
		swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
		//Trigger the call
		loadSchedules();
		return layoutView;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		// This cast throws ClassCastException if the host does not implement
		// ScheduleFormNavigator. AttendanceSettingActivity implements it.
		navigationListener = (AttendanceScheduleFragment.ScheduleFormNavigator) context;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After this call, swipeContainer and the other bound views are null until onCreateView
		// binds them again.
		unbinder.unbind();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Implemented by the host activity, which places the form fragment into one of its containers.
	 */
	public interface ScheduleFormNavigator {
		void openScheduleForm(AttendanceScheduleFormFragment fragment);
	}
}
