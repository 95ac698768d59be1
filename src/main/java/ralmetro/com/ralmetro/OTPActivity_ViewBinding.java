/*
 * Binds OTPActivity's back and done text views and its OTP field from a root view, and sends
 * clicks on back, done and the root container to onBack, onDone and onRoot. Each clickable view is
 * kept so unbind can detach its listener after clearing the activity's fields. unbind throws if
 * called twice.
 */
package ralmetro.com.ralmetro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OTPActivity_ViewBinding implements Unbinder {
  private OTPActivity target;

  private View tvbackView;

  private View tvdoneView;

  /**
   * The root container is not stored in any activity field, so this reference is the only way
   * unbind can reach it to clear its listener.
   */
  private View rootView;

  @UiThread
  public OTPActivity_ViewBinding(OTPActivity target) {
    // The decor view is the lookup root, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OTPActivity_ViewBinding(final OTPActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvback, "field 'tvback' and method 'onBack'");
    target.tvback = Utils.castView(view, R.id.tvback, "field 'tvback'", TextView.class);
    tvbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.etotp = Utils.findRequiredViewAsType(source, R.id.etotp, "field 'etotp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvdone, "field 'tvdone' and method 'onDone'");
    target.tvdone = Utils.castView(view, R.id.tvdone, "field 'tvdone'", TextView.class);
    tvdoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone(p0);
      }
    });
    // The description names only the method because the root view is bound to a handler, not to a
    // field.
    view = Utils.findRequiredView(source, R.id.root, "method 'onRoot'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoot(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OTPActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvback = null;
    target.etotp = null;
    target.tvdone = null;

    // Clearing listeners drops the anonymous classes that hold the activity, so detached views
    // cannot call back into it.
    tvbackView.setOnClickListener(null);
    tvbackView = null;
    tvdoneView.setOnClickListener(null);
    tvdoneView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
