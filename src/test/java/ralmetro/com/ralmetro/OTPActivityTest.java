/*
 * Drives the OTP screen. The OTP stored in the login preferences, as a login would leave it, is
 * the only entry that opens the main screen.
 */
package ralmetro.com.ralmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OTPActivityTest {
    @Test
    public void tapOutsideHidesTheKeyboardAndTheSavedOtpOpensTheMainScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences(IpAddress.LOGIN, 0).edit()
                .putString(IpAddress.OTP, "4821").commit();
        OTPActivity activity = Robolectric.buildActivity(OTPActivity.class).setup().get();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Showing the keyboard first gives the tap on root something to hide.
        keyboard.showSoftInput(activity.etotp, 0);
        Replies.click(activity.findViewById(R.id.root));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // An empty field and then a wrong code both set an error on the field.
        Replies.click(activity.tvdone);
        assertNotNull(activity.etotp.getError());
        activity.etotp.setText("1111");
        Replies.click(activity.tvdone);
        assertNotNull(activity.etotp.getError());
        // A null next activity proves neither failed attempt launched anything.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.etotp.setText("4821");
        Replies.click(activity.tvdone);
        assertEquals(MainActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
