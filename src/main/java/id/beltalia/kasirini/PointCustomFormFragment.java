/*
 * Form for creating or editing a custom point rule with an amount, a point value, a type chosen by
 * a toggle and an allow-multiple flag. onStart sets the mode from the arguments. With an ID it is
 * edit mode 2, showing a delete menu and queuing a disk task with the database and the id. Without
 * one it is create mode 1, and the fields are cleared on the first start. savePointCustom
 * validates both numbers, builds or updates point, and queues a DatabaseTask on the disk executor.
 * The host activity must implement FormCallback, because onAttach casts the context to it.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.MiscUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;

import id.beltalia.kasirini.model.PointCustom;

public class PointCustomFormFragment extends Fragment
{
    public static final int NONE = 0;
    public static final int POINT_KEY = 0;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.et_amount)
    public EditText etAmount;
    @BindView(R.id.et_point)
    public EditText etPoint;
    @BindView(R.id.toggle_type)
    public MaterialButtonToggleGroup toggleType;
    @BindView(R.id.allow_multiple)
    public MaterialCheckBox cbAllowMultiple;

    public Unbinder unbinder;
    public PointCustom point;
    /**
     * 1 means create and 2 means edit; the value is 0 until onStart first runs.
     */
    public int mode;
    public String pointId;
    public Context context;
    /**
     * Set in onAttach; a host that does not implement FormCallback makes that cast throw
     * ClassCastException.
     */
    public PointCustomFormFragment.FormCallback listener;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_point_custom_form, container, false);
        this.unbinder = ButterKnife.bind(this, rootView);
        this.toolbar.setTitle("Diskon");
        // The back arrow is shown only on phones, but the navigation click listener is installed
        // on both phones and tablets.
        if (!getResources().getBoolean(R.bool.is_tablet))
            this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        this.toolbar.setNavigationOnClickListener(new FragmentClickListener(this,23));
        Toast toast = DateUtils.toast;
        MiscUtils.addTextWatcher(etAmount);
        MiscUtils.addTextWatcher(etPoint);
        return rootView;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
        listener = (FormCallback)context;
    }

    @Override
    public void onStart() 
    {
        super.onStart();
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            String pointId = arguments.getString("ID");
            // Clearing before inflating keeps repeated onStart calls from adding the delete item
            // more than once.
            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.delete);
            toolbar.setOnMenuItemClickListener(new ListenerDispatcher2(22,this));
            mode = 2;
            this.pointId = pointId;
            tvTitle.setText("Ubah Poin");
            final AppDatabase database = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(new FragmentArgumentActionRunnable2(this, database, pointId, 7));
        } 
        else 
        {
            toolbar.getMenu().clear();
            // onStart runs again whenever the fragment returns to the foreground. Only the first
            // create-mode start resets the fields and checks bt_rp, so typed input survives later
            // starts.
            final boolean firstStart = mode != 1;
            mode = 1;
            tvTitle.setText("Buat Poin Baru");
            if (firstStart) {
                etPoint.setText("");
                etAmount.setText("");
                toggleType.check(R.id.bt_rp);
            }
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @OnClick(value = R.id.save_button)
    public void savePointCustom()
    {
        boolean isValid = false;

        // Edit mode needs the id taken from the arguments; a null id stops the save with an error
        // toast.
        if (this.mode == 2 && this.pointId == null) {
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
        } else {
            // Each number is checked in order: unparsable, longer than 12 characters, then
            // negative. The length counts a minus sign, so -100000000000 (13 characters) reports
            // too large, 999999999999 (12 digits) passes, and -5 fails as negative.
            final Long amount = DateUtils.getLongOrNull(etAmount);
            if (amount == null) {
                DateUtils.showToast(context, "Jumlah tidak sesuai");
            } else if (String.valueOf(amount).length() > 12) {
                DateUtils.showToast(context, "Jumlah terlalu besar");
            } else if (amount < 0L) {
                DateUtils.showToast(context, "Jumlah tidak boleh negatif");
            } else {
                Long promoPoint = DateUtils.getLongOrNull(etPoint);
                if (promoPoint == null) {
                    DateUtils.showToast(context, "Jumlah tidak sesuai");
                } else if (String.valueOf(promoPoint).length() > 12) {
                    DateUtils.showToast(context, "Jumlah terlalu besar");
                } else if (promoPoint < 0L) {
                    DateUtils.showToast(context, "Jumlah tidak boleh negatif");
                } else {
                    isValid = true;
                }
            }
        }
        if (!isValid) {
            return;
        }
        // Only create mode makes a new object and sets the creator fields. Edit mode keeps
        // whatever point already holds and overwrites just the fields below.
        if (this.mode == 1) {
            this.point = new PointCustom();
            point.setCreatedAt(DateUtils.nowWib());
            point.setCreatableId(UserSession.getActiveEmployee(context));
            point.setCreatableType("App\\Employee");
        }
        final int selectedType = toggleType.getCheckedButtonId();
        // bt_item gives 2 and bt_rp gives 1. When no button is checked, getCheckedButtonId returns
        // View.NO_ID and the type stays 0.
        int discountType = 0;
        if (selectedType == R.id.bt_item)
        {
            discountType = 2;
        }
        else if (selectedType == R.id.bt_rp)
        {
            discountType = 1;
        }
        point.setType(discountType);
        // Both fields are parsed again here; each was validated above, so neither value is null.
        point.setAmount(DateUtils.getLongOrNull(etAmount));
        point.setPoint(DateUtils.getLongOrNull(etPoint));
        point.setAllowMultiple(cbAllowMultiple.isChecked());
        // Both modes stamp the update time and employee and clear the sync flag on every save.
        point.setUpdatedAt(DateUtils.nowWib());
        point.setUpdatableId(UserSession.getActiveEmployee(context));
        point.setUpdatableType("App\\Employee");
        point.setSync(false);
        final AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new DatabaseTask(this,database,3));
    }

    public interface FormCallback {
        void  onFormClosed();
        void  onFormSaved(int formId);

        /** Name used after a save (UiActionRunnable2 kind 8). */
        default void onFormSubmitted(int formId) {
            onFormSaved(formId);
        }

        /** Name used after a delete (UiActionRunnable kind 24). */
        default void onCreated() {
            onFormClosed();
        }
    }
}
