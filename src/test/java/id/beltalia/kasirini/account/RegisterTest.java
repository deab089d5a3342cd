/*
 * Registers through RegisterActivity, then builds EmailVerificationActivity and
 * PhoneVerificationActivity from the intents each step started, and types in the codes the test
 * server recorded for the address and the number. A stored TOKEN marks a finished registration, a
 * hidden progress view marks a finished call, and a finishing activity marks an accepted code. The
 * second test checks that mismatched passwords start nothing and store no token, and that a wrong
 * email code starts no next screen.
 */
package id.beltalia.kasirini.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.ChooseOutletActivity;
import id.beltalia.kasirini.EmailVerificationActivity;
import id.beltalia.kasirini.PhoneVerificationActivity;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.RegisterActivity;
import id.beltalia.kasirini.TestSupport;
import stub.server.StubServer;

/** 1.6-1.8: register, then verify the email and the phone with the codes the server sent, then choose an outlet. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Used only to read back the codes the app asked the server to send.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AccountFixtures.freshUser();
        server = TestSupport.server();
    }

    /**
     * Fills all five fields and clicks, without waiting for any answer.
     */
    private static Activity register(String email, String phone, String password, String confirmation) {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_name)).setText("Budi");
        ((EditText) register.findViewById(R.id.et_email)).setText(email);
        ((EditText) register.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) register.findViewById(R.id.et_password)).setText(password);
        ((EditText) register.findViewById(R.id.et_password_confirmation)).setText(confirmation);
        register.findViewById(R.id.register_button).performClick();
        return register;
    }

    /**
     * Used where a finished call leaves no other visible trace to wait on.
     */
    private static void waitIdle(Activity activity) {
        TestSupport.settleUntil(() -> activity.findViewById(R.id.progress).getVisibility() != android.view.View.VISIBLE);
    }

    @Test
    public void registerThenVerifyEmailAndPhone() {
        String email = AccountFixtures.unique("daftar") + "@toko.id";
        String phone = AccountFixtures.uniquePhone();

        Activity register = register(email, phone, "rahasia123", "rahasia123");
        TestSupport.settleUntil(() -> AccountFixtures.user().getString("TOKEN", null) != null);
        Intent intent = AccountFixtures.next(register);
        assertEquals(EmailVerificationActivity.class.getName(), intent.getComponent().getClassName());

        Activity emailStep = Robolectric.buildActivity(EmailVerificationActivity.class, intent).setup().get();
        waitIdle(emailStep);
        // The email step shows the address that was registered.
        assertEquals(email, ((TextView) emailStep.findViewById(R.id.tv_email)).getText().toString());
        ((EditText) emailStep.findViewById(R.id.otp_code)).setText(server.lastCodeFor(email));
        // Setting the code text alone triggers verification; the screen finishing means it was
        // accepted.
        TestSupport.settleUntil(emailStep::isFinishing);
        intent = AccountFixtures.next(emailStep);
        assertEquals(PhoneVerificationActivity.class.getName(), intent.getComponent().getClassName());

        // A phone code was already recorded during registration, so a later change to it can be
        // detected.
        String firstSms = server.lastCodeFor(phone);
        assertNotNull(firstSms);
        Activity phoneStep = Robolectric.buildActivity(PhoneVerificationActivity.class, intent).setup().get();
        // The screen asks for a fresh code when it opens; the earlier one no longer counts.
        TestSupport.settleUntil(() -> !firstSms.equals(server.lastCodeFor(phone)));
        // Only after the new code arrives is the screen's call waited on, so the code typed next
        // is the current one.
        waitIdle(phoneStep);
        ((EditText) phoneStep.findViewById(R.id.otp_code)).setText(server.lastCodeFor(phone));
        TestSupport.settleUntil(phoneStep::isFinishing);
        // Accepting the phone code leads on to choosing an outlet.
        assertEquals(ChooseOutletActivity.class.getName(), AccountFixtures.nextName(phoneStep));
    }

    @Test
    public void wrongCodeAndBadFormsAreRefused() {
        // Passwords that differ never reach the server.
        Activity mismatch = register(AccountFixtures.unique("beda") + "@toko.id", AccountFixtures.uniquePhone(), "rahasia123", "rahasia124");
        // A plain settle is enough because the mismatch is expected to send no request.
        TestSupport.settle();
        assertNull(AccountFixtures.nextName(mismatch));
        assertNull(AccountFixtures.user().getString("TOKEN", null));

        // A wrong email code keeps the user on the verification screen.
        Activity register = register(AccountFixtures.unique("salah") + "@toko.id", AccountFixtures.uniquePhone(), "rahasia123", "rahasia123");
        TestSupport.settleUntil(() -> AccountFixtures.user().getString("TOKEN", null) != null);
        Activity emailStep = Robolectric.buildActivity(EmailVerificationActivity.class, AccountFixtures.next(register)).setup().get();
        waitIdle(emailStep);
        // The address is read back from the EMAIL preference that registration stored.
        String code = server.lastCodeFor(AccountFixtures.user().getString("EMAIL", ""));
        ((EditText) emailStep.findViewById(R.id.otp_code)).setText(code.equals("000000") ? "111111" : "000000");
        // Waits for the check of the wrong code to end before asserting that nothing was started.
        waitIdle(emailStep);
        assertNull(AccountFixtures.nextName(emailStep));
    }
}
