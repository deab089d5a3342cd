/*
 * Handles the result of a PIN check for AuthorizationConfirmationDialogFragment. On success it
 * closes the dialog and passes the fragment's employeeId to its accessCallback, with false as the
 * second argument. On a wrong PIN or a lock it only empties the given text field, so the next
 * entry starts blank.
 */
package id.beltalia.kasirini;

import android.widget.EditText;

public final class AuthorizationTextClearCallback implements Util.DateUtils.AuthCallback {
    public final AuthorizationConfirmationDialogFragment fragment;
    public final EditText editText;

    public AuthorizationTextClearCallback(AuthorizationConfirmationDialogFragment authorizationConfirmationDialogFragment, EditText editText) {
        this.fragment = authorizationConfirmationDialogFragment;
        this.editText = editText;
    }

    @Override // Util.AppUtil.AuthCallback
    public final void onSuccess() {
        AuthorizationConfirmationDialogFragment authorizationConfirmationDialogFragment = this.fragment;
        authorizationConfirmationDialogFragment.dismiss();
        String str = authorizationConfirmationDialogFragment.employeeId;
        // Dismisses the dialog, then passes on the confirmed employee.
        authorizationConfirmationDialogFragment.accessCallback.onAuthorized(str, false);
    }

    @Override // Util.AppUtil.AuthCallback
    public final void onWrongPin() {
        // Clearing the field is the only reaction; the dialog stays open, and onLocked behaves the
        // same way.
        this.editText.setText("");
    }

    @Override // Util.AppUtil.AuthCallback
    public final void onLocked() {
        this.editText.setText("");
    }
}
