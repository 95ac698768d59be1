/*
 * Holds the service's base URL, a static that tests overwrite with a mock server's address before
 * building a screen, plus the key names of the login SharedPreferences file and a shortcut for
 * error logging under one tag.
 */
package ralmetro.com.ralmetro;

import android.util.Log;

/**
 * The server's address and the keys of the login preferences that the screens share.
 */
public class IpAddress {
    /** Base URL of the XML service; by default the server on this machine, else the system property ralmetro.server. */
    public static String IP = System.getProperty("ralmetro.server", "http://localhost:8088/");

    public static final String LOGIN = "login";
    public static final String OTP = "otp";
    public static final String EMAIL = "email";
    public static final String ClientID = "clientId";
    public static final String USERID = "userId";
    public static final String Mobile = "mobile";
    public static final String ADDRESS = "address";
    public static final String ZIPCODE = "zipcode";
    public static final String NAME = "name";
    /**
     * Boolean flag written once MainActivity2 opens; SplashScreen reads it to decide whether to
     * skip the login.
     */
    public static final String mainscreen = "mainscreen";

    public static void e(String message) {
        Log.e("ralmetro", message);
    }
}
