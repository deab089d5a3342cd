package id.beltalia.kasirini.Object;

import com.google.gson.annotations.SerializedName;

/**
 * The account answer of register, login and the verification steps: the user token (register
 * and login only), the profile, and whether the step asked about is verified.
 */
public class RegisterResponseObject {

    private String token;
    private String name;
    private String email;
    private String phone;
    @SerializedName("is_verified")
    private boolean verified;

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isVerified() {
        return verified;
    }
}
