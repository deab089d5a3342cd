/*
 * Runs the point-of-sale screen. It sets orientation by device class, places the product list, and
 * serves as the one listener for the product, cart, payment, bill and scanner fragments it hosts.
 * Most callbacks end in refreshCartView, which finds whichever cart or product-list fragment is
 * present and reloads it. Barcodes come either from a hardware scanner, whose digit key presses
 * dispatchKeyEvent buffers until ENTER, or through onBarcodeScanned, and are looked up on the disk
 * I/O executor. Dialogs shown here use the tag "dialog", and that tag is checked first so only one
 * such dialog opens and no scan is handled behind it.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.TaskRunnable2;
import Util.CommonUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.beltalia.kasirini.Object.BarcodeAndCashRegisterSound;
import id.beltalia.kasirini.Object.IAActivity;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;
import id.beltalia.kasirini.model.relation.ProductVariantAndSalesType;

public class POSActivity extends IAActivity implements POSProductListFragment.CartListener, POSCartListFragment.CartActionListener, POSPaymentFragment.OnPaymentListener, POSMultiPaymentFragment.PaymentListener,
        POSInstallmentFragment.InstallmentListener,
        POSDebtFragment.DebtListener, CustomAmountInputFragment.AmountInputListener, Transaction.OnTransactionChange, POSBillListFragment.BillOpenCallback, POSJoinBillFragment.JoinBillListener, POSSplitBillFragment.SplitBillListener, CustomerInputNameDialog.Listener, POSProductDetailFragment.PosDetailListener, POSFavouriteProductFragment.FavouriteProductListener, BarcodeScannerFragment.BarcodeListener {
    /**
     * Static, so every instance and any other class read the same value. It is set from the
     * CASHIER_MODE intent extra on each onCreate and is false when the extra is absent.
     */
    public static boolean isCashierMode;
    /**
     * Static flag shared across instances; in this class only markBusy sets it and only clearBusy
     * resets it.
     */
    public static boolean isBusy = false;
    public ToneAndSoundPlayer soundPlayer;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    public BarcodeAndCashRegisterSound barcodeSound;
    public ProductAndSalesType selectedProduct;
    public ProductVariantAndSalesType selectedVariant;
    public Product currentProduct;
    /**
     * Holds digits typed by a hardware scanner between ENTER presses; only dispatchKeyEvent fills
     * and empties it.
     */
    public final StringBuilder barcodeBuffer = new StringBuilder();


    /**
     * Callback handed to findProductByBarcode and passed along with the lookup task.
     */
    public interface LookupCallback {
        void onLookupResult();
    }

    /**
     * Static so callers without a POSActivity can look up a barcode. The query runs as a task on
     * the shared disk I/O executor rather than on the calling thread, with the callback and
     * context passed to the task.
     */
    public static void findProductByBarcode(Context context, String s, LookupCallback lookupCallback) {
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new DatabaseTaskRunnable2(db, s, lookupCallback, context));
    }

    @Override
    public final void onPayRequested() {
        Log.d("BARCODE", "PAYCLICKED");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The check runs before anything is added, so a second request while any fragment tagged
        // "dialog" (payment or bill list) is showing opens nothing.
        if (getSupportFragmentManager().findFragmentByTag("dialog") != null) {
            Log.d("BARCODE", "PAYCLICKED not null");
            //If the user has already displayed the dialog box, then you shall no longer display another dialog box
            return;
        }
        // The back-stack entry lets Back dismiss the payment dialog by popping the transaction
        // that showed it.
        ft.addToBackStack(null);
        // Create and show the dialog
        DialogFragment newFragment = new POSPaymentFragment();
        newFragment.show(ft, "dialog");
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCashierMode = getIntent().getBooleanExtra("CASHIER_MODE", false);
        // Tablets, as flagged by the is_tablet resource, are locked to landscape and phones to
        // portrait before the layout is set.
        if (getResources().getBoolean(R.bool.is_tablet)){
            Log.d("HALO","IS TABLET");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else {
            Log.d("HALO","IS PHONE");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_pos);
        soundPlayer = new ToneAndSoundPlayer(getApplicationContext());

        ButterKnife.bind(this);

        // On a recreated activity the fragment manager restores the list fragment itself, so it is
        // added only on a fresh start to avoid a second copy.
        if (savedInstanceState == null) {
            // Only a layout with fragment_container gets the list added in code; for other layouts
            // the methods below fall back to fragments found by id (product_list_fragment,
            // cart_list_fragment, detail_fragment).
            if (findViewById(R.id.fragment_container) != null) {
                Log.d("HALO", "FRAGMENT CONTAINER NOT NULL");
                // Create a new Fragment to be placed in the activity layout
                POSProductListFragment firstFragment = new POSProductListFragment();

                // Add the fragment to the fragment container
                Log.d("HALO", "LOAD FRAGMENT");
                CommonUtils.createTransaction(getSupportFragmentManager(), getSupportFragmentManager())
                        .add(R.id.fragment_container, firstFragment, "POS_PRODUCT_LIST")
                        .commit();
            }
        }


        // The barcode and cash-register sound setting is read asynchronously from the database and
        // delivered to a listener that holds this activity.
        OutletSetting.getSettingFromDB(getApplicationContext(), "BARCODE_AND_CASH_REGISTER_SOUND", new ListenerDispatcher2(11, this));
        Log.d("HALO2", "POS_CREATE");
    }

    public final void onBarcodeScanned(String barcode) {
        // Scans are ignored while the payment or bill-list dialog is up, so a scan can't change
        // the cart behind it.
        if (getSupportFragmentManager().findFragmentByTag("dialog") != null) {
            return;
        }
        Log.i("HALO", "BARCODE>>" + barcode + "<<");
        AppDatabase db = AppDatabase.getInstance(getApplicationContext());
        // The lookup runs off the main thread with the database, this activity and the scanned
        // text.
        AppExecutors.getInstance().diskIO.execute(new TaskRunnable2(6, db, this, barcode));
    }

    @Override
    public final void onEditCancelled() {
        // Found by tag first (the single-pane case added in onCreate), then by id for a layout
        // that declares it.
        POSProductListFragment productListFragment = (POSProductListFragment) getSupportFragmentManager().findFragmentByTag("POS_PRODUCT_LIST");
        if (productListFragment == null) {
            productListFragment = (POSProductListFragment) getSupportFragmentManager().findFragmentById(R.id.product_list_fragment);
        }
        if (productListFragment != null && productListFragment.viewPager != null) {
            // Only pager page 0 holds favourites. On other pages the cancel does nothing, and the
            // handleBack result is ignored here.
            if (productListFragment.viewPager.getCurrentItem() == 0) {
                productListFragment.favouriteFragment.handleBack();
            }
        }
    }

    @Override
    public final void onCartCleared() {
    }

    @Override
    public final void onSalesTypeChanged() {
        refreshCartView();
    }


    @Override
    public final void onOpenCart() {

        // Single pane: the cart replaces the product list, and the back-stack entry brings the
        // list back on Back. Two panes: the cart fills detail_fragment with no back-stack entry,
        // so Back doesn't undo it.
        if (findViewById(R.id.fragment_container) != null) {
            POSCartListFragment cartListFragment = new POSCartListFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, cartListFragment, "POS_CART_LIST");
            ft.addToBackStack(null);
            ft.commit();
        } else {
            POSCartListFragment cartListFragment = new POSCartListFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.detail_fragment, cartListFragment, "POS_CART_LIST");
            ft.commit();
        }
    }


    @Override
    public final void onReceiptListRequested() {
        FragmentTransaction ft = CommonUtils.createTransaction(getSupportFragmentManager(), getSupportFragmentManager());
        // Same one-dialog guard as onPayRequested, checked before the back-stack entry is added.
        if (getSupportFragmentManager().findFragmentByTag("dialog") != null) {
            //If the user has already displayed the dialog box, then you shall no longer display another dialog box
            return;
        }
        ft.addToBackStack(null);
        // Create and show the dialog
        DialogFragment newFragment = new POSBillListFragment();
        newFragment.show(ft, "dialog");
    }

    @Override
    public final void onPaymentCompleted() {
    }

    @Override
    public final void onProductsChanged() {
        POSProductListFragment productFragment = (POSProductListFragment) getSupportFragmentManager().findFragmentByTag("POS_PRODUCT_LIST");
        if (productFragment == null) {
            productFragment = (POSProductListFragment) getSupportFragmentManager().findFragmentById(R.id.product_list_fragment);
        }
        if (productFragment != null) {
            if (productFragment.viewPager != null) {
                // Favourites are reloaded only while their page (0) is showing; other pages are
                // not refreshed here.
                if (productFragment.viewPager.getCurrentItem() == 0) {
                    productFragment.favouriteFragment.loadFavourites();
                }
            }
        }
    }

    @Override
    public final void onPaymentConfirmed(long totalPayment, String transactionId, boolean isNewTransaction) {
        // runOnUiThread runs the runnable at once when already on the main thread and posts it
        // otherwise, so the success handling touches views on the main thread whichever thread
        // confirms the payment.
        runOnUiThread(new PaymentSuccessRunnable(this, totalPayment, transactionId, isNewTransaction));
    }

    @Override
    public final void OnItemInsertedOnCart() {
        refreshCartView();
    }

    @Override
    public final void onItemAdded() {
        refreshCartView();
    }

    @Override
    public final void onJoinRequested() {
        refreshCartView();
    }

    public final void clearBusy() {

        isBusy = false;

    }

    public final void markBusy() {
        isBusy = true;
    }

    /**
     * Only ACTION_DOWN of the key codes KEYCODE_0 to KEYCODE_9 is buffered; numpad digits have
     * other key codes and fall outside that range. For keys 8, 9, 9, 1 then ENTER, the buffer
     * reads "8991", onBarcodeScanned receives it, the buffer empties, and ENTER is consumed by
     * returning true. Digit keys still reach super, so a focused text field also gets them, and
     * digits typed by hand build up in the buffer until the next ENTER.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Digits typed by a hardware barcode scanner are buffered until ENTER
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() != KeyEvent.KEYCODE_ENTER && event.getKeyCode() != KeyEvent.KEYCODE_NUMPAD_ENTER && event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9) {
            Log.i("HALO", "dispatchKeyEvent: " + event.toString());
            // With no modifier held this is the digit itself; with Shift it can be a symbol
            // instead.
            char c = (char) event.getUnicodeChar();
            barcodeBuffer.append(c);
        }
        // Only the main ENTER key code matches here; NUMPAD_ENTER goes to super and does not end a
        // barcode.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getKeyCode() != KeyEvent.KEYCODE_NUMPAD_ENTER) {
            // An ENTER with an empty buffer is still consumed but starts no lookup.
            if (barcodeBuffer.length() > 0) {
                String barcode = barcodeBuffer.toString();
                this.onBarcodeScanned(barcode);
            }
            // Cleared on every ENTER so the next scan starts empty.
            barcodeBuffer.setLength(0);
            return true;
        } else {
            Log.i("HALO", "dispatchKeyEvent: " + event.toString());
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public final void onSplitDone() {
        refreshCartView();
    }

    public final void refreshCartView() {
        // Lookup order: cart by tag (reload its items from the database), else product list by tag
        // (refresh only its cart summary), else cart by id in a two-pane layout. The branches
        // exclude each other, so at most one fragment is refreshed per call.
        POSCartListFragment cartListFragment = (POSCartListFragment) getSupportFragmentManager().findFragmentByTag("POS_CART_LIST");
        if (cartListFragment != null) {
            Log.d("HALO CART", "2");
            cartListFragment.loadCartFromDatabase();

        } else {
            POSProductListFragment productListFragment = (POSProductListFragment) getSupportFragmentManager().findFragmentByTag("POS_PRODUCT_LIST");
            if (productListFragment != null) {
                Log.d("HALO CART", "1");
                productListFragment.refreshCartSummary();

            } else {
                cartListFragment = (POSCartListFragment) getSupportFragmentManager().findFragmentById(R.id.cart_list_fragment);
                if (cartListFragment != null) {

                    Log.d("HALO CART", "3");
                    cartListFragment.loadCartFromDatabase();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("HALO2", "POS_DESTROY");

    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d("KEYPAD", KeyEvent.keyCodeToString(keyCode));
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onBackPressed() {
        // Back is routed through the product list's pager first; super.onBackPressed runs only
        // when no case below returns early.
        POSProductListFragment productListFragment = (POSProductListFragment) getSupportFragmentManager().findFragmentByTag("POS_PRODUCT_LIST");
        if (productListFragment == null) {
            productListFragment = (POSProductListFragment) getSupportFragmentManager().findFragmentById(R.id.product_list_fragment);
        }
        if (productListFragment != null) {
            if (productListFragment.viewPager != null) {
                // Page 1 holds categories. At tab 0 Back returns to page 0; at tab 1 it resets
                // tabIndex and pops the category child stack; at any other tab the press is
                // swallowed. With no category fragment the press falls through to super.
                if (productListFragment.viewPager.getCurrentItem() == 1) {
                    ProductCategoryRootFragment categoryRootFragment = productListFragment.categoryFragment;
                    if (categoryRootFragment != null) {
                        if (categoryRootFragment.tabIndex == 0) {
                            productListFragment.viewPager.setCurrentItem(0);
                            return;
                        } else if (categoryRootFragment.tabIndex == 1) {
                            categoryRootFragment.tabIndex = 0;
                            categoryRootFragment.getChildFragmentManager().popBackStack();
                            return;
                        }
                        return;
                    }
                } else if (productListFragment.viewPager.getCurrentItem() != 0) {
                    productListFragment.viewPager.setCurrentItem(0);
                    return;
                } else {
                    // On page 0 the favourites page may consume Back by returning true; otherwise
                    // the activity handles it.
                    if (productListFragment.favouriteFragment.handleBack()) return;
                }

            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("HALO2", "POS_RESME");


    }


    public interface CartRefreshCallback {
        void onComplete();
    }

    public interface BackPressCallback {
        boolean handleBack();
    }
}
