/*
 * Reformats an EditText as the user types, passing every non-empty entry other than a lone minus
 * sign through DateUtils.formatRupiahString and keeping the caret at the end.
 */
package Util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class NumberFormatTextWatcher implements TextWatcher {
    public final EditText editText;

    public NumberFormatTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText editText = this.editText;
        // Detaching first stops the setText below from re-entering this method and looping
        // forever.
        editText.removeTextChangedListener(this);
        // Empty text and a lone "-" are left as typed, so the field can be cleared or a negative
        // number begun.
        if (s.length() != 0 && !s.toString().equals("-")) {
            editText.setText(DateUtils.formatRupiahString(s.toString()));
        }
        editText.addTextChangedListener(this);
        // Runs even when nothing was reformatted, so the caret always ends up at the end of the
        // text.
        editText.setSelection(editText.getText().length());
    }
}
