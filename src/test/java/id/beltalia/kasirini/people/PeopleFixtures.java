package id.beltalia.kasirini.people;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.robolectric.Robolectric;

import Util.AppDatabase;
import Util.AuthManager;
import Util.DateUtils;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.EmployeeRole;
import id.beltalia.kasirini.model.Outlet;

/** Setup state of the people tests: the outlet, a role and the signed-in employee. */
final class PeopleFixtures {

    private PeopleFixtures() {
    }

    /**
     * Seeds an outlet, a role granting the given access codes and an active employee of that role
     * (PIN "123456"), as the employee login leaves them. A restricted role is checked by AuthManager.
     */
    static Employee signIn(String name, boolean superAdmin, boolean restricted, String... codes) {
        Context context = TestSupport.context();
        // Offline: these jobs are local, and the list screens' background sync would reach the
        // server stand-in with a token it never issued, which ends the session and wipes the data.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // The app warns on every resume when the device clock is not automatic.
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        AppDatabase db = TestSupport.db();
        EmployeeRole role = new EmployeeRole("Role " + name);
        role.setEmployeeAccess(DateUtils.createGson().toJson(Arrays.asList(codes)));
        role.setHasAccessRestriction(restricted);
        Employee employee = employee(name, role.getId());
        employee.setSuperAdmin(superAdmin);
        TestSupport.onDisk(() -> {
            if (db.getOutletDao().getOutlet() == null) {
                Outlet outlet = new Outlet();
                outlet.setName("Toko Uji");
                outlet.setPlan(1);
                db.getOutletDao().insert(outlet);
            }
            db.getEmployeeRoleDao().save(role);
            db.getEmployeeDao().save(employee);
            return null;
        });
        context.getSharedPreferences("USER", Context.MODE_PRIVATE).edit()
                .putString("ACTIVE_EMPLOYEE", employee.getId()).commit();
        AuthManager.currentEmployee = employee;
        AuthManager.verified = restricted;
        return employee;
    }

    static EmployeeRole role(String name, boolean restricted, String... codes) {
        EmployeeRole role = new EmployeeRole(name);
        role.setEmployeeAccess(DateUtils.createGson().toJson(Arrays.asList(codes)));
        role.setHasAccessRestriction(restricted);
        role.setEditable(true);
        role.setDeletable(true);
        TestSupport.onDisk(() -> {
            TestSupport.db().getEmployeeRoleDao().save(role);
            return null;
        });
        return role;
    }

    static Employee employee(String name, String roleId) {
        Employee employee = new Employee(name);
        employee.setEmployeeRoleId(roleId);
        employee.setActive(true);
        employee.setEditable(true);
        employee.setDeletable(true);
        employee.setPin(DateUtils.hashPin("123456"));
        employee.setCreatedAt(DateUtils.nowWib());
        employee.setUpdatedAt(DateUtils.nowWib());
        return employee;
    }

    static <T extends Activity> T launch(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        TestSupport.settle();
        return activity;
    }

    /** The row of a list whose R.id.name reads the given text (its R.id.container takes clicks). */
    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView nameView = child.findViewById(R.id.name);
            if (nameView != null && name.contentEquals(nameView.getText())) {
                return child.findViewById(R.id.container);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Clicks a view and lets the click's work and the debounce finish. */
    static void click(View view) {
        view.performClick();
        TestSupport.settle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
