/*
 * Test helpers that click a view and then run the main looper. They also wait up to five seconds
 * for a reply, judged either by the progress dialog going down or by work reaching the main
 * looper.
 */
package ralmetro.com.ralmetro;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import org.robolectric.shadows.ShadowAlertDialog;

/** Waits on the main looper for a screen's server reply, as the app's callbacks run there. */
class Replies {
    /** ButterKnife ignores clicks until the looper has run its re-enable message, which a new test would drop. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BaseActivity activity) throws InterruptedException {
        // Polls every 10 ms; a reply that takes more than five seconds fails the assertion below.
        long end = System.currentTimeMillis() + 5000;
        do {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        } while (activity.progressDialog.isShowing() && System.currentTimeMillis() < end);
        assertFalse("the progress dialog stays up", activity.progressDialog.isShowing());
    }

    /** Waits for the reply to a screen that is gone, which leaves no progress dialog to watch. */
    static void awaitAfterLeaving() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        long end = System.currentTimeMillis() + 5000;
        // Spins until the looper has queued work (the posted reply) or five seconds pass, then
        // runs that work.
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no alert dialog has been shown in the current test.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }
}
