/*
 * Links the printer form dialog to its layout. The constructor fills eleven view fields from
 * required ids and wires the close, reset and save buttons to the dialog's close(), resetMargin()
 * and save() through debouncing listeners. unbind() clears the target first, then the view fields
 * and the three listeners, so a second unbind throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.checkbox.MaterialCheckBox;

public class SettingBluetoothPrinterFormDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that null also marks the binding as already released.
   */
  public SettingBluetoothPrinterFormDialogFragment target;

  /**
   * The three button fields let unbind() detach exactly the listeners this constructor attached.
   */
  public View viewCloseButton;

  public View viewResetButton;

  public View viewSaveButton;

  public SettingBluetoothPrinterFormDialogFragment_ViewBinding(
      final SettingBluetoothPrinterFormDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not the expected class, so a layout
    // that has drifted out of step fails as soon as the dialog view is created.
    target.tvDeviceName = Utils.castView(Utils.findRequiredView(source, R.id.device_name, "field 'tvDeviceName'"), R.id.device_name, "field 'tvDeviceName'", TextView.class);
    target.etName = Utils.castView(Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etNote = Utils.castView(Utils.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    // Package-private fields are assigned here as well, which works because this class shares the
    // dialog's package.
    target.etMarginTop = Utils.castView(Utils.findRequiredView(source, R.id.margin_top, "field 'etMarginTop'"), R.id.margin_top, "field 'etMarginTop'", EditText.class);
    target.etMarginBottom = Utils.castView(Utils.findRequiredView(source, R.id.margin_bottom, "field 'etMarginBottom'"), R.id.margin_bottom, "field 'etMarginBottom'", EditText.class);
    target.etLineSpacing = Utils.castView(Utils.findRequiredView(source, R.id.line_spacing, "field 'etLineSpacing'"), R.id.line_spacing, "field 'etLineSpacing'", EditText.class);
    target.etLetterSpacing = Utils.castView(Utils.findRequiredView(source, R.id.letter_spacing, "field 'etLetterSpacing'"), R.id.letter_spacing, "field 'etLetterSpacing'", EditText.class);
    target.etTotalCharacter = Utils.castView(Utils.findRequiredView(source, R.id.total_character, "field 'etTotalCharacter'"), R.id.total_character, "field 'etTotalCharacter'", EditText.class);
    target.etFontSize = Utils.castView(Utils.findRequiredView(source, R.id.font_size, "field 'etFontSize'"), R.id.font_size, "field 'etFontSize'", EditText.class);
    target.cbAutoCutter = Utils.castView(Utils.findRequiredView(source, R.id.auto_cutter, "field 'cbAutoCutter'"), R.id.auto_cutter, "field 'cbAutoCutter'", MaterialCheckBox.class);
    target.cbSharePrinter = Utils.castView(Utils.findRequiredView(source, R.id.share_printer, "field 'cbSharePrinter'"), R.id.share_printer, "field 'cbSharePrinter'", MaterialCheckBox.class);
    // The single view local is reused for each button, while that button's own field keeps its
    // reference for unbind().
    view = Utils.findRequiredView(source, R.id.close_button, "method 'close'");
    viewCloseButton = view;
    view.setOnClickListener(new CloseFormClickListener(target));
    view = Utils.findRequiredView(source, R.id.reset_button, "method 'resetMargin'");
    viewResetButton = view;
    view.setOnClickListener(new ResetMarginClickListener(target));
    view = Utils.findRequiredView(source, R.id.save_button, "method 'save'");
    viewSaveButton = view;
    view.setOnClickListener(new SavePrinterClickListener(target));
  }

  @Override
  public final void unbind() {
    SettingBluetoothPrinterFormDialogFragment target = this.target;
    // A second unbind is rejected because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.etName = null;
    target.etNote = null;
    target.etMarginTop = null;
    target.etMarginBottom = null;
    target.etLineSpacing = null;
    target.etLetterSpacing = null;
    target.etTotalCharacter = null;
    target.etFontSize = null;
    target.cbAutoCutter = null;
    target.cbSharePrinter = null;

    // Listeners are removed so the button views stop referring to the dialog through the listener
    // objects.
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
    viewResetButton.setOnClickListener(null);
    viewResetButton = null;
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
  }
}
