/*
 * Shows a title-less dialog with a transparent background that offers three verification choices
 * and returns the picked one to the parent fragment manager as a fragment result. The caller
 * passes SORT_TYPE in the arguments. onCreate stores it, and onCreateView hides the button whose
 * own result code equals it, leaving the other two. Each button click goes through
 * setResultAndDismiss, which publishes the code under the request key "PhoneVerificationMethod"
 * and then queues a follow-up on the main-thread executor. The dialog window is resized on every
 * resume: full width on phones, a fixed dimension on tablets.
 */
package id.beltalia.kasirini;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import Util.AppExecutors;
import Util.DateUtils;

public class PhoneVerificationMethod extends DialogFragment {
    public static final int NONE = 0;
    @BindView(id.beltalia.kasirini.R.id.whatsapp_button)
    View whatsappButton;
    @BindView(id.beltalia.kasirini.R.id.sms_button)
    View smsButton;
    @BindView(id.beltalia.kasirini.R.id.missed_call_button)
    View missedCallButton;
    public Unbinder unbinder;
    /**
     * Stays 0 when no arguments are given; only 1, 2 and 3 change which buttons are visible.
     */
    public int sortType;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Util.StaticHelpers.requestDialogFeature(dialog, Window.FEATURE_NO_TITLE).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sortType = getArguments().getInt("SORT_TYPE");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootView =  inflater.inflate(R.layout.fragment_phone_verification_method, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The codes match the click handlers below: 1 hides WhatsApp, 2 hides SMS and 3 hides
        // missed call. Any other value, such as 0 when no arguments were set, keeps the
        // visibilities from the layout.
        switch (sortType) {
            case 1:
                whatsappButton.setVisibility(View.GONE);
                smsButton.setVisibility(View.VISIBLE);
                missedCallButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                whatsappButton.setVisibility(View.VISIBLE);
                smsButton.setVisibility(View.GONE);
                missedCallButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                whatsappButton.setVisibility(View.VISIBLE);
                smsButton.setVisibility(View.VISIBLE);
                missedCallButton.setVisibility(View.GONE);
                break;
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners. The binding throws IllegalStateException if
        // unbound twice, so this must run once for each onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params;
        // Phones get a full-width window with content height; tablets get the
        // tablet_dialog_width_600 dimension in pixels, still with content height.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params = getDialog().getWindow().getAttributes();
            params.width = getResources().getDimensionPixelSize(R.dimen.tablet_dialog_width_600);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        getDialog().getWindow().setAttributes(params);
    }

    public void setResultAndDismiss(int sortType) {
        Bundle result = new Bundle();
        result.putInt("SORT_TYPE", sortType); // Set the selected value.
        // Listeners registered on the parent fragment manager under this same request key receive
        // the bundle; its SORT_TYPE is 1, 2 or 3, depending on the button.
        getParentFragmentManager().setFragmentResult("PhoneVerificationMethod", result);
        AppExecutors.getInstance().mainThread.execute(new UiActionRunnable2(7, this));
    }

    @OnClick(value = id.beltalia.kasirini.R.id.whatsapp_button)
    public void whatsappButton() {
        setResultAndDismiss(1);
    }

    @OnClick(value = id.beltalia.kasirini.R.id.sms_button)
    public void smsButton() {
        setResultAndDismiss(2);
    }

    @OnClick(value = id.beltalia.kasirini.R.id.missed_call_button)
    public void missedCallButton() {
        setResultAndDismiss(3);
    }


}
