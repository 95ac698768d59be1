/*
 * Runs the registration screen against a MockWebServer whose URL replaces IpAddress.IP. The client
 * ID and email come from the login preferences, as the login screen leaves them, and the form
 * supplies the rest. register queues one XML status reply, fills and submits the form, and waits
 * for the dialog to close, so each case checks what one reply leads to.
 */
package ralmetro.com.ralmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UserDetailsActivityTest {
    private final MockWebServer server = new MockWebServer();
    private UserDetailsActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The field is static and shared by every test, so it is pointed at this test's server
        // before any screen is built.
        IpAddress.IP = server.url("/").toString();
        RuntimeEnvironment.getApplication().getSharedPreferences(IpAddress.LOGIN, 0).edit()
                .putString(IpAddress.ClientID, "AB12").putString(IpAddress.EMAIL, "new@example.com").commit();
        activity = Robolectric.buildActivity(UserDetailsActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void register(String status) throws Exception {
        server.enqueue(new MockResponse().setBody("<Register><status>" + status + "</status></Register>"));
        fill(activity);
        Replies.await(activity);
    }

    private static void fill(UserDetailsActivity form) {
        form.etname.setText("Asha");
        form.etcode.setText("+91");
        // Code and number are sent joined, with the plus sign encoded as %2B, while only the bare
        // number is stored in the preferences.
        form.etmobile.setText("9876543210");
        form.etaddress.setText("1 Main Road");
        form.etzipcode.setText("560001");
        Replies.click(form.tvnext);
    }

    @Test
    public void registrationSendsTheFormAndReturnsToLoginOnSuccess() throws Exception {
        register("SUCCESS");
        // Field order follows the Retrofit interface, spaces become %20, and the client ID and
        // email come from preferences, not the form.
        assertEquals("A_sClientId=AB12&A_sName=Asha&A_sMobile=%2B919876543210&A_sEmail=new%40example.com"
                + "&A_sAddress=1%20Main%20Road&A_sHouseNo=560001", server.takeRequest().getBody().readUtf8());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // The success note travels to the login screen as the admin extra.
        assertEquals("Wait for confirmation mail", next.getStringExtra("admin"));
        SharedPreferences prefs = activity.getSharedPreferences(IpAddress.LOGIN, 0);
        assertEquals("9876543210", prefs.getString(IpAddress.Mobile, null));
        assertEquals("Asha", prefs.getString(IpAddress.NAME, null));
    }

    @Test
    public void refusedRegistrationsShowTheirMessage() throws Exception {
        // The duplicate-mobile message quotes the typed number without its code, and the Error
        // status is shown word for word.
        String[][] cases = {
                {"DUPLICATE EMAIL", "'Email ID:' already Registered.\n Please provide new 'Email ID'"},
                {"DUPLICATE MOBILE", "'Mobile Number:9876543210' already Registered.\n Please provide new 'Mobile Number"},
                {"Error", "Error"}};
        for (String[] c : cases) {
            // The same screen takes all three replies in turn, each ending with the dialog down.
            register(c[0]);
            assertEquals(c[1], Replies.message());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void leavingWhileTheRegistrationIsOutShowsNoDialogOnTheClosedScreen() throws Exception {
        // The one-second body delay keeps the reply from arriving until after the screen is
        // destroyed.
        server.enqueue(new MockResponse().setBody("<Register><status>DUPLICATE EMAIL</status></Register>")
                .setBodyDelay(1, TimeUnit.SECONDS));
        ActivityController<UserDetailsActivity> controller = Robolectric.buildActivity(UserDetailsActivity.class).setup();
        fill(controller.get());
        controller.pause().stop().destroy();
        // onDestroy's hideDialog has already taken the progress dialog down.
        assertFalse(controller.get().progressDialog.isShowing());
        Replies.awaitAfterLeaving();
        // The late reply still builds an alert dialog, but it must not be showing on the destroyed
        // screen.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
