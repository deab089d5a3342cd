/*
 * Shows one employee's weekly attendance schedule as a list grouped by day. onAttach keeps the
 * host context. onCreateView binds the views, sets up the toolbar and swipe-to-refresh, reads the
 * employee from the host AttendanceActivity and starts loadSchedule. loadSchedule queues a
 * Retrofit request; on a successful body, the callback turns the flat server list into seven day
 * sections inside the list the adapter was built with. The pending call is kept in a field so
 * onDestroyView can cancel it before the view bindings are released.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import Util.DateUtils;
import Util.CommonUtils;
import Util.MenuClickListener;
import Util.ApiHelper;
import api.CashierApi;
import app.eventstore.CallbackRouter;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult;
import id.beltalia.kasirini.adapter.AttendanceScheduleAdapter;
import id.beltalia.kasirini.model.Employee;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class AttendanceEmployeeScheduleFragment  extends Fragment {
    public Unbinder unbinder;
    public Context context;
    /**
     * Flat schedule entries decoded from the last successful response, kept in server order and
     * cleared and refilled on each success.
     */
    public final ArrayList<AttendanceScheduleResult> results = new ArrayList<>();
    /**
     * Rows for the list: for each day a header entry, then that day's entries. This list object is
     * the one given to the adapter's constructor, so it is only cleared and refilled, never
     * reassigned.
     */
    public final ArrayList<AttendanceScheduleResult> scheduleItems = new ArrayList<>();
    public Employee employee;

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout swipeContainer ;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.shimmer_view_container) public View shimmerViewContainer;
    @BindView(R.id.empty_view) public View emptyView ;
    @BindView(R.id.no_internet_container) public View noInternetContainer;
    @BindView(R.id.toolbar) public Toolbar toolbar;

    public AttendanceScheduleAdapter adapter;
    /**
     * Request most recently sent; onDestroyView cancels it if it is still set.
     */
    public Call call;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_schedule, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        toolbar.setTitle(getResources().getString(R.string.attendance_schedule));

        // Phones get a back arrow in the toolbar, while on tablets the navigation icon is left
        // unset.
        Boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        if (!isTablet) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new MenuClickListener(10,this));
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(1, this));

        //init data
        employee = ((AttendanceActivity) context).employee;

        //Recyclerview Adapter
        adapter = new AttendanceScheduleAdapter(scheduleItems, new ScheduleItemListener());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);

        //Swipe To Refresh
        swipeContainer.setOnRefreshListener(new CallbackRouter(8,this));
        //Swipe Container Color Scheme
        swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );

        // Runs only after employee has been read from the host AttendanceActivity, because the
        // request needs its id.
        loadSchedule();

        return rootView;
    }
    @Override
    public final void onAttach(Context _context) {
        super.onAttach(_context);
        context = _context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling makes Retrofit report onFailure for a cancelled call, and that path skips the
        // no-internet snackbar.
        if (call != null) {
            call.cancel();
        }
        // Nulls every bound view field through the binding object created in onCreateView.
        unbinder.unbind();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Code from here this comment
     * Until
     * Code end of this comment
     * used to get attendance data form server for employee data
     * **/
    public final void loadSchedule(){
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(true);
            shimmerViewContainer.setVisibility(View.VISIBLE);
        }

        boolean isConnectedToInternet = NetworkChangeReceiver.isConnected(context);
        // When offline, no request is made: the snackbar and the no-internet panel appear, and
        // both loading indicators are turned off again right away.
        if (!isConnectedToInternet) {
            ApiHelper.showNoInternetSnackbar(this.context, coordinatorLayout);
            noInternetContainer.setVisibility(View.VISIBLE);
            if (swipeContainer != null) {
                swipeContainer.setRefreshing(false);
                shimmerViewContainer.setVisibility(View.GONE);
            }
            return;
        }

        if (swipeContainer != null) {
            shimmerViewContainer.setVisibility(View.VISIBLE);
            // The list stays hidden while loading and is shown again in each callback path that
            // passes the isAdded check.
            recyclerView.setVisibility(View.GONE);
        }

        //Start Call API To Server
        CashierApi api = ApiHelper.getSessionApiClient(this.context).create(CashierApi.class);

        // The employee id plus a fixed second argument of 1 select the schedule; the call is
        // stored so it can be cancelled later.
        call = api.getEmployeeSchedule(
                this.employee.getId(),
                1
        );

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call apiCall, Throwable t) {
                // The callback can arrive after the fragment has left its activity; returning
                // early keeps it from touching context or views then.
                if (!isAdded()) {
                    return;
                }

                Log.d("ATTENDANCE","FAILURE"+t.getLocalizedMessage());
                // A cancelled call, such as one from onDestroyView, skips the snackbar and the
                // no-internet panel.
                if (!apiCall.isCanceled()) {
                    ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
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
            public void onResponse(Call apiCall, Response response) {
                if (!isAdded()) {
                    return;
                }

                // A successful response with a null body also goes to the else branch.
                boolean success = ApiHelper.isResponseSuccessful(context, coordinatorLayout, response, true);
                if (success && response.body() != null) {
                    Log.d("ATTENDANCE","RESPONSE OKE");
                    ServerResponse serverResponse = (ServerResponse) response.body();

                    // Reads the schedule field of the response's data object as a JSON array and
                    // decodes it with the schedule type token, using the Gson built by DateUtils.
                    List<AttendanceScheduleResult> newResults = DateUtils.createGson().fromJson(
                            serverResponse.getData().getAsJsonObject().get("schedule").getAsJsonArray(),
                            new AttendanceScheduleTypeToken().getType()
                    );
                    results.clear();
                    results.addAll(newResults);
                    // Rebuilds the rows for days 0 to 6: a header entry with id "TITLE" and
                    // dayStart i, then each result whose dayStart equals i, in server order.
                    // Example: results with dayStart 1, 1 and 3 give ten rows: headers 0 and 1,
                    // two entries, headers 2 and 3, one entry, then headers 4, 5 and 6. A result
                    // with a dayStart outside 0 to 6 gets no row.
                    scheduleItems.clear();
                    //Copy 7 Day Data To Schedule Items
                    for (int i=0;i<7;i++){
                        // Header rows are created fresh on every load and are marked only by the
                        // id and the day index.
                        AttendanceScheduleResult scheduleResult = new AttendanceScheduleResult();
                        scheduleResult.setId("TITLE");
                        scheduleResult.setDayStart(i);
                        scheduleItems.add(scheduleResult);
                        for (AttendanceScheduleResult result : results) {
                            if(result.getDayStart()==i){
                                scheduleItems.add(result);
                            }
                        }
                    }
                    // Full refresh, since both the row count and the row order can change.
                    adapter.notifyDataSetChanged();

                    if (swipeContainer != null) {
                        swipeContainer.setRefreshing(false);
                        shimmerViewContainer.setVisibility(View.GONE);
                    }

                    if (swipeContainer != null) {
                        shimmerViewContainer.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        noInternetContainer.setVisibility(View.GONE);
                    }

                } else {
                    // The previous schedule is kept and shown again; the loading indicators are cleared.
                    Log.d("ATTENDANCE","RESPONSE NOT OKE");
                    if (swipeContainer != null) {
                        swipeContainer.setRefreshing(false);
                        shimmerViewContainer.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
    /**
     * Code from start of this comment
     * Until
     * Code above this comment
     * used to get attendance data form server for employee data
     * **/

    /**
     * Code from here this comment
     * Until
     * Code end of this comment
     * used to listen class for this class and add additional feature / method
     * **/
    public static final class ScheduleItemListener implements AttendanceScheduleAdapter.ScheduleListener {

    }
    /**
     * Code from start of this comment
     * Until
     * Code above this comment
     * used to listen class for this class and add additional feature / method
     * **/
}
