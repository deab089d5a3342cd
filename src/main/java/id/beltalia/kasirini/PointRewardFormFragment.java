/*
 * Form for creating or editing a point reward with a rupiah or percentage discount. mode selects
 * the flow: resetForm sets 1 and clears the fields, while loadReward sets 2, records rewardId and
 * queues a TaskRunnable2 of kind 9 on the disk executor with it. onStart picks one of these once
 * per created view, from the arguments. saveDiscount runs ordered checks that stop at the first
 * failure with a toast; on success it fills reward from the views and queues a FragmentTaskRunner
 * of kind 10 on the disk executor. The host activity receives outcomes through FormActionListener.
 */
package id.beltalia.kasirini;

import static Util.DateUtils.getDoubleValue;
import static Util.DateUtils.getLongOrNull;
import static Util.DateUtils.getTrimmedTextOrEmpty;
import static Util.DateUtils.nowWib;
import static Util.DateUtils.showToast;
import static Util.MiscUtils.addTextWatcher;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.TaskRunnable2;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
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
import com.google.android.material.checkbox.MaterialCheckBox;

import id.beltalia.kasirini.model.PointReward;

public class PointRewardFormFragment extends Fragment {

    public static final int DEFAULT_MODE = 0;
    /**
     * In edit mode this must be set before saving, since saveDiscount updates it in place; add
     * mode replaces it with a new object.
     */
    public PointReward reward;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_point)
    public EditText etPoint;
    @BindView(R.id.et_amount)
    public EditText etAmount;
    @BindView(R.id.et_max_discount)
    public EditText etMaxDiscount;
    @BindView(R.id.toggle_type)
    public MaterialButtonToggleGroup toggleType;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.max_discount_container)
    public View maxDiscountContainer;
    @BindView(R.id.allow_multiple)
    public MaterialCheckBox cbAllowMultiple;

    /**
     * 0 until resetForm or loadReward runs; 1 is add and 2 is edit.
     */
    public int mode = DEFAULT_MODE;
    public FormActionListener listener;
    public Context context;
    public Unbinder unbinder;
    /**
     * Reset in onCreateView so onStart initialises each new view exactly once.
     */
    private boolean formInitialized;
    public String rewardId;

    public PointRewardFormFragment() {
        // required empty constructor
    }

    public void resetForm() {
        // Removes the delete item that an earlier loadReward may have added.
        toolbar.getMenu().clear();

        mode = 1;
        tvTitle.setText("Buat Hadiah Baru");
        etName.setText("");
        etPoint.setText("");
        etAmount.setText("");
        etMaxDiscount.setText("");
        cbAllowMultiple.setChecked(false);
        // Checking the rupiah button fires the listener set in onCreateView, which sets the
        // matching amount hint.
        toggleType.check(R.id.bt_rp);
    }

    public void loadReward(String id) {
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.delete);
        // Menu clicks go to an AdapterItemClickListener of kind 21 built around this fragment.
        toolbar.setOnMenuItemClickListener(new AdapterItemClickListener(21, this));

        // rewardId and mode are set before the task is queued; saveDiscount refuses edit mode
        // while rewardId or reward is still null.
        rewardId = id;
        mode = 2;
        tvTitle.setText("Ubah Hadiah");
        AppDatabase db = AppDatabase.getInstance(context);

        AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(9,
            db, this, rewardId));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_point_reward_form, container, false);
        unbinder = ButterKnife.bind(this, root);
        formInitialized = false;

        toolbar.setTitle("Hadiah Poin");
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            // show back arrow
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }

        toolbar.setNavigationOnClickListener(v -> {
            // Set on every device, though the arrow icon is added only on phones.
            PointRewardFormFragment.this.getFragmentManager().popBackStack();
        });

        toggleType.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // Fires for both checks and unchecks. Unchecking percentage hides the max-discount
            // field only when percentage is not still the group's checked button; hints change
            // only on a check.
            if (checkedId == R.id.bt_percentage) {
                if (isChecked) {
                    maxDiscountContainer.setVisibility(View.VISIBLE);
                    etAmount.setHint("Persentase *");
                } else if (group.getCheckedButtonId() != R.id.bt_percentage)  {
                    maxDiscountContainer.setVisibility(View.GONE);
                }
            } else if (checkedId == R.id.bt_rp && isChecked) {
                etAmount.setHint("Rupiah *");
            }
        });

        addTextWatcher(etMaxDiscount);
        addTextWatcher(etPoint);

        return root;
    }

    @OnClick(R.id.save_button)
    public void saveDiscount() {
        // Each failed check clears this and shows one toast; the checks are ordered, so only the
        // first problem is reported.
        boolean mayProceed = true;

        // Edit mode without an id, or before the reward has loaded, cannot save; only a generic
        // error is shown.
        if (mode == 2 && (rewardId == null || reward == null)) {
            mayProceed = false;
            showToast(context, "Terjadi kesalahan, silakan coba lagi");
        } else if (getTrimmedTextOrEmpty(etName).length() == 0) {
            mayProceed = false;
            showToast(context, "Nama tidak boleh kosong");
        } else {
            Long point = getLongOrNull(etPoint);

            if (point == null) {
                mayProceed = false;
                showToast(context, "Poin tidak boleh kosong");
            } else if (String.valueOf(point).length() > 12) {
                mayProceed = false;
                showToast(context, "Poin terlalu besar");
            } else if (point <= 0) {
                mayProceed = false;
                showToast(context, "Poin tidak boleh negatif");
            } else if (toggleType.getCheckedButtonId() == View.NO_ID) {
                mayProceed = false;
                showToast(context, "Jenis harus diisi");
            } else {
                Double amount = getDoubleValue(etAmount);

                if (amount == null) {
                    mayProceed = false;
                    showToast(context, "Jumlah wajib diisi");
                } else if (amount.isInfinite() || java.math.BigDecimal.valueOf(amount).toPlainString().length() > 12) {
                    mayProceed = false;
                    showToast(context, "Jumlah terlalu besar");
                } else if (amount < 0) {
                    mayProceed = false;
                    showToast(context, "Jumlah tidak boleh negatif");
                } else if (toggleType.getCheckedButtonId() == R.id.bt_rp &&
                        (amount % 1) != 0) {
                    // Rupiah amounts must be whole: 1500.5 % 1 is 0.5 and is rejected.
                    mayProceed = false;
                    showToast(context, "Jumlah harus bulat untuk rupiah");
                } else if (toggleType.getCheckedButtonId() == R.id.bt_percentage &&
                        amount > 100) {
                    // Percentages up to and including 100 pass; 100.5 is rejected.
                    mayProceed = false;
                    showToast(context, "Jumlah tidak boleh lebih dari 100%");
                } else {
                    Long maxAmount = getLongOrNull(etMaxDiscount);


                    // The maximum discount is optional: an empty field passes, and the same parse
                    // supplies the saved value below.
                    if (maxAmount == null) {
                        // proceed
                    } else if (String.valueOf(maxAmount).length() > 12) {
                        mayProceed = false;
                        showToast(context, "Jumlah maksimal terlalu besar");
                    } else if (maxAmount < 0) {
                        mayProceed = false;
                        showToast(context, "Jumlah maksimal tidak boleh negatif");
                    }
                }
            }
        }

        if (mayProceed) {
            // In add mode a fresh PointReward gets creation time and creator; in edit mode the
            // loaded reward keeps its original creation fields.
            if (mode == 1) {
                reward = new PointReward();
                reward.setCreatedAt(nowWib());
                reward.setCreatableId(UserSession.getActiveEmployee(context));
                reward.setCreatableType("App\\Employee");
            }

            reward.setName(getTrimmedTextOrEmpty(etName));

            // The views are parsed a second time here; nothing changes them between the checks
            // above and these reads.
            reward.setPointExchange(getLongOrNull(etPoint));
            reward.setRewardType(1);
            reward.setDiscountAmount(getDoubleValue(etAmount));
            reward.setDiscountMaxAmount(getLongOrNull(etMaxDiscount));
            // 2 for percentage, 1 for rupiah, 0 for any other checked id.
            reward.setDiscountType(
                toggleType.getCheckedButtonId() == R.id.bt_percentage ?
                2 :
                    toggleType.getCheckedButtonId() == R.id.bt_rp ?
                        1 :
                        0

            );
            reward.setAllowMultiple(cbAllowMultiple.isChecked());

            reward.setUpdatedAt(nowWib());
            reward.setUpdatableId(UserSession.getActiveEmployee(context));
            reward.setUpdatableType("App\\Employee");
            // Every save, add or edit, sets sync to false.
            reward.setSync(false);

            // The write runs on the disk executor, so this method returns before it finishes.
            AppDatabase db = AppDatabase.getInstance(context);

            // save to db
            AppExecutors.getInstance().diskIO.execute(new FragmentTaskRunner
                (this, db, 10));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // Throws ClassCastException unless the host implements FormActionListener, as
        // PointRewardActivity does.
        listener = (FormActionListener) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without this guard every onStart, such as returning from another app, would reload or
        // clear the form and discard unsaved input.
        if (formInitialized) return;
        formInitialized = true;

        Bundle bundle = getArguments();
        // Runs once per view. With arguments the form loads the reward under "ID", which may be
        // null; otherwise it resets to add mode.
        if(bundle != null) {
            loadReward(bundle.getString("ID"));
        } else {
            resetForm();
        }
    }

    /**
     * The host implements the two abstract methods; the defaults forward the alternate names to
     * them.
     */
    public interface FormActionListener {
        void onRewardDeleted();
        void onRewardSaved(int mode);

        /** Name used after a save (UiActionRunnable2 kind 10). */
        default void onFormSubmitted(int mode) {
            onRewardSaved(mode);
        }

        /** Name used after a delete (PointRewardRunnable). */
        default void onComplete() {
            onRewardDeleted();
        }
    }
}
