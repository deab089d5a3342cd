/*
 * Fragment that inflates its layout and binds its views through ButterKnife, then sets up the
 * toolbar's title, back icon and navigation listener. Its two click handlers open the supplier and
 * unit screens only after a check by Util.AuthManager.validate.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.dispatch2.ActionDispatcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class StockRootFragment extends Fragment {
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	public static final int DEFAULT_VALUE = 0;
	public Unbinder unbinder;
	public Context context;
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Stored for the AuthManager.validate calls in the click handlers, which run after attach.
		this.context = context;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_stock_root, container, false);
		// Binding has to come before the toolbar calls, because it fills the toolbar field; the
		// returned unbinder is released in onDestroyView.
		unbinder = ButterKnife.bind(this, rootView);
		toolbar.setTitle("Pengaturan Lain");
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
		toolbar.setNavigationOnClickListener(new FragmentClickListener3(23, this)); 
		return rootView;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}
	
	@OnClick(R.id.supplier)
	public void openSupplier() {
		SupplierCodeList priv = new SupplierCodeList();
		// Passes the one-entry SupplierCodeList, the child fragment manager and a callback to the
		// validator; openUnit follows the same pattern with UnitCodeList.
		Util.AuthManager.validate(context, getChildFragmentManager(), priv, 100, new FragmentCallbackListener(this, 11));
	}
	
	@OnClick(R.id.unit) 
	public void openUnit() { 
		Util.AuthManager.validate(context, getChildFragmentManager(), new UnitCodeList(), 100, new ActionDispatcher(27, this));
	}
	
}
