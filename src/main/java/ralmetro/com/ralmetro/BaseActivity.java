/*
 * Keeps one progress dialog per screen, made on the first showDialog and reused after that, so
 * hideDialog, onDestroy and the tests all act on the same instance.
 */
package ralmetro.com.ralmetro;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shared by the screens: a progress dialog while a request is out, closed when the screen goes,
 * and hiding the soft keyboard.
 */
public class BaseActivity extends Activity {
    ProgressDialog progressDialog;

    public void showDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            // Not cancelable, so the back key cannot close it; only hideDialog takes it down.
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before the window goes keeps Android from reporting a leaked window when a
        // screen closes mid-request.
        hideDialog();
        super.onDestroy();
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
