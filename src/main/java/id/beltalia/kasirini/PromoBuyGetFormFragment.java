/*
 * Adds or edits one promo record with a fixed price. onStart reads the fragment arguments to pick
 * the mode, then either clears the form or loads the stored record on the disk executor and fills
 * the fields on the main thread. The date and time pickers write the chosen values into startDate,
 * endDate, startTime and endTime, while the text fields, switches and day boxes are read only at
 * save time. savePromoFixedPrice runs isFormValid, copies the form into promo, writes it through
 * the DAO on the disk executor and then calls callbacks.onBack on the main thread. Views are bound
 * in onCreateView and unbound in onDestroyView, so view access is valid only between those two
 * calls.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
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

import androidx.annotation.NonNull;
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

import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.Locale;

/**
 * Form state is kept in public fields so the listener classes and the binding class can reach the
 * views and call the choose and save methods directly.
 */
public class PromoBuyGetFormFragment extends Fragment {
    public static final int NO_ID = 0;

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
     * The host activity, cast in onAttach; it is told to go back after a save or on navigation,
     * and gets delete requests from the toolbar menu.
     */
    public PromoBuyGetFormFragment.Callbacks callbacks;
    /**
     * Set in onAttach and used for dialogs, toasts, the session and the database; it is null
     * before the fragment is attached.
     */
    public Context context;
    public Unbinder unbinder;
    /**
     * True once onStart has set up the current view; onDestroyView clears it so the next view is
     * set up again.
     */
    private boolean formInitialized;

    /**
     * PromoFixedPrice model.
     * Persisted using savePromoFixedPrice method.
     */
    public PromoFixedPriceAndRelation promo;
    // 1 = add, 2 = edit
    public int formMode;
    /**
     * Id from the ID argument in edit mode; isFormValid only checks that it is non-null, and the
     * save itself writes promo.
     */
    public String promoId;
    public Product product;
    public ProductVariant productVariant;
    /**
     * Picked dates; a save passes validation only when both are set and startDate is not after
     * endDate.
     */
    public OffsetDateTime startDate;
    public OffsetDateTime endDate;
    /**
     * In add mode these come from the pickers, anchored to a fixed day by toTime; in edit mode
     * they are the stored values. They stay null until picked, and they are saved even when the
     * all-day switch is on.
     */
    public OffsetDateTime startTime;
    public OffsetDateTime endTime;

    public PromoBuyGetFormFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching (false) because the fragment manager adds the returned root
        // to the container itself.
        View root = inflater.inflate(R.layout.fragment_promo_fixed_price_form, container, false);
        // Binding sets every @BindView field and the click handlers; the returned Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        toolbar.setTitle("PromoFixedPrice");

        // Tablets get no navigation icon, so only phones show the back arrow; the click listener
        // below is registered on both.
        if (!getResources().getBoolean(R.bool.is_tablet))
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        // The lambda reads callbacks at click time, and onAttach has set it by then.
        toolbar.setNavigationOnClickListener(v -> callbacks.onBack());


        // A checked all-day switch hides the time pickers and an unchecked one shows them;
        // switchIsEveryday controls the day boxes the same way. Any setChecked call that changes a
        // switch's state fires these listeners, so the containers follow the values set in
        // onStart.
        switchIsAllDay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            timeContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });
        switchIsEveryday.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dayContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });

        return root;
    }

    /**
     * When no start date is set, the picker opens on today's date. startDate itself stays null
     * until a date is picked.
     */
    @OnClick(R.id.et_start_date)
    public void chooseStartDate() {
        OffsetDateTime initialDate = this.startDate == null ? OffsetDateTime.now() : this.startDate;
        // DatePickerDialog months run from 0 to 11 while getMonthValue runs from 1 to 12, hence
        // the minus one; a startDate in March (3) opens the picker on month 2.
        DatePickerDialog startDatePickerDialog =
                new DatePickerDialog(context, new FragmentDateSetListener(this, 3), initialDate.getYear(),
                        initialDate.getMonthValue() - 1,
                        initialDate.getDayOfMonth());
        startDatePickerDialog.show();
    }

    @OnClick(R.id.et_end_date)
    public void chooseEndDate() {
        // Uses the same fallback as chooseStartDate: today when endDate is null, otherwise the
        // current endDate. The picked date goes to the listener object passed to the dialog.
        OffsetDateTime initialDate = this.endDate == null ? OffsetDateTime.now() : this.endDate;
        DatePickerDialog endDatePickerDialog =
                new DatePickerDialog(context, new ReportDatePickerListener(this, 1), initialDate.getYear(),
                        initialDate.getMonthValue() - 1,
                        initialDate.getDayOfMonth());
        endDatePickerDialog.show();
    }

    @OnClick(R.id.et_start_time)
    public void chooseStartTime() {
        // The picker opens on the current wall-clock time, not on startTime, even when a time was
        // already chosen; true selects the 24-hour view.
        Calendar now = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, (view, hourOfDay, minute) -> {
            startTime = toTime(hourOfDay, minute);
            // Shows the time as zero-padded HH:mm; for example, hour 9 and minute 5 give 09:05.
            etStartTime.setText(String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minute));
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);

        timePickerDialog.show();
    }

    // The fixed date makes only hour and minute meaningful, so start and end compare by time alone.
    private OffsetDateTime toTime(int hourOfDay, int minute) {
        // The offset is the system's current offset at call time; for example, 14:30 becomes 14:30
        // on the fixed day at that offset.
        return OffsetDateTime.of(2022, 1, 1, hourOfDay, minute, 0, 0, OffsetDateTime.now().getOffset());
    }

    @OnClick(R.id.et_end_time)
    public void chooseEndTime() {
        // Works like chooseStartTime, but fills endTime and etEndTime instead.
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, (view, hourOfDay, minuteOfHour) -> {
            endTime = toTime(hourOfDay, minuteOfHour);
            etEndTime.setText(String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minuteOfHour));
        }, hour, minute, true);

        timePickerDialog.show();
    }

    @OnClick(R.id.save_button)
    public void savePromoFixedPrice() {
        // isFormValid shows its own toast for an invalid form, and nothing is written.
        if (!isFormValid())
            return;

        // Add mode builds a new record and stamps its creation fields. Edit mode reuses the promo
        // loaded in onStart, which isFormValid has already checked is non-null.
        if (formMode == 1) {
            promo = new PromoFixedPriceAndRelation();
            promo.setCreatedAt(DateUtils.nowWib());
            promo.setCreatableId(UserSession.getActiveEmployee(context));
            promo.setCreatableType("App\\Employee");
        }
        promo.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        promo.setNameOnReceipt(DateUtils.getTrimmedTextOrEmpty(etNameOnReceipt));
        // product is non-null here because isFormValid rejects a missing product; a missing
        // variant is stored as a null id.
        promo.setProductId(product.getId());
        promo.setProductVariantId(productVariant == null ? null : productVariant.getId());
        // The price is read from the field again; validation has already required a non-null,
        // non-negative value of at most 12 characters.
        promo.setPrice(DateUtils.getLongOrNull(etPrice));
        promo.setStartDate(startDate);
        promo.setEndDate(endDate);
        // Times and day boxes are stored exactly as they stand, whatever the all-day and everyday
        // switches say.
        promo.setAllDay(switchIsAllDay.isChecked());
        promo.setStartTime(startTime);
        promo.setEndTime(endTime);
        promo.setEveryday(switchIsEveryday.isChecked());
        promo.setValidMonday(cbMonday.isChecked());
        promo.setValidTuesday(cbTuesday.isChecked());
        promo.setValidWednesday(cbWednesday.isChecked());
        promo.setValidThursday(cbThursday.isChecked());
        promo.setValidFriday(cbFriday.isChecked());
        promo.setValidSaturday(cbSaturday.isChecked());
        promo.setValidSunday(cbSunday.isChecked());

        // The update stamps are set on every save in both modes, and the sync flag is cleared.
        promo.setUpdatedAt(DateUtils.nowWib());
        promo.setUpdatableId(UserSession.getActiveEmployee(context));
        promo.setUpdatableType("App\\Employee");
        promo.setSync(false);

        AppDatabase db = AppDatabase.getInstance(context);
        // The DAO call runs on the disk executor, off the main thread. The lambda reads formMode
        // and promo when it runs, not when it is queued.
        AppExecutors.getInstance().diskIO.execute(() -> {
            if (formMode == 1) db.promoFixedPriceDao().insert(promo);
            else db.promoFixedPriceDao().update(promo);

            // onBack is posted only after the insert or update returns, so the screen is left only
            // once the write is done.
            AppExecutors.getInstance().mainThread
                    .execute(() -> callbacks.onBack());
        });
    }

    /**
     * Shows a toast and returns false at the first failed check, or returns true when all checks
     * pass. Because the checks stop at the first failure, an empty name hides a missing date until
     * the name is filled in.
     */
    boolean isFormValid() {
        // Edit mode needs both the id and the record from onStart; until the background load
        // finishes, promo can still be null.
        if (formMode == 2 && (promoId == null || promo == null)) {
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
            return false;
        }
        if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            DateUtils.showToast(context, "Nama wajib diisi");
            return false;
        }
        if (DateUtils.getTrimmedTextOrEmpty(etNameOnReceipt).length() == 0) {
            DateUtils.showToast(context, "Nama di nota tidak boleh kosong");
            return false;
        }
        // A null result fails here, before the length and sign checks below unbox the value.
        if (DateUtils.getLongOrNull(etPrice) == null) {
            DateUtils.showToast(context, "Jumlah tidak sesuai");
            return false;
        }
        // The limit counts the characters of the decimal string, minus sign included: 999999999999
        // (12) passes and 1000000000000 (13) fails, while -100000000000 (13) gets the too-large
        // message rather than the negative one.
        if (String.valueOf(DateUtils.getLongOrNull(etPrice)).length() > 12) {
            DateUtils.showToast(context, "Jumlah terlalu besar");
            return false;
        } else if (DateUtils.getLongOrNull(etPrice) < 0) {
            DateUtils.showToast(context, "Jumlah tidak boleh negatif");
            return false;
        }
        if (startDate == null) {
            DateUtils.showToast(context, "Tanggal mulai tidak boleh kosong");
            return false;
        }
        if (endDate == null) {
            DateUtils.showToast(context, "Tanggal berakhir tidak boleh kosong");
            return false;
        }
        // Equal start and end dates pass; only a start date after the end date fails.
        if (startDate.isAfter(endDate)) {
            DateUtils.showToast(context, "Tanggal berakhir tidak boleh sebelum tanggal mulai");
            return false;
        }
        // Product is checked last, so a missing product is reported only after the names, price
        // and dates pass.
        if (product == null) {
            DateUtils.showToast(context, "Produk wajib dipilih");
            return false;
        }
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement Callbacks; any other host makes this cast throw
        // ClassCastException.
        callbacks = (PromoBuyGetFormFragment.Callbacks) context;
    }

    /**
     * Runs once per view, and both branches overwrite whatever the fields currently hold.
     */
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and without this guard the form would be
        // reset or reloaded and the user's edits lost.
        if (formInitialized) return;
        formInitialized = true;
        Bundle args = getArguments();
        if (args != null) {
            // If the bundle has no ID, promoId is null and isFormValid refuses to save.
            String promoId = args.getString("ID");
            // The delete menu replaces any old items. Its click asks the host through onDeleted,
            // and returning false leaves the event unconsumed.
            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.delete);
            toolbar.setOnMenuItemClickListener(i -> {
                callbacks.onDeleted();
                return false;
            });

            // formMode and the title are set before the load, so a save during the load hits the
            // edit-mode check in isFormValid.
            formMode = 2;
            this.promoId = promoId;
            tvTitle.setText("Ubah Promo Harga Spesial");

            // Background Thread
            AppDatabase db = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(() -> {
                // This runs on the disk executor; the UI fields are filled only in the main-thread
                // task below, because views must be touched on the main thread.
                promo = db.promoFixedPriceDao().getPritoWithRelation(promoId);

                AppExecutors.getInstance().mainThread.execute(() -> {
                    // The fields that savePromoFixedPrice reads are copied from the stored record,
                    // so saving without changes writes them back as they were.
                    product = promo.getProduct();
                    productVariant = promo.getProductVariant();
                    startDate = promo.getStartDate();
                    endDate = promo.getEndDate();
                    startTime = promo.getStartTime();
                    endTime = promo.getEndTime();
                    etName.setText(promo.getName());
                    etNameOnReceipt.setText(promo.getNameOnReceipt());
                    etPrice.setText(String.valueOf(promo.getPrice()));
                    switchIsAllDay.setChecked(promo.isAllDay());
                    switchIsEveryday.setChecked(promo.isEveryday());
                    cbMonday.setChecked(promo.isValidMonday());
                    cbTuesday.setChecked(promo.isValidTuesday());
                    cbWednesday.setChecked(promo.isValidWednesday());
                    cbThursday.setChecked(promo.isValidThursday());
                    cbFriday.setChecked(promo.isValidFriday());
                    cbSaturday.setChecked(promo.isValidSaturday());
                    cbSunday.setChecked(promo.isValidSunday());
                });
            });
        } else {
            // Add mode clears the menu so no delete item shows. It also resets every field and
            // stored value so a reused fragment starts empty.
            toolbar.getMenu().clear();

            formMode = 1;
            tvTitle.setText("Buat Promo Harga Spesial");
            etName.setText("");
            etNameOnReceipt.setText("");
            etPrice.setText("");
            etProduct.setText("");
            // Both switches start checked, which hides the time and day containers through the
            // listeners set in onCreateView.
            switchIsAllDay.setChecked(true);
            startTime = null;
            etStartTime.setText("");
            endTime = null;
            etEndTime.setText("");
            startDate = null;
            etStartDate.setText("");
            endDate = null;
            etEndDate.setText("");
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
        // Clearing the flag makes the next view's onStart set the form up again; unbind then nulls
        // every bound view field.
        formInitialized = false;
        unbinder.unbind();
    }

    /**
     * Implemented by the host activity, which onAttach casts to this type.
     */
    public interface Callbacks {
        void onBack();

        void onDeleted();

        /** Name used after a delete (RunnableTask kind 24). */
        default void onFinish() {
            // Does the same as onDeleted unless the host overrides it.
            onDeleted();
        }
    }
}
