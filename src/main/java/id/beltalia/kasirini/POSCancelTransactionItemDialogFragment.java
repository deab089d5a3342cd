/*
 * Shows a dialog for cancelling one transaction item, where the cashier picks a preset reason chip
 * or types a custom reason. The chip group's listener keeps selectedReasonIndex in step with the
 * checked chip, and it shows the text field only for the custom case. Pressing save validates the
 * input, turns the index into reason text, reports both to the OnItemCancelListener the host set,
 * and dismisses. Views are bound in onCreateView and released in onDestroyView, so the view fields
 * can only be used between those two calls.
 */
package id.beltalia.kasirini;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.chip.ChipGroup;

import Util.DateUtils;
import Util.CommonUtils;

public class POSCancelTransactionItemDialogFragment extends DialogFragment {
    public Context context;
    public Unbinder unbinder;
    /**
     * 0 means the custom typed reason and 1 to 4 mean the preset chips; it stays 0 until a preset
     * chip is checked.
     */
    public int selectedReasonIndex = 0;

    @BindView(R.id.save_button)
    public View saveButton;

    @BindView(R.id.cg_reason)
    public ChipGroup cgReason;

    @BindView(R.id.et_reason)
    public EditText etReason;

    @BindView(R.id.et_reason_container)
    public View etReasonContainer;

    /**
     * The host sets this before save is pressed; when it is null, save shows a failure toast
     * instead of reporting the cancellation.
     */
    public OnItemCancelListener listener;
    public interface OnItemCancelListener {
        void onItemCancelled(String reason, int reasonIndex);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View v = inflater.inflate(R.layout.fragment_pos_cancel_transaction_item_dialog, container, false);

        unbinder = ButterKnife.bind(this, v);

        cgReason.setOnCheckedChangeListener((chipGroup, reasonIndex) -> {
            // Any id other than the four preset chips maps to 0, for example when no chip is
            // checked, so the free-text field appears.
            selectedReasonIndex = reasonIndex == R.id.wrong_input ? 1 : reasonIndex == R.id.change_item ? 2 : reasonIndex == R.id.customer_canceled ? 3 : reasonIndex == R.id.out_of_stock ? 4 : 0;
            if (selectedReasonIndex == 0) { // custom reason
                DateUtils.requestKeyboard(context, etReason);
                etReasonContainer.setVisibility(View.VISIBLE);
            } else {
                DateUtils.hideSoftKeyboard(etReason);
                etReasonContainer.setVisibility(View.GONE);
            }
        });

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Phones get a full-width window and tablets a fixed width from resources; the height
        // wraps the content in both cases.
        if (!getResources().getBoolean(R.bool.is_tablet)){
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, STYLE_NO_TITLE, false, false, 16);

        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @OnClick(R.id.save_button)
    public void saveButton() {
        boolean isValid = true;
        // Only the custom reason is checked: text made only of spaces trims to empty, so a toast
        // is shown and the dialog stays open.
        if (selectedReasonIndex == 0 && DateUtils.getTrimmedTextOrEmpty(etReason).length() == 0) {
            isValid = false;
            DateUtils.showToast(context, "Alasan pembatalan wajib diisi");
        }

        if (!isValid) {
            return;
        }

        if (listener != null) {
            // Only index 0 sends the typed text; indexes 1 to 4 send fixed text, so for example
            // index 3 sends "Dibatalkan Pelanggan" together with 3.
            String reason = null;
            if (selectedReasonIndex == 0) {
                reason = DateUtils.getTrimmedTextOrEmpty(etReason);
            } else if (selectedReasonIndex == 1) {
                reason = "Salah Input";
            } else if (selectedReasonIndex == 2) {
                reason = "Ganti Item";
            } else if (selectedReasonIndex == 3) {
                reason = "Dibatalkan Pelanggan";
            } else if (selectedReasonIndex == 4) {
                reason = "Item Habis";
            }
            listener.onItemCancelled(reason, selectedReasonIndex);
        } else {
            DateUtils.showToast(context, "Gagal membatalkan item, silakan coba lagi");
        }

        // Reached after every valid save, whether or not a listener received the result.
        dismiss();
    }

    @OnClick(R.id.close_button)
    public void close() {
        dismiss();
    }

}
