/*
 * Shows one employee's attendance records for a single day, with a date field and previous/next
 * controls to move between days. Each change to currentDate goes through refresh, which asks the
 * server for that day's records and shows the date in the text field; swipe-to-refresh is handed
 * to a Util.CallbackRunner. fetchAttendanceHistory cancels any request still in flight and keeps
 * the newest one in historyCall. Its callbacks refill the histories list and switch between the
 * shimmer, list, empty and no-internet views. The host must be an AttendanceActivity with its
 * employee set, and must implement DateSelectionListener.
 */
package id.beltalia.kasirini;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import api.CashierApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.attendance.AttendanceHistory;
import id.beltalia.kasirini.adapter.EmployeeAttendanceHistoryAdapter;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AttendanceEmployeeHistoryFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Refilled in place on each successful reply; this is the list handed to the adapter's
     * constructor, and its size decides whether the empty view shows.
     */
    public final ArrayList<AttendanceHistory> histories = new ArrayList<>();
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.shimmer_view_container)
    public View shimmerViewContainer;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.date)
    public EditText etDate;
    @BindView(R.id.no_internet_container)
    public View noInternetContainer;
    public Context context;
    public Unbinder unbinder;
    public EmployeeAttendanceHistoryAdapter adapter;
    /**
     * Day whose records are shown; it starts at today and is moved by the date picker and the
     * before/after controls.
     */
    public LocalDate currentDate = Util.StaticHelpers.today();
    public DateSelectionListener dateListener;
    /**
     * The request in flight, or the last one sent; it is cancelled before a new one starts and
     * when the view is destroyed.
     */
    public Call historyCall;

    public AttendanceEmployeeHistoryFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_attendance_employee_history, container, false);
        // Binding must happen before any bound field below is used; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("Riwayat Absensi");
        // Only non-tablet layouts get the back arrow, but the navigation click listener is set
        // either way.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 1));
        adapter = new EmployeeAttendanceHistoryAdapter(histories, new Util.MenuClickListener(9, this));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        Util.CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);
        swipeContainer.setOnRefreshListener(new Util.CallbackRunner(8, this));
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Loads the records for currentDate as soon as the view exists.
        refresh();
        return view;
    }

    /**
     * The fetch is asynchronous, so the date text changes at once while the records arrive later.
     */
    public final void refresh() {
        fetchAttendanceHistory();
        etDate.setText(Util.DateUtils.formatLocalDate(currentDate));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException when the host does not implement
        // DateSelectionListener.
        dateListener = (DateSelectionListener) context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbinding keeps the pending request from outliving the views it would
        // update.
        if (historyCall != null) {
            historyCall.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public final void fetchAttendanceHistory() {
        // refresh can be reached from a click or a swipe while the fragment is detached, when
        // context and views cannot be used.
        if (!isAdded()) {
            return;
        }
        // When offline, the banner shows and the spinner stops, but no request is sent and the
        // current records stay on screen.
        if (!NetworkChangeReceiver.isConnected(context)) {
            Util.ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
            noInternetContainer.setVisibility(View.VISIBLE);
            swipeContainer.setRefreshing(false);
            return;
        }
        noInternetContainer.setVisibility(View.GONE);

        // The shimmer stands in for the list and the empty view while the request runs.
        if (swipeContainer != null) {
            shimmerViewContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }
        CashierApi cashierApi = Util.ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        // Requires the host to be an AttendanceActivity with a non-null employee; any other host
        // throws ClassCastException here.
        String employee_id = ((AttendanceActivity) context).employee.getId();
        HashMap<String, String> map = new HashMap<>();
        map.put("employee_id", employee_id);
        map.put("sort_type", String.valueOf(1));
        // The range spans all of currentDate, from LocalTime.MIN (00:00) to LocalTime.MAX
        // (23:59:59.999999999), so only records from that one day are asked for.
        map.put("start_date", Util.DateUtils.formatDateTimeDb(Util.DateUtils.combineToOffsetDateTime(currentDate, LocalTime.MIN)));
        map.put("end_date", Util.DateUtils.formatDateTimeDb(Util.DateUtils.combineToOffsetDateTime(currentDate, LocalTime.MAX)));
        // Only the newest date's request stays live, so a slow reply for a day the user has left
        // cannot overwrite the list.
        if (historyCall != null) {
            historyCall.cancel();
        }
        historyCall = cashierApi.getEmployeeAttendance(map);
        historyCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // The reply can arrive after the fragment is removed, and then the views and
                // context must not be touched. A cancelled call was replaced by a newer one or
                // its views are gone, so it leaves the screen alone.
                if (!isAdded() || call.isCanceled()) {
                    return;
                }
                Log.d("ATTENDANCE", "FAILURE" + t.getLocalizedMessage());
                if (!call.isCanceled()) {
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
            public void onResponse(Call call, Response response) {
                if (!isAdded()) {
                    return;
                }
                // Only a successful reply with a body replaces the records. Any other reply falls
                // through to stopping the refresh indicator and the shimmer and showing the list.
                if (Util.ApiHelper.isResponseSuccessful(context, coordinatorLayout, response, true)) {
                    if (response.body() != null) {
                        ServerResponse serverResponse = (ServerResponse) response.body();
                        // The records sit under data, then attendance, then data in the reply; the
                        // TypeToken gives Gson the generic element type, which List.class alone
                        // would lose.
                        List<AttendanceHistory> fetchedList = Util.DateUtils.createGson().fromJson(serverResponse.getData().getAsJsonObject().get("attendance").getAsJsonObject().get("data").getAsJsonArray(), new TypeToken<List<AttendanceHistory>>() {
                        }.getType());
                        histories.clear();
                        histories.addAll(fetchedList);
                        adapter.notifyDataSetChanged();
                        // A day with no records shows the empty view.
                        emptyView.setVisibility(histories.size() == 0 ? View.VISIBLE : View.GONE);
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
                // After an unsuccessful reply or an empty body, the earlier records stay, and the
                // empty view follows their count.
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                    shimmerViewContainer.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(histories.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.date)
    public void setDate() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // DatePickerDialog counts months 0 to 11 while LocalDate counts 1 to 12, so
                    // picking the third month gives monthOfYear 2 and LocalDate month 3. The
                    // initial month passed below subtracts 1 for the same reason.
                    currentDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
                    refresh();
                }, currentDate.getYear(), currentDate.getMonthValue() - 1, currentDate.getDayOfMonth());

        datePickerDialog.show();
    }

    @OnClick(R.id.date_after)
    public void setDateAfter() {
        // plusDays rolls over month and year ends, so the last day of a month becomes the first of
        // the next.
        currentDate = currentDate.plusDays(1);
        refresh();
    }

    @OnClick(R.id.date_before)
    public void setDateBefore() {
        // minusDays crosses month and year starts the same way, so the first of a month becomes
        // the last day of the previous one.
        currentDate = currentDate.minusDays(1);
        refresh();
    }

    /**
     * The host must implement this, because onAttach casts the context to it.
     */
    public interface DateSelectionListener {
        void onDateSelected(String date);
    }
}
