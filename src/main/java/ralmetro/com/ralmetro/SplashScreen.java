/*
 * Routing screen that shows the splash layout and then hands off at once, based on a boolean saved
 * under IpAddress.mainscreen in the private LOGIN preferences. When that flag is true the app
 * opens MainActivity2; when it is false or was never stored, it opens WelcomeActivity.
 */
package ralmetro.com.ralmetro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class SplashScreen extends Activity {
    SharedPreferences mSharedPreferences;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        mSharedPreferences = getSharedPreferences(IpAddress.LOGIN, Context.MODE_PRIVATE);
        if (mSharedPreferences.getBoolean(IpAddress.mainscreen,false)){
            Intent i = new Intent(SplashScreen.this, MainActivity2.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            // finish() removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish();
        }
        else {
            Intent i = new Intent(SplashScreen.this, WelcomeActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }
}
