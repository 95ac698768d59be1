package ralmetro.com.ralmetro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects UserDetailsActivity to its layout. The constructor finds each required view in the
 * source view, casts it into the matching activity field, and attaches debouncing click listeners
 * that forward to onBack, onNext and onRoot. The three clickable views are kept so unbind can
 * detach their listeners later. unbind clears the activity's fields and can succeed only once per
 * binding.
 */
public class UserDetailsActivity_ViewBinding implements Unbinder {
  private UserDetailsActivity target;

  private View tvbackView;
  private View tvnextView;
  private View rootView;

  @UiThread
  public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
    // With no source view given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.tvback, "field 'tvback' and method 'onBack'");
    target.tvback = Utils.castView(view, R.id.tvback, "field 'tvback'", TextView.class);
    tvbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // These edit texts only receive a value and get no listener.
    target.etname = Utils.findRequiredViewAsType(source, R.id.etname, "field 'etname'", EditText.class);
    target.etmobile = Utils.findRequiredViewAsType(source, R.id.etmobile, "field 'etmobile'", EditText.class);
    target.etcode = Utils.findRequiredViewAsType(source, R.id.etcode, "field 'etcode'", EditText.class);
    target.etaddress = Utils.findRequiredViewAsType(source, R.id.etaddress, "field 'etaddress'", EditText.class);
    target.etzipcode = Utils.findRequiredViewAsType(source, R.id.etzipcode, "field 'etzipcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvnext, "field 'tvnext' and method 'onNext'");
    target.tvnext = Utils.castView(view, R.id.tvnext, "field 'tvnext'", TextView.class);
    tvnextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    // The root view is kept only for its click handler, so it gets no field in the activity.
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
    UserDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, which stops listeners from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvback = null;
    target.etname = null;
    target.etmobile = null;
    target.etcode = null;
    target.etaddress = null;
    target.etzipcode = null;
    target.tvnext = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    tvbackView.setOnClickListener(null);
    tvbackView = null;
    tvnextView.setOnClickListener(null);
    tvnextView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
