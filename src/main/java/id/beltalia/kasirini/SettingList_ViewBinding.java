/*
 * Connects SettingList to its inflated layout. The constructor looks up required views by id,
 * assigns the fragment's toolbar, tvAppVersion and progress fields, and puts a listener on fifteen
 * menu views. Each listener forwards to one SettingList method. The views are also stored here so
 * that unbind can detach their listeners and drop the references. Unbind works only once, because
 * target doubles as the cleared flag.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class SettingList_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; unbind checks it to detect a repeated
     * call.
     */
    public SettingList target;
    /**
     * Each view field is kept only so that unbind can remove its click listener and release it.
     */
    public View learningModeView;
    public View outletView;
    public View subscriptionView;
    public View receiptDesignView;
    public View printReceiptView;
    public View roundingView;
    public View transactionNumberView;
    public View barcodeCashRegisterView;
    public View printerView;
    public View attendanceView;
    public View dataSyncView;
    public View helpView;
    public View termOfUseView;
    public View privacyPolicyView;
    public View logoutView;

    public SettingList_ViewBinding(SettingList target, View source) {
        this.target = target;
        // The view is found by id and then passed to ViewFinder.castView together with the id, the
        // same description and the expected Toolbar class.
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvAppVersion = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_app_version, "field 'tvAppVersion'"), R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
        // progress is declared as a plain View, so no cast step is needed.
        target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
        // The description names the SettingList method that the attached listener calls.
        View view = ViewFinder.findRequiredView(source, R.id.learning_mode, "method 'openLearningMode'");
        this.learningModeView = view;
        // Every listener gets the same target, so all fifteen views act on this one fragment.
        view.setOnClickListener(new LearningModeClickListener(target));
        View view2 = ViewFinder.findRequiredView(source, R.id.setting_outlet_button, "method 'openOutletSetting'");
        this.outletView = view2;
        view2.setOnClickListener(new OutletClickListener(target));
        View view3 = ViewFinder.findRequiredView(source, R.id.setting_subscription_button, "method 'openSubscriptionSetting'");
        this.subscriptionView = view3;
        view3.setOnClickListener(new SubscriptionClickListener(target));
        View view4 = ViewFinder.findRequiredView(source, R.id.setting_receipt_design, "method 'openReceiptSetting'");
        this.receiptDesignView = view4;
        view4.setOnClickListener(new ReceiptClickListener(target));
        View view5 = ViewFinder.findRequiredView(source, R.id.setting_print_receipt, "method 'openPrintReceiptSetting'");
        this.printReceiptView = view5;
        // The description names openPrintReceiptSetting as the method this view serves.
        view5.setOnClickListener(new SettingPrintReceiptClickListener(target));
        View view6 = ViewFinder.findRequiredView(source, R.id.setting_rounding, "method 'openRoundingSetting'");
        this.roundingView = view6;
        view6.setOnClickListener(new RoundingClickListener(target));
        View view7 = ViewFinder.findRequiredView(source, R.id.setting_transaction_number, "method 'openTransactionNumberSetting'");
        this.transactionNumberView = view7;
        view7.setOnClickListener(new TransactionNumberClickListener(target));
        View view8 = ViewFinder.findRequiredView(source, R.id.setting_barcode_cash_register_mode, "method 'openBarcodeCashRegisterModeSetting'");
        this.barcodeCashRegisterView = view8;
        view8.setOnClickListener(new BarcodeCashRegisterClickListener(target));
        View view9 = ViewFinder.findRequiredView(source, R.id.setting_printer_button, "method 'openPrinterSetting'");
        this.printerView = view9;
        view9.setOnClickListener(new PrinterClickListener(target));
        View view10 = ViewFinder.findRequiredView(source, R.id.setting_attendance_button, "method 'openAttendanceSetting'");
        this.attendanceView = view10;
        view10.setOnClickListener(new AttendanceClickListener(target));
        View view11 = ViewFinder.findRequiredView(source, R.id.setting_data_sync_button, "method 'openDataSyncSetting'");
        this.dataSyncView = view11;
        view11.setOnClickListener(new DataSyncClickListener(target));
        View view12 = ViewFinder.findRequiredView(source, R.id.setting_help_button, "method 'openHelpSetting'");
        this.helpView = view12;
        view12.setOnClickListener(new HelpClickListener(target));
        View view13 = ViewFinder.findRequiredView(source, R.id.setting_term_of_use_button, "method 'openTermOfUseSetting'");
        this.termOfUseView = view13;
        view13.setOnClickListener(new TermOfUseClickListener(target));
        View view14 = ViewFinder.findRequiredView(source, R.id.setting_privacy_policy_button, "method 'openPrivacyPolicySetting'");
        this.privacyPolicyView = view14;
        view14.setOnClickListener(new PrivacyPolicyClickListener(target));
        View view15 = ViewFinder.findRequiredView(source, R.id.logout_button, "method 'logout'");
        this.logoutView = view15;
        view15.setOnClickListener(new LogoutClickListener(target));
    }

    @Override
    public final void unbind() {
        // Copied to a local so the fragment's fields can still be cleared after this.target is set
        // to null.
        SettingList target = this.target;
        if (target == null) {
            // A second unbind lands here because the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so the cleared state is recorded before any field is touched.
        this.target = null;
        // Clears the fragment's view fields so it no longer points into the destroyed layout.
        target.toolbar = null;
        target.tvAppVersion = null;
        target.progress = null;
        // Each listener holds the fragment; removing it breaks the link from the view back to the
        // fragment before the view field is dropped.
        this.learningModeView.setOnClickListener(null);
        this.learningModeView = null;
        this.outletView.setOnClickListener(null);
        this.outletView = null;
        this.subscriptionView.setOnClickListener(null);
        this.subscriptionView = null;
        this.receiptDesignView.setOnClickListener(null);
        this.receiptDesignView = null;
        this.printReceiptView.setOnClickListener(null);
        this.printReceiptView = null;
        this.roundingView.setOnClickListener(null);
        this.roundingView = null;
        this.transactionNumberView.setOnClickListener(null);
        this.transactionNumberView = null;
        this.barcodeCashRegisterView.setOnClickListener(null);
        this.barcodeCashRegisterView = null;
        this.printerView.setOnClickListener(null);
        this.printerView = null;
        this.attendanceView.setOnClickListener(null);
        this.attendanceView = null;
        this.dataSyncView.setOnClickListener(null);
        this.dataSyncView = null;
        this.helpView.setOnClickListener(null);
        this.helpView = null;
        this.termOfUseView.setOnClickListener(null);
        this.termOfUseView = null;
        this.privacyPolicyView.setOnClickListener(null);
        this.privacyPolicyView = null;
        this.logoutView.setOnClickListener(null);
        this.logoutView = null;
    }
}
