/*
 * Collects a name, dialling code, mobile number, address and zip code, then sends them with a
 * stored client id and email to a Retrofit endpoint that answers in XML. onNext first runs isEmpty
 * and checks for an active network, then shows the progress dialog and calls retroMethod, which
 * queues the request. The callback closes the dialog, parses the reply and passes its first status
 * element to analyzeString. On success the entered values are saved in the shared LOGIN
 * preferences and WelcomeActivity opens. Duplicate or error statuses appear through showMessage.
 */
package ralmetro.com.ralmetro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.ResponseBody;

import org.w3c.dom.Document;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class UserDetailsActivity extends BaseActivity {
    @BindView(R.id.tvback)
    TextView tvback;
    @BindView(R.id.etname)
    EditText etname;
    @BindView(R.id.etmobile)
    EditText etmobile;
    @BindView(R.id.etcode)
    EditText etcode;
    @BindView(R.id.etaddress)
    EditText etaddress;
    @BindView(R.id.etzipcode)
    EditText etzipcode;
    @BindView(R.id.tvnext)
    TextView tvnext;

    ConnectivityManager connectivityManager;
    Retrofit retrofit;
    SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userdetails);
        ButterKnife.bind(this);

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Same LOGIN preferences file the splash screen reads; the client id and email sent to the
        // server come from here.
        mSharedPreferences = getSharedPreferences(IpAddress.LOGIN, MODE_PRIVATE);
    }

    /**
     * Tapping the background root view hides the soft keyboard.
     */
    @OnClick(R.id.root)
    public void onRoot(View v) {
        hideKeyboard(v);
    }

    @OnClick(R.id.tvback)
    public void onBack(View v) {
        onBackPressed();
    }


    @OnClick(R.id.tvnext)
    public void onNext() {
        if (isEmpty() == false) {
            NetworkInfo actnetInfo = connectivityManager.getActiveNetworkInfo();
            // Without a usable network the user only sees a toast, and no dialog or request is
            // started.
            if (actnetInfo != null && actnetInfo.isAvailable() && actnetInfo.isConnected() && actnetInfo.isConnectedOrConnecting()) {
                showDialog();
                retroMethod();
            } else {
                Toast.makeText(this, "Please connect to network", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * A fresh Retrofit client is built on each submit, and SimpleXmlConverterFactory is registered
     * with it. The call itself asks for a raw ResponseBody, which is parsed by hand below.
     */
    private void retroMethod() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(IpAddress.IP)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .build();
        IRegisterUser iRegisterUser = retrofit.create(IRegisterUser.class);
        IpAddress.e("email"+mSharedPreferences.getString(IpAddress.EMAIL,""));
        // The dialling code and number are trimmed and joined with no separator, so code "91" and
        // number "12345" are sent as "9112345". Client id and email fall back to "" if they are
        // missing from preferences.
        Call<ResponseBody> responseCall = iRegisterUser.registerUser(
                mSharedPreferences.getString(IpAddress.ClientID, ""),
                etname.getText().toString().trim(),
                etcode.getText().toString().trim() + etmobile.getText().toString().trim(),
                mSharedPreferences.getString(IpAddress.EMAIL, ""),
                etaddress.getText().toString().trim(),
                etzipcode.getText().toString().trim()
        );
        // enqueue runs the request off the main thread. On Android the callbacks are delivered
        // back on the main thread, so they can touch views and dialogs.
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any exception while reading or parsing the reply ends in the catch below, which
                // closes the dialog and shows an error. That includes a null body or a missing
                // status element.
                try {
                    hideDialog();
                    Log.e("ok", response.code() + call.request().toString());
                    String xml = response.body().string();
                    Log.e("ok", xml);
                    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                    try {
                        // Turning this feature on makes the parser reject any reply that contains
                        // a DOCTYPE. Such a reply throws during parse and lands in the outer
                        // catch. Parsers that lack the feature just skip the setting.
                        dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                    } catch (ParserConfigurationException ignored) {
                        // parser does not support this feature
                    }
                    DocumentBuilder db = dbf.newDocumentBuilder();
                    InputStream is = new ByteArrayInputStream(xml.getBytes("UTF-8"));
                    Document doc = db.parse(is);
                    String user = doc.getElementsByTagName("status").item(0).getTextContent();
                    IpAddress.e("doc" + user);
                    // The whole parsed document is passed along, but analyzeString decides only on
                    // the status text.
                    analyzeString(user, doc);
                } catch (Exception e) {
                    hideDialog();
                    e.printStackTrace();
                    showMessage(getString(R.string.someerror));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideDialog();
                Log.e("okFail", t.getMessage() + "");
            }
        });
    }


    /**
     * The first three statuses are matched ignoring case. "Error" must match exactly. Any other
     * status produces no visible result once the dialog has closed.
     */
    private void analyzeString(String user, Document doc) {

        if (user.equalsIgnoreCase("SUCCESS")) {
            // The stored mobile is the bare number without the dialling code, unlike the joined
            // value sent to the server.
            mSharedPreferences.edit().putString(IpAddress.Mobile,etmobile.getText().toString().trim()).apply();
            mSharedPreferences.edit().putString(IpAddress.ADDRESS,etaddress.getText().toString().trim()).apply();
            mSharedPreferences.edit().putString(IpAddress.ZIPCODE,etzipcode.getText().toString().trim()).apply();
            mSharedPreferences.edit().putString(IpAddress.NAME,etname.getText().toString().trim()).apply();
            Intent i=new Intent(UserDetailsActivity.this,WelcomeActivity.class);
            // The "admin" extra carries the confirmation notice that WelcomeActivity receives.
            i.putExtra("admin","Wait for confirmation mail");
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } else if (user.equalsIgnoreCase("DUPLICATE EMAIL")) {
            showMessage("'Email ID:'"+ " already Registered.\n Please provide new 'Email ID'");
        } else if (user.equalsIgnoreCase("DUPLICATE MOBILE")) {
            showMessage("'Mobile Number:" + etmobile.getText().toString().trim() + "' already Registered.\n Please provide new 'Mobile Number");
        }else if (user.equals("Error")){
            showMessage(user);
        }

    }

    /**
     * Shows a non-cancelable dialog that only an OK press dismisses.
     */
    public void showMessage(String message) {

        // Network callbacks can arrive after the activity is gone, and building a dialog on a
        // destroyed activity would fail, so it returns early.
        if (isDestroyed()) {
            return;
        }
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setMessage(message);
        mBuilder.setCancelable(false);
        mBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        mBuilder.show();
    }


    /**
     * Returns true and marks an error on the first empty field only, checking in screen order:
     * name, code, mobile, address, zip code. Values are not trimmed here, so a field holding only
     * spaces passes this check but is sent as "" after the trim in retroMethod.
     */
    public boolean isEmpty() {
        boolean flag = false;
        if (etname.getText().toString().isEmpty()) {
            etname.setError("Enter name");
            flag = true;
        } else if (etcode.getText().toString().isEmpty()) {
            etcode.setError("Enter code");
            flag = true;
        } else if (etmobile.getText().toString().isEmpty()) {
            etmobile.setError("Enter mobile number");
            flag = true;
        } else if (etaddress.getText().toString().isEmpty()) {
            etaddress.setError("Enter address");
            flag = true;
        } else if (etzipcode.getText().toString().isEmpty()) {
            etzipcode.setError("Enter zipcode");
            flag = true;
        } else
            flag = false;
        return flag;
    }
}
