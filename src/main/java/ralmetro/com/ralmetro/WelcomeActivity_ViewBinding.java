/*
 * Connects WelcomeActivity's views the ButterKnife way. The constructor looks up each required
 * view in the given root, stores it in the activity's fields, and sets click listeners that call
 * onNext and onRoot. unbind undoes all of this once. The two clickable views are kept here so
 * their listeners can still be cleared after the activity's fields are nulled.
 */
package ralmetro.com.ralmetro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View tvnextView;

  private View rootView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // With no root given, binds against the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.etclient = Utils.findRequiredViewAsType(source, R.id.etclient, "field 'etclient'", EditText.class);
    target.etemail = Utils.findRequiredViewAsType(source, R.id.etemail, "field 'etemail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvnext, "field 'tvnext' and method 'onNext'");
    target.tvnext = Utils.castView(view, R.id.tvnext, "field 'tvnext'", TextView.class);
    tvnextView = view;
    // Debounced: a second tap before the main looper runs again is ignored, so quick double taps
    // call onNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onRoot'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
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
    WelcomeActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etclient = null;
    target.etemail = null;
    target.tvnext = null;
    target.root = null;

    tvnextView.setOnClickListener(null);
    tvnextView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
