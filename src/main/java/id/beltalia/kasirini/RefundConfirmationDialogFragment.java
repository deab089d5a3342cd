/*
 * Confirms a refund or void. The user picks a preset reason chip or types a reason, and the save
 * button turns that choice into reason text and schedules a RefundTask on the disk executor. The
 * chip listener keeps the reason code and the text field's visibility in step, and saveButton
 * reads both. The refunded money and item count arrive as arguments and only feed the summary
 * line. The caller must set callback to a RefundSummaryCallback before save, since its target
 * dialog supplies the database context and is handed to the task.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.chip.ChipGroup;

public class RefundConfirmationDialogFragment extends DialogFragment {
    public Context context;

    @BindView(R.id.save_button) public View saveButton;
    @BindView(R.id.summary) public TextView summary;
    @BindView(R.id.cg_reason) public ChipGroup cgReason;
    @BindView(R.id.et_reason) public EditText etReason;
    @BindView(R.id.et_reason_container) public View etReasonContainer;

    /**
     * Starts at 0, so typed text is required until a preset chip is picked.
     */
    public int reason = 0; //0 for other, 1..5 for the preset reasons

    public RefundCallback callback;
    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refund_confirmation_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Only the other chip shows the text field. A checked id that matches no case, such as
        // when no chip is checked, leaves reason and the field's visibility as they were.
        cgReason.setOnCheckedChangeListener((group, checkedId) -> {
            switch(checkedId) {
                case R.id.chip_mistaken:
                    reason = 1;
                    etReasonContainer.setVisibility(View.GONE);
                    break;
                case R.id.chip_substitute:
                    reason = 2;
                    etReasonContainer.setVisibility(View.GONE);
                    break;
                case R.id.chip_cancelled_by_consumer:
                    reason = 3;
                    etReasonContainer.setVisibility(View.GONE);
                    break;
                case R.id.chip_unavailable:
                    reason = 4;
                    etReasonContainer.setVisibility(View.GONE);
                    break;
                case R.id.chip_return:
                    reason = 5;
                    etReasonContainer.setVisibility(View.GONE);
                    break;
                case R.id.chip_other:
                    reason = 0;
                    etReasonContainer.setVisibility(View.VISIBLE);
                    break;
            }
        });

        Bundle arguments = getArguments();
        // Without arguments the summary keeps its layout text. With them, REFUNDED_MONEY is
        // formatted as rupiah and REFUNDED_ITEM as a count in parentheses.
        if (arguments != null) {
            long money = arguments.getLong("REFUNDED_MONEY");
            double item = arguments.getDouble("REFUNDED_ITEM");
            String txt = "Total: "+"Rp."+DateUtils.formatLongAsRupiah(money)+"("+ DateUtils.formatDoubleIndonesian(item)+" item)";
            summary.setText(txt);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = null;
        // Phones get a full-width dialog and tablets a fixed width taken from
        // tablet_dialog_width_600; height always wraps the content. This runs in onResume, when
        // the dialog window already exists.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params = getDialog().getWindow().getAttributes();
            params.width =  getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.save_button)
    public void saveButton() {
        boolean isValid = true;

        // Only a typed reason is checked for emptiness; any preset reason passes.
        if (reason == 0) {
            if (DateUtils.getTrimmedTextOrEmpty(etReason).length() == 0) {
                isValid = false;
                DateUtils.showToast(context, "Alasan refund/void wajib diisi");
            }
        }

        if (!isValid) return;

        if(callback!=null) {
            String fixReason = null;
            // Codes 1 to 5 map to fixed labels, while code 0 sends the trimmed typed text.
            if(reason == 0)
                fixReason = DateUtils.getTrimmedTextOrEmpty(etReason);
            else if (reason == 1) fixReason = "Salah Input";
            else if (reason == 2) fixReason = "Ganti Item";
            else if (reason == 3) fixReason = "Dibatalkan Pelanggan";
            else if (reason == 4) fixReason = "Item Habis";
            else if (reason == 5) fixReason = "Barang Diretur";

            Log.d("REFUND", "01");
            TransactionHistoryRefundSummaryDialogFragment summaryFragment =
                    ((RefundSummaryCallback) callback).target;
            Log.d("REFUND", "03");
            AppDatabase database = AppDatabase.getInstance(summaryFragment.context);
            // the refund itself is written on a background executor
            AppExecutors.getInstance().diskIO.execute(new RefundTask(reason, database, summaryFragment, fixReason));
            Log.d("REFUND", "02");
        } else
            DateUtils.showToast(context, "Gagal membatalkan item, silakan coba lagi");

        // The dialog closes right after the task is scheduled, without waiting for the write. When
        // there is no callback, it closes after the failure toast.
        dismiss();
    }

    @OnClick(R.id.close_button)
    public void close() {
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.configureDialog(dialog, 1, false, false, 16);
        return dialog;
    }

    /**
     * Marker type with no methods; saveButton only works with its RefundSummaryCallback form.
     */
    public interface RefundCallback {
    }

    /** Names the summary dialog the confirmed refund is written for. */
    public static final class RefundSummaryCallback implements RefundCallback {
        public final TransactionHistoryRefundSummaryDialogFragment target;

        public RefundSummaryCallback(TransactionHistoryRefundSummaryDialogFragment target) {
            this.target = target;
        }
    }
}
