/*
 * Declares the authentication and onboarding endpoints as a Retrofit service interface:
 * registration, email and phone verification, owner and cashier login, outlet listing, creation
 * and selection, and password reset requests. Each method only builds a Call<ServerResponse>.
 * Nothing is sent until the caller executes or enqueues it, and a Call runs once, so a retry needs
 * clone(). Paths are relative and resolve against the base URL of the Retrofit instance that
 * creates the implementation.
 */
package api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import id.beltalia.kasirini.Object.RegisterRequestObject;
import id.beltalia.kasirini.Object.ServerResponse;

import java.util.Map;

public interface AuthApi {

  @GET("register/verification/email/status")
  Call<ServerResponse> getEmailVerificationStatus();

  @POST("register/verification/email/resend")
  Call<ServerResponse> resendEmailVerification();

  /**
   * Form-encoded: every map entry becomes a form field, and Retrofit throws when the call is built
   * if a key or value is null.
   */
  @FormUrlEncoded
  @POST("register/verification/email/verify")
  Call<ServerResponse> verifyEmail(@FieldMap Map<String, String> map);

  /**
   * Reuses the registration body type, serialized by the Retrofit converter instead of as form
   * fields.
   */
  @POST("register/verification/email/changeemail")
  Call<ServerResponse> changeEmail(@Body RegisterRequestObject registerRequestObject);

  @GET("register/verification/phone/status")
  Call<ServerResponse> getPhoneVerificationStatus();

  @POST("register/verification/phone/resend")
  @FormUrlEncoded
  Call<ServerResponse> resendPhoneVerification(@FieldMap Map<String, String> map);

  @FormUrlEncoded
  @POST("register/verification/phone/verify")
  Call<ServerResponse> verifyPhone(@FieldMap Map<String, String> map);

  @FormUrlEncoded
  @POST("login")
  Call<ServerResponse> login(@FieldMap Map<String, String> map);

  @FormUrlEncoded
  @POST("cashier/login")
  Call<ServerResponse> cashierLogin(@FieldMap Map<String, String> map);

  @POST("cashier/outlet/all")
  Call<ServerResponse> getOutlets();

  @FormUrlEncoded
  @POST("cashier/outlet/create")
  Call<ServerResponse> createOutlet(@FieldMap Map<String, String> map);

  @FormUrlEncoded
  @POST("cashier/outlet/choose")
  Call<ServerResponse> chooseOutlet(@FieldMap Map<String, String> map);

  @FormUrlEncoded
  @POST("password/request_reset")
  Call<ServerResponse> requestPasswordReset(@FieldMap Map<String, String> map);

  @POST("register")
  Call<ServerResponse> register(@Body RegisterRequestObject registerRequestObject);

  @POST("register/verification/phone/changephone")
  Call<ServerResponse> changePhone(@Body RegisterRequestObject registerRequestObject);
}
