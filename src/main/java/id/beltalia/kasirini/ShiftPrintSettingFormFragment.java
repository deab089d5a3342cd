/*
 * Shows toggles that choose what a shift print includes, plus a checklist of payment methods, and
 * saves them as the SHIFT_PRINT outlet setting. onCreateView binds views, sets up the toolbar and
 * payment method list, attaches listeners to the payment method switch and the print-all checkbox,
 * asks the database for the stored setting and starts a sync. saveShiftPrintSetting copies every
 * switch and the selected payment method ids into shiftPrintSetting, writes its JSON into
 * outletSetting and inserts that record. The save dereferences shiftPrintSetting and outletSetting
 * without a null check, so both must hold values before the save button is pressed.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.UserSession;

import id.beltalia.kasirini.Object.ShiftPrintSetting;
import id.beltalia.kasirini.adapter.ChoosePaymentMethodAdapter;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.sync.SyncManager;

import app.ui.listener.CheckedChangeDispatcher;

import java.util.ArrayList;

public class ShiftPrintSettingFormFragment extends Fragment {

    public static final int DEFAULT_ZERO = 0;

    @BindView(R.id.recycler_view_payment_method)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.switch_end_difference_item)
    public SwitchMaterial switchEndDifference;
    @BindView(R.id.switch_cash_in)
    public SwitchMaterial switchCashIn;
    @BindView(R.id.switch_cash_out)
    public SwitchMaterial switchCashOut;
    @BindView(R.id.switch_refund)
    public SwitchMaterial switchRefund;
    @BindView(R.id.switch_sold_item)
    public SwitchMaterial switchSoldItem;
    @BindView(R.id.switch_payment_method)
    public SwitchMaterial switchPaymentMethod;
    @BindView(R.id.cb_print_all_payment_method)
    public MaterialCheckBox printAllPaymentMethod;
    @BindView(R.id.switch_sales_type)
    public SwitchMaterial switchSalesType;
    @BindView(R.id.switch_additional_cost)
    public SwitchMaterial switchAdditionalCost;

    /**
     * Set in onAttach, which runs before onCreateView, so the divider decoration and database
     * calls there get a non-null context.
     */
    public Context context;
    /**
     * Backing list of the adapter; positions reported by the adapter's listener index into this
     * list.
     */
    public final ArrayList<PaymentMethod> paymentMethods = new ArrayList<>();
    public ChoosePaymentMethodAdapter paymentMethodAdapter;
    /**
     * Methods the user has ticked; the checked-change handler keeps it free of duplicates, and its
     * ids become the saved payment method id list.
     */
    public final ArrayList<PaymentMethod> selectedPaymentMethods = new ArrayList<>();
    public OutletSetting outletSetting;
    /**
     * Holds the print flags; saveShiftPrintSetting overwrites its flags and id list, then stores
     * its JSON in outletSetting.
     */
    public ShiftPrintSetting shiftPrintSetting;
    public Unbinder unbinder;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_shift_print_setting_form, container, false);
        // Fills the @BindView fields; unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, v);

        // Only phones get the back arrow; on tablets the navigation click listener is still set
        // below.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        if (!isTablet) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }

        toolbar.setTitle("Pengaturan Cetak Shift");
        toolbar.setNavigationOnClickListener(new FragmentClickListener3(21, this));

        paymentMethodAdapter = new ChoosePaymentMethodAdapter(paymentMethods, true, selectedPaymentMethods, new ChoosePaymentMethodAdapter.PaymentMethodListener() {
            @Override
            public void onItemSelected(int position) {

            }

            // Checking adds the method at position unless an equal element is already selected;
            // unchecking removes the first selected entry with the same id, comparing ids rather
            // than using equals. Example: unchecking the row whose id is P7 removes the selected
            // entry with id P7 and nothing else.
            @Override
            public void onItemCheckedChanged(int position, boolean isChecked) {
                if (isChecked) {
                    if (!selectedPaymentMethods.contains(paymentMethods.get(position))) {
                        selectedPaymentMethods.add(paymentMethods.get(position));
                    }
                } else {
                    String paymentId = paymentMethods.get(position).getId();
                    for (PaymentMethod selectedPaymentMethod : selectedPaymentMethods) {
                        if (selectedPaymentMethod.getId().equals(paymentId)) {
                            // The break right after remove leaves the for-each loop before its
                            // iterator advances again, which could otherwise throw
                            // ConcurrentModificationException.
                            selectedPaymentMethods.remove(selectedPaymentMethod);
                            break;
                        }
                    }
                }
            }
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(paymentMethodAdapter);

        switchPaymentMethod.setOnCheckedChangeListener(new CheckedChangeDispatcher(24, this));
        printAllPaymentMethod.setOnCheckedChangeListener(new CheckedChangeDispatcher2(this, 24));

        // Reads the setting under SHIFT_PRINT, the same key that saveShiftPrintSetting writes
        // back, with this fragment handed to the result handler.
        OutletSetting.getSettingFromDB(context, "SHIFT_PRINT", new FragmentEventHandler(this, 3));

        // Started right after the database request, with coordinatorLayout passed as the view to
        // use.
        SyncManager.startSyncDefault(new ShiftPrintSettingSyncTables(), context, coordinatorLayout, new EmptySyncProgressListener(), true);

        return v;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Cached for onCreateView and saveShiftPrintSetting, which both pass it to database
        // helpers.
        this.context = context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields and the save button listener; a second unbind on the same
        // binding throws.
        unbinder.unbind();
    }

    @OnClick(R.id.save_button)
    public void saveShiftPrintSetting() {
        // Debug log of each selected method's id and name under the NNPNOTICE tag; it does not
        // affect what is saved.
        for (PaymentMethod paymentMethod : selectedPaymentMethods) {
            Log.d("NNPNOTICE", paymentMethod.getId() + " " + paymentMethod.getName());
        }
        // Every flag is rewritten from the current switch state, so untouched switches keep their
        // displayed value.
        shiftPrintSetting.setPrintEndShiftDifference(switchEndDifference.isChecked());
        shiftPrintSetting.setPrintCashIn(switchCashIn.isChecked());
        shiftPrintSetting.setPrintCashOut(switchCashOut.isChecked());
        shiftPrintSetting.setPrintRefund(switchRefund.isChecked());
        shiftPrintSetting.setPrintTransactionItem(switchSoldItem.isChecked());
        shiftPrintSetting.setPrintPaymentMethod(switchPaymentMethod.isChecked());
        shiftPrintSetting.setPrintSalesType(switchSalesType.isChecked());
        shiftPrintSetting.setPrintAdditionalCost(switchAdditionalCost.isChecked());

        // Only ids are stored, in the order of selectedPaymentMethods.
        ArrayList<String> paymentMethodIdList = new ArrayList<>();
        for (PaymentMethod paymentMethod : selectedPaymentMethods) {
            paymentMethodIdList.add(paymentMethod.getId());
        }

        shiftPrintSetting.setPaymentMethodIdList(paymentMethodIdList);
        // Key matches the one read in onCreateView; the updater is the active employee, with
        // App\Employee as its type string.
        outletSetting.setKey("SHIFT_PRINT");
        outletSetting.setUpdatedAt(DateUtils.nowWib());
        outletSetting.setUpdatableId(UserSession.getActiveEmployee(context));
        outletSetting.setUpdatableType("App\\Employee");
        outletSetting.setValue(shiftPrintSetting.toJson());
        // The sync flag is reset on every save, even when no toggle changed.
        outletSetting.setSync(false);
        // The insert result is reported back to this fragment through the callback built with code
        // 9.
        OutletSetting.insertSettingToDB(context, outletSetting, new FragmentCallbackListener(this, 9));
    }
}
