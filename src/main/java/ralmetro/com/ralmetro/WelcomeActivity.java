/*
 * Sign-in screen that takes a client ID and an email, sends them to the server and routes the user
 * by the reply. A tap on next first checks that both fields are filled and that a network is
 * connected, then retroMethod calls IRegisterUser.loginUser through Retrofit. The XML reply is
 * parsed with DOM, and analyzeString branches on the text of its first User element. The outcome
 * either shows a dialog through showMessage or opens another screen. onCreate must run first,
 * because it binds the views and sets up connectivityManager and mSharedPreferences, which the
 * later steps use.
 */
package ralmetro.com.ralmetro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.ResponseBody;

import org.w3c.dom.Document;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Holds no login state of its own beyond the bound views; results are passed on through
 * mSharedPreferences and the started activities.
 */
public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.etclient)
    EditText etclient;
    @BindView(R.id.etemail)
    EditText etemail;
    @BindView(R.id.tvnext)
    TextView tvnext;
    @BindView(R.id.root)
    RelativeLayout root;

    ConnectivityManager connectivityManager;
    /**
     * The preferences file is named IpAddress.LOGIN; this screen writes the email, client ID, user
     * ID and OTP into it under IpAddress keys.
     */
    SharedPreferences mSharedPreferences;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        // Keeps the client ID in upper case while typing
        etclient.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // setText fires afterTextChanged again; on that second pass the text is already
                // upper case, so this check stops the loop. Typing "ab1" becomes "AB1" with the
                // cursor moved to the end.
                if (!text.equals(text.toUpperCase())) {
                    text = text.toUpperCase();
                    etclient.setText(text);
                    etclient.setSelection(etclient.getText().length());
                }
            }
        });
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        mSharedPreferences = getSharedPreferences(IpAddress.LOGIN, MODE_PRIVATE);
        // A caller may pass a message under the "admin" extra, which is shown at once as a dialog.
        if (getIntent().hasExtra("admin")) {
            showMessage(getIntent().getStringExtra("admin"));
        }
    }

    @OnClick(R.id.root)
    public void onRoot(View view) {
        hideKeyboard(view);
    }

    @OnClick(R.id.tvnext)
    public void onNext() {
        // isEmpty returns true when a field is blank, so the request is only sent when both fields
        // hold text.
        if (!isEmpty()) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // All four conditions must hold; when there is no active network, getActiveNetworkInfo
            // gives null and only the toast is shown.
            if (activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected() && activeNetwork.isConnectedOrConnecting()) {
                retroMethod();
            } else {
                Toast.makeText(this, "Please connect to network", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void retroMethod() {
        showDialog();
        // A new Retrofit instance is built on every tap; the SimpleXml converter is registered,
        // but the call asks for a raw ResponseBody.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(IpAddress.IP)
                .addConverterFactory(SimpleXmlConverterFactory.create()).build();
        IRegisterUser iRegisterUser = retrofit.create(IRegisterUser.class);


        UserLogin userLogin = new UserLogin();
        userLogin.setA_sClientId(etclient.getText().toString().trim());
        userLogin.setA_sEmail(etemail.getText().toString().trim());
        Call<ResponseBody> responseCall = iRegisterUser.loginUser(etclient.getText().toString().trim(), etemail.getText().toString().trim());
        // The trimmed email is saved before any reply arrives, so it stays stored even if the
        // login later fails.
        mSharedPreferences.edit().putString(IpAddress.EMAIL, etemail.getText().toString().trim()).apply();
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideDialog();
                try {
                    Log.e("ok", response.code() + "" + call.request().toString());

                    // Any exception from here on, including an item(0) that returns null because a
                    // tag is missing, is caught below and shown as the generic error dialog.
                    String xml = response.body().string();
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    // Entity references are kept as nodes in the tree instead of being replaced by
                    // their text.
                    factory.setExpandEntityReferences(false);
                    DocumentBuilder builder = factory.newDocumentBuilder();
                    InputStream inputStream = new ByteArrayInputStream(xml.getBytes("UTF-8"));
                    Document doc = builder.parse(inputStream);
                    // Only the first User element is read; its text content is the status that
                    // analyzeString switches on.
                    String user = doc.getElementsByTagName("User").item(0).getTextContent();
                    IpAddress.e("doc" + user);
                    analyzeString(user, doc);
                } catch (Exception ex) {
                    IpAddress.e(ex.toString());
                    showMessage(getString(R.string.someerror));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("okFail", t.getMessage() + "");
                hideDialog();
                showMessage(getString(R.string.someerror));
            }
        });
    }

    /**
     * The statuses are matched ignoring case. Any other value counts as success and must come with
     * OTP, ClientId, UserId and UUID elements. It runs inside onResponse's try block, so a missing
     * element ends in the generic error dialog.
     */
    private void analyzeString(String user, Document doc) {
        if (user.equalsIgnoreCase("INVALID CLIENTID")) {
            showMessage("Invalid Client ID \n Please contact Admin of your door.");
        } else if (user.equalsIgnoreCase("UNAUTHORISED")) {
            // For UNAUTHORISED, the client ID as typed is stored, and the user goes on to enter
            // their details.
            mSharedPreferences.edit().putString(IpAddress.ClientID, etclient.getText().toString().trim()).apply();
            Intent intent = new Intent(this, UserDetailsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (user.equalsIgnoreCase("PENDING")) {
            showMessage("Your Account has been Pending..");
        } else if (user.equalsIgnoreCase("BLOCKED")) {
            showMessage("Currently your account has been Blocked \n Please Contact Admin");
        } else {
            String OTP = doc.getElementsByTagName("OTP").item(0).getTextContent();
            String ClientId = doc.getElementsByTagName("ClientId").item(0).getTextContent();
            String UserId = doc.getElementsByTagName("UserId").item(0).getTextContent();
            String UUID = doc.getElementsByTagName("UUID").item(0).getTextContent();
            IpAddress.e("UUID" + UUID);
            // On success, the ClientId from the server is stored, replacing anything typed. The
            // OTP is stored for OTPActivity to use.
            mSharedPreferences.edit().putString(IpAddress.ClientID, ClientId).apply();
            mSharedPreferences.edit().putString(IpAddress.USERID, UserId).apply();
            mSharedPreferences.edit().putString(IpAddress.OTP, OTP).apply();
            Intent intent = new Intent(this, OTPActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            IpAddress.e("all" + ClientId + UserId + UUID);
        }
    }

    public void showMessage(String Message) {
        // The reply may arrive after the activity is gone, and a dialog cannot be shown on a
        // destroyed activity.
        if (isDestroyed()) {
            return;
        }
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setMessage(Message);
        mBuilder.setCancelable(false);
        mBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface mDialog, int id) {
                mDialog.dismiss();
            }
        });
        mBuilder.show();
    }

    /**
     * Email is checked first, and only the first blank field gets an error; with both blank, only
     * the email field shows one. A field that holds only spaces counts as filled here, while the
     * request sends its trimmed value.
     */
    private boolean isEmpty() {
        if (etemail.getText().toString().isEmpty()) {
            etemail.setError("Please Enter Email-ID");
        } else if (etclient.getText().toString().isEmpty()) {
            etclient.setError("Please Enter client-ID");
        } else {
            return false;
        }
        return true;
    }

}
