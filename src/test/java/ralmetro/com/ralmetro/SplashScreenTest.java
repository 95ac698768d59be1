/*
 * Checks that SplashScreen picks between login and the main screen by the mainscreen flag; each
 * next() builds a fresh splash and reads the screen it starts.
 */
package ralmetro.com.ralmetro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private String next() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensLoginOnFirstRunAndMainScreenOnceReached() {
        assertEquals(WelcomeActivity.class.getName(), next());
        // Building MainActivity2 sets the flag, since its onCreate writes it.
        Robolectric.buildActivity(MainActivity2.class).setup();
        assertEquals(MainActivity2.class.getName(), next());
        // Clearing the flag sends the splash back to login.
        RuntimeEnvironment.getApplication().getSharedPreferences(IpAddress.LOGIN, Context.MODE_PRIVATE)
                .edit().putBoolean(IpAddress.mainscreen, false).commit();
        assertEquals(WelcomeActivity.class.getName(), next());
    }
}
