/*
 * Binds MainActivity2's views, looked up by id under a root view, into its fields, and forwards
 * clicks on the connect button and the refresh image to the activity's handlers. The constructor
 * fills every field and keeps the two clickable views so their listeners can be detached later.
 * unbind reverses all of this and can run only once per binding.
 */
package ralmetro.com.ralmetro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MainActivity2 target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View buttonScanView;

  private View ivrefreshView;

  @UiThread
  public MainActivity2_ViewBinding(MainActivity2 target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity2_ViewBinding(final MainActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.btconnect, "field 'buttonScan' and method 'onConnect'");
    target.buttonScan = Utils.castView(view, R.id.btconnect, "field 'buttonScan'", Button.class);
    buttonScanView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so onConnect runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnect(p0);
      }
    });
    target.tvupdate = Utils.findRequiredViewAsType(source, R.id.tvupdate, "field 'tvupdate'", TextView.class);
    target.tvname1 = Utils.findRequiredViewAsType(source, R.id.tvname1, "field 'tvname1'", TextView.class);
    target.tvmessage = Utils.findRequiredViewAsType(source, R.id.tvmessage, "field 'tvmessage'", TextView.class);
    target.tvconnect = Utils.findRequiredViewAsType(source, R.id.tvconnect, "field 'tvconnect'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivrefresh, "field 'ivrefresh' and method 'onIV'");
    target.ivrefresh = Utils.castView(view, R.id.ivrefresh, "field 'ivrefresh'", ImageView.class);
    ivrefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIV(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity2 target = this.target;
    // A second unbind ends up here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonScan = null;
    target.tvupdate = null;
    target.tvname1 = null;
    target.tvmessage = null;
    target.tvconnect = null;
    target.pb = null;
    target.ivrefresh = null;

    // Listeners are removed so the detached views no longer hold a reference back to the activity.
    buttonScanView.setOnClickListener(null);
    buttonScanView = null;
    ivrefreshView.setOnClickListener(null);
    ivrefreshView = null;
  }
}
