package Util;

import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import id.beltalia.kasirini.AttendanceEmployeeHistoryFragment;
import id.beltalia.kasirini.AttendanceEmployeeScheduleFragment;
import id.beltalia.kasirini.AttendanceScheduleFormFragment;
import id.beltalia.kasirini.AttendanceScheduleFragment;
import id.beltalia.kasirini.ChooseCustomerDialogFragment;
import id.beltalia.kasirini.CreateOutletActivity;
import id.beltalia.kasirini.CustomerBookMigrationActivity;
import id.beltalia.kasirini.DiscountListFragment;
import id.beltalia.kasirini.EmployeeContainerRootFragment;
import id.beltalia.kasirini.IngredientStockAddHistoryListFragment;
import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ScheduleDeleteCallback;
import id.beltalia.kasirini.adapter.CustomerAdapter;

import api.CashierApi;

import org.parceler.Parcels;

/**
 * One listener object shared by several screens:
 * kind picks the branch in each callback and the type target is cast to. It extends
 * DispatchListener because the discount and attendance-history adapters take their listener as a
 * DispatchListener; its own kinds are handled here.
 */
public final class MenuClickListener extends DispatchListener implements Toolbar.OnMenuItemClickListener,
        CustomerAdapter.CustomerClickListener, ActivityResultCallback<ActivityResult> {

    public MenuClickListener(int kind, Object target) {
        super(kind, target);
    }

    /**
     * Row taps. Kind 9 opens the tapped attendance, kind 16 hands the tapped customer back to the
     * screen that opened the picker, kind 23 opens the tapped discount.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (kind) {
            case 9: {
                AttendanceEmployeeHistoryFragment fragment = (AttendanceEmployeeHistoryFragment) target;
                fragment.dateListener.onDateSelected(fragment.histories.get(position).getId());
                return;
            }
            case 16: {
                ChooseCustomerDialogFragment fragment = (ChooseCustomerDialogFragment) target;
                Bundle bundle = new Bundle();
                bundle.putParcelable("CUSTOMER", Parcels.wrap(fragment.customers.get(position)));
                fragment.getParentFragmentManager().setFragmentResult("ChooseCustomerDialogFragment", bundle);
                fragment.dismiss();
                return;
            }
            case 23: {
                DiscountListFragment fragment = (DiscountListFragment) target;
                fragment.listener.onDiscountSelected(fragment.discounts.get(position).getId());
                return;
            }
            default:
                return;
        }
    }

    /**
     * Toolbar items: help texts, and kind 12 deletes the schedule open in the form once the user
     * confirms.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        switch (kind) {
            case 10:
                if (id == R.id.help) {
                    DateUtils.showAlert(((AttendanceEmployeeScheduleFragment) target).context, "Jadwal adalah jadwal kerja pegawai ini untuk tiap hari dalam seminggu.\n\nKegunaan: Pegawai hanya dapat melakukan absensi sesuai jadwal kerjanya.\n", "Mengerti", null, false);
                }
                return true;
            case 12:
                if (id == R.id.delete) {
                    AttendanceScheduleFormFragment fragment = (AttendanceScheduleFormFragment) target;
                    DateUtils.showDialogWithCancel(fragment.context, "Hapus jadwal ini?", "Hapus", (dialog, which) -> deleteSchedule(fragment), false);
                }
                return true;
            case 13:
                if (id == R.id.help) {
                    DateUtils.showAlert(((AttendanceScheduleFragment) target).context, "Jadwal kerja adalah jam masuk dan jam pulang pegawai untuk tiap hari. Kamu bisa menambahkan beberapa jadwal dalam satu hari dan memilih pegawai untuk setiap jadwal.\nContoh: Senin 08:00 - 16:00\n\nKegunaan: Absensi pegawai dicatat sesuai jadwal kerjanya, sehingga kamu bisa mengetahui pegawai yang terlambat atau tidak masuk.\n", "Mengerti", null, false);
                }
                return true;
            case 24:
                if (id == R.id.help) {
                    DateUtils.showAlert(((EmployeeContainerRootFragment) target).context, "Pegawai adalah orang yang bekerja di outletmu dan menggunakan aplikasi kasir ini.\nContoh: Kasir, Pelayan\n\nKegunaan: Setiap pegawai masuk dengan PIN miliknya sendiri, sehingga transaksi dan shift tercatat atas nama pegawai tersebut.\n", "Mengerti", null, false);
                }
                return true;
            default:
                return true;
        }
    }

    /** Sends the delete request of the schedule open in the form; the form closes on success. */
    public static void deleteSchedule(AttendanceScheduleFormFragment fragment) {
        if (fragment.scheduleId == null) {
            return;
        }
        if (!NetworkChangeReceiver.b(fragment.context)) {
            ApiHelper.showNoInternetSnackbar(fragment.context, fragment.coordinatorLayout);
            return;
        }
        fragment.showProgress();
        CashierApi api = ApiHelper.getSessionApiClient(fragment.context).create(CashierApi.class);
        api.deleteSchedule(fragment.scheduleId).enqueue(new ScheduleDeleteCallback(fragment));
    }

    /** Kind 28: pull-to-refresh of the ingredient addition history syncs and reloads it. */
    @Override
    public void onRefresh() {
        if (kind == 28) {
            ((IngredientStockAddHistoryListFragment) target).startSync();
        }
    }

    /** Kind 20: the location settings of CreateOutletActivity are fine, so it asks for a fix. */
    @Override
    public void onSuccess(Object response) {
        if (kind == 20) {
            CreateOutletActivity activity = (CreateOutletActivity) target;
            activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, Looper.myLooper());
        }
    }

    /** Kind 21: the answer of SyncAllActivity to the customer book migration. */
    @Override
    public void onActivityResult(ActivityResult result) {
        if (kind == 21) {
            CustomerBookMigrationActivity.handleResult((CustomerBookMigrationActivity) target, result);
        }
    }
}
