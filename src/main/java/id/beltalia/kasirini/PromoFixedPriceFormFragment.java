/*
 * Create-or-edit form for a fixed-price promo on one product with an optional variant, a date
 * range, an optional time window and optional weekdays. onStart runs once per view. With
 * arguments, it loads the stored promo on the disk executor and fills the fields on the
 * main-thread executor; without them, it resets every field. The pickers and the product dialog
 * write into startDate, endDate, startTime, endTime, product and productVariant.
 * savePromoFixedPrice validates these fields and the text boxes, then writes the promo on the disk
 * executor. Results reach the host activity through FormListener.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.MiscUtils;
import Util.StaticHelpers;
import Util.UserSession;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.relation.PromoFixedPriceAndRelation;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The host activity must implement FormListener, because onAttach casts the context to it.
 */
public class PromoFixedPriceFormFragment extends Fragment {

    /**
     * Values of mode. The mode is passed back in onFormSaved so the host can tell a new promo from
     * an edited one.
     */
    static final int MODE_CREATE = 1;
    static final int MODE_UPDATE = 2;

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_name_on_receipt)
    public EditText etNameOnReceipt;
    @BindView(R.id.et_product)
    public EditText etProduct;
    @BindView(R.id.et_price)
    public EditText etPrice;
    @BindView(R.id.et_start_date)
    public EditText etStartDate;
    @BindView(R.id.et_end_date)
    public EditText etEndDate;
    @BindView(R.id.switch_is_all_day)
    public SwitchMaterial switchIsAllDay;
    @BindView(R.id.et_start_time)
    public EditText etStartTime;
    @BindView(R.id.et_end_time)
    public EditText etEndTime;
    @BindView(R.id.switch_is_everyday)
    public SwitchMaterial switchIsEveryday;
    @BindView(R.id.day_container)
    public View dayContainer;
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
    @BindView(R.id.time_container)
    public View timeContainer;

    /**
     * promoId and promo are set only by the update path of onStart. savePromoFixedPrice refuses to
     * save in update mode while either is null.
     */
    public String promoId;
    public PromoFixedPriceAndRelation promo;
    /**
     * Picked dates are held at midnight in the device's current offset.
     */
    public OffsetDateTime startDate;
    public OffsetDateTime endDate;
    /**
     * Picked times sit on one fixed calendar day, so isAfter between them compares only hour and
     * minute.
     */
    public OffsetDateTime startTime;
    public OffsetDateTime endTime;
    public int mode;

    public Unbinder unbinder;
    /**
     * Set by onStart and cleared in onDestroyView. This fills the fields once per view and keeps
     * them from being overwritten each time the fragment restarts.
     */
    private boolean formInitialized;
    public FormListener listener;
    public Context context;
    /**
     * Selected product and optional variant, taken from the stored promo or the product dialog. A
     * product is required to save.
     */
    public Product product;
    public ProductVariant productVariant;

    public PromoFixedPriceFormFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_promo_fixed_price_form, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Promo Harga Spesial");
        // The back arrow icon is set only on non-tablet layouts.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        // Turning the all-day switch on hides the time inputs. The next switch does the same for
        // the weekday boxes.
        switchIsAllDay.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked) {
                timeContainer.setVisibility(View.GONE);
            } else {
                timeContainer.setVisibility(View.VISIBLE);
            }
        });
        switchIsEveryday.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked) {
                dayContainer.setVisibility(View.GONE);
            } else {
                dayContainer.setVisibility(View.VISIBLE);
            }
        });

        MiscUtils.addTextWatcher(etPrice);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart also runs when the fragment returns from the background. This guard keeps the
        // user's unsaved edits.
        if (formInitialized) return;
        formInitialized = true;
        Bundle bundle = getArguments();
        // Runs once per view. With an ID it loads that promo and offers delete; without one it
        // resets every field to the create defaults.
        if (bundle != null) {
            final String id = bundle.getString("ID");
            toolbar.getMenu().clear();
            // The menu is cleared first, so inflating the delete item does not stack a second
            // copy.
            toolbar.inflateMenu(R.menu.delete);
            toolbar.setOnMenuItemClickListener((item) -> {
                // Only the positive button deletes. Any other button just cancels the dialog.
                DateUtils.showDialogWithCancel(
                        context,
                        getString(R.string.delete_promo_confirmation), "Hapus",
                        (dialog, which) -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                dialog.dismiss();
                                AppDatabase db = AppDatabase.getInstance(context);
                                AppExecutors.getInstance().diskIO.execute(() -> {
                                    // The DAO receives the current time and the active employee
                                    // along with the id.
                                    db.promoFixedPriceDao().delete(id, DateUtils.nowWib(), UserSession.getActiveEmployee(context));
                                    AppExecutors.getInstance().mainThread.execute(() -> {
                                        // After deletion, the host switches back to create mode
                                        // and is told the form closed. By default, onFormClosed
                                        // also calls onFormDeleted.
                                        listener.onModeChanged(MODE_CREATE);
                                        listener.onFormClosed();
                                    });
                                });
                            } else {
                                dialog.cancel();
                            }
                        }, false);
                // Returning true marks the menu click as handled.
                return true;
            });
            mode = MODE_UPDATE;
            promoId = id;
            tvTitle.setText("Ubah Promo Harga Spesial");
            AppDatabase db = AppDatabase.getInstance(context);
            AppExecutors.getInstance().diskIO.execute(() -> {
                PromoFixedPriceAndRelation newPromo =
                        db.promoFixedPriceDao().getWithRelation(id);

                // If no promo exists for the id, the fields stay blank and promo stays null, so a
                // later save stops at the error toast.
                if (newPromo == null) {
                    return;
                }

                AppExecutors.getInstance().mainThread.execute(() -> {
                    // Assigned on the main-thread executor, where savePromoFixedPrice reads these
                    // fields.
                    promo = newPromo;

                    product = promo.getProduct();
                    productVariant = promo.getProductVariant();
                    updateProductName();

                    etName.setText(promo.getName());
                    etNameOnReceipt.setText(promo.getNameOnReceipt());
                    // A negative stored price leaves the box empty.
                    if (promo.getPrice() >= 0) {
                        etPrice.setText(String.valueOf(promo.getPrice()));
                    }
                    startDate = promo.getStartDate();
                    if (startDate != null) {
                        // Stored dates are shown zero-padded. Dates picked later are written
                        // unpadded, so month 3 and day 5 appear as -3-5.
                        etStartDate.setText(startDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
                    }
                    endDate = promo.getEndDate();
                    if (endDate != null) {
                        etEndDate.setText(endDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
                    }
                    // setChecked fires the listeners set in onCreateView, which show or hide the
                    // time and day containers when the state actually changes.
                    switchIsAllDay.setChecked(promo.isAllDay());
                    startTime = promo.getStartTime();
                    if (startTime != null) {
                        etStartTime.setText(startTime.format(DateTimeFormatter.ofPattern("HH:mm")));
                    }
                    endTime = promo.getEndTime();
                    if (endTime != null) {
                        etEndTime.setText(endTime.format(DateTimeFormatter.ofPattern("HH:mm")));
                    }
                    switchIsEveryday.setChecked(promo.isEveryday());
                    // Day boxes are ticked or unticked to match the stored promo.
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
            // Create defaults are all day and every day, so validation skips the time and weekday
            // checks unless the user turns a switch off.
            toolbar.getMenu().clear();
            mode = MODE_CREATE;
            tvTitle.setText("Buat Promo Harga Spesial");
            etName.setText("");
            etNameOnReceipt.setText("");
            etPrice.setText("");
            etProduct.setText("");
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

    @OnClick(R.id.btn_save)
    public void savePromoFixedPrice() {
        // Checks run in order and stop at the first failure, so each tap shows at most one toast.
        boolean isValidated = true;

        Long price = DateUtils.getLongOrNull(etPrice);

        // Update mode needs the promo loaded by onStart. It is still null if that load found
        // nothing or has not finished.
        if (mode == MODE_UPDATE && (promoId == null || promo == null)) {
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
            isValidated = false;
        } else if (DateUtils.getTrimmedTextOrEmpty(etName).length() == 0) {
            DateUtils.showToast(context, "Nama wajib diisi");
            isValidated = false;
        } else if (DateUtils.getTrimmedTextOrEmpty(etNameOnReceipt).length() == 0) {
            DateUtils.showToast(context, "Nama di nota tidak boleh kosong");
            isValidated = false;
        } else if (price == null) {
            DateUtils.showToast(context, "Jumlah tidak sesuai");
            isValidated = false;
        } else if (String.valueOf(price).length() > 12) {
            DateUtils.showToast(context, "Jumlah terlalu besar");
            isValidated = false;
        } else if (price < 0) {
            DateUtils.showToast(context, "Jumlah tidak boleh negatif");
            isValidated = false;
        } else if (product == null) {
            DateUtils.showToast(context, "Produk wajib dipilih");
            isValidated = false;
        } else if (startDate == null) {
            DateUtils.showToast(context, "Tanggal mulai tidak boleh kosong");
            isValidated = false;
        } else if (endDate == null) {
            DateUtils.showToast(context, "Tanggal berakhir tidak boleh kosong");
            isValidated = false;
        } else if (startDate.isAfter(endDate)) {
            DateUtils.showToast(context, "Tanggal berakhir tidak boleh sebelum tanggal mulai");
            isValidated = false;
        } else if (!switchIsAllDay.isChecked() && startTime == null) {
            DateUtils.showToast(context, "Waktu mulai tidak boleh kosong");
            isValidated = false;
        } else if (!switchIsAllDay.isChecked() && endTime == null) {
            DateUtils.showToast(context, "Waktu berakhir tidak boleh kosong");
            isValidated = false;
        } else if (!switchIsAllDay.isChecked() && startTime.isAfter(endTime)) {
            DateUtils.showToast(context, "Waktu berakhir tidak boleh sebelum waktu mulai");
            isValidated = false;
        } else if (!switchIsEveryday.isChecked() && !cbMonday.isChecked() && !cbTuesday.isChecked()
                && !cbWednesday.isChecked() && !cbThursday.isChecked() && !cbFriday.isChecked()
                && !cbSaturday.isChecked() && !cbSunday.isChecked()) {
            // Reached only when every-day is off and no weekday box is ticked.
            DateUtils.showToast(context, "Pilih hari atau aktifkan semua hari");
            isValidated = false;
        }

        if (!isValidated) {
            return;
        }

        // A new object is built only when creating. In update mode, the loaded promo is edited in
        // place and keeps any fields this form does not set.
        if (mode == MODE_CREATE) {
            promo = new PromoFixedPriceAndRelation();
            promo.setCreatedAt(DateUtils.nowWib());
            promo.setCreatableId(UserSession.getActiveEmployee(context));
            // The creator id comes from the active employee session, and the type string is stored
            // as written.
            promo.setCreatableType("App\\Employee");
        }

        promo.setName(DateUtils.getTrimmedTextOrEmpty(etName));
        promo.setNameOnReceipt(DateUtils.getTrimmedTextOrEmpty(etNameOnReceipt));
        promo.setProductId(product.getId());
        // With no variant selected, the promo is saved with a null variant id.
        promo.setProductVariantId(productVariant == null ? null : productVariant.getId());
        // The price is parsed from the box again. It already passed the checks above.
        promo.setPrice(DateUtils.getLongOrNull(etPrice));
        promo.setStartDate(startDate);
        promo.setEndDate(endDate);
        // Time and weekday values are stored as they stand, even when the switches leave them
        // unused.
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
        promo.setUpdatedAt(DateUtils.nowWib());
        promo.setUpdatableId(UserSession.getActiveEmployee(context));
        promo.setUpdatableType("App\\Employee");
        // Every save, whether create or update, sets the sync flag to false.
        promo.setSync(false);

        AppDatabase db = AppDatabase.getInstance(context);
        // The lambda reads the promo field when it runs on the disk executor, not when it is
        // queued.
        AppExecutors.getInstance().diskIO.execute(
                () -> {
                    db.promoFixedPriceDao().save(promo);
                    AppExecutors.getInstance().mainThread.execute(() -> {
                        // The fragment may be detached by the time the write ends, so the host is
                        // told only while the fragment is attached.
                        if (isAdded()) {
                            listener.onFormSaved(mode);
                        }
                    });
                });
    }

    @OnClick(R.id.et_product)
    public void setProduct() {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction ft = CommonUtils.createTransaction(
                fragmentManager, fragmentManager);
        // If a fragment tagged dialog already exists, nothing opens, so a double tap cannot stack
        // two pickers.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");

        if (prev != null) {
            return;
        }

        DialogFragment newFragment = ChooseProductAndVariantDialogFragment.newInstance();
        // The result listener is keyed by the dialog class's simple name and tied to this
        // fragment's lifecycle, so it is removed once the fragment is destroyed.
        getParentFragmentManager().setFragmentResultListener(
                ChooseProductAndVariantDialogFragment.class.getSimpleName(),
                this,
                (requestKey, result) -> {
                    boolean hasResult = DateUtils.has(
                            result,
                            ChooseProductAndVariantDialogFragment.KEY_PRODUCT,
                            ChooseProductAndVariantDialogFragment.KEY_PRODUCT_VARIANT);

                    // There are three cases. Both keys set both fields. Product only clears the
                    // variant. Variant only still reads both keys. When no case applies, product
                    // and variant keep their old values.
                    if (hasResult) {
                        product = (Product) org.parceler.Parcels.unwrap(result.getParcelable(
                                ChooseProductAndVariantDialogFragment.KEY_PRODUCT));
                        productVariant = (ProductVariant) org.parceler.Parcels.unwrap(result.getParcelable(
                                ChooseProductAndVariantDialogFragment.KEY_PRODUCT_VARIANT));
                    } else if (DateUtils.has(
                            result,
                            ChooseProductAndVariantDialogFragment.KEY_PRODUCT)) {
                        product = (Product) org.parceler.Parcels.unwrap(result.getParcelable(
                                ChooseProductAndVariantDialogFragment.KEY_PRODUCT));
                        productVariant = null;
                    } else if (DateUtils.has(
                            result,
                            ChooseProductAndVariantDialogFragment.KEY_PRODUCT_VARIANT)) {
                        product = (Product) org.parceler.Parcels.unwrap(result.getParcelable(
                                ChooseProductAndVariantDialogFragment.KEY_PRODUCT));
                        productVariant = (ProductVariant) org.parceler.Parcels.unwrap(result.getParcelable(
                                ChooseProductAndVariantDialogFragment.KEY_PRODUCT_VARIANT));
                    }

                    // The box is refreshed only when a product is now set.
                    if (product != null) {
                        updateProductName();
                    }
                });
        newFragment.show(ft, "dialog");
    }

    /**
     * Builds the etProduct label. It is the product name joined to the variant name, such as Tea -
     * Large, when a variant is set. It falls back to the default text when no product is chosen.
     */
    public void updateProductName() {
        String productName = "Bahan";

        if (product != null) {
            productName = product.getName();

            if (productVariant != null) {
                StringBuilder sb = StaticHelpers.newBuilderWith(productName, " - ");
                sb.append(productVariant.getName());
                productName = sb.toString();
            }
        }

        etProduct.setText(productName);
    }

    @OnClick(R.id.et_start_date)
    public void chooseStartDate() {
        // The picker opens on the chosen start date, or on today if none is chosen.
        OffsetDateTime initialStartDate = startDate == null ? OffsetDateTime.now() : startDate;

        // DatePickerDialog months run from 0 to 11. One is added when storing and subtracted when
        // opening, so picker month 2 is stored as month 3.
        DatePickerDialog.OnDateSetListener onDateSet = (view, year, month, dayOfMonth) -> {
            etStartDate.setText(year
                    + "-"
                    + (month + 1)
                    + "-"
                    + dayOfMonth
            );

            // The time of day is zeroed, and the offset is the device's offset at the moment of
            // picking.
            startDate = OffsetDateTime.of(year, month + 1, dayOfMonth,
                    0, 0, 0, 0, OffsetDateTime.now().getOffset());
        };

        DatePickerDialog picker = new DatePickerDialog(context, onDateSet, initialStartDate.getYear(),
                initialStartDate.getMonthValue() - 1, initialStartDate.getDayOfMonth());
        picker.show();
    }

    @OnClick(R.id.et_start_time)
    public void chooseStartTime() {
        // The picker always opens at 0:00 in 24-hour mode, whatever start time is already chosen.
        TimePickerDialog.OnTimeSetListener onTimeSet = (view, hourOfDay, minute) -> {
            // The text is unpadded, so hour 9 and minute 5 show as 9:5.
            etStartTime.setText(hourOfDay
                    + ":"
                    + minute);

            // Only hour and minute vary. The date and seconds are fixed so start and end compare
            // as times of day.
            startTime = OffsetDateTime.of(2022, 1, 1, hourOfDay, minute,
                    0, 0, OffsetDateTime.now().getOffset());
        };

        TimePickerDialog picker = new TimePickerDialog(context, onTimeSet, 0, 0, true);
        picker.show();
    }

    @OnClick(R.id.et_end_date)
    public void chooseEndDate() {
        // The picker opens on today when no end date is chosen yet.
        OffsetDateTime initialEndDate = endDate == null ? OffsetDateTime.now() : endDate;

        DatePickerDialog.OnDateSetListener onDateSet = (view, year, month, dayOfMonth) -> {
            etEndDate.setText(year
                    + "-"
                    + (month + 1)
                    + "-"
                    + dayOfMonth
            );

            endDate = OffsetDateTime.of(year, month + 1, dayOfMonth,
                    0, 0, 0, 0, OffsetDateTime.now().getOffset());
        };

        DatePickerDialog picker = new DatePickerDialog(context, onDateSet, initialEndDate.getYear(),
                initialEndDate.getMonthValue() - 1, initialEndDate.getDayOfMonth());
        picker.show();
    }

    @OnClick(R.id.et_end_time)
    public void chooseEndTime() {
        TimePickerDialog.OnTimeSetListener onTimeSet = (view, hourOfDay, minute) -> {
            etEndTime.setText(hourOfDay
                    + ":"
                    + minute);

            endTime = OffsetDateTime.of(2022, 1, 1, hourOfDay, minute,
                    0, 0, OffsetDateTime.now().getOffset());
        };

        // The end picker always opens at 23:59, whatever end time is already chosen.
        TimePickerDialog picker = new TimePickerDialog(context, onTimeSet, 23, 59, true);
        picker.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host does not implement FormListener.
        listener = (FormListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so the next view created for this fragment fills its fields again in onStart.
        formInitialized = false;
        // Unbinding nulls the bound views.
        unbinder.unbind();
    }

    public interface FormListener {
        /**
         * Called after a successful save, with MODE_CREATE or MODE_UPDATE.
         */
        void onFormSaved(int mode);
        /**
         * Reached through onFormClosed after a delete, unless the host overrides onFormClosed.
         */
        void onFormDeleted();

        /** The form closed after its promo was deleted. */
        default void onFormClosed() {
            onFormDeleted();
        }

        /**
         * Does nothing unless the host overrides it. The delete flow passes MODE_CREATE.
         */
        default void onModeChanged(final int mode) {
        }

        /** Name used after a save (RunnableTask kind 28): the form mode. */
        default void onResult(int mode) {
            onFormSaved(mode);
        }
    }

    /** Name used when a product was picked (CategoryResultCallback). */
    public void showSelectedProduct() {
        // Refreshes the product box from the current product and productVariant fields.
        updateProductName();
    }
}
