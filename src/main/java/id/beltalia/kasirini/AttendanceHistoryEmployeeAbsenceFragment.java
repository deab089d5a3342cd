/*
 * Lists attendance absences for a single day chosen in the parent AttendanceHistoryRootFragment.
 * onAttach copies the parent's selectedDate. onCreateView sets up the list and swipe-to-refresh
 * and calls loadAbsences. When the parent calls onDateChanged, the new date is stored and the list
 * loads again. loadAbsences sends the day as start and end timestamps, decodes the returned array
 * into the list shared with the adapter and shows the empty view when that list is empty.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import Util.ApiHelper;
import api.CashierApi;
import app.eventstore.AppInitCallbacks;
import app.eventstore.CallbackRouter;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.attendance.AttendanceHistory;
import id.beltalia.kasirini.adapter.AttendanceHistoryAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AttendanceHistoryEmployeeAbsenceFragment  extends Fragment implements AttendanceHistoryRootFragment.DateChangeListener {
    public Unbinder unbinder;
    public Context context;
    /**
     * Day whose absences are requested; onAttach replaces the today default, and onDateChanged
     * replaces it later.
     */
    public LocalDate date = LocalDate.now();
    /**
     * List handed to the adapter's constructor; it is refilled in place on each successful load.
     */
    public final ArrayList<AttendanceHistory> absences = new ArrayList<>();

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout swipeContainer ;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view) public View emptyView ;
    @BindView(R.id.shimmer_view_container) public View shimmerViewContainer;
    @BindView(R.id.no_internet_container) public View noInternetContainer;

    public AttendanceHistoryAdapter adapter;
    public Call call;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView  = inflater.inflate(R.layout.fragment_attendance_history_employee_absence, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        //Recyclerview Adapter
        adapter = new AttendanceHistoryAdapter(absences,new AppInitCallbacks(6));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);

        //Swipe To Refresh
        swipeContainer.setOnRefreshListener(new CallbackRouter(9,this));
        //Swipe Container Color Scheme
        swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );

        loadAbsences();

        return rootView;
    }

    @Override
    public final void onAttach(Context _context) {
        super.onAttach(_context);
        context = _context;
        // The parent fragment must be an AttendanceHistoryRootFragment, otherwise this cast throws
        // ClassCastException; its selectedDate is read only once here.
        date = (((AttendanceHistoryRootFragment)getParentFragment()).selectedDate);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A cancelled call reaches onFailure, where the isCanceled check suppresses the snackbar.
        if (call != null) {
            call.cancel();
        }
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
     * used to get attendance data form server
     * **/
    public final void loadAbsences(){
        boolean isConnectedToInternet = NetworkChangeReceiver.isConnected(context);
        if (!isConnectedToInternet) {
            ApiHelper.showNoInternetSnackbar(this.context, coordinatorLayout);
            noInternetContainer.setVisibility(View.VISIBLE);
            swipeContainer.setRefreshing(false);
            return;
        }

        if (swipeContainer != null) {
            shimmerViewContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }

        //Start Call API To Server
        CashierApi api = ApiHelper.getSessionApiClient(this.context).create(CashierApi.class);

        // Query map: sort_type is fixed at 1. The selected day runs from LocalTime.MIN to
        // LocalTime.MAX, that is 00:00 through 23:59:59.999999999; each bound is combined into an
        // offset date-time and formatted by DateUtils.
        HashMap<String, String> params = new HashMap<>();
        params.put("sort_type", String.valueOf(1));
        params.put("start_date", DateUtils.formatDateTimeDb(DateUtils.combineToOffsetDateTime(date, LocalTime.MIN)));
        params.put("end_date", DateUtils.formatDateTimeDb(DateUtils.combineToOffsetDateTime(date, LocalTime.MAX)));

        // Stored so onDestroyView can cancel it; each load replaces the reference.
        call = api.getAbsences(params);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call apiCall, Throwable t) {
                // The response can arrive after the fragment has left its activity; returning
                // early keeps it from touching context or views.
                if (!isAdded()) {
                    return;
                }

                Log.d("ATTENDANCE","FAILURE"+t.getLocalizedMessage());
                // A cancelled call ends without the snackbar or the no-internet panel.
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

                // A successful response with a null body falls through to the else branch.
                boolean success = ApiHelper.isResponseSuccessful(context, coordinatorLayout, response, true);
                if (success && response.body() != null) {
                    Log.d("ATTENDANCE","RESPONSE OKE");
                    ServerResponse serverResponse = (ServerResponse) response.body();

                    // The array is read from a nested data field inside the response's data
                    // object.
                    List<AttendanceHistory> newAbsences = DateUtils.createGson().fromJson(
                            serverResponse.getData().getAsJsonObject().get("data").getAsJsonArray(),
                            new AttendanceHistoryTypeToken().getType()
                    );
                    absences.clear();
                    absences.addAll(newAbsences);
                    // An empty result shows the empty view, and any entry hides it.
                    if (emptyView != null) {
                        emptyView.setVisibility(absences.size() == 0 ? View.VISIBLE : View.GONE);
                    }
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
                    // The previous absences stay on screen and only the loading indicators are
                    // cleared; the empty view stays hidden, as it was set before the request.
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
     * used to get attendance data form server
     * **/

    /**
     * Code from here this comment
     * Until
     * Code end of this comment
     * used to listen class for this class and add additional feature / method
     * **/
    @Override
    public final void onDateChanged(LocalDate date) {
        // The date is stored first because loadAbsences reads this field when it builds start_date
        // and end_date.
        this.date = date;
        loadAbsences();
    }
    /**
     * Code from start of this comment
     * Until
     * Code above this comment
     * used to listen class for this class and add additional feature / method
     * **/
}
