/*
 * Form for choosing which label items are attached to a product, variant or bundle. The item
 * arrives in onCreate as a Parceler-wrapped Salesable. onCreateView binds the views, sets up the
 * list of labelItems and starts a FragmentListTask in mode 1. chooseItem opens a label picker
 * dialog whose result replaces labelItems. saveProduct compares that selection with the existing
 * links in productableLabels, then hands the links to delete and the new ProductableLabel rows to
 * a PosBackgroundTask.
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
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.beltalia.kasirini.adapter.ProductableLabelAdapter;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.ProductableLabel;
import id.beltalia.kasirini.model.Salesable;
import id.beltalia.kasirini.model.label.LabelItem;
import id.beltalia.kasirini.model.productBundling.ProductBundling;
import id.beltalia.kasirini.model.relation.ProductableLabelAndItem;

import java.util.ArrayList;

import org.parceler.Parcels;

public class ProductableLabelFormFragment extends Fragment {
    private static final String ARG = "SALESABLE";

    public static final int DEFAULT_MODE = 0;

    public Context context;

    public Unbinder unbinder;

    public ProductableLabelAdapter adapter;

    public Salesable salesable;

    /**
     * Links already stored for this item. It is not filled anywhere in this class, and saveProduct
     * treats it as the baseline to compare against.
     */
    public final ArrayList<ProductableLabelAndItem> productableLabels = new ArrayList<>();
    /**
     * Current selection shown by the adapter. It is final and is only cleared and refilled, never
     * replaced, so the list given to the adapter stays the same object.
     */
    public final ArrayList<LabelItem> labelItems = new ArrayList<>();

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @OnClick(R.id.choose_item)
    public void chooseItem() {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction;
        transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
        // Returns early when a fragment tagged dialog already exists, so repeated taps do not open
        // a second picker.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null)
            return;

        transaction.addToBackStack(null);
        ArrayList<LabelItem> labelItemList = labelItems;

        ChooseLabelRootDialogFragment newFragment = new ChooseLabelRootDialogFragment();
        Bundle args = new Bundle();
        // The current selection is passed to the picker as LABEL_ITEM_LIST, wrapped with Parceler.
        args.putParcelable("LABEL_ITEM_LIST", Parcels.wrap(labelItemList));
        newFragment.setArguments(args);

        // The result arrives on the parent manager under the key ChooseLabelRootDialogFragment. A
        // result without LABEL_ITEM_LIST leaves the selection unchanged.
        getParentFragmentManager().setFragmentResultListener("ChooseLabelRootDialogFragment", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, Bundle result) {

                Parcelable parcelableLabelItems = result.getParcelable("LABEL_ITEM_LIST");
                if (parcelableLabelItems != null) {
                    ArrayList<LabelItem> labelItemList = (ArrayList<LabelItem>) Parcels.unwrap(parcelableLabelItems);
                    // The list is cleared and refilled in place, then the adapter is told that the
                    // whole data set changed.
                    labelItems.clear();
                    labelItems.addAll(labelItemList);

                    adapter.notifyDataSetChanged();
                }
            }
        });
        newFragment.show(transaction, "dialog");
    }

    public ProductableLabelFormFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle argument = getArguments();
        if (argument != null && argument.getParcelable(ARG) != null) {
            Parcelable parcelable = argument.getParcelable(ARG);
            salesable = (Salesable) Parcels.unwrap(parcelable);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_productable_label_form, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (salesable instanceof Product) {
            toolbar.setTitle(((Product) salesable).getName());
        } else if (salesable instanceof ProductVariant) {
            toolbar.setTitle(((ProductVariant) salesable).getName());
        } else if (salesable instanceof ProductBundling) {
            toolbar.setTitle(((ProductBundling) salesable).getName());
        }

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> {
            assert getActivity() != null;
            getActivity().onBackPressed();
        });

        adapter = new ProductableLabelAdapter(labelItems, new ProductableLabelAdapter.OnProductableLabelClickListener() {
        });
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        CommonUtils.setDefaultItemAnimator(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 16));
        recyclerView.setAdapter(adapter);

        final AppDatabase mDb = AppDatabase.getInstance(context);
        // The mode 1 task is queued, with the fragment and the database, each time the view is
        // created.
        AppExecutors.getInstance().diskIO.execute(new FragmentListTask(ProductableLabelFormFragment.this, mDb, 1));

        return view;
    }

    @OnClick(R.id.save_button)
    public void saveProduct(View view) {
        ArrayList<ProductableLabelAndItem> removeLabelAndItems = new ArrayList<>();

        // First pass: every stored link whose LabelItem is no longer in the selection is queued
        // for removal. The match uses contains, and so LabelItem.equals.
        for (int i = 0; i < productableLabels.size(); i++) {
            if (!labelItems.contains(productableLabels.get(i).getLabelItem())) {
                removeLabelAndItems.add(productableLabels.get(i));
            }
        }

        ArrayList<LabelItem> availableLabelItems = new ArrayList<>();

        // Second pass: a selected item needs a new link only when no stored link has a labelItemId
        // equal to its id. Example: with stored links to items A and B and a selection of B and C,
        // the first pass removes A's link, this pass yields C, and B is left as it is.
        for (int i = 0; i < labelItems.size(); i++) {
            boolean isAdded = false;
            for (ProductableLabelAndItem productableLabelAndItem : productableLabels) {
                if (productableLabelAndItem.getProductableLabel().getLabelItemId().equals(labelItems.get(i).getId())) {
                    isAdded = true;
                    break;
                }
            }
            if (!isAdded) {
                availableLabelItems.add(labelItems.get(i));
            }
        }

        ArrayList<ProductableLabel> availableProductableLabels = new ArrayList<>();
        // Each new link gets creation and update times, the active employee as creator and
        // updater, and this item's id, and its sync flag is cleared. salesable must be set
        // whenever at least one new link is built.
        for (LabelItem labelItem : availableLabelItems) {
            ProductableLabel productableLabel = new ProductableLabel();
            productableLabel.setCreatedAt(DateUtils.nowWib());
            productableLabel.setCreatableId(UserSession.getActiveEmployee(context));
            productableLabel.setCreatableType("App\\Employee");
            productableLabel.setLabelItemId(labelItem.getId());
            productableLabel.setProductableId(salesable.getId());
            // The productable type string is chosen by the Salesable's concrete class; any other
            // class leaves it unset.
            if (salesable instanceof Product) {
                productableLabel.setProductableType("App\\Product");
            } else if (salesable instanceof ProductVariant) {
                productableLabel.setProductableType("App\\ProductVariant");
            } else if (salesable instanceof ProductBundling) {
                productableLabel.setProductableType("App\\ProductBundle");
            }
            productableLabel.setUpdatedAt(DateUtils.nowWib());
            productableLabel.setUpdatableId(UserSession.getActiveEmployee(context));
            productableLabel.setUpdatableType("App\\Employee");
            productableLabel.setSync(false);

            availableProductableLabels.add(productableLabel);
        }


        final AppDatabase mDb = AppDatabase.getInstance(context);
        // Removals and additions go to PosBackgroundTask on the diskIO executor together, and the
        // tap does not wait for it. When nothing changed, both lists are empty.
        AppExecutors.getInstance().diskIO.execute(new PosBackgroundTask(ProductableLabelFormFragment.this, removeLabelAndItems, mDb, availableProductableLabels));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. The label lists are fields of the fragment and stay until the
        // fragment itself is gone.
        unbinder.unbind();
    }

}
