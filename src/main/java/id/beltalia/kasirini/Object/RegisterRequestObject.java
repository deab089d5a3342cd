/*
 * Holds the fields sent when registering or changing email or phone. It has setters but no
 * getters, so Gson reads the private fields directly. The two annotated fields go out under
 * snake_case keys, the others under their field names.
 */
package id.beltalia.kasirini.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the register, change-email and change-phone requests; unset fields are left out.
 */
public class RegisterRequestObject {

    private String name;
    private String email;
    private String phone;
    private String password;
    /**
     * Set separately from password; nothing here checks that the two values match.
     */
    @SerializedName("password_confirmation")
    private String passwordConfirmation;
    @SerializedName("referral_code")
    private String referralCode;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordConfirmation(String passwordConfirmation) {
        this.passwordConfirmation = passwordConfirmation;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
