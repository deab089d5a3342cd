/*
 * Drives LoginActivity under Robolectric against an account that setUp seeds on the test server,
 * and judges each outcome by the user preferences from AccountFixtures.user() and by the activity
 * started next. setUp clears the local user a second time after seeding, so every test starts
 * logged out while the server still knows the email, the phone number and the password. submit
 * only fills the two fields and clicks, so each test waits on a condition before it asserts.
 */
package id.beltalia.kasirini.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.Auth.LoginActivity;
import id.beltalia.kasirini.ChooseOutletActivity;
import id.beltalia.kasirini.ForgotPasswordActivity;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;

/** 1.4, 1.9: logging in with email or phone and password stores the user token and opens the outlet choice. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private String email;
    private String phone;
    private String serverToken;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // The first clear gives seedAccount an empty user to work with.
        AccountFixtures.freshUser();
        email = AccountFixtures.unique("login") + "@toko.id";
        phone = AccountFixtures.uniquePhone();
        // Kept so the token this login stores can be compared with the one returned at seeding.
        serverToken = AccountFixtures.seedAccount(email, phone, "rahasia123", true);
        // Clearing again after seeding makes TOKEN start as null, which both the token waits and
        // the assertNull after the refused login depend on.
        AccountFixtures.freshUser();
    }

    /**
     * Returns as soon as the click is made, before any answer has arrived, so the caller must
     * settle or wait on a result.
     */
    private static Activity submit(String user, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_emailorphone)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    @Test
    public void loginWithEmailOpensOutletChoice() {
        Activity login = submit(email, "rahasia123");
        // TOKEN is waited on rather than a plain settle, because it is written only once the
        // server's answer has been handled.
        TestSupport.settleUntil(() -> AccountFixtures.user().getString("TOKEN", null) != null);
        assertEquals(ChooseOutletActivity.class.getName(), AccountFixtures.nextName(login));
        assertEquals("LOGIN", AccountFixtures.user().getString("ISLOGIN", null));
        assertEquals(email, AccountFixtures.user().getString("EMAIL", null));
        // A stored token that differs from the seeded one shows the value came from this login and
        // not from seeding.
        assertNotEquals(serverToken, AccountFixtures.user().getString("TOKEN", null));
    }

    @Test
    public void loginByPhoneWorksAndWrongPasswordIsRefused() {
        Activity wrong = submit(email, "salahsalah");
        // A refused login writes no token and opens nothing, so the hidden progress view is the
        // only sign that the call is over.
        TestSupport.settleUntil(() -> wrong.findViewById(R.id.progress).getVisibility() != android.view.View.VISIBLE);
        assertNull(AccountFixtures.nextName(wrong));
        assertNull(AccountFixtures.user().getString("TOKEN", null));
        // The refused call is over: the first Back leaves the screen.
        wrong.onBackPressed();
        assertTrue(wrong.isFinishing());

        // Too short a password never reaches the server.
        Activity tooShort = submit(email, "abc");
        // A plain settle is enough here because no request is expected to start, so there is
        // nothing to wait for.
        TestSupport.settle();
        assertNull(AccountFixtures.nextName(tooShort));

        // The phone number goes into the same field as the email, with the same password.
        Activity byPhone = submit(phone, "rahasia123");
        TestSupport.settleUntil(() -> AccountFixtures.user().getString("TOKEN", null) != null);
        assertEquals(ChooseOutletActivity.class.getName(), AccountFixtures.nextName(byPhone));
    }

    @Test
    public void forgotPasswordAsksTheServerToMailAResetCode() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgot_password_button).performClick();
        Intent intent = AccountFixtures.next(login);
        // The forgot-password button only starts this activity; the test builds it itself below
        // from that intent.
        assertEquals(ForgotPasswordActivity.class.getName(), intent.getComponent().getClassName());

        // An unknown address is refused and the screen stays.
        Activity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        ((EditText) forgot.findViewById(R.id.et_email)).setText("tidakada" + email);
        // The "tidakada" prefix keeps the address well-formed but makes one the server has never
        // seen.
        forgot.findViewById(R.id.reset_button).performClick();
        TestSupport.settleUntil(() -> forgot.findViewById(R.id.progress).getVisibility() != android.view.View.VISIBLE);
        assertFalse(forgot.isFinishing());

        // No code was recorded for the real address, so the refused request did not send one to
        // it.
        assertNull(TestSupport.server().lastCodeFor(email));
        TestSupport.settle();
        ((EditText) forgot.findViewById(R.id.et_email)).setText(email);
        forgot.findViewById(R.id.reset_button).performClick();
        // The screen finishing on its own is how an accepted reset request shows, so the test
        // waits on that before checking that a code was recorded.
        TestSupport.settleUntil(forgot::isFinishing);
        assertNotNull(TestSupport.server().lastCodeFor(email));
    }
}
