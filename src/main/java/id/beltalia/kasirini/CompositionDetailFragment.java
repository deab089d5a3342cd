/*
 * Lists the compositions of one product or product variant and lets the user add a new one through
 * a form. Each onStart reads PRODUCT_ID and PRODUCT_VARIANT_ID from the arguments and posts a load
 * task to the disk executor. The add flow replaces the current pane with a CompositionFormFragment
 * and listens for its "CompositionFormFragment" result. It stamps the stored ids on that result,
 * saves it on the disk executor and pops the form off the back stack. The two ids are shared
 * between the load and the result listener, so the arguments must be set before onStart.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.CommonUtils;
import Util.DividerItemDecoration;

import app.eventstore.CallbackRouter;

import id.beltalia.kasirini.adapter.CompositionDetailAdapter;

import org.parceler.Parcels;

import app.fragment.violation.UiTaskRunnable;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

public class CompositionDetailFragment extends Fragment {
    public static final int defaultValue = 0;

	/**
	 * Filled in onStart from the arguments and later stamped onto every composition the form
	 * returns. Both stay null if the fragment has no arguments.
	 */
	public String productId;
	public String productVariantId;

	public Context context;
	public Unbinder unbinder;

	@BindView(R.id.tv_title) public TextView tvTitle;
	@BindView(R.id.toolbar) public Toolbar toolbar;
	@BindView(R.id.coordinator_layout) public CoordinatorLayout coordinatorLayout;
	@BindView(R.id.recycler_view) public RecyclerView recyclerView;

	public CompositionDetailAdapter adapter;
	/**
	 * Given to the adapter in onCreateView. It is final, so the same list object serves the
	 * fragment for its whole life.
	 */
	public final ArrayList items = new ArrayList<>();

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View layout = inflater.inflate(R.layout.fragment_composition_detail, container, false);
		unbinder = ButterKnife.bind(this, layout);

		toolbar.setTitle("Komposisi");
		// Phones get a back arrow. On tablets this fragment sits beside the list and shows no
		// arrow, though the navigation click listener is still set.
		if (!getResources().getBoolean(R.bool.is_tablet)) {
			toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
		}
		toolbar.setNavigationOnClickListener(new FragmentBackClickListener(10, this));
		adapter = new CompositionDetailAdapter(items, new CallbackRouter(19, this));
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		CommonUtils.setDefaultItemAnimator(recyclerView);
		recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
		recyclerView.setAdapter(adapter);

		return layout;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The load runs again on every onStart, so coming back from the form or from another
		// screen refreshes the list. It is skipped entirely when there are no arguments.
		Bundle args = getArguments();
		if (args != null) {
			productId = args.getString("PRODUCT_ID");
			productVariantId = args.getString("PRODUCT_VARIANT_ID");
			AppDatabase appDatabase = AppDatabase.getInstance(context);
			AppExecutors.getInstance().diskIO.execute(new UiTaskRunnable(this, 10, appDatabase));
		}
	}

	@OnClick(R.id.add_item)
	public void addComposition() {
		openCompositionForm();
	}

	public void openCompositionForm() {
		Fragment fragment = new CompositionFormFragment();
		Bundle args = new Bundle();
		// Unwrapping this null gives the form a null composition, which puts it in create mode.
		// PRODUCT_NAME is null as well, so the form's toolbar falls back to its default title.
		args.putParcelable("COMPOSITION", Parcels.wrap(null));
		args.putString("PRODUCT_NAME", null);
		fragment.setArguments(args);

		FragmentManager fm = getParentFragmentManager();
		androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
		// On tablets the form fills the detail pane next to the list; on phones it replaces the
		// full-screen container. The back stack entry lets back return here in both cases.
		int fragmentContainer = getResources().getBoolean(R.bool.is_tablet) ?
				R.id.detail_fragment : R.id.fragment_container;
		ft.replace(fragmentContainer, fragment, null);
		ft.addToBackStack(null);
		// The form's result is saved for this product/variant, then the form closes and onStart
		// reloads the list (the disk executor runs the save first).
		fm.setFragmentResultListener("CompositionFormFragment", (androidx.fragment.app.FragmentActivity) context, (key, result) -> {
			id.beltalia.kasirini.model.Composition composition = (id.beltalia.kasirini.model.Composition) Parcels.unwrap(result.getParcelable("COMPOSITION"));
			// The form knows nothing about the product, so the ids captured from this fragment's
			// arguments are applied here. They are null if onStart saw no arguments.
			composition.setProductId(productId);
			composition.setProductVariantId(productVariantId);
			AppDatabase db = AppDatabase.getInstance(context);
			AppExecutors.getInstance().diskIO.execute(() -> db.getCompositionDao().save(composition));
			// Pops the entry added by addToBackStack above, taking the form off screen.
			fm.popBackStackImmediate();
		});
		ft.commit();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Detaches the bound views when the view is destroyed. The fragment can outlive its view,
		// so fields such as recyclerView are null until the next onCreateView.
		unbinder.unbind();
	}
}
