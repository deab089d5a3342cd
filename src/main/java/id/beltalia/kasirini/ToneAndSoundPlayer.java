/*
 * Plays a short or long beep for scanning or payment feedback. The constructor asks the database
 * for the stored sound setting, delivered asynchronously through `CallbackRouter`. `playTone`
 * creates the `ToneGenerator` lazily and schedules its own stop.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.eventstore.CallbackRouter;
import id.beltalia.kasirini.Object.BarcodeAndCashRegisterSound;
import id.beltalia.kasirini.model.OutletSetting;

public final class ToneAndSoundPlayer {
    public BarcodeAndCashRegisterSound soundSetting;
    public ToneGenerator toneGenerator = null;
    public final Context context;

    public ToneAndSoundPlayer(Context context) {
        this.context = context;
        // soundSetting stays null until this callback assigns the stored setting (a default one
        // when none is stored).
        OutletSetting.getSettingFromDB(context, "BARCODE_AND_CASH_REGISTER_SOUND", new CallbackRouter(2, this));
    }

    /**
     * `soundPreference` is a percentage of the music stream's maximum volume. It is applied only
     * on the first call, when the generator is created; for example, a maximum of 15 at 60 gives
     * 15*60/100 = 9.
     */
    public final void playTone(int soundPreference, boolean longTone) {
        try {
            if (toneGenerator == null) {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * soundPreference / 100,
                        0);

                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
            }

            // Long tones last 1000 ms and short ones 200 ms; the same value drives the stop delay.
            int duration = longTone ? 1000 : 200;
            toneGenerator.startTone(93, duration);

            // Stop the tone after the duration
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (toneGenerator != null) {
                    toneGenerator.stopTone();
                }
            }, duration);
        } catch (Exception e) {
            Log.d("HALO", "Exception while playing sound:" + e);
        }
    }
}
