/*
 * Edit form for the detail record of a product, variant or bundle: SKU, code, purchase price,
 * description and an optional custom price range. The item arrives in onCreate as a
 * Parceler-wrapped Salesable in the arguments. onCreateView binds the views with ButterKnife,
 * adapts the toolbar and purchase-price section to the item's type, and starts a
 * ProductableDetailRunnable in mode 1. Saving copies the inputs onto productableDetail and hands
 * it to the same runnable class in DEFAULT_MODE. The barcode button opens a scanner as a child
 * fragment, and its result fills the code field.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.CommonUtils;
import Util.MiscUtils;
import Util.UserSession;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.ProductableDetail;
import id.beltalia.kasirini.model.Salesable;
import id.beltalia.kasirini.model.productBundling.ProductBundling;

import org.parceler.Parcels;

public class ProductableDetailFormFragment extends Fragment {

    private static final String ARG = "SALESABLE";
    /**
     * Mode passed to ProductableDetailRunnable when saving; onCreateView passes 1 instead.
     */
    public static final int DEFAULT_MODE = 0;


    public Salesable salesable;
    /**
     * Not assigned anywhere in this class. Save refuses to run while it is null, and the runnables
     * started here receive the whole fragment.
     */
    public ProductableDetail productableDetail;

    public Context context;

    public Unbinder unbinder;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.barcode_container)
    public View barcodeContainer;

    @BindView(R.id.info)
    public TextView info;

    @BindView(R.id.info_container)
    public View infoContainer;

    @BindView(R.id.price_container)
    public View priceContainer;

    @BindView(R.id.et_sku)
    public EditText etSku;

    @BindView(R.id.et_code)
    public EditText etCode;

    @BindView(R.id.et_purchase_price)
    public EditText etPurchasePrice;

    @BindView(R.id.et_description)
    public EditText etDescription;

    @BindView(R.id.purchase_price_container)
    public View purchasePriceContainer;

    @BindView(R.id.switch_allow_change_price)
    public SwitchMaterial switchAllowChangePrice;

    @BindView(R.id.et_min_price)
    public EditText etMinPrice;

    @BindView(R.id.et_max_price)
    public EditText etMaxPrice;

    @OnClick(R.id.save_button)
    public void saveProductCategory() {
        // Both the item from the arguments and productableDetail must be present; otherwise only
        // an error toast is shown and nothing is written.
        if (!(productableDetail != null && salesable != null)) {
            DateUtils.showToast(context, "Terjadi kesalahan, silakan coba lagi");
            return;
        }

        productableDetail.setSku(DateUtils.getTrimmedTextOrEmpty(etSku));
        productableDetail.setCode(DateUtils.getTrimmedTextOrEmpty(etCode));
        productableDetail.setPurchasePrice(DateUtils.getLongValue(etPurchasePrice));
        productableDetail.setDescription(DateUtils.getTrimmedTextOrEmpty(etDescription));
        // The range limits below are copied even when the switch is off, because the switch only
        // controls whether priceContainer is visible.
        productableDetail.setAllowCustomPrice(switchAllowChangePrice.isChecked());
        productableDetail.setMinimalPrice(DateUtils.getLongOrNull(etMinPrice));
        productableDetail.setMaximalPrice(DateUtils.getLongOrNull(etMaxPrice));


        // Each save restamps the update time, records the active employee as updater with type
        // App\Employee, and clears the sync flag on the record.
        productableDetail.setUpdatedAt(DateUtils.nowWib());
        productableDetail.setUpdatableId(UserSession.getActiveEmployee(context));
        productableDetail.setUpdatableType("App\\Employee");
        productableDetail.setSync(false);

        AppDatabase mDb = AppDatabase.getInstance(context);
        // The write is queued on the diskIO executor with the fragment, the database and
        // DEFAULT_MODE, and the click returns without waiting for it.
        AppExecutors.getInstance().diskIO.execute(new ProductableDetailRunnable(ProductableDetailFormFragment.this, mDb, DEFAULT_MODE));
    }


    public ProductableDetailFormFragment() {
        // Required empty public constructor
    }

    @OnClick(R.id.barcode_button)
    public void scanBarcodeUsingPhone() {
        barcodeContainer.setVisibility(View.VISIBLE);

        // The container is shown on every tap. A fresh scanner instance is created each time, but
        // it is only added when no child fragment carries BARCODE_TAG; otherwise it is discarded.
        BarcodeScannerFragment barcodeScannerFragment = new BarcodeScannerFragment();

        if (getChildFragmentManager().findFragmentByTag("BARCODE_TAG") == null) {

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = CommonUtils.createTransaction(fragmentManager, fragmentManager);
            transaction.add(R.id.barcode_container, barcodeScannerFragment, "BARCODE_TAG");

            // The result listener is registered on the child manager under the key
            // BarcodeScannerFragment, with this fragment as lifecycle owner. It captures this
            // particular scanner instance.
            getChildFragmentManager().setFragmentResultListener("BarcodeScannerFragment", ProductableDetailFormFragment.this, new FragmentResultListener() {
                @Override
                public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                    String scannedText = result.getString("SCANNED_TEXT");
                    etCode.setText(scannedText);
                    // The scanned text replaces the code field, then this scanner is told to stop
                    // and the container is hidden. The scanner fragment stays in the child
                    // manager, so later taps only reveal the container again.
                    barcodeScannerFragment.onDestroyScanner();

                    barcodeContainer.setVisibility(View.GONE);
                }
            });
            transaction.commit();
        }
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
        // The Salesable is unwrapped only when the SALESABLE argument exists. Without it,
        // salesable stays null, the toolbar keeps its layout title, and save shows the error
        // toast.
        if (argument != null && argument.getParcelable(ARG) != null) {
            Parcelable parcelable = argument.getParcelable(ARG);
            salesable = (Salesable) Parcels.unwrap(parcelable);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_productable_detail_form, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (salesable instanceof Product) {
            toolbar.setTitle(((Product) salesable).getName());
            // Stock methods 2 and 3 both hide the purchase price field and show a message in info
            // instead. Any other value shows the purchase price field and hides info.
            if (((Product) salesable).getStockMethod() == 2) {
                infoContainer.setVisibility(View.VISIBLE);
                purchasePriceContainer.setVisibility(View.GONE);

                info.setText("Kamu menggunakan stok item untuk produk ini, harga beli/modal akan mengikuti harga beli/modal pada pembelian stok");
            } else if (((Product) salesable).getStockMethod() == 3) {
                infoContainer.setVisibility(View.VISIBLE);
                purchasePriceContainer.setVisibility(View.GONE);

                info.setText("Kamu menggunakan komposisi untuk produk ini, harga beli/modal akan mengikuti harga beli/modal pada pembelian stok");
            } else {
                infoContainer.setVisibility(View.GONE);
                purchasePriceContainer.setVisibility(View.VISIBLE);
            }
        } else if (salesable instanceof ProductVariant) {
            // Variants and bundles only set the title; the info and purchase-price containers keep
            // their layout visibility.
            toolbar.setTitle(((ProductVariant) salesable).getName());
        } else if (salesable instanceof ProductBundling) {
            toolbar.setTitle(((ProductBundling) salesable).getName());
        }

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> {
            assert getActivity() != null;
            getActivity().onBackPressed();
        });

        // The listener fires only on changes, so priceContainer keeps the visibility set in the
        // layout until the switch's checked state changes.
        switchAllowChangePrice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                priceContainer.setVisibility(View.VISIBLE);
            } else {
                priceContainer.setVisibility(View.GONE);
            }
        });

        Toast toast = DateUtils.toast;
        MiscUtils.addTextWatcher(etPurchasePrice);
        MiscUtils.addTextWatcher(etMinPrice);
        MiscUtils.addTextWatcher(etMaxPrice);

        final AppDatabase mDb = AppDatabase.getInstance(context);
        // The mode 1 runnable is queued, with the fragment and the database, each time the view is
        // created.
        AppExecutors.getInstance().diskIO.execute(new ProductableDetailRunnable(ProductableDetailFormFragment.this, mDb, 1));

        return view;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields bound in onCreateView. The fragment can outlive its view, and
        // the next onCreateView binds again.
        unbinder.unbind();
    }

}
