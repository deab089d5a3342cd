/*
 * Shows a form that creates or edits one attendance schedule on a given weekday: start and end
 * times from time pickers, plus a list of assigned employees picked in a dialog. onStart reads the
 * arguments: an "ID" puts it in edit mode and loads that schedule, otherwise it enters add mode
 * and resets the form once per view. saveSchedule checks the input, builds the request and sends a
 * create or update call depending on the mode, then pops back on success. onDestroyView cancels
 * any pending load and unbinds the views.
 */
package id.beltalia.kasirini;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import api.CashierApi;
import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.attendance.AttendanceScheduleRequest;
import id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult;
import id.beltalia.kasirini.adapter.EmployeeAdapter;
import id.beltalia.kasirini.model.Employee;
import listeners.NavigationClickListener2;

import java.time.LocalTime;
import java.time.OffsetTime;
import java.util.ArrayList;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceScheduleFormFragment extends Fragment {
    /**
     * Stays NONE until onStart picks add or edit; in NONE, saveSchedule sends nothing.
     */
    public static final int MODE_NONE = 0;
    private static final int MODE_ADD = 1;
    private static final int MODE_EDIT = 2;

    public Unbinder unbinder;
    /**
     * Lets add mode reset the form only once per view, so a later onStart on the same view keeps
     * the entered times and employees; onDestroyView clears it.
     */
    private boolean formInitialized;
    public Context context;
    /**
     * The schedule load request, kept so onDestroyView can cancel it.
     */
    public Call scheduleCall;

    public EmployeeAdapter employeeAdapter;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.title)
    public TextView tvTitle;

    @BindView(R.id.et_clock_in)
    public EditText etClockIn;

    @BindView(R.id.et_clock_out)
    public EditText etClockOut;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.content_container)
    public View contentContainer;

    @BindView(R.id.no_internet_container)
    public View noInternetContainer;

    @BindView(R.id.shimmer_view_container)
    public View shimmerContainer;

    /**
     * Read from the "DAY_START" argument; it indexes the weekDay string array for the title and is
     * sent as the schedule's start day.
     */
    public int dayStart;

    /**
     * Placeholders only; resetForm sets 08:00 and 17:00 before the form is shown.
     */
    public LocalTime startTime = LocalTime.of(0, 0, 0);
    public LocalTime endTime = LocalTime.MAX;
    /**
     * Final and changed in place so the adapter always shows this same list.
     */
    public final ArrayList<Employee> employees = new ArrayList<>();

    public AttendanceScheduleResult schedule;

    public int mode = MODE_NONE;
    public String scheduleId;

    /**
     * Must follow any change to startTime or endTime, since the text fields are not updated on
     * their own.
     */
    public final void updateTimeFields() {
        etClockIn.setText(Util.DateUtils.formatLocalTimeHm(startTime));
        etClockOut.setText(Util.DateUtils.formatLocalTimeHm(endTime));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_schedule_form, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle(getResources().getString(R.string.attendance_schedule));
        // Tablets get no back arrow, though the navigation listener is attached either way.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        if (!isTablet) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(
                new NavigationClickListener2(4, this));

        // Row clicks do nothing; the list only displays the chosen employees.
        employeeAdapter = new EmployeeAdapter(employees, (v, position) -> { });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        Util.CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new Util.DividerItemDecoration(context, 16));
        recyclerView.setAdapter(employeeAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag makes the next view start from a fresh form.
        formInitialized = false;
        // Cancelling stops the load callback from touching views that are about to be unbound.
        if (scheduleCall != null) {
            scheduleCall.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * This runs on every start, not only the first. In edit mode the form is reset and the
     * schedule is requested again each time; a new form is reset once per view.
     */
    @Override
    public void onStart() {
        super.onStart();
        Bundle arguments = getArguments();
        // Without arguments nothing is set up and mode stays NONE.
        if (arguments == null) return;
        // Defaults to 0 when the key is missing.
        dayStart = arguments.getInt("DAY_START");

        if (arguments.getString("ID") != null) {
            String scheduleId2 = arguments.getString("ID");
            // Clears the previous values before the stored schedule arrives.
            resetForm();
            // Clearing first keeps repeated starts from adding the delete item more than once.
            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.delete);
            toolbar.setOnMenuItemClickListener(new Util.MenuClickListener(12, this));
            mode = MODE_EDIT;
            this.scheduleId = scheduleId2;
            // dayStart must be a valid index into the weekDay array, or this line throws.
            tvTitle.setText("Ubah Jadwal Hari " + context.getResources().getStringArray(R.array.weekDay)[dayStart]);

            // Offline, the no-internet container is shown and the schedule is not requested.
            if (!NetworkChangeReceiver.b(context)) {
                Util.ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
                noInternetContainer.setVisibility(View.VISIBLE);
                return;
            }

            CashierApi apiService = Util.ApiHelper.getSessionApiClient(context).create(CashierApi.class);
            scheduleCall = apiService.getSchedule(this.scheduleId);
            scheduleCall.enqueue(new AttendanceScheduleCallback(this));
        } else {
            // Nothing to load in add mode, so the content replaces the loading shimmer at once.
            shimmerContainer.setVisibility(View.GONE);
            contentContainer.setVisibility(View.VISIBLE);
            // Removes the delete item left over from an earlier edit.
            toolbar.getMenu().clear();
            mode = MODE_ADD;
            tvTitle.setText("Tambah Jadwal Baru Hari " + context.getResources().getStringArray(R.array.weekDay)[dayStart]);
            if (formInitialized) return;
            formInitialized = true;
            resetForm();
        }
    }

    /**
     * Sets the default shift of 08:00 to 17:00 and empties the employee list.
     */
    public final void resetForm() {
        startTime = LocalTime.of(8, 0);
        endTime = LocalTime.of(17, 0);
        updateTimeFields();

        employees.clear();
        employeeAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.choose_employee)
    public void chooseEmployee() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = Util.CommonUtils.createTransaction(parentFragmentManager, parentFragmentManager);
        // If a dialog is already showing, nothing else opens; the transaction made above is then
        // left unused.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            return;
        }
        ft.addToBackStack(null);

        ArrayList<Employee> employees = this.employees;
        ChooseEmployeeDialogFragment fragment = new ChooseEmployeeDialogFragment();

        Bundle bundle = new Bundle();
        // The current selection is handed to the dialog.
        bundle.putParcelable("EMPLOYEE_LIST", org.parceler.Parcels.wrap(employees));
        bundle.putBoolean("WITH_OWNER", true);
        fragment.setArguments(bundle);

        // The result replaces the whole list; a null list keeps the current one. The listener is
        // scoped to this fragment's lifecycle.
        getParentFragmentManager()
                .setFragmentResultListener("ChooseEmployeeDialogFragment",
                        AttendanceScheduleFormFragment.this,
                        (requestKey, result) -> {
                            // The picked employees replace the schedule's list.
                            ArrayList<Employee> picked = org.parceler.Parcels.unwrap(result.getParcelable("EMPLOYEE_LIST"));
                            if (picked != null) {
                                this.employees.clear();
                                this.employees.addAll(picked);
                                employeeAdapter.notifyDataSetChanged();
                            }
                        });
        fragment.show(ft, "dialog");
    }

    @OnClick(R.id.et_clock_in)
    public void chooseStartTime() {
        // The picker opens at the current start time in 24-hour mode.
        TimePickerDialog timePicker = new TimePickerDialog(context,
                new TimeSetDispatcher(this, 0),
                startTime.getHour(), startTime.getMinute(), true);
        timePicker.show();
    }

    @OnClick(R.id.et_clock_out)
    public void chooseEndTime() {
        // The picker opens at the current end time in 24-hour mode.
        TimePickerDialog timePicker = new TimePickerDialog(context,
                new TimeSetListener(this, 0),
                endTime.getHour(), endTime.getMinute(), true);
        timePicker.show();
    }

    @OnClick(R.id.save_button)
    public void saveSchedule() {
        // Edit mode without a schedule id cannot build the update URL, so a generic error toast is
        // shown.
        if (mode == MODE_EDIT && scheduleId == null) {
            Util.DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
            return;
        }

        // A schedule needs at least one employee.
        if (employees.size() == 0) {
            Util.DateUtils.showToast(context, "Pegawai tidak boleh kosong");
            return;
        }

        if (!NetworkChangeReceiver.b(context)) {
            Util.ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
            return;
        }

        showProgress();
        CashierApi apiService = Util.ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AttendanceScheduleRequest requestBody = new AttendanceScheduleRequest();
        // For example, dayStart 5 with 22:00 to 06:00 gives dayEnd 6, while 08:00 to 17:00 keeps
        // dayEnd 5.
        requestBody.setDayStart(dayStart);
        // An end time before the start time means the shift ends on the next day
        requestBody.setDayEnd(endTime.isBefore(startTime) ? dayStart + 1 : dayStart);
        // Both times take the device's current UTC offset.
        requestBody.setTimeStart(OffsetTime.of(startTime, OffsetTime.now().getOffset()));
        requestBody.setTimeEnd(OffsetTime.of(endTime, OffsetTime.now().getOffset()));

        // Employee ids are collected in list order and sent as one JSON array string.
        String[] employeeId = new String[employees.size()];
        for (int i = 0; i < employees.size(); i++) {
            employeeId[i] = employees.get(i).getId();
        }

        requestBody.setEmployees(Util.DateUtils.createGson().toJson(employeeId));

        Call call;
        if (mode == MODE_ADD) {
            call = apiService.createSchedule(requestBody);
        } else if (mode == MODE_EDIT) {
            call = apiService.updateSchedule(scheduleId, requestBody);
        } else {
            return;
        }

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (!AttendanceScheduleFormFragment.this.isAdded()) return;

                if (progress != null) progress.setVisibility(View.GONE);

                if (!Util.ApiHelper.isResponseSuccessful(context, coordinatorLayout, response, true)) {
                    return;
                }
                ServerResponse responseSuccess = (ServerResponse) response.body();

                if (responseSuccess != null) {
                    if (responseSuccess.isSuccess()) {
                        // Only a reply flagged as successful pops back to the previous screen and
                        // shows the saved toast.
                        getParentFragmentManager().popBackStackImmediate();
                        Util.DateUtils.showToast(context, "Jadwal Telah Disimpan");
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!AttendanceScheduleFormFragment.this.isAdded()) return;

                if (progress != null) progress.setVisibility(View.GONE);
                // Cancelled saves end quietly; other failures show the no-internet snackbar.
                if (call.isCanceled()) return;
                Util.ApiHelper.showNoInternetSnackbar(context, coordinatorLayout);
            }
        });
    }

    /**
     * Null-checked because the view is null after unbinding.
     */
    public final void showProgress() {
        if (progress != null) progress.setVisibility(View.VISIBLE);
    }

    /** Name used by the delete step (PrintCancelListener kind 2). */
    public final void showLoading() {
        showProgress();
    }
}
