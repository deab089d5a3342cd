/*
 * Dialog form for editing one Bluetooth printer's settings and saving them through a background
 * task. The printer arrives as a Parcels-wrapped argument, which onStart unwraps into the shared
 * printer field and copies into the bound views. save() validates the views, copies them back onto
 * that same object, stamps creator and updater data and hands a FragmentUpdateTask to the disk
 * executor. Views are bound in onCreateView and released in onDestroyView, and context is captured
 * in onAttach, so save() relies on both having run.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.UserSession;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.report.listeners.FragmentUpdateTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.checkbox.MaterialCheckBox;

import id.beltalia.kasirini.model.BluetoothPrinter;

import org.parceler.Parcels;

public class SettingBluetoothPrinterFormDialogFragment extends DialogFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding twice
     * throws.
     */
    public Unbinder unbinder;
    /**
     * Set in onAttach and used by save() for toasts, for the active employee lookup and for the
     * database instance.
     */
    public Context context;
    public PrinterFormListener listener;
    public static final int DEFAULT_ID = 0;
    /**
     * Object being edited; onStart replaces it when arguments exist, otherwise save() works on
     * this default instance.
     */
    public BluetoothPrinter printer = new BluetoothPrinter("Unknown", "");


    @BindView(R.id.device_name) public TextView tvDeviceName;
    @BindView(R.id.et_name) public EditText etName;
    @BindView(R.id.et_note) public EditText etNote;
    /**
     * These fields are package-private, unlike the public ones above, yet the binding class can
     * still assign them because it is in the same package.
     */
    @BindView(R.id.margin_top) EditText etMarginTop;
    @BindView(R.id.margin_bottom) EditText etMarginBottom;
    @BindView(R.id.line_spacing) EditText etLineSpacing;
    @BindView(R.id.letter_spacing) EditText etLetterSpacing;
    @BindView(R.id.total_character) EditText etTotalCharacter;
    @BindView(R.id.font_size) EditText etFontSize;
    @BindView(R.id.auto_cutter) MaterialCheckBox cbAutoCutter;
    @BindView(R.id.share_printer) MaterialCheckBox cbSharePrinter;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the default dialog, then passes it to the shared configure helper in no-title
        // mode before returning it.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, Window.FEATURE_NO_TITLE, false, false, 16);
        return dialog;
    }

    public interface PrinterFormListener{

    }

    @Override
    public void onResume() {
        super.onResume();
        // Phones get a full-width window and tablets get the fixed width from the dimension
        // resource; both wrap their height.
        boolean tabletSize = getResources().getBoolean(R.bool.is_tablet);
        if (!tabletSize) {
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(lp);

        } else {
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            int dialogWidth = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            lp.width = dialogWidth;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(lp);
        }
    }

    @OnClick(R.id.save_button)
    public void save(){

        // The text is trimmed, so a name made only of spaces counts as empty and fails the first
        // check.
        String name = DateUtils.getTrimmedTextOrEmpty(etName);

        boolean valid = true;

        // The checks form one else-if chain, so only the first failing rule shows a toast. For
        // example, margins 2 and 2 with line spacing 150 pass the margin checks and stop at the
        // line spacing message, leaving the printer unchanged.
        if (name.length() == 0) {
            DateUtils.showToast(context, "Nama wajib diisi");
            valid = false;
        } else if (printer == null) {
            DateUtils.showToast(context, "Tidak dapat menemukan perangkat");
            valid = false;
        } else if(printer.getDeviceAddress() == null || printer.getDeviceAddress().equals("")){
            DateUtils.showToast(context, "Alamat perangkat tidak ditemukan");
            valid = false;
        } else if(DateUtils.getDoubleValue(etMarginTop) < 0){
            DateUtils.showToast(context, "Margin atas tidak boleh negatif");
            valid = false;
        } else if(DateUtils.getDoubleValue(etMarginBottom) < 0){
            DateUtils.showToast(context, "Margin bawah tidak boleh negatif");
            valid = false;
        } else if(DateUtils.getDoubleValue(etLineSpacing) < 0 || DateUtils.getDoubleValue(etLineSpacing) > 100){
            DateUtils.showToast(context, "Jarak antar baris harus antara 0 dan 100");
            valid = false;
        } else if(DateUtils.getDoubleValue(etLetterSpacing) < 0 || DateUtils.getDoubleValue(etLetterSpacing) > 100){
            DateUtils.showToast(context, "Jarak antar huruf harus antara 0 dan 100");
            valid = false;
        } else if(DateUtils.getDoubleValue(etFontSize) < 0 || DateUtils.getDoubleValue(etFontSize) > 100){
            DateUtils.showToast(context, "Ukuran font harus antara 0 dan 100");
            valid = false;
        } else if(DateUtils.getDoubleValue(etTotalCharacter) < 1){
            DateUtils.showToast(context, "Jumlah karakter tidak sesuai");
            valid = false;
        }

        // Returning before any setter keeps a rejected form from changing the shared printer
        // object.
        if(!valid){
            return;
        }

        // Values are copied only after every check has passed; the checks read doubles, but the
        // stored values come from getIntValue.
        printer.setName(name);
        printer.setNote(DateUtils.getTrimmedTextOrEmpty(etNote));
        printer.setMarginTop(DateUtils.getIntValue(etMarginTop));
        printer.setMarginBottom(DateUtils.getIntValue(etMarginBottom));
        printer.setLineSpacing(DateUtils.getIntValue(etLineSpacing));
        printer.setLetterSpacing(DateUtils.getIntValue(etLetterSpacing));
        printer.setTotalCharacter(DateUtils.getIntValue(etTotalCharacter));
        printer.setFontSize(DateUtils.getIntValue(etFontSize));
        printer.setAutoCutter(cbAutoCutter.isChecked());
        printer.setSharePrinter(cbSharePrinter.isChecked());
        // A null creator id marks a printer that has not been stamped yet, so the creation fields
        // are set once and kept on later edits.
        if(printer.getCreatableId() == null) {
            printer.setCreatedAt(DateUtils.nowWib());
            printer.setCreatableId(UserSession.getActiveEmployee(context));
            printer.setCreatableType("App\\Employee");
        }
        // The updater stamps and the sync flag are reset on every save, whether the printer is new
        // or existing.
        printer.setUpdatedAt(DateUtils.nowWib());
        printer.setUpdatableId(UserSession.getActiveEmployee(context));
        printer.setUpdatableType("App\\Employee");
        printer.setSync(false);

        AppDatabase db = AppDatabase.getInstance(context);
        // FragmentUpdateTask receives this fragment, the value 5 and the database, and it runs on
        // the diskIO executor rather than inside save().
        FragmentUpdateTask updateTask = new FragmentUpdateTask(this, 5 ,db);
        AppExecutors.getInstance().diskIO.execute(updateTask);

    }

    @OnClick(R.id.close_button)
    public void close(){
        // Dismisses without saving; since only save() writes to printer, edits still in the fields
        // are discarded.
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for save(), which uses it for toasts and database access.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View root = inflater.inflate(R.layout.fragment_setting_bluetooth_printer_form_dialog, container, false);
        // Binds the Java code to the view
        unbinder = ButterKnife.bind(this, root);
        // Returns the XML root view inflated
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the view fields and the button listeners; a second call would throw
        // from the binding's null check.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without arguments the form keeps the default printer and whatever the fields already
        // show.
        if(getArguments() != null){
            // The argument must be a Parcels-wrapped BluetoothPrinter under the BLUETOOTH_DEVICE
            // key, or the cast fails.
            printer = (BluetoothPrinter) Parcels.unwrap(getArguments().getParcelable("BLUETOOTH_DEVICE"));
            // Name and address are joined with no space: device name P and address A show as P(A).
            tvDeviceName.setText(printer.getDeviceName() + "(" + printer.getDeviceAddress() + ")");
            String printerName = printer.getName();
            // A null name and a null note are shown as empty text.
            etName.setText(printerName == null ? "" : printerName);
            String printerNote = printer.getNote();
            etNote.setText(printerNote != null ? printerNote : "");
            // Numbers are written as plain strings so that save() can read them back with
            // getDoubleValue and getIntValue.
            etMarginTop.setText(String.valueOf(printer.getMarginTop()));
            etMarginBottom.setText(String.valueOf(printer.getMarginBottom()));
            etLineSpacing.setText(String.valueOf(printer.getLineSpacing()));
            etLetterSpacing.setText(String.valueOf(printer.getLetterSpacing()));
            etTotalCharacter.setText(String.valueOf(printer.getTotalCharacter()));
            etFontSize.setText(String.valueOf(printer.getFontSize()));
            cbAutoCutter.setChecked(printer.isAutoCutter());
            cbSharePrinter.setChecked(printer.isSharePrinter());
        }
    }

    @OnClick(R.id.reset_button)
    public void resetMargin(){
        // Restores preset values only in the fields: margins 2, 32 characters, line spacing 25,
        // letter spacing and font size 0, all of which pass save()'s checks. Nothing is stored
        // until save() runs, and the name, note and both checkboxes are left as they are.
        this.etMarginTop.setText("2");
        this.etMarginBottom.setText("2");
        this.etTotalCharacter.setText("32");
        this.etLineSpacing.setText("25");
        this.etLetterSpacing.setText("0");
        this.etFontSize.setText("0");
    }
}
