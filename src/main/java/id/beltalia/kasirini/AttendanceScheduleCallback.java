package id.beltalia.kasirini;

import android.util.Log;

import Util.ApiHelper;
import Util.AppHelper;
import Util.MiscUtils;

import af.b_2;
import af.d0_2;
import af.d_2;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult;
import id.beltalia.kasirini.model.Employee;

import java.util.List;

/**
 * Loads an attendance schedule into AttendanceScheduleFormFragment. Each callback checks isAdded()
 * so that a response arriving after the fragment detached touches no views.
 */
public final class AttendanceScheduleCallback implements d_2 {
   public final AttendanceScheduleFormFragment fragment;

   public AttendanceScheduleCallback(AttendanceScheduleFormFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFailure(b_2 call, Throwable error) {
      AttendanceScheduleFormFragment fragment = this.fragment;
      if (fragment.isAdded()) {
         Log.d("ATTENDANCE", "FAILURE" + error.getLocalizedMessage());
         // The no-internet container and snackbar are shown only when call.W() returns false.
         if (!call.W()) {
            fragment.noInternetContainer.setVisibility(0);
            ApiHelper.showNoInternetSnackbar(fragment.context, fragment.coordinatorLayout);
         }
      }
   }

   @Override
   public final void onResponse(b_2 call, d0_2 response) {
      AttendanceScheduleFormFragment fragment = this.fragment;
      if (fragment.isAdded()) {
         if (ApiHelper.isResponseSuccessful(fragment.context, fragment.coordinatorLayout, response, true)) {
            ServerResponse serverResponse = (ServerResponse)response.b;
            if (serverResponse != null) {
               Log.d("ATTENDANCE", "RESPONSE OKE");
               AttendanceScheduleResult schedule = (AttendanceScheduleResult)MiscUtils.parseData(serverResponse, AppHelper.createGson(), AttendanceScheduleResult.class);
               fragment.schedule = schedule;
               List<Employee> employeeList = schedule.getEmployee();
               // The employee list is replaced rather than appended to, and then the adapter's f()
               // is called.
               fragment.employees.clear();
               fragment.employees.addAll(employeeList);
               Log.d("ATTENDANCE EMPLOYEE", fragment.employees.toString());
               fragment.employeeAdapter.f();
               Log.d("ATTENDANCESCHEDULETZ1", AppHelper.formatOffsetTime(fragment.schedule.getTimeStart(), false));
               // This logs the previous startTime, so it must stay before the assignment below.
               Log.d("ATTENDANCESCHEDULETZ2", AppHelper.formatLocalTimeHm(fragment.startTime));
               // Both times are converted to the system zone before updateTimeFields() reads them.
               fragment.startTime = AppHelper.toSystemZoneLocalTime(fragment.schedule.getTimeStart());
               Log.d("ATTENDANCESCHEDULETZ", AppHelper.formatLocalTimeHm(fragment.startTime));
               fragment.endTime = AppHelper.toSystemZoneLocalTime(fragment.schedule.getTimeEnd());
               // The shimmer placeholder is swapped for the content only on a successful,
               // non-empty response.
               fragment.shimmerContainer.setVisibility(8);
               fragment.contentContainer.setVisibility(0);
               fragment.updateTimeFields();
               return;
            }
         }

         // Reached when the response is unsuccessful or its body is null; the shimmer then stays
         // visible.
         Log.d("ATTENDANCE", "RESPONSE NOT OKE");
      }
   }
}
