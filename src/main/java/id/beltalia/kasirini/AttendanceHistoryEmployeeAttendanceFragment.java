/*
 * Shows the attendance records of one selected day in a swipe-to-refresh list and reports the id
 * of a tapped record to the host. The day comes from the parent AttendanceHistoryRootFragment at
 * attach time, and later changes arrive through onDateChanged. Both the first view creation and
 * each date change go through loadAttendances. loadAttendances checks the network, shows a shimmer
 * placeholder and queries the server for the whole day. Its asynchronous callback refills the
 * shared attendances list and switches between the empty, no-internet, shimmer and list views. The
 * pending call is kept so onDestroyView can cancel it before the views are unbound.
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

import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Response;
import api.CashierApi;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.attendance.AttendanceHistory;
import id.beltalia.kasirini.adapter.AttendanceHistoryAdapter;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Must be attached as a child of AttendanceHistoryRootFragment, inside a context that implements
 * Callback, because onAttach casts to both.
 */
public class AttendanceHistoryEmployeeAttendanceFragment extends Fragment implements AttendanceHistoryRootFragment.DateChangeListener {
  public static final int DEFAULT_VALUE = 0;
  @BindView(R.id.recycler_view)
  public
  RecyclerView recyclerView;
  @BindView(R.id.swipe_container)
  public
  SwipeRefreshLayout swipeContainer;
  @BindView(R.id.coordinator_layout)
  public
  CoordinatorLayout coordinatorLayout;
  @BindView(R.id.empty_view)
  public View emptyView;
  @BindView(R.id.shimmer_view_container)
  public View shimmerViewContainer;
  @BindView(R.id.no_internet_container)
  public View noInternetContainer;
  public AttendanceHistoryEmployeeAttendanceFragment.Callback callback;
  public AttendanceHistoryAdapter adapter;
  public Unbinder unbinder;
  public Context context;
  /**
   * Day to list. onAttach replaces it with the parent's selected date and onDateChanged replaces
   * it again, so LocalDate.now() only applies until attach.
   */
  public LocalDate date = LocalDate.now();
  /**
   * Final and refilled in place, because the adapter and the click lambda were both given this
   * same list object.
   */
  public final ArrayList<AttendanceHistory> attendances = new ArrayList<>();

  /**
   * Latest request, kept so onDestroyView can cancel it. Each load overwrites the reference.
   */
  public Call call;
  /**
   * Called from onCreateView and onDateChanged. Each successful run replaces the list contents
   * with the server's records for date.
   */
  public final void loadAttendances() {
    if (!NetworkChangeReceiver.isNetworkAvailable(context)) {
      Util.ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);

      // The snackbar is attempted before this check. The container views are only touched while
      // the fragment is still added.
      if (!isAdded()) {
        return;
      }

      noInternetContainer.setVisibility(View.VISIBLE);
      if (swipeContainer != null) {
        swipeContainer.setRefreshing(false);
      }
      return;
    }

    // A non-null swipeContainer means the views are bound, since unbind sets it to null. While
    // loading, the shimmer replaces both the list and the empty view.
    if (swipeContainer != null) {
      shimmerViewContainer.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);

      emptyView.setVisibility(View.GONE);
    }

    CashierApi apiService = Util.ApiHelper.getSessionApiClient(context).create(CashierApi.class);
    Map<String, String> map = new HashMap<>();
    map.put("sort_type", String.valueOf(1));
    // The window covers the whole selected day: day D gives a start of D at 00:00 and an end of D
    // at 23:59:59.999999999, both formatted for the server.
    map.put("start_date", Util.DateUtils.formatDateTimeDb(Util.DateUtils.combineToOffsetDateTime(date, LocalTime.MIN)));
    map.put("end_date", Util.DateUtils.formatDateTimeDb(Util.DateUtils.combineToOffsetDateTime(date, LocalTime.MAX)));

    call = apiService.getAttendances(map);
    call.enqueue(new retrofit2.Callback() {
      @Override
      public void onResponse(Call call, Response response) {
        // The response can arrive after the fragment is detached, so return before touching
        // context or views.
        if (!isAdded()) {
          return;
        }

        if (Util.ApiHelper.isResponseSuccessful(context, coordinatorLayout, response, true)) {
          if (response.body() != null) {
            Log.d("ATTENDANCE", "RESPONSE OKE");
            ServerResponse serverResponse = (ServerResponse) response.body();
            // The records sit in a "data" array nested inside the response's data object. They are
            // parsed with the Gson from Util.DateUtils.createGson.
            List<AttendanceHistory> list = Util.DateUtils.createGson()
                    .fromJson(serverResponse.getData().getAsJsonObject().get("data").getAsJsonArray(),
                            new TypeToken<List<AttendanceHistory>>() {
                            }.getType());
            // Cleared and refilled rather than reassigned, so the adapter and the click lambda see
            // the new rows; e.g. 5 old rows and 3 new ones leave exactly 3.
            attendances.clear();
            attendances.addAll(list);
            adapter.notifyDataSetChanged();

            if (swipeContainer != null) {
              // The empty view shows only when the day has no records, e.g. an empty array gives
              // size 0.
              emptyView.setVisibility(attendances.size() == 0 ? View.VISIBLE : View.GONE);
              noInternetContainer.setVisibility(View.GONE);
            }

            Log.d("AttendanceHistory", "" + attendances.toString());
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

        // Reached both for an unsuccessful response and for a successful one without a body. The
        // previous rows stay in the list and are shown again.
        Log.d("ATTENDANCE", "RESPONSE NOT OKE");
        if (swipeContainer != null) {
          swipeContainer.setRefreshing(false);
          shimmerViewContainer.setVisibility(View.GONE);
          recyclerView.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onFailure(Call call, Throwable t) {
        if (!isAdded()) {
          return;
        }

        Log.d("ATTENDANCE", "FAILURE" + t.getLocalizedMessage());
        // A call cancelled by onDestroyView also ends in onFailure. The no-internet notice is
        // shown only for calls that were not cancelled.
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

    });
  }

  /**
   * Keeps the context and host callback and takes the date selected in the parent fragment.
   *
   * @param context context
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    this.callback = (AttendanceHistoryEmployeeAttendanceFragment.Callback) context;
    // Reads the parent's current selection so the first load uses the day already shown in the
    // date field.
    this.date = ((AttendanceHistoryRootFragment) getParentFragment()).selectedDate;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_attendance_history_employee_attendance, container, false);
    unbinder = ButterKnife.bind(this, view);

    // The click position indexes the same attendances list the adapter shows, and that record's id
    // goes to the host callback.
    adapter = new AttendanceHistoryAdapter(attendances,
      (v, position) -> callback.onSelected(attendances.get(position).getId()));
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
      getContext());
    recyclerView.setLayoutManager(linearLayoutManager);
    Util.CommonUtils.setDefaultItemAnimator(recyclerView);
    recyclerView.setAdapter(adapter);
    swipeContainer.setOnRefreshListener(new Util.RefreshListener(9, this));
    // Configure the refreshing colors
    swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
      android.R.color.holo_green_light,
      android.R.color.holo_orange_light,
      android.R.color.holo_red_light);

    // The first load happens as soon as the views are bound, using the date read in onAttach.
    loadAttendances();

    return view;
  }



  /**
   * On detaching Fragment unbinding view
   */
  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Stops the pending request before unbind nulls the view fields its callbacks use.
    if (call != null) {
      call.cancel();
    }
    unbinder.unbind();
  }

  @Override
  public final void onResume() {
    super.onResume();
  }

  @Override
  public final void onDateChanged(LocalDate date) {
    // Called by the parent for the visible page. It reloads even when the date is unchanged.
    this.date = date;
    loadAttendances();
  }

  /**
   * Implemented by the host context, which receives the id of a tapped attendance record.
   */
  public interface Callback {
    void onSelected(String id);
  }
}
