/*
 * Built when the activity calls ButterKnife.bind(this) after setContentView, so the lookups search
 * the activity's layout. Each click target gets its own listener class that calls back into the
 * activity: tv_resend to resendPhone, change_phone to changePhone, tv_use_other_method to
 * openOtherVerificationDialog and verify_phone to verifyPhone. Each of those views is also kept in
 * a field of its own so unbind() can reach it later.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.chaos.view.PinView;

/**
 * Binds the activity's five views and four click targets; unbind() clears them and may run only once.
 */
public class PhoneVerificationActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); that null makes a second call throw.
     */
    public PhoneVerificationActivity target;

    public View resendView;

    public View changePhoneView;

    public View otherMethodView;

    public View verifyPhoneView;

    public PhoneVerificationActivity_ViewBinding(final PhoneVerificationActivity target,
                                                 View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type fails here with the quoted field description, before
        // the rest of the activity's onCreate runs.
        target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout,
                "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // Kept as a plain View, because the activity only changes its visibility.
        target.progress = butterknife.internal.Utils.findRequiredView(source, R.id.progress,
                "field 'progress'");
        target.pinView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.otp_code,
                "field 'pinView'"), R.id.otp_code, "field 'pinView'", PinView.class);
        target.tvPhone = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_phone,
                "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.instruction = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.instruction,
                "field 'instruction'"), R.id.instruction, "field 'instruction'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_resend,
                "method 'resendPhone'");
        // Each clickable view is kept so unbind() can detach its listener.
        resendView = view;
        view.setOnClickListener(new ResendClickListener(target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.change_phone,
                "method 'changePhone'");
        changePhoneView = view;
        view.setOnClickListener(new ChangePhoneClickListener(target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_use_other_method,
                "method 'openOtherVerificationDialog'");
        otherMethodView = view;
        view.setOnClickListener(new OtherMethodClickListener(target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.verify_phone,
                "method 'verifyPhone'");
        verifyPhoneView = view;
        view.setOnClickListener(new VerifyPhoneClickListener(target));
    }

    @Override
    public void unbind() {
        PhoneVerificationActivity target = this.target;
        // Target is read, checked and nulled first, so the fields are cleared at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
        target.progress = null;
        target.pinView = null;
        target.tvPhone = null;
        target.instruction = null;

        // Detaching drops each listener's reference to the activity.
        resendView.setOnClickListener(null);
        resendView = null;
        changePhoneView.setOnClickListener(null);
        changePhoneView = null;
        otherMethodView.setOnClickListener(null);
        otherMethodView = null;
        verifyPhoneView.setOnClickListener(null);
        verifyPhoneView = null;
    }
}
