/*
 * Shows a form for creating or editing a voucher, checks the input, and writes the voucher to the
 * local database. onAttach stores the host as context and listener. onCreateView binds the views
 * and wires up the toolbar, switches and toggle group. On the first onStart after a view is
 * created, the fragment arguments choose the mode: update mode loads the voucher on the disk
 * executor and fills the fields on the main thread, while create mode clears the form to its
 * defaults. The pickers pass this fragment to listener objects, and saveVoucher reads the
 * startDate, endDate, startTime and endTime fields they share.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;
import Util.MiscUtils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.dispatch2.NavigationClickListener;
import app.listeners2.SalesReportDateListener;
import app.ui.listener.CheckedChangeDispatcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.model.Voucher;

import java.time.OffsetDateTime;

public class VoucherFormFragment extends Fragment {

    public static final int NONE = 0x0;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_name_receipt)
    public EditText etNameOnReceipt;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.et_description)
    public EditText etDescription;
    @BindView(R.id.et_max_redeem)
    public EditText etMaxRedeem;
    @BindView(R.id.switch_allow_multi_voucher)
    public SwitchMaterial switchAllowMultiVoucher;
    @BindView(R.id.toggleType)
    public MaterialButtonToggleGroup toggleType;
    @BindView(R.id.et_amount)
    public EditText etAmount;
    @BindView(R.id.et_max)
    public EditText etMax;
    @BindView(R.id.maxContainer)
    public View maxContainer;
    @BindView(R.id.switch_forever)
    public SwitchMaterial switchForever;
    @BindView(R.id.date_container)
    public View dateContainer;
    @BindView(R.id.et_start_date)
    public EditText etStartDate;
    @BindView(R.id.et_end_date)
    public EditText etEndDate;
    @BindView(R.id.switch_is_all_day)
    public SwitchMaterial switchIsAllDay;
    @BindView(R.id.time_container)
    public View timeContainer;
    @BindView(R.id.et_start_time)
    public EditText etStartTime;
    @BindView(R.id.et_end_time)
    public EditText etEndTime;
    @BindView(R.id.switch_is_everyday)
    public SwitchMaterial switchIsEveryday;
    @BindView(R.id.cb_monday)
    public CheckBox cbMonday;
    @BindView(R.id.cb_tuesday)
    public CheckBox cbTuesday;
    @BindView(R.id.cb_wednesday)
    public CheckBox cbWednesday;
    @BindView(R.id.cb_thursday)
    public CheckBox cbThursday;
    @BindView(R.id.cb_friday)
    public CheckBox cbFriday;
    @BindView(R.id.cb_saturday)
    public CheckBox cbSaturday;
    @BindView(R.id.cb_sunday)
    public CheckBox cbSunday;
    @BindView(R.id.day_container)
    public View dayContainer;
    // 1 = create, 2 = update
    public int formMode;
    /**
     * Set in onAttach; it is used for dialogs, toasts, the database instance and the active
     * employee lookup.
     */
    public Context context;
    /**
     * The host Activity, cast in onAttach; it is told about a finished save from the main thread.
     */
    public VoucherFormListener listener;
    public String voucherId;
    /**
     * In update mode this is the row loaded in onStart and changed in place on save. In create
     * mode it stays null until saveVoucher builds a new one.
     */
    public Voucher voucher;
    public Unbinder unbinder;
    /**
     * Set by the first onStart and cleared in onDestroyView, so the arguments are read and the
     * form filled once for each view.
     */
    private boolean formInitialized;
    /**
     * The chosen dates and times are kept here rather than parsed back from their EditTexts, and
     * saveVoucher validates and saves these fields. Each is null until it is picked or loaded.
     */
    public OffsetDateTime startDate;
    public OffsetDateTime endDate;
    public OffsetDateTime startTime;
    public OffsetDateTime endTime;

    @OnClick(R.id.et_start_date)
    public void chooseStartDate() {
        // With no start date chosen yet, the picker opens on today; startDate stays unset until a
        // date is picked.
        OffsetDateTime initialDate = startDate == null ? OffsetDateTime.now() : startDate;
        DatePickerDialog dialog = new DatePickerDialog(context,
                new FragmentDateSetListener(this, 29),
                initialDate.getYear(),
                initialDate.getMonthValue() - 1,
                initialDate.getDayOfMonth());
        dialog.show();
    }

    @OnClick(R.id.et_end_date)
    public void chooseEndDate() {
        // With no end date chosen yet, the picker opens on today; endDate stays unset until a
        // date is picked.
        OffsetDateTime initialDate = endDate == null ? OffsetDateTime.now() : endDate;
        DatePickerDialog dialog = new DatePickerDialog(context,
                new SalesReportDateListener(this, 9),
                initialDate.getYear(),
                initialDate.getMonthValue() - 1,
                initialDate.getDayOfMonth());
        dialog.show();
    }

    /**
     * The time picker always opens at 00:00 in 24-hour mode, whatever startTime already holds.
     */
    @OnClick(R.id.et_start_time)
    public void chooseStartTime() {
        TimePickerDialog dialog = new TimePickerDialog(context,
                new TimeSetListener(this, 18),
                0,
                0,
                true);
        dialog.show();
    }

    @OnClick(R.id.et_end_time)
    public void chooseEndTime() {
        // The end time picker always opens at 23:59, the last minute of the day, in 24-hour mode.
        TimePickerDialog dialog = new TimePickerDialog(context,
                new TimePickerListener(this, 15),
                23,
                59,
                true);
        dialog.show();
    }

    /**
     * Checks run in a fixed order. The first one that fails shows a toast and returns, so nothing
     * is written and the form keeps its input.
     */
    @OnClick(R.id.bt_save)
    public void saveVoucher() {
        // Update mode needs the id read from the arguments in onStart and the voucher loaded from
        // it; without them there is no voucher to write into, so saving stops here.
        if (formMode == 2 && (voucherId == null || voucher == null)) {
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
            return;
        }

        if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            DateUtils.showToast(context, "Nama wajib diisi");
            return;
        }

        if (DateUtils.getTrimmedTextOrEmpty(etNameOnReceipt).length() == 0) {
            DateUtils.showToast(context, "Nama di nota tidak boleh kosong");
            return;
        }

        if (DateUtils.getTrimmedTextOrEmpty(etCode).length() == 0) {
            DateUtils.showToast(context, "Kode voucher tidak boleh kosong");
            return;
        }

        if (DateUtils.getTrimmedTextOrEmpty(etDescription).length() == 0) {
            DateUtils.showToast(context, "Deskripsi tidak boleh kosong");
            return;
        }

        // A null result stops the save here, so the later checks always see a number.
        Long maxRedeem = DateUtils.getLongOrNull(etMaxRedeem);
        if (maxRedeem == null) {
            DateUtils.showToast(context, "Jumlah maksimal digunakan tidak boleh kosong");
            return;
        }
        // The length check runs before the sign check, so the cap is 12 characters of the number's
        // text and the int range; for example 1000000000000 (13 digits) and 999999999999 are rejected.
        if (String.valueOf(maxRedeem).length() > 12 || maxRedeem > Integer.MAX_VALUE) {
            DateUtils.showToast(context, "Jumlah maksimal digunakan terlalu besar");
            return;
        }
        if (maxRedeem <= 0L) {
            DateUtils.showToast(context, "Jumlah maksimal digunakan tidak boleh negatif");
            return;
        }

        // MaterialButtonToggleGroup reports -1 when no button is checked.
        if (toggleType.getCheckedButtonId() == -1) {
            DateUtils.showToast(context, "Jenis harus diisi");
            return;
        }

        Double amount = DateUtils.getDoubleValue(etAmount);
        if (amount == null) {
            DateUtils.showToast(context, "Jumlah tidak boleh kosong");
            return;
        }
        // isInfinite is tested first because BigDecimal.valueOf throws on an infinite double. The
        // length counts every character of the plain text, including the point: 99.5 gives "99.5"
        // (4), while 123456789012.5 gives 14 characters and is rejected.
        if (amount.isInfinite() || java.math.BigDecimal.valueOf(amount).toPlainString().length() > 12) {
            DateUtils.showToast(context, "Jumlah terlalu besar");
            return;
        }
        if (amount <= 0) {
            DateUtils.showToast(context, "Jumlah tidak boleh negatif");
            return;
        }
        if (toggleType.getCheckedButtonId() == R.id.bt_rp) {
            // A remainder after dividing by 1 means there is a fractional part. For example 1500.5
            // is refused for rupiah, but 1500 passes.
            if ((amount % 1) != 0) {
                DateUtils.showToast(context, "Jumlah harus bulat untuk rupiah");
                return;
            }
        }
        if (toggleType.getCheckedButtonId() == R.id.bt_percentage) {
            // Percentages may be fractional and may be exactly 100. For example 12.5 and 100 pass,
            // and 100.5 is refused.
            if (amount > 100) {
                DateUtils.showToast(context, "Jumlah tidak boleh lebih dari 100%");
                return;
            }
        }

        // The maximum is optional. A null skips both checks below and is saved as null.
        Long maxAmount = DateUtils.getLongOrNull(etMax);
        if (maxAmount != null) {
            if (String.valueOf(maxAmount).length() > 12) {
                DateUtils.showToast(context, "Jumlah maksimal terlalu besar");
                return;
            }
            if (maxAmount <= 0L) {
                DateUtils.showToast(context, "Jumlah maksimal tidak boleh negatif");
                return;
            }
        }

        // Dates are only required when the voucher is not permanent. isAfter lets start and end
        // fall on the same moment, so a one-day range passes.
        if (!switchForever.isChecked()) {
            if (startDate == null) {
                DateUtils.showToast(context, "Tanggal mulai tidak boleh kosong");
                return;
            }
            if (endDate == null) {
                DateUtils.showToast(context, "Tanggal berakhir tidak boleh kosong");
                return;
            }
            if (startDate.isAfter(endDate)) {
                DateUtils.showToast(context, "Tanggal berakhir tidak boleh sebelum tanggal mulai");
                return;
            }
        }

        // Times are only required when the voucher is not all-day. As with the dates, equal start
        // and end times are accepted.
        if (!switchIsAllDay.isChecked()) {
            if (startTime == null) {
                DateUtils.showToast(context, "Waktu mulai tidak boleh kosong");
                return;
            }
            if (endTime == null) {
                DateUtils.showToast(context, "Waktu berakhir tidak boleh kosong");
                return;
            }
            if (startTime.isAfter(endTime)) {
                DateUtils.showToast(context, "Waktu berakhir tidak boleh sebelum waktu mulai");
                return;
            }
        }

        // With everyday off, at least one weekday box must be ticked. Otherwise the voucher could
        // never apply.
        if (!switchIsEveryday.isChecked()) {
            if (!cbMonday.isChecked()
                    && !cbTuesday.isChecked()
                    && !cbWednesday.isChecked()
                    && !cbThursday.isChecked()
                    && !cbFriday.isChecked()
                    && !cbSaturday.isChecked()
                    && !cbSunday.isChecked()) {
                DateUtils.showToast(context, "Pilih hari atau aktifkan semua hari");
                return;
            }
        }

        // Only create mode makes a new Voucher and stamps its creation fields. In update mode the
        // loaded object keeps its original creation data, and only the fields below are
        // overwritten.
        if (this.formMode == 1) {
            this.voucher = new Voucher();
            this.voucher.setCreatedAt(DateUtils.nowWib());
            this.voucher.setCreatableId(UserSession.getActiveEmployee(context));
            this.voucher.setCreatableType("App\\Employee");
        }

        this.voucher.setName(DateUtils.getTrimmedTextOrEmpty(this.etName));
        this.voucher.setNameOnReceipt(DateUtils.getTrimmedTextOrEmpty(this.etNameOnReceipt));
        // The code is stored in upper case, so "promo10" is saved as "PROMO10".
        this.voucher.setCode(DateUtils.getTrimmedTextOrEmpty(this.etCode).toUpperCase());
        this.voucher.setDescription(DateUtils.getTrimmedTextOrEmpty(this.etDescription));
        // The field is read again here. The checks above have already held its value between 1 and
        // Integer.MAX_VALUE.
        this.voucher.setMaxRedeem(DateUtils.getIntValue(this.etMaxRedeem));
        this.voucher.setAllowMultiVoucher(this.switchAllowMultiVoucher.isChecked());

        // 1 = rupiah, 2 = percentage, 0 = none selected
        int type = 0;
        // The check above guarantees a checked button. Type stays 0 only if that button is neither
        // bt_rp nor bt_percentage.
        switch (this.toggleType.getCheckedButtonId()) {
            case R.id.bt_rp:
                type = 1;
                break;

            case R.id.bt_percentage:
                type = 2;
                break;
        }

        this.voucher.setAmount(DateUtils.getDoubleValue(this.etAmount));
        this.voucher.setType(type);
        this.voucher.setMaxAmount(DateUtils.getLongOrNull(this.etMax));
        // Dates and times are copied whatever the forever and all-day switches say, so values
        // picked earlier are kept even when a switch makes them unused.
        this.voucher.setForever(this.switchForever.isChecked());
        this.voucher.setStartDate(this.startDate);
        this.voucher.setEndDate(this.endDate);
        this.voucher.setAllDay(this.switchIsAllDay.isChecked());
        this.voucher.setStartTime(this.startTime);
        this.voucher.setEndTime(this.endTime);
        this.voucher.setEveryday(this.switchIsEveryday.isChecked());
        this.voucher.setValidMonday(this.cbMonday.isChecked());
        this.voucher.setValidTuesday(this.cbTuesday.isChecked());
        this.voucher.setValidWednesday(this.cbWednesday.isChecked());
        this.voucher.setValidThursday(this.cbThursday.isChecked());
        this.voucher.setValidFriday(this.cbFriday.isChecked());
        this.voucher.setValidSaturday(this.cbSaturday.isChecked());
        this.voucher.setValidSunday(this.cbSunday.isChecked());
        // Every save, create or update, stamps the update fields and sets sync to false.
        this.voucher.setUpdatedAt(DateUtils.nowWib());
        this.voucher.setUpdatableId(UserSession.getActiveEmployee(context));
        this.voucher.setUpdatableType("App\\Employee");
        this.voucher.setSync(false);

        AppDatabase db = AppDatabase.getInstance(context);

        // The insert or update runs on the disk executor, off the main thread. The lambda reads
        // this.voucher and formMode when it runs, not when it is queued.
        AppExecutors.getInstance().diskIO.execute(() -> {
            if (this.formMode == 1) {
                db.voucherDao().insert(this.voucher);
            } else {
                db.voucherDao().update(this.voucher);
            }
            // The listener call is posted to the main Looper so the host handles it on the UI
            // thread, after the write has finished.
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onFormModeChanged(this.formMode);
            });
        });
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // The Unbinder returned by ButterKnife.bind is kept so onDestroyView can release the bound
        // views.
        View view = inflater.inflate(R.layout.fragment_voucher_form, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Voucher");
        // Only non-tablet layouts get the back arrow, but the navigation listener is set in both
        // cases.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 24));

        // Each listener object gets this fragment, so it can reach the bound views and fields.
        toggleType.addOnButtonCheckedListener(new MaxContainerToggleListener(this, 3));
        switchIsEveryday.setOnCheckedChangeListener(new CheckedChangeListener2(this, 29));
        switchForever.setOnCheckedChangeListener(new id.beltalia.kasirini.CheckedChangeDispatcher(22, this));
        switchIsAllDay.setOnCheckedChangeListener(new CheckedChangeDispatcher(25, this));
        Toast toast = DateUtils.toast;
        MiscUtils.addTextWatcher(etMax);

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (formInitialized) return;
        formInitialized = true;

        // The presence of arguments decides the mode: an "ID" argument means update (2), none
        // means create (1). This runs once per view, so returning to the fragment keeps unsaved
        // input.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // A bundle without "ID" still selects update mode, with a null id. saveVoucher then
            // refuses to save.
            String voucherId = bundle.getString("ID");

            // Only update mode gets the delete menu. Create mode clears the menu instead.
            this.toolbar.getMenu().clear();
            this.toolbar.inflateMenu(R.menu.delete);
            this.toolbar.setOnMenuItemClickListener(new UnitVoucherListener(this));

            this.formMode = 2;
            this.voucherId = voucherId;
            this.tvTitle.setText("Ubah Voucher");

            AppDatabase db = AppDatabase.getInstance(context);
            // The lookup runs on the disk executor. Its result is posted to the main thread
            // because only that thread may touch the views.
            AppExecutors.getInstance().diskIO.execute(() -> {
                Voucher voucher = db.voucherDao().findById(voucherId);
                new Handler(Looper.getMainLooper()).post(() -> {
                    // When no row matches the id, nothing is filled in and DateUtils.pop is called
                    // with this fragment.
                    if (voucher != null) {
                        this.voucher = voucher;

                        etName.setText(this.voucher.getName());
                        etNameOnReceipt.setText(this.voucher.getNameOnReceipt());
                        etCode.setText(this.voucher.getCode());
                        etDescription.setText(this.voucher.getDescription());
                        etMaxRedeem.setText(String.valueOf(this.voucher.getMaxRedeem()));
                        switchAllowMultiVoucher.setChecked(this.voucher.isAllowMultiVoucher());

                        // Any stored type other than 1 selects the percentage button, including 0.
                        if (this.voucher.getType() == 1) {
                            toggleType.check(R.id.bt_rp);
                        } else {
                            toggleType.check(R.id.bt_percentage);
                        }
                        etAmount.setText(String.valueOf(this.voucher.getAmount()));
                        // A null maximum becomes an empty field, so saving without editing it
                        // keeps the maximum null.
                        etMax.setText(this.voucher.getMaxAmount() == null ? "" : String.valueOf(this.voucher.getMaxAmount()));
                        switchForever.setChecked(this.voucher.isForever());
                        // Loading the dates and times into the fields means an unchanged resave
                        // writes the same values back.
                        startDate = this.voucher.getStartDate();
                        etStartDate.setText(Util.DateUtils.formatDateOnly(startDate, true));
                        endDate = this.voucher.getEndDate();
                        etEndDate.setText(Util.DateUtils.formatDateOnly(endDate, true));
                        switchIsAllDay.setChecked(this.voucher.isAllDay());
                        startTime = this.voucher.getStartTime();
                        etStartTime.setText(Util.DateUtils.formatTime(startTime, false));
                        endTime = this.voucher.getEndTime();
                        etEndTime.setText(Util.DateUtils.formatTime(endTime, false));
                        switchIsEveryday.setChecked(this.voucher.isEveryday());
                        cbMonday.setChecked(this.voucher.isValidMonday());
                        cbTuesday.setChecked(this.voucher.isValidTuesday());
                        cbWednesday.setChecked(this.voucher.isValidWednesday());
                        cbThursday.setChecked(this.voucher.isValidThursday());
                        cbFriday.setChecked(this.voucher.isValidFriday());
                        cbSaturday.setChecked(this.voucher.isValidSaturday());
                        cbSunday.setChecked(this.voucher.isValidSunday());
                    } else {
                        DateUtils.pop(this);
                    }
                });
            });
        } else {
            // Create mode resets every input. The defaults are: rupiah type, permanent, all-day
            // and everyday switched on, and all weekday boxes unticked.
            this.toolbar.getMenu().clear();

            this.formMode = 1;
            this.tvTitle.setText("Buat Voucher Baru");

            this.etName.setText("");
            this.etNameOnReceipt.setText("");
            this.etCode.setText("");
            this.etDescription.setText("");
            this.etMaxRedeem.setText("");
            this.switchAllowMultiVoucher.setChecked(false);
            this.etAmount.setText("");
            this.toggleType.check(R.id.bt_rp);
            this.etMax.setText("");
            this.switchForever.setChecked(true);
            this.startDate = null;
            this.etStartDate.setText("");
            this.endDate = null;
            this.etEndDate.setText("");
            this.switchIsAllDay.setChecked(true);
            this.startTime = null;
            this.etStartTime.setText("");
            this.endTime = null;
            this.etEndTime.setText("");
            this.switchIsEveryday.setChecked(true);
            this.cbMonday.setChecked(false);
            this.cbTuesday.setChecked(false);
            this.cbWednesday.setChecked(false);
            this.cbThursday.setChecked(false);
            this.cbFriday.setChecked(false);
            this.cbSaturday.setChecked(false);
            this.cbSunday.setChecked(false);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.listener = (VoucherFormListener) context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag lets onStart read the arguments and fill the form again for the next
        // view, whose widgets start fresh.
        formInitialized = false;
        unbinder.unbind();
    }

    /**
     * Callbacks the host implements. onFormModeChanged is the one saveVoucher calls, passing 1
     * after an insert or 2 after an update.
     */
    public interface VoucherFormListener {
        void onFormModeChanged(int formMode);

        void onVoucherSaved();

        /** Name used after a save or delete (VoucherFormRunnable). */
        default void onSaved() {
            // The default just forwards to onVoucherSaved, so a host only has to implement that
            // method.
            onVoucherSaved();
        }

        /** Name used after a save (UiActionRunnable2 kind 20): the form mode. */
        default void onFormSubmitted(int mode) {
            // The mode argument is ignored. Like onSaved, this ends in onVoucherSaved.
            onVoucherSaved();
        }
    }
}
