/*
 * Shows, in a dialog, a list of attendance schedules passed in through the arguments. onCreate
 * unwraps the ATTENDANCE_SCHEDULE_LIST parcel into scheduleList and reads TYPE. onCreateView binds
 * the views, sets up the toolbar and hands that same list to a ChooseAttendanceScheduleAdapter,
 * and onResume sizes the dialog window for phone or tablet. The context saved in onAttach is what
 * the divider decoration uses, and the binding made in onCreateView is released in onDestroyView.
 */
package id.beltalia.kasirini;

import Util.CommonUtils;
import Util.DividerItemDecoration;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult;
import id.beltalia.kasirini.adapter.ChooseAttendanceScheduleAdapter;

import org.parceler.Parcels;

import java.util.ArrayList;

public class ChooseAttendanceEmployeeScheduleFragment extends DialogFragment {
    public static final int DEFAULT_TYPE = 0;
    public Context context;
    public Unbinder unbinder;
    public ChooseAttendanceScheduleAdapter scheduleAdapter;
    /**
     * Filled once in onCreate, before onCreateView passes this same instance to the adapter; it
     * stays empty when the arguments lack the list.
     */
    public final ArrayList<AttendanceScheduleResult> scheduleList = new ArrayList<>();
    /**
     * Read from the TYPE argument; it stays 0 when the schedule list is missing, because onCreate
     * returns before reading it.
     */
    public int scheduleType;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, 16);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_choose_attendance_employee_schedule, parent, false);
        unbinder = ButterKnife.bind(this, rootView);

        toolbar.setTitle("Pilih Jadwal");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new FragmentBackClickListener(4, this));

        ChooseAttendanceScheduleAdapter.AttendanceScheduleClickListener clickListener = new ChooseAttendanceScheduleAdapter.AttendanceScheduleClickListener() {
        };

        // The adapter gets the list itself, so the contents of scheduleList are what the rows
        // show.
        scheduleAdapter = new ChooseAttendanceScheduleAdapter(scheduleList, clickListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        // context is set in onAttach, which runs before onCreateView, so it is non-null here.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(scheduleAdapter);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Get existing layout params for the window
        ViewGroup.LayoutParams params;

        // Assign window properties to fill the parent
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        } else {
            params = getDialog().getWindow().getAttributes();
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        // getAttributes returns WindowManager.LayoutParams, so the cast back succeeds, and setting
        // the attributes applies the new size.
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Skips both reads when the bundle or the parcel is absent.
        if (bundle == null || bundle.getParcelable("ATTENDANCE_SCHEDULE_LIST") == null) return;
        scheduleList.addAll(Parcels.unwrap(bundle.getParcelable("ATTENDANCE_SCHEDULE_LIST")));
        scheduleType = bundle.getInt("TYPE");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the fragment's view fields are null after
        // this.
        unbinder.unbind();
    }
}
