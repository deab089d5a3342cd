/*
 * A form that creates or edits one discount, with a callback to the host activity. onStart runs
 * once per view: with no arguments it shows a blank form, and with an "ID" argument it switches to
 * edit mode and submits a loader runnable on the disk-IO executor. The save button runs isValid,
 * fills the Discount from the inputs, stamps the update fields and hands a DiscountSaveTask to the
 * executor. The mode field ties these together, since it decides whether a new Discount is created
 * and whether the edit-only check applies. onAttach must run before any of this, because it stores
 * the context and callback.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.DateUtils;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;

import id.beltalia.kasirini.model.Discount;

import app.eventstore.CallbackRouter;

public class DiscountFormFragment extends Fragment {

    public DiscountFormFragment() {
        // Required empty public constructor
    }

    /**
     * The host activity must implement this; onAttach casts the context to it.
     */
    public interface DiscountFormCallback {
        void onDiscountSaved(int code);
        void onDiscountDeleted();

        /** Name used after a save (DiscountFormRunnable kind 0): the form mode. */
        default void onSaved(int mode) {
            onDiscountSaved(mode);
        }

        /** Name used after a delete (DiscountFormRunnable kind 1). */
        default void onDeleted() {
            onDiscountDeleted();
        }
    }

    public Context context;
    public DiscountFormCallback callback;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;

    /**
     * Stays MODE_NONE until showNewForm or showEditForm runs.
     */
    public int mode = MODE_NONE;
    /**
     * Only MODE_NEW creates a Discount here; in MODE_EDIT saveDiscount updates whatever object
     * this field already holds.
     */
    public Discount discount;
    @BindView(R.id.et_name) public EditText etName;
    @BindView(R.id.et_name_receipt) public EditText etNameReceipt;
    @BindView(R.id.et_amount) public EditText etAmount;
    @BindView(R.id.et_max_discount) public EditText etMaxDiscount;
    @BindView(R.id.toggle_type) public MaterialButtonToggleGroup toggleType;
    @BindView(R.id.title) public TextView tvTitle;
    @BindView(R.id.max_discount_container) public View maxDiscountContainer;

    @OnClick(R.id.save_button)
    public void saveDiscount() {
        if (!isValid()) {
            return;
        }
        // A new record gets its creation time and creator; an edited record keeps the ones it had.
        if ((mode == MODE_NEW)) {
            discount = new Discount();
            discount.setCreatedAt(DateUtils.nowWib());
            discount.setCreatableId(UserSession.getActiveEmployee(context));
            discount.setCreatableType("App\\Employee");
        }

        discount.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        discount.setNameOnReceipt(DateUtils.getTrimmedTextOrEmpty(etNameReceipt));
        discount.setAmount(DateUtils.getDoubleValue(etAmount));
        discount.setMaxAmount(DateUtils.getLongOrNull(etMaxDiscount));
        int checkedButtonId = toggleType.getCheckedButtonId();
        // bt_rp maps to 1, bt_percentage to 2 and any other checked id to 0; isValid has already
        // rejected the case where no button is checked.
        int discType = 0;
        switch (checkedButtonId) {
            case R.id.bt_rp: discType = 1; break;
            case R.id.bt_percentage: discType = 2; break;
        }
        discount.setType(discType);

        discount.setUpdatedAt(DateUtils.nowWib());
        discount.setUpdatableId(UserSession.getActiveEmployee(context));
        discount.setUpdatableType("App\\Employee");
        // Every save, new or edited, sets this flag to false.
        discount.setSync(false);

        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new DiscountSaveTask(this, db, 0));
    }

    public static final int MODE_NONE = 0;
    public static final int MODE_NEW = 1;
    public static final int MODE_EDIT = 2;
    public String discountId;
    public Unbinder unbinder;
    private boolean formInitialized;

    /**
     * Checks run in order, and only the first failure shows a toast and returns false. Example:
     * 12.5 with Rp checked passes the size and sign checks but fails the whole-number check. The
     * max amount is optional: empty input is accepted.
     */
    private boolean isValid() {
        boolean result = false;
        if (mode == MODE_EDIT && discountId == null) {
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
        } else if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            DateUtils.showToast(context, "Nama tidak boleh kosong");
        } else if (DateUtils.getTrimmedTextOrEmpty(etNameReceipt).length() == 0) {
            DateUtils.showToast(context, "Nama di nota tidak boleh kosong");
        } else if (toggleType.getCheckedButtonId() == -1) {
            DateUtils.showToast(context, "Jenis harus diisi");
        } else {
            Double value = DateUtils.getDoubleValue(etAmount);
            if (value == null) {
                DateUtils.showToast(context, "Jumlah tidak boleh kosong");
            } else if (value.isInfinite() || BigDecimal.valueOf(value).toPlainString().length() > 12) {
                DateUtils.showToast(context, "Jumlah terlalu besar");
            } else if (value <= 0) {
                DateUtils.showToast(context, "Jumlah tidak boleh negatif");
            } else if (toggleType.getCheckedButtonId() == R.id.bt_rp && value % 1 != 0) {
                DateUtils.showToast(context, "Jumlah harus bulat untuk rupiah");
            } else if (toggleType.getCheckedButtonId() == R.id.bt_percentage
                    && value > 100) {
                DateUtils.showToast(context, "Jumlah tidak boleh lebih dari 100%");
            } else {
                Long valueLong = DateUtils.getLongOrNull(etMaxDiscount);
                if (valueLong == null) {
                    result = true;
                } else if (String.valueOf(valueLong).length() > 12) {
                    DateUtils.showToast(context, "Jumlah maksimal terlalu besar");
                } else if (valueLong <= 0) {
                    DateUtils.showToast(context, "Jumlah maksimal tidak boleh negatif");
                } else {
                    result = true;
                }
            }
        }
        return result;
    }

    public final void showNewForm() {
        // Clears the menu so the delete action from an earlier edit form does not remain.
        toolbar.getMenu().clear();
        mode = MODE_NEW;
        tvTitle.setText("Buat Diskon Baru");

        etName.setText("");
        etNameReceipt.setText("");
        etAmount.setText("");
        etMaxDiscount.setText("");
        // Rp is the default type for a new discount.
        toggleType.check(R.id.bt_rp);
    }

    public final void showEditForm(String id) {
        toolbar.getMenu().clear();
        // Only the edit form gets the delete menu; its clicks go through a CallbackRouter built on
        // this fragment.
        toolbar.inflateMenu(R.menu.delete);
        toolbar.setOnMenuItemClickListener(new CallbackRouter(26, this));
        discountId = id;
        mode = MODE_EDIT;
        tvTitle.setText("Ubah Diskon");

        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable((Object) this, (Object) db, (Object) id, 0));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host does not implement DiscountFormCallback.
        this.callback = (DiscountFormCallback) context;
    }

    /**
     * Runs once per view, so returning to the fragment keeps unsaved input.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // Skipped on later starts of the same view, so returning to the fragment does not reset
        // fields the user has typed.
        if (formInitialized) return;
        formInitialized = true;
        Bundle args = getArguments();
        if (args == null) {
            showNewForm();
        } else {
            showEditForm(args.getString("ID"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_discount_form, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        toolbar.setTitle("Diskon");
        // The back arrow is shown only off tablets, but the navigation listener is set in both
        // cases.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 9));

        toggleType.addOnButtonCheckedListener(new MaxContainerToggleListener(this, 0));
        Util.MiscUtils.addTextWatcher(etMaxDiscount);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a newly created view runs the onStart set-up again.
        formInitialized = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
