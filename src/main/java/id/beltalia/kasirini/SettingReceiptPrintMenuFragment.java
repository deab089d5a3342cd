/*
 * Top-level receipt-print settings menu whose buttons each report a trigger type code to the host
 * activity. onAttach casts the host to OrderTypeListener, and ButterKnife's generated binding
 * routes each button tap to one of the methods here. Codes 1 to 4 match the cases the list
 * fragment titles; -1 and -2 are sent by manual and eReceipt.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class SettingReceiptPrintMenuFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public Unbinder unbinder;
    public Context context;
    public OrderTypeListener listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_receipt_print_menu, container, false);
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("Pengaturan Cetak Nota");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        // The menu is cleared before inflating so that recreating the view does not add the help
        // items twice.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.help);
        // Menu taps are forwarded to the activity, whose result is returned as the handled flag.
        toolbar.setOnMenuItemClickListener(item -> requireActivity().onOptionsItemSelected(item));
        return view;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement OrderTypeListener or this cast throws.
        listener = (OrderTypeListener) context;
    }

    @OnClick(R.id.manual)
    public void manual() {
        listener.onOrderTypeSelected(-1);
    }

    @OnClick(R.id.new_order)
    public void newOrder() {
        listener.onOrderTypeSelected(1);
    }

    @OnClick(R.id.change_order)
    public void changeOrder() {
        listener.onOrderTypeSelected(2);
    }

    @OnClick(R.id.paid_order)
    public void paidOrder() {
        listener.onOrderTypeSelected(3);
    }

    @OnClick(R.id.refund_order)
    public void refundOrder() {
        listener.onOrderTypeSelected(4);
    }

    @OnClick(R.id.e_receipt)
    public void eReceipt() {
        listener.onOrderTypeSelected(-2);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the toolbar and coordinator fields bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    public interface OrderTypeListener {
        void onOrderTypeSelected(int type);
    }
}
