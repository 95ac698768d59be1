/*
 * Screen where the user types a one-time code and confirms it. onDone passes only if the field is
 * non-empty and an active, connected network exists. The text is then compared case-insensitively
 * with the code stored under IpAddress.OTP in the IpAddress.LOGIN preferences. A match opens
 * MainActivity2 and closes this screen; a mismatch marks the field with an error. retroMethod
 * sends the code and a mobile number to the server, parses the XML reply and passes the first User
 * element's text to analyzeString, which also opens MainActivity2.
 */
package ralmetro.com.ralmetro;

import android.content.Context;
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

public class OTPActivity extends BaseActivity {

    @BindView(R.id.etotp)
    EditText etotp;

    @BindView(R.id.tvback)
    TextView tvback;

    @BindView(R.id.tvdone)
    TextView tvdone;

    /**
     * Assigned in onCreate, so the click handlers depend on onCreate having run.
     */
    ConnectivityManager connectivityManager;
    SharedPreferences mSharedPreferences;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        // Must follow setContentView, because binding looks the views up in the decor view.
        ButterKnife.bind(this);

        connectivityManager= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        mSharedPreferences=getSharedPreferences(IpAddress.LOGIN,MODE_PRIVATE);

    }


    @OnClick(R.id.root)
    public void onRoot(View v){
        hideKeyboard(v);
    }



    @OnClick(R.id.tvback)
    public void onBack(View v){
        onBackPressed();
    }



    @OnClick(R.id.tvdone)
    public void onDone(View v){
        if(!isEmpty()){

            // Null when there is no network. In that case, and when the network is not connected,
            // the tap does nothing and shows no message.
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

            if(activeNetwork!=null){
                if (activeNetwork.isAvailable() && activeNetwork.isConnected() && activeNetwork.isConnectedOrConnecting()) {

                    // equalsIgnoreCase returns false for a null argument, so when no OTP is stored
                    // every entry is rejected. Stored "ab12" and typed "AB12" match.
                    if (etotp.getText().toString().equalsIgnoreCase(mSharedPreferences.getString(IpAddress.OTP,null))){
                        Intent i = new Intent(OTPActivity.this, MainActivity2.class);
                        // CLEAR_TOP removes any activities above an existing MainActivity2, and
                        // finish() below takes this screen off the stack.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();
                    }else {
                        etotp.setFocusable(true);
                        etotp.setError("Please enter valid otp");
                    }


                }
            }

        }
    }

    private void retroMethod(String mobile){
        Retrofit retrofit = new Retrofit.Builder().baseUrl(IpAddress.IP)

                .addConverterFactory(SimpleXmlConverterFactory.create()).build();

        IRegisterUser iRegisterUser = retrofit.create(IRegisterUser.class);

        Call<ResponseBody> responseCall = iRegisterUser.otpUser(etotp.getText().toString().trim(),mobile);

        // Runs asynchronously. On Android, Retrofit delivers onResponse and onFailure on the main
        // thread, which is what allows startActivity from analyzeString.
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try{

                    Log.e("ok",""+response.code()+call.request().toString());
                    // body() is null for a non-2xx response. The resulting exception, like a parse
                    // error or a missing User element at item(0), only reaches the catch and is
                    // logged.
                    String xml = response.body().string();
                    Log.e("ok", xml);

                    DocumentBuilderFactory dbf =
                            DocumentBuilderFactory.newInstance();
                    // Server response is untrusted: do not expand entity references
                    dbf.setExpandEntityReferences(false);

                    DocumentBuilder db = dbf.newDocumentBuilder();

                    InputStream is=new ByteArrayInputStream(xml.getBytes("UTF-8"));
                    Document doc = db.parse(is);
                    String text = doc.getElementsByTagName("User").item(0).getTextContent();
                    IpAddress.e("doc"+text);
                    analyzeString(text,doc);

                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("okFail",t.getMessage()+"");
            }
        });
    }

    /**
     * Navigates regardless of the content: neither user nor doc is read, and unlike onDone this
     * path does not finish the current activity.
     */
    private void analyzeString(String user , Document doc){
            Intent i = new Intent(OTPActivity.this, MainActivity2.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);


    }


    /**
     * Returns true when the field is empty and, as a side effect, puts an "Enter otp" error on it.
     */
    public boolean isEmpty(){
        boolean flag = false;

        if (etotp.getText().toString().isEmpty()){

            etotp.setError("Enter otp");
            flag = true;
        }
        return flag;
    }
}
