/*
 * Covers the two ways a verified owner, seeded on the server in setUp, gets a cashier token. With
 * no outlet, ChooseOutletActivity finishes, and CreateOutletActivity creates one after a
 * confirmation dialog and a location permission answer. With two outlets made through the AuthApi
 * client, the chooser lists both and the second is saved. Both paths wait for CASHIER_TOKEN, then
 * expect LoginEmployee to start next and OUTLET_NAME to hold the outlet's name.
 */
package id.beltalia.kasirini.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import Util.ApiHelper;
import api.AuthApi;
import id.beltalia.kasirini.ChooseOutletActivity;
import id.beltalia.kasirini.CreateOutletActivity;
import id.beltalia.kasirini.LoginEmployee;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;

/** 1.10, 1.11: a verified owner creates an outlet (none yet) or chooses one; the device gets a cashier token. */
@RunWith(RobolectricTestRunner.class)
public class OutletTest {

    /**
     * Paired index by index with GRANTED, so both arrays must keep the same length and order.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AccountFixtures.freshUser();
        TestSupport.firebase();
        AccountFixtures.seedAccount(AccountFixtures.unique("outlet") + "@toko.id", AccountFixtures.uniquePhone(), "rahasia123", true);
    }

    private static String cashierToken() {
        // Null until an outlet has been created or chosen, which the waits below rely on.
        return AccountFixtures.user().getString("CASHIER_TOKEN", null);
    }

    @Test
    public void ownerWithoutOutletCreatesOne() {
        Activity choose = Robolectric.buildActivity(ChooseOutletActivity.class).setup().get();
        // With no outlet on the server, the chooser finishes by itself and starts the create
        // screen.
        TestSupport.settleUntil(choose::isFinishing);
        Intent intent = AccountFixtures.next(choose);
        assertEquals(CreateOutletActivity.class.getName(), intent.getComponent().getClassName());

        CreateOutletActivity create = Robolectric.buildActivity(CreateOutletActivity.class, intent).setup().get();
        ((EditText) create.findViewById(R.id.et_outlet)).setText("Warung Sejahtera");
        create.findViewById(R.id.create_outlet_button).performClick();
        TestSupport.settle();
        // The dialog opened by the create button is the latest one; the cast needs the AppCompat
        // AlertDialog to reach its buttons.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        // The permission answer is given directly, with request code 200 and both permissions
        // granted, which lets the outlet request go on.
        create.onRequestPermissionsResult(200, LOCATION, GRANTED);
        TestSupport.settleUntil(() -> cashierToken() != null);

        assertEquals(LoginEmployee.class.getName(), AccountFixtures.nextName(create));
        assertEquals("Warung Sejahtera", AccountFixtures.user().getString("OUTLET_NAME", null));
        // A cashier serial is stored along with the token.
        assertNotNull(AccountFixtures.user().getString("CASHIER_SERIAL", null));
    }

    @Test
    public void ownerChoosesOneOfHisOutlets() throws Exception {
        // The outlets are created on the server before the chooser opens; execute finishes each
        // call before the next one starts.
        AuthApi api = ApiHelper.getApiClient(TestSupport.context()).create(AuthApi.class);
        for (String name : new String[]{"Toko Pusat", "Toko Cabang"}) {
            Map<String, String> outlet = new HashMap<>();
            outlet.put("name", name);
            api.createOutlet(outlet).execute();
        }

        ChooseOutletActivity choose = Robolectric.buildActivity(ChooseOutletActivity.class).setup().get();
        Spinner spinner = choose.findViewById(R.id.outlet_spinner);
        // The spinner gets its adapter only after the outlet list has arrived.
        TestSupport.settleUntil(() -> spinner.getAdapter() != null);
        assertEquals(2, spinner.getAdapter().getCount());
        // Index 1 is the second outlet created, "Toko Cabang", as the OUTLET_NAME assertion
        // confirms.
        spinner.setSelection(1);
        TestSupport.settle();
        choose.findViewById(R.id.save_outlet_button).performClick();
        TestSupport.settle();
        // The same permission answer as on the create screen lets the chosen outlet's request go
        // on.
        choose.onRequestPermissionsResult(200, LOCATION, GRANTED);
        TestSupport.settleUntil(() -> cashierToken() != null);

        assertEquals(LoginEmployee.class.getName(), AccountFixtures.nextName(choose));
        assertEquals("Toko Cabang", AccountFixtures.user().getString("OUTLET_NAME", null));
    }
}
