/*
 * Edits the outlet's sound settings for barcode and cash register input. There is one on/off
 * switch and one volume slider for normal input and for wrong input in each mode. onCreateView
 * binds the views, wires one shared listener for the four switches and one for the four sliders,
 * loads the stored setting through loadSound and starts a default sync. Each switch shows or hides
 * its slider container. A user drag on a slider plays a preview tone. The save button copies the
 * switches and sliders into sound, serialises it into setting under the same key loadSound reads,
 * and writes it to the database marked as unsynced.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kd.FragmentCallbacks;
import app.dispatch2.ActionDispatcher;
import app.dispatch2.DispatchClickListener;
import id.beltalia.kasirini.Object.BarcodeAndCashRegisterSound;
import Util.DateUtils;
import Util.UserSession;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.sync.SyncManager;

/**
 * Fragment to configure the barcode and cash register mode sounds
 */
public class SettingBarcodeAndCashRegisterModeFragment extends Fragment {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Four on/off switches that all share checkedChangeListener; the one that fired is picked by
     * its view id.
     */
    @BindView(R.id.switch_enable_barcode_input)
    SwitchMaterial switchEnableBarcode;
    @BindView(R.id.switch_enable_barcode_wrong_input)
    SwitchMaterial switchEnableWrongBarcode;
    @BindView(R.id.switch_enable_cash_register_input)
    SwitchMaterial switchEnableCashRegister;
    @BindView(R.id.switch_enable_cash_register_wrong_input)
    SwitchMaterial switchEnableWrongCashRegister;

    /**
     * Four volume sliders that share volumeChangeListener. Their progress is stored as the volume
     * when saving and read as a percentage when previewing.
     */
    @BindView(R.id.slider_barcode_input)
    SeekBar sliderBarcodeInputVolume;
    @BindView(R.id.slider_barcode_wrong_input)
    SeekBar sliderBarcodeWrongInputVolume;
    @BindView(R.id.slider_volume_cash_register_input)
    SeekBar sliderCashRegisterInputVolume;
    @BindView(R.id.slider_volume_cash_register_wrong_input)
    SeekBar sliderCashRegisterWrongInputVolume;

    /**
     * Containers that CheckedChangeListener shows or hides, one for each switch.
     */
    @BindView(R.id.container_barcode_input)
    View containerBarcodeInput;
    @BindView(R.id.container_barcode_wrong_input)
    View containerBarcodeWrongInput;
    @BindView(R.id.container_cash_register_input)
    View containerCashRegisterInput;
    @BindView(R.id.container_cash_register_wrong_input)
    View containerCashRegisterWrongInput;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    public Unbinder unbinder;
    /**
     * setting and sound are not created here. They must be assigned before the save button is
     * pressed, because saveRounding writes into both without a null check.
     */
    public OutletSetting setting;
    public BarcodeAndCashRegisterSound sound;
    /**
     * Set in onAttach, which runs before onCreateView, so loadSound and the sync call can use it.
     */
    public Context context;
    public final CheckedChangeListener checkedChangeListener = new CheckedChangeListener();
    public final VolumeChangeListener volumeChangeListener = new VolumeChangeListener();

    public static final int DEFAULT_VOLUME = 0;

    public SettingBarcodeAndCashRegisterModeFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_setting_barcode_and_cash_register_mode, container, false);

        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Mode Barcode dan Cash Register");

        // The back arrow is shown only on handsets. The click listener is set on both layouts.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new DispatchClickListener(11, this));

        switchEnableBarcode.setOnCheckedChangeListener(checkedChangeListener);
        switchEnableWrongBarcode.setOnCheckedChangeListener(checkedChangeListener);
        switchEnableCashRegister.setOnCheckedChangeListener(checkedChangeListener);
        switchEnableWrongCashRegister.setOnCheckedChangeListener(checkedChangeListener);

        sliderBarcodeInputVolume.setOnSeekBarChangeListener(volumeChangeListener);
        sliderBarcodeWrongInputVolume.setOnSeekBarChangeListener(volumeChangeListener);
        sliderCashRegisterInputVolume.setOnSeekBarChangeListener(volumeChangeListener);
        sliderCashRegisterWrongInputVolume.setOnSeekBarChangeListener(volumeChangeListener);

        // Loading runs after the listeners are attached, so when loaded values are put into the
        // switches, their containers update too.
        loadSound();

        SyncManager.startSyncDefault(new OutletSettingList(), context, coordinatorLayout, new SettingSyncListener(this), true);

        // The menu is cleared first so that inflating the help menu leaves only its items, even if
        // the view is created again.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new FragmentCallbacks(this, 12));

        return view;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view is destroyed, while the fragment itself can
        // stay alive.
        unbinder.unbind();
    }

    public final void loadSound() {
        // Reads the setting stored under this key; the result goes to the dispatcher built for
        // this fragment.
        OutletSetting.getSettingFromDB(context, "BARCODE_AND_CASH_REGISTER_SOUND", new ActionDispatcher(16, this));
    }

    /**
     * Copies the current UI state into sound, fills in the audit fields on setting and inserts it.
     * setSync(false) marks the row as needing upload.
     */
    @OnClick(R.id.save_button)
    public void saveRounding() {
        sound.setBarcodeInputSound(switchEnableBarcode.isChecked());
        sound.setBarcodeWrongInputSound(switchEnableWrongBarcode.isChecked());
        sound.setCashRegisterInputSound(switchEnableCashRegister.isChecked());
        sound.setCashRegisterWrongInputSound(switchEnableWrongCashRegister.isChecked());
        sound.setBarcodeInputVolume(sliderBarcodeInputVolume.getProgress());
        sound.setBarcodeWrongInputVolume(sliderBarcodeWrongInputVolume.getProgress());
        sound.setCashRegisterInputVolume(sliderCashRegisterInputVolume.getProgress());
        sound.setCashRegisterWrongInputVolume(sliderCashRegisterWrongInputVolume.getProgress());

        setting.setKey("BARCODE_AND_CASH_REGISTER_SOUND");
        // Both creation and update fields are set on every save, so the creation time and creator
        // are overwritten each time.
        setting.setCreatedAt(DateUtils.nowWib());
        setting.setCreatableId(UserSession.getActiveEmployee(context));
        setting.setCreatableType("App\\Employee");
        setting.setUpdatedAt(DateUtils.nowWib());
        setting.setUpdatableId(UserSession.getActiveEmployee(context));
        setting.setUpdatableType("App\\Employee");

        // The whole sound configuration is stored as one JSON value under the key that loadSound
        // reads.
        setting.setValue(sound.toJson());
        setting.setSync(false);

        OutletSetting.insertSettingToDB(context, setting, new CategoryResultCallback(26, this));
    }

    class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Each switch controls only its own container: checked makes it VISIBLE, unchecked
            // makes it GONE, so no space is kept for hidden sliders.
            switch (button.getId()) {
                case R.id.switch_enable_barcode_input:
                    if (isChecked) {
                        containerBarcodeInput.setVisibility(View.VISIBLE);
                    } else {
                        containerBarcodeInput.setVisibility(View.GONE);
                    }
                    break;
                case R.id.switch_enable_barcode_wrong_input:
                    if (isChecked) {
                        containerBarcodeWrongInput.setVisibility(View.VISIBLE);
                    } else {
                        containerBarcodeWrongInput.setVisibility(View.GONE);
                    }
                    break;
                case R.id.switch_enable_cash_register_input:
                    if (isChecked) {
                        containerCashRegisterInput.setVisibility(View.VISIBLE);
                    } else {
                        containerCashRegisterInput.setVisibility(View.GONE);
                    }
                    break;
                case R.id.switch_enable_cash_register_wrong_input:
                    if (isChecked) {
                        containerCashRegisterWrongInput.setVisibility(View.VISIBLE);
                    } else {
                        containerCashRegisterWrongInput.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags play a preview, so setting a slider from code does not make a sound.
            // Both normal input sliders use the short tone and both wrong input sliders use the
            // long one.
            if (fromUser) {
                switch (seekBar.getId()) {
                    case R.id.slider_barcode_input:
                    case R.id.slider_volume_cash_register_input:
                        playSound(progress, false);
                        break;
                    case R.id.slider_barcode_wrong_input:
                    case R.id.slider_volume_cash_register_wrong_input:
                        playSound(progress, true);
                        break;
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    public ToneGenerator toneGenerator;
    /**
     * Plays a short tone for normal input or a long one for wrong input. Errors from audio setup
     * or playback are logged and never rethrown.
     */
    private void playSound(int progress, boolean isError) {
        try {
            int toneDuration = 200;
            // The generator is created once and reused. The music stream volume is set only in
            // this first call, so later slider moves leave the stream volume as it is.
            if (toneGenerator == null) {
                AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                int streamMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                // Treats progress as a percentage of the stream's maximum, with integer
                // truncation. Example: max 15 and progress 60 give 900 / 100 = 9; progress 5 gives
                // 75 / 100 = 0.
                int volBtn = streamMaxVolume * progress / 100;

                // Flag 0 changes the volume without showing the system volume UI.
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volBtn, 0);

                // 100 is ToneGenerator's highest relative volume, so loudness follows the stream
                // volume set above.
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
            }

            // Wrong input previews last 1000 ms instead of 200 ms.
            if (isError) {
                toneDuration = 1000;
            }

            toneGenerator.startTone(93, toneDuration);
            // The runnable is posted to the main looper with the same delay as the tone's
            // duration, so it runs once the tone has had time to finish.
            new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(5, this), toneDuration);
        } catch (Exception e) {
            Log.d("HALO", "Exception while playing sound:" + e);
        }
    }
}
