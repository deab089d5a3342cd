package id.beltalia.kasirini;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the verification SMS through the Play SMS Retriever (SMS_RETRIEVED) and hands the code
 * in it, the first run of 4 to 6 digits, to the listener.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {

    /** Told the code found in a retrieved SMS. */
    public interface SmsListener {
        void onOtpReceived(String code);
    }

    public SmsListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || intent.getExtras() == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (message == null || listener == null) {
            return;
        }
        Matcher matcher = Pattern.compile("\\d{4,6}").matcher(message);
        if (matcher.find()) {
            listener.onOtpReceived(matcher.group());
        }
    }
}
