package id.beltalia.kasirini.catalog;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import Util.AppDatabase;
import Util.AuthManager;
import Util.DateUtils;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.EmployeeRole;
import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.Outlet;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductableDetail;
import id.beltalia.kasirini.model.Unit;

/** Seeds a logged-in outlet with a super-admin employee, the state the catalog and stock screens start from. */
final class CatalogFixtures {

    static final String EMPLOYEE_ID = "emp-1";

    private CatalogFixtures() {
    }

    static void loggedInAdmin() {
        try {
            TestSupport.server();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Offline: these jobs are local, and the background sync would reach the server stand-in
        // with a token it never issued, which ends the session and wipes the database.
        ConnectivityManager cm = (ConnectivityManager) TestSupport.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // Automatic time on, as on a normal device; otherwise every screen opens a warning first.
        Settings.Global.putInt(TestSupport.context().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        TestSupport.onDisk(CatalogFixtures::seedAdmin);
        TestSupport.context().getSharedPreferences("USER", Context.MODE_PRIVATE).edit()
                .putString("TOKEN", "token")
                .putString("CASHIER_TOKEN", "cashier-token")
                .putString("CASHIER_SERIAL", "SN-1")
                .putString("OUTLET_NAME", "Toko Uji")
                .putString("ACTIVE_EMPLOYEE", EMPLOYEE_ID)
                .commit();
    }

    private static Void seedAdmin() {
        AppDatabase db = TestSupport.db();
        Outlet outlet = new Outlet();
        outlet.setId("outlet-1");
        outlet.setName("Toko Uji");
        outlet.setPlan(1);
        outlet.setCreatedAt(DateUtils.nowWib());
        db.getOutletDao().insert(outlet);

        EmployeeRole role = new EmployeeRole();
        role.setId("role-1");
        role.setEmployeeAccess("[]");
        db.getEmployeeRoleDao().insert(role);

        Employee employee = new Employee();
        employee.setId(EMPLOYEE_ID);
        employee.setFullName("Admin");
        employee.setEmployeeRoleId("role-1");
        employee.setSuperAdmin(true);
        db.getEmployeeDao().insertAll(Collections.singletonList(employee));
        AuthManager.currentEmployee = employee;
        return null;
    }

    /** Presses the positive button of the dialog on screen (the app's confirm dialogs). */
    static void confirmDialog() {
        TestSupport.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
    }

    /** A product tracked as item stock (stock method 2) with its stock row: returns the item stock id. */
    static String itemStock(String productName, double amount) {
        return TestSupport.onDisk(() -> {
            AppDatabase db = TestSupport.db();
            Unit unit = new Unit();
            unit.setId("unit-pcs");
            unit.setName("Pcs");
            db.getUnitDao().save(unit);
            Product product = new Product();
            product.setName(productName);
            product.setPrice(10000);
            product.setStatus(1);
            product.setStockMethod(2);
            db.getProductDao().update(product);
            ItemStock stock = new ItemStock();
            stock.setId("stock-" + product.getId());
            stock.setProductId(product.getId());
            stock.setUnitId(unit.getId());
            stock.setInventoryMethod(1);
            stock.setAmount(amount);
            db.getItemStockDao().insert(stock);
            return stock.getId();
        });
    }

    /** A product whose detail row carries the given SKU. */
    static void productWithSku(String name, String sku) {
        TestSupport.onDisk(() -> {
            Product product = new Product();
            product.setName(name);
            product.setStatus(1);
            TestSupport.db().getProductDao().update(product);
            ProductableDetail detail = new ProductableDetail(product.getId());
            detail.setProductableType("App\\Product");
            detail.setSku(sku);
            TestSupport.db().getProductDao().insertProductableDetail(detail);
            return null;
        });
    }
}
