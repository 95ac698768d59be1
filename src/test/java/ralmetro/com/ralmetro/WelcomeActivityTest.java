/*
 * Tests the login screen against a MockWebServer that IpAddress.IP points to. login queues a
 * reply, types a lowercase client ID and an email, taps next and waits for the progress dialog to
 * close. Each test then checks the request sent, what was saved, and which screen or message came
 * next.
 */
package ralmetro.com.ralmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private final MockWebServer server = new MockWebServer();
    private WelcomeActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        IpAddress.IP = server.url("/").toString();
        activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void login(MockResponse reply) throws Exception {
        server.enqueue(reply);
        // Typed in lowercase; the request body shows it sent upper-cased.
        activity.etclient.setText("ab12");
        activity.etemail.setText("user@example.com");
        Replies.click(activity.tvnext);
        Replies.await(activity);
    }

    @Test
    public void approvedLoginSavesTheOtpAndOpensTheOtpScreen() throws Exception {
        // A full User element carries the OTP and the client and user IDs; the screen saves the
        // OTP, the user ID and the typed email, then opens the OTP screen.
        login(new MockResponse().setBody("<Login><User><OTP>4821</OTP>"
                + "<ClientId>AB12</ClientId><UserId>7</UserId><UUID>u-1</UUID></User></Login>"));
        // The body uses the interface's field names, with the at sign percent-encoded.
        assertEquals("A_sClientId=AB12&A_sEmail=user%40example.com", server.takeRequest().getBody().readUtf8());
        SharedPreferences prefs = activity.getSharedPreferences(IpAddress.LOGIN, 0);
        assertEquals("4821", prefs.getString(IpAddress.OTP, null));
        assertEquals("7", prefs.getString(IpAddress.USERID, null));
        assertEquals("user@example.com", prefs.getString(IpAddress.EMAIL, null));
        assertEquals(OTPActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownEmailGoesToRegistrationWithTheClientId() throws Exception {
        // UNAUTHORISED leads to registration, and the upper-cased client ID is saved for that
        // screen to send.
        login(new MockResponse().setBody("<Login><User>UNAUTHORISED</User></Login>"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AB12", activity.getSharedPreferences(IpAddress.LOGIN, 0).getString(IpAddress.ClientID, null));
    }

    @Test
    public void refusedLoginsShowTheirMessage() throws Exception {
        // Each status maps to a fixed message in an alert dialog, and no screen is opened for any
        // of them.
        String[][] cases = {
                {"INVALID CLIENTID", "Invalid Client ID \n Please contact Admin of your door."},
                {"PENDING", "Your Account has been Pending.."},
                {"BLOCKED", "Currently your account has been Blocked \n Please Contact Admin"}};
        for (String[] c : cases) {
            login(new MockResponse().setBody("<Login><User>" + c[0] + "</User></Login>"));
            assertEquals(c[1], Replies.message());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unreadableReplyOrFailureShowsSomeError() throws Exception {
        String someerror = activity.getString(R.string.someerror);
        // A body that is not XML and a dropped connection both end in the someerror string, so a
        // parse failure and a network failure look alike to the user.
        login(new MockResponse().setBody("not xml"));
        assertEquals(someerror, Replies.message());
        // DISCONNECT_AT_START closes the socket before any reply, which sends Retrofit down its
        // failure path.
        login(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        assertEquals(someerror, Replies.message());
    }

    @Test
    public void leavingWhileTheLoginIsOutShowsNoDialogOnTheClosedScreen() throws Exception {
        // The one-second delay keeps the reply pending while the screen is closed.
        server.enqueue(new MockResponse().setBody("<Login><User>PENDING</User></Login>").setBodyDelay(1, TimeUnit.SECONDS));
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity leaving = controller.get();
        leaving.etclient.setText("AB12");
        leaving.etemail.setText("user@example.com");
        Replies.click(leaving.tvnext);
        controller.pause().stop().destroy();
        // onDestroy took the progress dialog down before the reply arrived.
        assertFalse(leaving.progressDialog.isShowing());
        Replies.awaitAfterLeaving();
        // The PENDING reply still builds an alert dialog after the screen is gone, but it must not
        // be showing.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void emptyFieldIsMarkedAndNothingIsSent() {
        // Only the client ID is filled, so the empty email field gets the error.
        activity.etclient.setText("AB12");
        Replies.click(activity.tvnext);
        assertNotNull(activity.etemail.getError());
        // Validation stops the tap before Retrofit is called, so the server counts no request.
        assertEquals(0, server.getRequestCount());
    }
}
