/*
 * Gson model of a subscription reply: active flag, referral code, expiry time and a voucher list,
 * with snake_case JSON keys mapped onto the fields.
 */
package id.beltalia.kasirini.Object;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.List;

public class SubscriptionResponse {
    /**
     * Stays false when the reply has no is_active key.
     */
    @SerializedName("is_active") private boolean isActive;
    @SerializedName("referral_code") private String referralCode;
    @SerializedName("subscription_expired_at") private OffsetDateTime subsciptionExpiredAt;
    /**
     * Has no SerializedName, so Gson matches the JSON key voucher; the accessors are named
     * getKasiriniVoucher and setKasiriniVoucher, but Gson reads fields, not getters.
     */
    private List<KasiriniVoucher> voucher;

    public List<KasiriniVoucher> getKasiriniVoucher() {
        return voucher;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public OffsetDateTime getSubsciptionExpiredAt() {
        return subsciptionExpiredAt;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setKasiriniVoucher(List<KasiriniVoucher> voucher) {
        this.voucher = voucher;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setSubsciptionExpiredAt(OffsetDateTime subsciptionExpiredAt) {
        this.subsciptionExpiredAt = subsciptionExpiredAt;
    }
}
