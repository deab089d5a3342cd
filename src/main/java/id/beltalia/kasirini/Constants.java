package id.beltalia.kasirini;

/**
 * Phone verification channels as the server numbers them ("method" of the resend request, and
 * "SORT_TYPE" of the PhoneVerificationMethod dialog), and the code length.
 */
public final class Constants {

    public static final int CUSTOMER_PHONE_VERIFICATION_METHOD_WHATSAPP = 1;
    public static final int CUSTOMER_PHONE_VERIFICATION_METHOD_SMS = 2;
    public static final int CUSTOMER_PHONE_VERIFICATION_METHOD_MISSED_CALL = 3;
    /** Digits of an SMS or WhatsApp code; a missed-call code is one shorter. */
    public static final int CUSTOMER_PHONE_VERIFICATION_CODE_LENGTH = 6;

    private Constants() {
    }

    /** The channel the PhoneVerificationMethod dialog reports. */
    public static final class PhoneVerificationMethod {
        public static final int WHATSAPP = 1;
        public static final int SMS = 2;
        public static final int FLASH_CALL = 3;

        private PhoneVerificationMethod() {
        }
    }
}
