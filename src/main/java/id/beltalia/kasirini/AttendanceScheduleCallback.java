/*
 * Handles the Retrofit result of loading an attendance schedule into
 * AttendanceScheduleFormFragment. On success, the response body is parsed into an
 * AttendanceScheduleResult. The fragment's employee list is replaced, and the start and end times
 * are converted to system-zone local times. The shimmer placeholder is then swapped for the
 * content and the time fields are refreshed. A failure that is not a cancel shows the no-internet
 * container and snackbar, and both paths do nothing once the fragment is no longer added.
 */
package id.beltalia.kasirini;

import android.util.Log;

import Util.ApiHelper;
import Util.DateUtils;
import Util.MiscUtils;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.attendance.AttendanceScheduleResult;
import id.beltalia.kasirini.model.Employee;

import java.util.List;

public final class AttendanceScheduleCallback implements Callback {
   public final AttendanceScheduleFormFragment fragment;

   public AttendanceScheduleCallback(AttendanceScheduleFormFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFailure(Call call, Throwable error) {
      AttendanceScheduleFormFragment fragment = this.fragment;
      // The result can arrive after the fragment is detached; this check keeps the code below from
      // touching views that have no host.
      if (fragment.isAdded()) {
         Log.d("ATTENDANCE", "FAILURE" + error.getLocalizedMessage());
         // A canceled call also ends up in onFailure. It is not treated as a connectivity problem,
         // so no container or snackbar is shown.
         if (!call.isCanceled()) {
            // 0 is View.VISIBLE.
            fragment.noInternetContainer.setVisibility(0);
            ApiHelper.showNoInternetSnackbar(fragment.context, fragment.coordinatorLayout);
         }
      }
   }

   @Override
   public final void onResponse(Call call, Response response) {
      AttendanceScheduleFormFragment fragment = this.fragment;
      if (fragment.isAdded()) {
         if (ApiHelper.isResponseSuccessful(fragment.context, fragment.coordinatorLayout, response, true)) {
            ServerResponse serverResponse = (ServerResponse)response.body();
            if (serverResponse != null) {
               Log.d("ATTENDANCE", "RESPONSE OKE");
               AttendanceScheduleResult schedule = (AttendanceScheduleResult)MiscUtils.parseData(serverResponse, DateUtils.createGson(), AttendanceScheduleResult.class);
               fragment.schedule = schedule;
               List<Employee> employeeList = schedule.getEmployee();
               fragment.employees.clear();
               fragment.employees.addAll(employeeList);
               Log.d("ATTENDANCE EMPLOYEE", fragment.employees.toString());
               fragment.employeeAdapter.notifyDataSetChanged();
               Log.d("ATTENDANCESCHEDULETZ1", DateUtils.formatOffsetTime(fragment.schedule.getTimeStart(), false));
               // Logs the previous startTime, before the next line overwrites it.
               Log.d("ATTENDANCESCHEDULETZ2", DateUtils.formatLocalTimeHm(fragment.startTime));
               // startTime and endTime are both set before updateTimeFields is called at the end.
               fragment.startTime = DateUtils.toSystemZoneLocalTime(fragment.schedule.getTimeStart());
               Log.d("ATTENDANCESCHEDULETZ", DateUtils.formatLocalTimeHm(fragment.startTime));
               fragment.endTime = DateUtils.toSystemZoneLocalTime(fragment.schedule.getTimeEnd());
               // 8 is View.GONE, so the shimmer placeholder is hidden as the content becomes
               // visible.
               fragment.shimmerContainer.setVisibility(8);
               fragment.contentContainer.setVisibility(0);
               fragment.updateTimeFields();
               return;
            }
         }

         // Reached when the response is not successful or its body is null.
         Log.d("ATTENDANCE", "RESPONSE NOT OKE");
      }
   }
}
