/*
 * Checks where the outward links lead: the help panel's contact buttons, the privacy policy and
 * terms pages opened from the settings list, and the two links inside the register screen's
 * agreement text. Under Robolectric, starting an activity only records the intent, so click
 * returns that intent for its action and data to be checked. Page loads are read from the web
 * view's shadow. Setup gives each test a reset app, a signed-in device and an owner, and tearDown
 * lets any started sync finish.
 */
package id.beltalia.kasirini.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.PrivacyPolicyActivity;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.RegisterActivity;
import id.beltalia.kasirini.SettingActivity;
import id.beltalia.kasirini.TermOfUseActivity;
import id.beltalia.kasirini.TestSupport;

/** Help (14.12) and privacy policy / terms of use (14.13): the settings' and register screen's outward links. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLinksTest {

    @After
    public void tearDown() {
        SettingsFixtures.quiet();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        SettingsFixtures.signIn(TestSupport.server(), "Toko Bantuan");
        SettingsFixtures.owner();
    }

    /**
     * Returns null if the click started no activity; a caller that reads the result then fails
     * with a NullPointerException.
     */
    private static Intent click(Activity activity, int button) {
        activity.findViewById(button).performClick();
        TestSupport.settle();
        // getNextStartedActivity removes the intent it returns, so each call sees only what came
        // after earlier reads.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String loadedUrl(Activity activity) {
        // Reads the last URL loaded into the web_view of the given activity, whether that is the
        // settings screen or a page activity.
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void helpContactsAndThePolicyPagesOpenFromTheSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The help panel opens inside the settings screen, so its contact buttons are found on the
        // same activity.
        click(settings, R.id.setting_help_button);

        Intent wa = click(settings, R.id.wa_chat_button);
        assertEquals(Intent.ACTION_VIEW, wa.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=+620000000000", wa.getDataString());
        Intent site = click(settings, R.id.chat_button);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://support.example", site.getDataString());
        Intent mail = click(settings, R.id.email_button);
        // Email uses ACTION_SENDTO with a mailto URI, which Android resolves only to apps that
        // send mail.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:hello@support.example", mail.getDataString());

        // Back closes the open panel, returning to the list so the next button can be found.
        settings.getOnBackPressedDispatcher().onBackPressed();
        TestSupport.settle();
        click(settings, R.id.setting_privacy_policy_button);
        // The privacy policy loads into the settings screen's own web view instead of starting an
        // activity.
        assertEquals("https://pos-vendor.example/id/privacy-policy-text", loadedUrl(settings));

        settings.getOnBackPressedDispatcher().onBackPressed();
        TestSupport.settle();
        click(settings, R.id.setting_term_of_use_button);
        assertEquals("https://pos-terms.example/id/term-of-use-text", loadedUrl(settings));
    }

    @Test
    public void registerAgreementLinksOpenTheTermsAndThePolicyPages() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextView agreement = register.findViewById(R.id.agreement);

        // The agreement links start separate page activities, unlike the settings list, so each
        // page is built from its intent.
        Activity terms = follow(register, agreement, "Syarat Penggunaan");
        assertEquals(TermOfUseActivity.class, terms.getClass());
        assertEquals("https://pos-terms.example/id/term-of-use-text", loadedUrl(terms));
        Activity policy = follow(register, agreement, "Kebijakan Privasi");
        assertEquals(PrivacyPolicyActivity.class, policy.getClass());
        assertEquals("https://pos-vendor.example/id/privacy-policy-text", loadedUrl(policy));
    }

    /** Taps the link over the given words of the agreement text and starts the screen it opens. */
    private static Activity follow(Activity from, TextView text, String words) throws Exception {
        Spanned spanned = (Spanned) text.getText();
        int start = spanned.toString().indexOf(words);
        // Only spans over the given words are taken, and exactly one must cover them, so a link
        // placed on other words fails.
        ClickableSpan[] links = spanned.getSpans(start, start + words.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // onClick is called directly on the span, which skips touch handling on the TextView.
        links[0].onClick(text);
        Intent opened = shadowOf(from).getNextStartedActivity();
        // The target class is loaded by its name from the intent and built with that intent, so
        // the page sees the same data a real launch would give it.
        Activity page = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName())
                .asSubclass(Activity.class), opened).setup().get();
        TestSupport.settle();
        return page;
    }
}
