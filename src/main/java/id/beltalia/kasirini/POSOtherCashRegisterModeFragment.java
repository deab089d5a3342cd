/*
 * Lets the cashier enter an item code, optionally prefixed by a quantity and an asterisk, and
 * queues a product lookup for it on the disk IO executor. Input reaches submit() from the submit
 * button or from a newline typed into the field, and a key listener is also attached. submit()
 * parses and validates the text, reports errors with a toast and an optional beep, and leaves the
 * field empty. The sound setting is requested from the outlet settings when the view is created.
 * playBeep() lazily builds one ToneGenerator, which onDestroyView() releases along with any
 * pending handler callbacks.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.math.BigDecimal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.Object.BarcodeAndCashRegisterSound;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;
import id.beltalia.kasirini.model.relation.ProductVariantAndSalesType;

public class POSOtherCashRegisterModeFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public Context context;
    @BindView(R.id.item_code)
    public EditText etItemCode;

    public ProductAndSalesType productWithSalesType;
    public ProductVariantAndSalesType variantWithSalesType;

    public Product product;
    public final Handler handler = new Handler();
    /**
     * Created on the first beep and reused afterwards; it is released and nulled when the view is
     * destroyed, so the next beep builds a fresh one.
     */
    public ToneGenerator toneGenerator;
    public BarcodeAndCashRegisterSound soundSettings;

    public Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pos_other_cash_register_mode, container, false);
        Log.d("HALO2", "BARCODE_CREATE_VIEW");

        unbinder = ButterKnife.bind(this, view);
        etItemCode.setOnKeyListener(new CashRegisterKeyListener(this));
        // When the text contains a newline, submit runs and clears the field; the cleared text has
        // no newline, so the watcher does not loop.
        etItemCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("HALO2", "MASK");
                if (s.toString().contains("\n")) {
                    submit();
                }
            }
        });

        etItemCode.requestFocus();

        // Requests the barcode and cash-register sound setting asynchronously, with a listener
        // that receives this fragment.
        OutletSetting.getSettingFromDB(context, "BARCODE_AND_CASH_REGISTER_SOUND", new AdapterItemClickListener(15, this));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            Log.d("HALO2", "masuk save");
            etItemCode.requestFocus();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        etItemCode.requestFocus();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("HALO2", "POS_BARCODE_PAUSE");
        handler.removeCallbacks(null);
    }

    @OnClick(R.id.submit_button)
    public void submit() {
        // Input is either CODE or QUANTITY*CODE: "3*8991234" gives quantity 3.0 and code
        // "8991234", while a plain "8991234" keeps the default quantity 1.0.
        String rawString = DateUtils.getTrimmedTextOrEmpty(etItemCode);

        if (!rawString.isEmpty()) {
            //variable with input
            String cashRegisterItemCode = "";
            Double amount = 1.0;
            /*
             * split
             * */
            String[] itemCodeAmount = rawString.split("\\*");
            // More than one asterisk, as in "2*3*X", splits into three parts and is rejected.
            // Trailing empty parts are dropped by split, so "X*" is treated as the plain code "X".
            if (itemCodeAmount.length > 2) {
                DateUtils.showToast(context, "Kode salah");
                if (soundSettings.isCashRegisterWrongInputSound()) {
                    playBeep(soundSettings.getCashRegisterWrongInputVolume(), true);
                }
            } else {
                if (itemCodeAmount.length == 2) {
                    try {
                        cashRegisterItemCode = itemCodeAmount[1];
                    } catch (Exception e) {
                        DateUtils.showToast(context, "Kode salah");
                        if (soundSettings.isCashRegisterWrongInputSound()) {
                            playBeep(soundSettings.getCashRegisterWrongInputVolume(), true);
                        }
                        etItemCode.setText("");
                        return;
                    }
                    amount = DateUtils.parseDoubleOrNull(itemCodeAmount[0]);
                    // The checks run in order: null, then plain decimal text longer than 12
                    // characters (2.5 gives "2.5", which is 3), then a negative value. Only a
                    // quantity that passes all three reaches the lookup.
                    if (amount == null) {
                        DateUtils.showToast(context, "Jumlah tidak sesuai");
                        if (soundSettings.isCashRegisterWrongInputSound()) {
                            playBeep(soundSettings.getCashRegisterWrongInputVolume(), true);
                        }
                    } else if ((BigDecimal.valueOf(amount).toPlainString().length() > 12)) {
                        DateUtils.showToast(context, "Jumlah terlalu besar");
                        if (soundSettings.isCashRegisterWrongInputSound()) {
                            playBeep(soundSettings.getCashRegisterWrongInputVolume(), true);
                        }
                    } else if (amount < 0) {
                        DateUtils.showToast(context, "Jumlah tidak boleh negatif");
                        if (soundSettings.isCashRegisterWrongInputSound()) {
                            playBeep(soundSettings.getCashRegisterWrongInputVolume(), true);
                        }
                    } else {
                        AppDatabase db = AppDatabase.getInstance(context);
                        AppExecutors.getInstance().diskIO.execute(new ProductLookupRunnable(this, db, cashRegisterItemCode, amount));
                    }
                } else {
                    // Without an asterisk the whole text is the code and the quantity stays 1.0.
                    cashRegisterItemCode = itemCodeAmount[0];
                    AppDatabase db = AppDatabase.getInstance(context);
                    AppExecutors.getInstance().diskIO.execute(new ProductLookupRunnable(this, db, cashRegisterItemCode, amount));
                }
            }

        }
        // Every path except the caught-exception branch ends here, and that branch clears the
        // field itself, so each submit leaves the field empty.
        etItemCode.setText("");
    }

    /**
     * volume is a percentage of the music stream's maximum: with a maximum of 15 and volume 60,
     * the stream is set to 15*60/100 = 9 by integer division. The stream volume is applied only
     * when the generator is created, so a changed setting takes effect once a new generator is
     * built.
     */
    public void playBeep(int volume, boolean toneFar) {
        try {
            if (toneGenerator == null) {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * volume) / 100,
                        0);

                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            }

            // The wrong-input beeps in submit pass true and last 1000 ms; otherwise the tone lasts
            // 200 ms.
            int duration = toneFar ? 1000 : 200;

            toneGenerator.startTone(93, duration);

            // A follow-up runnable is posted to run when the tone ends, using the same duration.
            handler.postDelayed(new UiActionRunnable2(2, this), duration);

        } catch (Exception e) {
            // A failure to reach the audio service or to create the tone is logged and swallowed,
            // so input handling continues.
            Log.d("HALO", "Exception while playing sound:" + e);
        }
    }

    @OnClick(R.id.reset_button)
    public void reset() {
        etItemCode.setText("");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending runnables from playBeep are dropped before the tone generator is released and
        // the bound views are cleared.
        handler.removeCallbacksAndMessages(null);
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        unbinder.unbind();
    }
}
