/*
 * Hosts a barcode entry field. A code is submitted through a key listener, the submit button, or a
 * newline appearing in the text. Each non-empty code goes to a disk task and the field is cleared.
 * playBeep plays a short or long tone and schedules follow-up work on the handler once the tone
 * ends. The sound setting is requested when the view is created, and focus returns to the field on
 * view creation, on restore and on every resume.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.Object.BarcodeAndCashRegisterSound;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;

import app.db.core.MultiTaskRunnable;

public class POSOtherBarcodeModeFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.item_code)
    public EditText etItemCode;
    public ProductAndSalesType productAndSalesType;
    public BarcodeAndCashRegisterSound soundSetting;
    public ToneGenerator toneGenerator;
    public Unbinder unbinder;
    public Context context;
    /**
     * Bound to the looper of the thread that constructs the fragment. It carries playBeep's
     * delayed follow-ups and is cleared in onDestroyView.
     */
    public final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pos_other_barcode_mode, container, false);
        android.util.Log.d("HALO2", "BARCODE_CREATE_VIEW");
        this.unbinder = ButterKnife.bind(this, view);

        etItemCode.setOnKeyListener(new BarcodeSubmitKeyListener(this));
        etItemCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                android.util.Log.d("HALO2", "MASK");
                // A newline anywhere in the text triggers submit. submit then clears the field,
                // which runs this method again with no newline, so only one submit happens.
                if (s.toString().contains("\n")) {
                    submit();
                }
            }
        });
        // Auto focus on search field
        etItemCode.requestFocus();

        OutletSetting.getSettingFromDB(context, "BARCODE_AND_CASH_REGISTER_SOUND",
                new AdapterItemClickListener(14, this));

        return view;
    }

    @OnClick(R.id.reset_button)
    public void reset() {
        this.etItemCode.setText("");
    }

    @OnClick(R.id.submit_button)
    public void submit() {
        // The text is trimmed, so a code made only of spaces or a newline counts as empty and
        // sends no work. The field is cleared in every case.
        String itemCode = DateUtils.getTrimmedTextOrEmpty(etItemCode);
        if (!itemCode.isEmpty()) {
            AppDatabase db = AppDatabase.getInstance(this.context);
            AppExecutors.getInstance().diskIO.execute(new MultiTaskRunnable(this, db, itemCode, 5));
        }

        etItemCode.setText("");
    }

    /**
     * Creates the ToneGenerator only on first use, so the stream volume is set only then. volume
     * is a percentage of the music stream maximum in integer math, for example a maximum of 15 at
     * 60 gives 15 * 60 / 100 = 9. The tone lasts 200 ms, or 1000 ms when isLong, and the follow-up
     * runnable is posted after the same delay. Any exception is logged and swallowed.
     */
    public void playBeep(int volume, boolean isLong) {
        try {
            if (toneGenerator == null) {
                AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * volume / 100, 0);
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
            }

            int duration = 200;
            if (isLong) {
                duration = 1000;
            }
            toneGenerator.startTone(93, duration);

            Handler handler = this.handler;
            handler.postDelayed(new UiActionRunnable2(1, this), duration);
        } catch (Exception e) {
            Log.d("HALO", "Exception while playing sound:" + e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pending runnables are dropped and the tone generator is released before unbinding, so no
        // delayed follow-up from playBeep runs after the view is gone.
        this.handler.removeCallbacksAndMessages(null);
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Focus is requested here only when restoring from saved state; onResume requests it on
        // every resume.
        if (savedInstanceState != null) {
            android.util.Log.d("HALO2", "masuk save");
            etItemCode.requestFocus();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.util.Log.d("HALO2", "BARCODE_CREATE");
    }

    @Override
    public void onPause() {
        super.onPause();
        android.util.Log.d("HALO2", "POS_BARCODE_PAUSE");
        this.handler.removeCallbacks(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto focus on search field
        etItemCode.requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        android.util.Log.d("HALO2", "BARCODE_START");
    }
}
