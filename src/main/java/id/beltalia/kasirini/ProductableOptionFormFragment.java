/*
 * Lets a user pick which options are linked to one salesable item and stores the changes. onCreate
 * reads the item from the SALESABLE argument, and onAttach keeps the context. onCreateView binds
 * the views, titles the toolbar, lists selectedOptions and submits a DispatchTask with the
 * database. chooseItem opens a selection dialog seeded with selectedOptions and routes its result
 * through a CallbackRouter. saveProduct compares selectedOptions with optionList, the links
 * already held, and hands the links to remove and the new links to add to a SaveOptionsTask on the
 * diskIO executor.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.DividerItemDecoration;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackDispatcher;
import app.db.core.DispatchTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.OptionAdapter;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.ProductableOption;
import id.beltalia.kasirini.model.Salesable;
import id.beltalia.kasirini.model.option.Option;
import id.beltalia.kasirini.model.productBundling.ProductBundling;
import id.beltalia.kasirini.model.relation.ProductableOptionAndOption;

import java.util.ArrayList;

import org.parceler.Parcels;


public class ProductableOptionFormFragment extends Fragment {
    public static final int classInit = 0;

    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Set in onAttach. onCreateView and saveProduct use it for the database, the divider and the
     * active employee, so it must be set before either of them runs.
     */
    public Context context;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    public OptionAdapter adapter;
    /**
     * The current choice of options. chooseItem passes it to the dialog, the adapter is built from
     * it, and saveProduct reads it as the wanted set of options.
     */
    public final ArrayList<Option> selectedOptions = new ArrayList<>();
    public Salesable salesable;
    /**
     * saveProduct treats each entry as a link already stored for salesable. With an empty list,
     * every selected option is saved as new and nothing is deleted.
     */
    public final ArrayList<ProductableOptionAndOption> optionList = new ArrayList<>();
    public Unbinder unbinder;

    @OnClick(R.id.choose_item)
    public void chooseItem() {
        androidx.fragment.app.FragmentTransaction ft = CommonUtils.createTransaction(getParentFragmentManager(), getParentFragmentManager());
        // Create and show the dialog.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        // If a fragment tagged dialog is already present, no second dialog opens, and the
        // transaction created above is never committed.
        if (prev != null) {
            return;
        }
        ft.addToBackStack(null);
        ChooseOptionDialogFragment newFragment = new ChooseOptionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("OPTION_LIST", Parcels.wrap(selectedOptions));
        newFragment.setArguments(bundle);
        // The listener is registered under the key ChooseOptionDialogFragment with this fragment
        // as lifecycle owner, so a result set under that key goes to the CallbackRouter.
        getParentFragmentManager().setFragmentResultListener("ChooseOptionDialogFragment", this, new CallbackRouter(28, this));
        newFragment.show(ft, "dialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_productable_option_form, container, false);
        unbinder = ButterKnife.bind(this, v);

        // When salesable is null or of any other type, no branch matches and the toolbar keeps
        // whatever title it already has.
        if (salesable instanceof Product) {
            toolbar.setTitle(((Product) salesable).getName());
        }else if (salesable instanceof ProductVariant) {
            toolbar.setTitle(((ProductVariant) salesable).getName());
        }else if (salesable instanceof ProductBundling) {
            toolbar.setTitle(((ProductBundling) salesable).getName());
        }

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new FragmentClickListener3(0, this));

        adapter = (new OptionAdapter(selectedOptions, new CallbackDispatcher(15)));
        RecyclerView.LayoutManager recyclerViewLayout = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(recyclerViewLayout);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new DispatchTask(this, 29, db));

        return v;
    }

    @OnClick(R.id.save_button)
    public void saveProduct(View v) {
        ArrayList<ProductableOptionAndOption> optionToDelete = new ArrayList<>();

        // Existing links whose Option is no longer selected are marked for deletion. contains
        // depends on Option.equals, while the next loop compares ids instead.
        for (int i=0; i < optionList.size(); i++) {
            if (!selectedOptions.contains(optionList.get(i).getOption())) {
                optionToDelete.add(optionList.get(i));
            }
        }

        ArrayList<Option> optionToSave = new ArrayList<>();
        // Selected options that no existing link matches by id become new links. For example,
        // links for A and B with B and C selected give A's link to delete and C to save.
        for (int i=0; i < selectedOptions.size(); i++) {
            boolean b = false;
            for (int ii=0; ii < optionList.size(); ii++) {
                if (optionList.get(ii).getProductableOption().getOptionId().equals(selectedOptions.get(i).getId())) {
                    b = true;
                }
            }

            if (!b) {
                optionToSave.add(selectedOptions.get(i));
            }
        }

        ArrayList<ProductableOption> productableOptionToSave = new ArrayList<>();
        for (Option option : optionToSave) {
            ProductableOption productableOption = new ProductableOption();
            productableOption.setCreatedAt(DateUtils.nowWib());
            productableOption.setCreatableId(UserSession.getActiveEmployee(context));
            productableOption.setCreatableType("App\\Employee");
            productableOption.setOptionId(option.getId());
            // salesable must be non-null here, because onCreate leaves it null when the SALESABLE
            // argument is missing.
            productableOption.setProductableId(salesable.getId());

            // The type string follows the salesable's class. If none of the three classes match,
            // the productable type is left unset.
            if (salesable instanceof Product) {
                productableOption.setProductableType("App\\Product");
            }else if (salesable instanceof ProductVariant) {
                productableOption.setProductableType("App\\ProductVariant");
            }else if (salesable instanceof ProductBundling) {
                productableOption.setProductableType("App\\ProductBundle");
            }

            productableOption.setUpdatedAt(DateUtils.nowWib());
            productableOption.setUpdatableId(UserSession.getActiveEmployee(context));
            productableOption.setUpdatableType("App\\Employee");
            // New links start unsynced, with the created and updated fields both set to the
            // current time and the active employee.
            productableOption.setSync(false);

            productableOptionToSave.add(productableOption);
        }

        AppDatabase db = AppDatabase.getInstance(context);
        // Both lists go to one SaveOptionsTask, and either list may be empty when nothing changed
        // on that side.
        AppExecutors.getInstance().diskIO.execute(new SaveOptionsTask(this, optionToDelete, db, productableOptionToSave, 2));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments or without a SALESABLE entry, salesable stays null.
        if (bundle != null && bundle.getParcelable("SALESABLE") != null) {
            salesable = (Salesable) Parcels.unwrap(bundle.getParcelable("SALESABLE"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder comes from ButterKnife.bind in onCreateView. A second unbind on the same
        // binding throws, so each view creation must pair with exactly one destroy.
        unbinder.unbind();
    }

}
