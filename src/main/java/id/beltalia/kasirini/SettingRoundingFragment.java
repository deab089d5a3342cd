/*
 * Screen for editing the rounding setting. It loads the stored ROUNDING setting, lets the user
 * pick a bill and a method, previews eight sample amounts rounded by the current choice, and saves
 * the choice back as JSON. The bill and roundingType fields carry the current choice between the
 * listeners, updateExample and saveRounding. Views are bound in onCreateView and unbound in
 * onDestroyView, so the view fields are usable only between those calls.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.dispatch2.NavigationClickListener;
import app.listeners.CommonSortRadioListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.Object.Rounding;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.sync.SyncManager;

import kd.FragmentCallbacks;

public class SettingRoundingFragment extends Fragment {

    public static final int UNSET = 0;
    public Unbinder unbinder;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.switch_enable)
    SwitchMaterial switchEnable;
    @BindView(R.id.tv_example)
    TextView tvExample;
    @BindView(R.id.rg_method)
    RadioGroup rgMethod;
    @BindView(R.id.container)
    View container;
    @BindView(R.id.toggle_bill)
    MaterialButtonToggleGroup tgBill;

    public Context context;
    public OutletSetting setting;
    /**
     * The defaults, bill 100 and type 1, both pass saveRounding's checks and drive the first
     * preview built in onCreateView.
     */
    public int bill = 100;
    // 1 = normal, 2 = round down, 3 = round up
    public int roundingType = 1;
    public Rounding rounding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_setting_rounding, container, false);
        // Binding must come first; every view field used below stays null until it runs.
        unbinder = ButterKnife.bind(this, rootView);

        toolbar.setTitle("Pembulatan");
        if(!getResources().getBoolean(R.bool.is_tablet)) toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 15));

        rgMethod.setOnCheckedChangeListener(new CommonSortRadioListener(this, 1));

        tgBill.addOnButtonCheckedListener(new SettingRoundingToggleListener(this));

        loadSetting();

        SyncManager.startSyncDefault(new OutletSettingKeyList(), context, coordinatorLayout, new SettingRoundingSyncCallback(this), true);

        updateExample();

        // Clearing before inflating leaves exactly the help menu items and no duplicates from an
        // earlier inflate.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new FragmentEventHandler(this, 1));

        return rootView;
    }

    @OnClick(R.id.save_button)
    public void saveRounding() {
        // The checks run in order and stop at the first failure, so only one toast appears. For
        // example, bill 250 fails the first check even when roundingType is also invalid.
        boolean allowToSave = true;
        if(!(bill == 100 || bill == 500 || bill == 1000)) {
            allowToSave = false;
            Util.DateUtils.showToast(context, "Pilih pecahan terlebih dahulu");
        }
        else if(roundingType != 1 && roundingType != 2 && roundingType != 3) {
            allowToSave = false;
            Util.DateUtils.showToast(context, "Pilih metode pembulatan terlebih dahulu");
        }

        if(!allowToSave) return;

        // rounding and setting are changed in place and must already hold objects; this method
        // never creates them.
        rounding.setActive(switchEnable.isChecked());
        rounding.setBill(bill);
        rounding.setRoundingType(roundingType);

        // The setting is stored under the key ROUNDING with the rounding's JSON as its value. It
        // is stamped with the current time and the active employee, and its sync flag is cleared
        // before insertSettingToDB.
        setting.setKey("ROUNDING");
        setting.setUpdatedAt(Util.DateUtils.nowWib());
        setting.setUpdatableId(Util.UserSession.getActiveEmployee(context));
        setting.setUpdatableType("App\\Employee");
        setting.setValue(rounding.toJson());
        setting.setSync(false);

        OutletSetting.insertSettingToDB(context, setting, new FragmentCallbacks(this, 17));
    }

    @OnCheckedChanged
    public void changeSwitch(CompoundButton button, boolean isChecked) {
        // The options container shows only while the switch is on. Turning the switch off hides
        // the options but keeps bill and roundingType.
        container.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    public void loadSetting() {
        OutletSetting.getSettingFromDB(context, "ROUNDING", new FragmentCallbackListener(this, 6));
    }

    /**
     * Each of the eight samples becomes one line, with the amount and its rounded result both
     * passed through formatLongAsRupiah and joined by an arrow. The text is rebuilt in full on
     * every call.
     */
    public void updateExample() {
        long[] sampleList = new long[] {
            10001L,
            10249L,
            10250L,
            10499L,
            10501L,
            10749L,
            10750L,
            10999L
        };

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < sampleList.length; i++) {
            long iterate = sampleList[i];
            sb.append(Util.DateUtils.formatLongAsRupiah(iterate)).append(" -> ").append(Util.DateUtils.formatLongAsRupiah(Util.DateUtils.roundByMode(bill, roundingType, iterate))).append("\n");
        }

        tvExample.setText(sb.toString());
    }

    /**
     * Maps the checked radio button to roundingType 1, 2 or 3. Any other id, such as -1 when
     * nothing is checked, leaves roundingType unchanged. The preview is refreshed in every case.
     */
    public static void syncRoundingMethod(SettingRoundingFragment f) {
        switch (f.rgMethod.getCheckedRadioButtonId()) {
            case R.id.normal:
                f.roundingType = 1;
                break;
            case R.id.round_down:
                f.roundingType = 2;
                break;
            case R.id.round_up:
                f.roundingType = 3;
                break;
        }

        f.updateExample();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, so nothing may touch those fields after this
        // point, and a second unbind throws.
        unbinder.unbind();
    }
}
