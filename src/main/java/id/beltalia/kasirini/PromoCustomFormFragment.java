/*
 * Shows a form for creating or editing a fixed-price promo on one product. The promo has a name, a
 * receipt name, a price, a date range, an optional time window and weekday choices. onStart sets
 * up the form once per view. With arguments it enters edit mode (formMode 2), adds a delete menu
 * and starts a background lookup by promo id; without arguments it clears every field for create
 * mode (formMode 1). The date and time pickers keep their picks in startDate, endDate, startTime
 * and endTime. savePromoFixedPrice checks the input in a fixed order, fills the promo entity and
 * hands it to PromoCustomSaveTask on the disk-IO executor, and the host context must implement
 * PromoCustomFormListener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.TaskRunnable2;
import Util.UserSession;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.relation.PromoFixedPriceAndRelation;

import listeners.NavigationClickListener2;

import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.Locale;

public class PromoCustomFormFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * This is the entity being saved. In edit mode save refuses while it is null, and in create
     * mode save replaces it with a new instance.
     */
    public PromoFixedPriceAndRelation promoFixedPrice;
    // 1 = create, 2 = edit
    public int formMode;
    /**
     * This is the host context set in onAttach. It is used for dialogs, toasts, the database and
     * the active employee.
     */
    public Context context;
    /**
     * Save requires this to be non-null, while productVariant may stay null, in which case a null
     * variant id is stored.
     */
    public Product product;
    public ProductVariant productVariant;
    public Unbinder unbinder;
    /**
     * Makes onStart run its setup once. onDestroyView clears it so that a new view is set up
     * again.
     */
    private boolean formInitialized;
    /**
     * All four stay null until a picker sets them. Save requires both dates, and requires both
     * times only when the all-day switch is off.
     */
    public OffsetDateTime startDate;
    public OffsetDateTime endDate;
    /**
     * The two times carry only an hour and minute, on the fixed date that toTime uses.
     */
    public OffsetDateTime startTime;
    public OffsetDateTime endTime;
    public PromoCustomFormListener listener;
    /**
     * Set from the "ID" argument in edit mode. Save rejects edit mode while it is null.
     */
    public String promoId;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_name_on_receipt)
    public EditText etNameOnReceipt;
    @BindView(R.id.et_price)
    public EditText etPrice;
    @BindView(R.id.et_product)
    public EditText etProduct;
    @BindView(R.id.et_start_time)
    public EditText etStartTime;
    @BindView(R.id.et_end_time)
    public EditText etEndTime;
    @BindView(R.id.switch_is_all_day)
    public SwitchMaterial switchIsAllDay;
    @BindView(R.id.time_container)
    public View timeContainer;
    @BindView(R.id.et_start_date)
    public EditText etStartDate;
    @BindView(R.id.et_end_date)
    public EditText etEndDate;
    @BindView(R.id.switch_is_everyday)
    public SwitchMaterial switchIsEveryday;
    @BindView(R.id.day_container)
    public View dayContainer;
    @BindView(R.id.monday)
    public CheckBox cbMonday;
    @BindView(R.id.tuesday)
    public CheckBox cbTuesday;
    @BindView(R.id.wednesday)
    public CheckBox cbWednesday;
    @BindView(R.id.thursday)
    public CheckBox cbThursday;
    @BindView(R.id.friday)
    public CheckBox cbFriday;
    @BindView(R.id.saturday)
    public CheckBox cbSaturday;
    @BindView(R.id.sunday)
    public CheckBox cbSunday;
    @BindView(R.id.title)
    public TextView tvTitle;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public PromoCustomFormFragment() {
    }

    @Override public void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);

        this.context = context;
        // Throws ClassCastException if the host does not implement PromoCustomFormListener, so the
        // fragment can only attach to such hosts.
        listener = (PromoCustomFormListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promo_fixed_price_form, container, false);
        // Binding must happen before any annotated field below is used. The Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("PromoFixedPrice");
        // On layouts where the is_tablet resource is true, no back arrow is shown.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener2(27, this));

        switchIsAllDay.setOnCheckedChangeListener(new CheckedChangeListener2(this, 3));
        switchIsEveryday.setOnCheckedChangeListener(new CheckedChangeDispatcher(5, this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart also runs each time the fragment comes back to the foreground, and this early
        // return skips the reset and the reload.
        if (formInitialized) return;
        formInitialized = true;

        Bundle bundle = getArguments();
        // Runs once per view, so returning to the fragment keeps unsaved input.
        if (bundle != null) {
            // edit mode
            String promoId = bundle.getString("ID");
            // Clearing first leaves the delete item as the only menu entry.
            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.delete);
            toolbar.setOnMenuItemClickListener(new AdapterItemClickListener(26, this));

            formMode = 2;
            this.promoId = promoId;

            tvTitle.setText("Ubah Promo Harga Khusus");

            // The lookup runs on the disk-IO executor rather than the main thread. Until
            // promoFixedPrice is set, save rejects edit mode with the error toast.
            AppDatabase db = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(11, db, this, promoId));
        } else {
            // create mode
            toolbar.getMenu().clear();
            // Create mode empties every text field and picked value. Both switches start on, and
            // every weekday box starts off.
            formMode = 1;
            tvTitle.setText("Buat Promo Harga Khusus");
            etName.setText("");
            etNameOnReceipt.setText("");
            etPrice.setText("");
            etProduct.setText("");
            // With all day on, the time fields are optional at save.
            switchIsAllDay.setChecked(true);
            startTime = null;
            etStartTime.setText("");
            endTime = null;
            etEndTime.setText("");
            startDate = null;
            etStartDate.setText("");
            endDate = null;
            etEndDate.setText("");
            // With everyday on, the weekday check in save passes even when every box is unchecked.
            switchIsEveryday.setChecked(true);
            cbMonday.setChecked(false);
            cbTuesday.setChecked(false);
            cbWednesday.setChecked(false);
            cbThursday.setChecked(false);
            cbFriday.setChecked(false);
            cbSaturday.setChecked(false);
            cbSunday.setChecked(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        formInitialized = false;

        // After this, every bound field is null, so no code may touch the views until the next
        // onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.et_start_date)
    public void chooseStartDate() {
        // The picker opens on today when no start date is chosen yet; startDate stays unset until
        // a date is picked.
        OffsetDateTime initialDate = startDate == null ? OffsetDateTime.now() : startDate;

        // DatePickerDialog takes a zero-based month, so a start date in March (month value 3) is
        // passed as 2. The picked date goes to ReportDatePickerListener2.
        DatePickerDialog dialog = new DatePickerDialog(context, new ReportDatePickerListener2(this, 0), initialDate.getYear(), initialDate.getMonthValue() - 1, initialDate.getDayOfMonth());
        dialog.show();
    }

    @OnClick(R.id.et_end_date)
    public void chooseEndDate() {
        OffsetDateTime initialDate = endDate == null ? OffsetDateTime.now() : endDate;

        // The same zero-based month rule applies here, and the pick goes to ReportDateSetListener.
        DatePickerDialog dialog = new DatePickerDialog(context, new ReportDateSetListener(this, 0), initialDate.getYear(), initialDate.getMonthValue() - 1, initialDate.getDayOfMonth());
        dialog.show();
    }

    @OnClick(R.id.et_start_time)
    public void chooseStartTime() {
        // Both time pickers open on the current clock time, not on a time picked before, and use
        // 24-hour mode because the last argument is true.
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        TimePickerDialog dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                // The pick is kept through toTime and shown zero-padded, so hour 9 and minute 5
                // appear as "09:05".
                startTime = toTime(hourOfDay, minuteOfHour);
                etStartTime.setText(String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minuteOfHour));
            }
        }, hour, minute, true);
        dialog.show();
    }

    // The fixed date makes only hour and minute meaningful, so start and end compare by time alone.
    private OffsetDateTime toTime(int hourOfDay, int minute) {
        // The offset is the current offset of the default zone, so a start and an end built during
        // the same session normally share it.
        return OffsetDateTime.of(2022, 1, 1, hourOfDay, minute, 0, 0, OffsetDateTime.now().getOffset());
    }

    @OnClick(R.id.et_end_time)
    public void chooseEndTime() {
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        TimePickerDialog dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                endTime = toTime(hourOfDay, minuteOfHour);
                etEndTime.setText(String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minuteOfHour));
            }
        }, hour, minute, true);
        dialog.show();
    }

    @OnClick(R.id.save_button)
    public void savePromoFixedPrice() {
        // The checks run in order and stop at the first failure, which is shown as a toast. Only
        // when every check passes does validate become true.
        boolean validate = false;
        // Edit mode needs both the id and the promo; without them there is nothing to update.
        if (formMode == 2 && (promoId == null || promoFixedPrice == null)) {
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
        } else if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            DateUtils.showToast(context, "Nama wajib diisi");
        } else if (DateUtils.getTrimmedTextOrEmpty(etNameOnReceipt).length() == 0) {
            DateUtils.showToast(context, "Nama di nota tidak boleh kosong");
        } else if (DateUtils.getLongOrNull(etPrice) == null) {
            DateUtils.showToast(context, "Jumlah tidak sesuai");
        } else if (String.valueOf(DateUtils.getLongOrNull(etPrice)).length() > 12) {
            DateUtils.showToast(context, "Jumlah terlalu besar");
        } else if (DateUtils.getLongOrNull(etPrice) < 0) {
            DateUtils.showToast(context, "Jumlah tidak boleh negatif");
        } else if (startDate == null) {
            DateUtils.showToast(context, "Tanggal mulai tidak boleh kosong");
        } else if (endDate == null) {
            DateUtils.showToast(context, "Tanggal berakhir tidak boleh kosong");
        } else if (startDate.isAfter(endDate)) {
            DateUtils.showToast(context, "Tanggal berakhir tidak boleh sebelum tanggal mulai");
        } else if (!switchIsAllDay.isChecked() && startTime == null) {
            DateUtils.showToast(context, "Waktu mulai tidak boleh kosong");
        } else if (!switchIsAllDay.isChecked() && endTime == null) {
            DateUtils.showToast(context, "Waktu berakhir tidak boleh kosong");
        } else if (!switchIsAllDay.isChecked() && startTime.isAfter(endTime)) {
            DateUtils.showToast(context, "Waktu berakhir tidak boleh sebelum waktu mulai");
        } else if (!(switchIsEveryday.isChecked() || cbMonday.isChecked() || cbTuesday.isChecked()
                || cbWednesday.isChecked() || cbThursday.isChecked() || cbFriday.isChecked()
                || cbSaturday.isChecked() || cbSunday.isChecked())) {
            DateUtils.showToast(context, "Pilih hari atau aktifkan semua hari");
        } else if (product == null) {
            DateUtils.showToast(context, "Produk wajib dipilih");
        } else {
            validate = true;
        }

        if (!validate) {
            return;
        }

        // Create mode starts a new entity stamped with the creation time and the active employee.
        // Edit mode updates the entity already held and keeps its creation data.
        if (formMode == 1) {
            promoFixedPrice = new PromoFixedPriceAndRelation();
            promoFixedPrice.setCreatedAt(DateUtils.nowWib());
            promoFixedPrice.setCreatableId(UserSession.getActiveEmployee(context));
            promoFixedPrice.setCreatableType("App\\Employee");
        }

        promoFixedPrice.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        promoFixedPrice.setNameOnReceipt(DateUtils.getTrimmedTextOrEmpty(etNameOnReceipt));
        // product is checked by the validation above.
        promoFixedPrice.setProductId(product.getId());
        promoFixedPrice.setProductVariantId(productVariant == null ? null : productVariant.getId());
        promoFixedPrice.setPrice(DateUtils.getLongOrNull(etPrice));
        promoFixedPrice.setStartDate(startDate);
        promoFixedPrice.setEndDate(endDate);
        promoFixedPrice.setAllDay(switchIsAllDay.isChecked());
        // The times are stored even when all day is on, so times picked earlier are kept.
        promoFixedPrice.setStartTime(startTime);
        promoFixedPrice.setEndTime(endTime);
        promoFixedPrice.setEveryday(switchIsEveryday.isChecked());
        promoFixedPrice.setValidMonday(cbMonday.isChecked());
        promoFixedPrice.setValidTuesday(cbTuesday.isChecked());
        promoFixedPrice.setValidWednesday(cbWednesday.isChecked());
        promoFixedPrice.setValidThursday(cbThursday.isChecked());
        promoFixedPrice.setValidFriday(cbFriday.isChecked());
        promoFixedPrice.setValidSaturday(cbSaturday.isChecked());
        promoFixedPrice.setValidSunday(cbSunday.isChecked());
        // The update stamps and the false sync flag are set on both create and edit.
        promoFixedPrice.setUpdatedAt(DateUtils.nowWib());
        promoFixedPrice.setUpdatableId(UserSession.getActiveEmployee(context));
        promoFixedPrice.setUpdatableType("App\\Employee");
        promoFixedPrice.setSync(false);

        AppDatabase db = AppDatabase.getInstance(context);
        // Storing runs on the disk-IO executor through PromoCustomSaveTask, which gets this
        // fragment and the database, so this handler returns at once.
        AppExecutors.getInstance().diskIO.execute(new PromoCustomSaveTask(this, db, 0));
    }

    /**
     * Hosts must implement this, because onAttach casts the context to it.
     */
    public interface PromoCustomFormListener {
        void onPromoSaved();
        void onPromoDismissed();

        /** Name used after a save (UiActionRunnable kind 28). */
        default void onPromoAdded() {
            // The two defaults forward to the abstract methods, so a host needs to implement only
            // onPromoSaved and onPromoDismissed.
            onPromoSaved();
        }

        /** Name used after a delete (RunnableTask kind 26). */
        default void onComplete() {
            onPromoDismissed();
        }
    }
}
