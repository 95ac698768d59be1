/*
 * Follows the splash's first Intent by hand: the class named in it is loaded and built with that
 * Intent, so its onCreate runs against the server address printed first.
 */
package ralmetro.com.ralmetro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, its host here: launches SplashScreen as the launcher does and
 * prints the screen that it opens. Not one of the tests; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        System.out.println("Server: " + IpAddress.IP);
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The unchecked cast holds as long as the splash starts only activities.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Robolectric.buildActivity(screen, next).setup();
        System.out.println("SplashScreen opened " + screen.getSimpleName());
    }
}
