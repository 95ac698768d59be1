/*
 * Declares the three form-encoded POSTs as Retrofit calls relative to the Retrofit base URL; each
 * yields the raw body rather than a parsed type.
 */
package ralmetro.com.ralmetro;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's requests. Each answers with XML that the screens read by hand.
 */
public interface IRegisterUser {
    @FormUrlEncoded
    @POST("LoginUser")
    Call<ResponseBody> loginUser(@Field("A_sClientId") String clientId, @Field("A_sEmail") String email);

    @FormUrlEncoded
    @POST("RegisterUser")
    Call<ResponseBody> registerUser(@Field("A_sClientId") String clientId, @Field("A_sName") String name,
                                    @Field("A_sMobile") String mobile, @Field("A_sEmail") String email,
                                    @Field("A_sAddress") String address, @Field("A_sHouseNo") String zipcode);

    @FormUrlEncoded
    @POST("OTPUser")
    Call<ResponseBody> otpUser(@Field("A_sOTP") String otp, @Field("A_sMobile") String mobile);
}
