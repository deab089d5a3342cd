/*
 * Runs the attendance home screen: it greets the employee by the hour of the day and offers
 * history, schedule, clock-in and clock-out actions. Clock-in and clock-out ask the server which
 * schedules fit this employee and action type. No match shows a toast, one match opens the
 * snapshot screen directly, and several open a chooser dialog whose result comes back through a
 * fragment result listener. The host activity must be an AttendanceActivity that also implements
 * FragmentNavigator, because onAttach and onCreateView cast it to both. Views come from the
 * ButterKnife binding made in onCreateView.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;

import api.CashierApi;
import input.content.FragmentCallbackHandler;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult;
import id.beltalia.kasirini.model.Employee;

import java.time.OffsetDateTime;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceMainFragment extends Fragment {

    /**
     * Set in onAttach and used later for the API client, toasts, snackbars and the cast to
     * AttendanceActivity.
     */
    public Context context;

    /**
     * Copied from the host activity in onCreateView; submitAttendance reads its id, so it must be
     * non-null once the screen stays open.
     */
    public Employee employee;
    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView.
     */
    public Unbinder unbinder;
    /**
     * The host activity, cast in onAttach; every screen change from this fragment goes through it.
     */
    public FragmentNavigator listener;

    /**
     * Anchor for the no-internet and error snackbars.
     */
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    /**
     * Shown while the schedule request is in flight; callbacks null-check it because unbinding
     * sets it to null.
     */
    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Implemented by the host so this fragment can ask it to replace the visible screen with
     * another fragment.
     */
    public interface FragmentNavigator {
        void navigateTo(Fragment nextFragment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host does not implement FragmentNavigator.
        listener = (FragmentNavigator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_main, container, false);
        // Must run before any bound field is touched; until then toolbar and tvTitle are null.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle(getResources().getString(R.string.attendance));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(
                v -> getActivity().onBackPressed());

        // Requires the host to be an AttendanceActivity; its employee is chosen before this screen
        // opens.
        employee = ((AttendanceActivity) context).employee;
        // With no employee the screen backs out at once but still returns the inflated view, as
        // onCreateView must.
        if (employee == null) {
            getActivity().onBackPressed();
            return view;
        }

        String title;

        // Hours before 10 pick the first greeting, 10 to 14 the second, 15 and 16 the third, and
        // 17 onward the last; for example 14:59 gives "Selamat Siang" and 15:00 gives "Selamat
        // Sore".
        OffsetDateTime nowWib = Util.DateUtils.nowWib();
        if (nowWib.getHour() < 10) {
            title = "Selamat Pagi";
        } else if (nowWib.getHour() < 15) {
            title = "Selamat Siang";
        } else if (nowWib.getHour() < 17) {
            title = "Selamat Sore";
        } else {
            title = "Selamat Malam";
        }

        // Builds the greeting, a comma and a line break, the full name, then a space and an emoji
        // written as a UTF-16 surrogate pair.
        tvTitle.setText(Util.StaticHelpers.newBuilderWith(title, ",\n")
                .append(employee.getFullName())
                .append(" \uD83D\uDC4B")
                .toString());
        return view;
    }

    /**
     * Opens the history screen with an empty argument bundle through the host navigator.
     */
    @OnClick(R.id.history)
    public void history() {
        Fragment f = new AttendanceEmployeeHistoryFragment();
        f.setArguments(new Bundle());
        listener.navigateTo(f);
    }

    @OnClick(R.id.schedule)
    public void schedule() {
        Fragment f = new AttendanceEmployeeScheduleFragment();
        f.setArguments(new Bundle());
        listener.navigateTo(f);
    }

    /**
     * Type 1 is sent to the server and forwarded to the next screen to mark a clock-in.
     */
    @OnClick(R.id.clock_in)
    public void clockIn() {
        submitAttendance(1);
    }

    /**
     * Type 2 marks a clock-out on the same path as clock-in.
     */
    @OnClick(R.id.clock_out)
    public void clockOut() {
        submitAttendance(2);
    }

    /**
     * Fetches the schedules that fit the employee for this action and routes to the snapshot
     * screen or the chooser based on how many come back.
     */
    public final void submitAttendance(int type) {
        // When offline, only a snackbar is shown: no request is made and the progress view stays
        // hidden.
        if (!NetworkChangeReceiver.b(context)) {
            Util.ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
            return;
        }

        if (progress != null) progress.setVisibility(View.VISIBLE);
        CashierApi apiService = Util.ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        apiService.getScheduleRecommendation(employee.getId(), type)
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // The reply can arrive after the fragment is detached; returning early
                        // avoids using its context, views or fragment manager.
                        if (!AttendanceMainFragment.this.isAdded()) return;

                        if (progress != null) progress.setVisibility(View.GONE);

                        // Unsuccessful responses stop here; the helper gets the coordinator layout
                        // so it can report the failure.
                        if (!Util.ApiHelper.isResponseSuccessful(context, coordinatorLayout, response, true)) {
                            return;
                        }

                        ServerResponse responseSuccess = (ServerResponse) response.body();
                        if (responseSuccess != null) {
                            // The response's data field must be a JSON array; Gson from createGson
                            // turns it into schedule objects using the TypeToken's generic type.
                            List<AttendanceScheduleResult> list = (List<AttendanceScheduleResult>) Util.DateUtils.createGson()
                                    .fromJson(responseSuccess.getData().getAsJsonArray(), new TypeToken<List<AttendanceScheduleResult>>() {
                                    }.getType());

                            // An empty list means no schedule fits right now, so the employee is
                            // only told with a toast.
                            if (list.size() == 0) {
                                Util.DateUtils.showToast(context, "Kamu sudah melakukan absen atau kamu tidak memiliki jadwal saat ini");
                            } else {
                                // A single match needs no choice: its start and end times are
                                // formatted and the snapshot screen opens for it.
                                if (list.size() == 1) {
                                    AttendanceScheduleResult schedule = list.get(0);
                                    String timeStart = Util.DateUtils.formatOffsetTime(schedule.getTimeStart(), false);
                                    String timeEnd = Util.DateUtils.formatOffsetTime(schedule.getTimeEnd(), false);
                                    openSnapshot(type, schedule.getId(), timeStart, timeEnd);
                                } else {
                                    // Several schedules match: let the employee pick one
                                    FragmentManager parentFragmentManager = getParentFragmentManager();
                                    androidx.fragment.app.FragmentTransaction ft = Util.CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
                                    getParentFragmentManager().findFragmentByTag("dialog");

                                    ChooseAttendanceEmployeeScheduleFragment fragment = new ChooseAttendanceEmployeeScheduleFragment();
                                    Bundle bundle = new Bundle();
                                    // The chooser receives the action type and the whole matching
                                    // list, wrapped with Parceler.
                                    bundle.putInt("TYPE", type);
                                    bundle.putParcelable("ATTENDANCE_SCHEDULE_LIST", org.parceler.Parcels.wrap(list));
                                    fragment.setArguments(bundle);

                                    // The listener is scoped to this fragment's lifecycle, and the
                                    // dialog's result under this key goes to
                                    // FragmentCallbackHandler.
                                    getParentFragmentManager()
                                            .setFragmentResultListener("ChooseAttendanceEmployeeScheduleFragment",
                                                    AttendanceMainFragment.this,
                                                    new FragmentCallbackHandler(9, AttendanceMainFragment.this));
                                    // The tag "dialog" is what other screens look up to tell
                                    // whether a dialog is already showing.
                                    fragment.show(ft, "dialog");
                                }
                            }

                            Log.d("HASIL", list.toString());
                            Log.d("EMPLOYEEID", Util.UserSession.getActiveEmployee(context));
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // Same detachment guard as onResponse, since failures can also arrive
                        // late.
                        if (!AttendanceMainFragment.this.isAdded()) return;

                        if (progress != null) progress.setVisibility(View.GONE);
                        Log.d("ATTENDANCE", "FAILURE" + t.getLocalizedMessage());
                        // Cancelled calls end quietly; other failures are reported as a connection
                        // problem.
                        if (call.isCanceled()) return;
                        Util.ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
                    }
                });
    }

    /**
     * Opens the snapshot screen with the type, schedule id and a display label; for example
     * "08:00" and "17:00" give the label "08:00 - 17:00".
     */
    public final void openSnapshot(int type, String scheduleId, String timeStart, String timeEnd) {
        String scheduleLabel = timeStart + " - " + timeEnd;
        Fragment f = new AttendanceSnapshotFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putString("SCHEDULE_ID", scheduleId);
        args.putString("SCHEDULE_LABEL", scheduleLabel);
        f.setArguments(args);
        listener.navigateTo(f);
    }
}
