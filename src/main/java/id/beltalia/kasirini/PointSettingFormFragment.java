/*
 * Edits the outlet's point setting: a minimum purchase and an active switch. onCreateView binds
 * the form and requests the stored setting with key POINT through a callback router. On save, the
 * minimum purchase is validated, copied with the switch state into pointSetting, serialized as
 * JSON into outletSetting together with update time and editing employee, and inserted into the
 * database. Both objects must be set before save is pressed, and context comes from onAttach, so
 * it must run before onCreateView.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import Util.DateUtils;
import Util.MiscUtils;
import Util.UserSession;

import id.beltalia.kasirini.Object.PointSetting;
import id.beltalia.kasirini.model.OutletSetting;

public class PointSettingFormFragment extends Fragment {

    public static final int defaultOffset = 0;
    public Unbinder unbinder;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.et_min_purchase) public EditText etMinPurchase;
    @BindView(R.id.min_purchase_container) public View minPurchaseContainer;
    @BindView(R.id.switch_active) public SwitchMaterial switchActive;

    public PointSetting pointSetting;
    public OutletSetting outletSetting;

    public Context context;

    public PointSettingFormFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_point_setting_form, container, false);
        unbinder = ButterKnife.bind(this, root);

        // The back arrow is shown only on non-tablet layouts.
        if (!getResources().getBoolean(R.bool.is_tablet))
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        toolbar.setTitle("Pengaturan Poin");

        toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 25));

        switchActive.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 2));

        MiscUtils.addTextWatcher(etMinPurchase);

        // The stored setting is read with the context set in onAttach.
        OutletSetting.getSettingFromDB(context, "POINT", new CallbackRouter(20, this));

        return root;
    }

    @OnClick(R.id.save_button)
    public void saveProductCategory() {
        boolean isValid = true;

        // Checks run in order and stop at the first failure: empty input, more than 12 characters,
        // then negative. 1000000000000 has 13 digits and is rejected as too large, so the largest
        // accepted value is 999999999999; -5 has 2 characters and reaches the negative check.
        Long minPurchase = DateUtils.getLongOrNull(etMinPurchase);
        if (minPurchase == null) {
            isValid = false;
            DateUtils.showToast(context, "Minimal pembelian wajib diisi");
        } else if (String.valueOf(minPurchase).length() > 12) {
            isValid = false;
            DateUtils.showToast(context, "Minimal pembelian terlalu besar");
        } else if (minPurchase < 0) {
            isValid = false;
            DateUtils.showToast(context, "Minimal pembelian tidak boleh negatif");
        }

        if (!isValid) return;

        this.pointSetting.setActive(this.switchActive.isChecked());
        // The field is parsed again; it passed the checks above, so this yields the same non-null
        // value.
        this.pointSetting.setMinimumPurchase(DateUtils.getLongOrNull(etMinPurchase));
        this.outletSetting.setKey("POINT");
        this.outletSetting.setUpdatedAt(DateUtils.nowWib());
        this.outletSetting.setUpdatableId(UserSession.getActiveEmployee(context));
        this.outletSetting.setUpdatableType("App\\Employee");
        this.outletSetting.setValue(this.pointSetting.toJson());
        this.outletSetting.setSync(false);
        // The insert result goes to a dispatcher bound to this fragment.
        OutletSetting.insertSettingToDB(context, this.outletSetting, new ListenerDispatcher3(14, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
