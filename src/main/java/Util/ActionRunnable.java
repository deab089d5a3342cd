/*
 * Defers a set of small UI, database and cart actions so they can be handed to anything that
 * accepts a Runnable and run later. The constructor only stores an action number and a target
 * object. run() switches on the number, casts the target to the type that case expects, and calls
 * into it. Most fragment cases first check isAdded(), so a fragment that was detached while the
 * action waited is left untouched. The caller must pair each number with a target of the matching
 * type, because a mismatch surfaces as a ClassCastException only when run() executes.
 */
package Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.firebase.messaging.FirebaseMessaging;
import com.journeyapps.barcodescanner.CaptureManager;

import id.beltalia.kasirini.AttendanceEmployeeFragment;
import id.beltalia.kasirini.AttendanceLocationTask;
import id.beltalia.kasirini.BarcodeScannerFragment;
import id.beltalia.kasirini.CustomerInputNameDialog;
import id.beltalia.kasirini.DiscountFormFragment;
import id.beltalia.kasirini.IngredientStockAddFragment;
import id.beltalia.kasirini.ItemStockWastedStockFragment;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.POSCartInfoDialogFragment;
import id.beltalia.kasirini.POSDebtFragment;
import id.beltalia.kasirini.POSInstallmentFragment;
import id.beltalia.kasirini.POSMultiPaymentFragment;
import id.beltalia.kasirini.POSOtherBarcodeModeFragment;
import id.beltalia.kasirini.POSProductListFragment;
import id.beltalia.kasirini.POSTransactionReferenceDialogFragment;
import id.beltalia.kasirini.PaymentMethodFormFragment;
import id.beltalia.kasirini.PaymentMethodListFragment;
import id.beltalia.kasirini.ProductCategoryForm;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.ServerSyncHistory;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.relation.ProductAndSalesType;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

// Runs one of several deferred actions on the target, chosen by the action index.
public final class ActionRunnable implements Runnable {

    /**
     * Picks the case in run(); numbers with no case of their own, such as 2, 3, 5 to 12, or
     * anything above 28, fall to the default branch.
     */
    public final int action;
    /**
     * Cast differently per case, so its runtime type must match the action, e.g. a Toolbar for 4
     * or an AttendanceLocationTask for 19.
     */
    public final Object target;

    /**
     * Nothing runs here, so the action takes effect only on the thread and at the moment run() is
     * later called.
     */
    public ActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            // The target is the listener, not the activity, and logout is reached through the
            // listener's mainActivity field.
            case 0:
                ((MainActivity.EmployeeListener) target).mainActivity.logoutEmployee();
                break;
            case 1:
                // The target is used as a Context to open the database, then every row from
                // ServerSyncHistory.getAllTable() is inserted on whatever thread runs this.
                AppDatabase.getInstance((Context) target).getServerSyncHistoryDao().insertAll(ServerSyncHistory.getAllTable());
                break;
            case 4:
                ((Toolbar) target).showOverflowMenu();
                break;
            case 13:
                AttendanceEmployeeFragment.reloadAttendance((AttendanceEmployeeFragment) target);
                break;
            case 14:
                ((BarcodeScannerFragment.ScanCallback) target).outer.scanEnabled = true;
                break;
            case 15:
                // Dismissing is skipped when the dialog is no longer attached by the time this
                // runs.
                if (((CustomerInputNameDialog) target).isAdded()) {
                    ((CustomerInputNameDialog) target).dismiss();
                }
                break;
            case 16:
                // Copies the stored discount into the form fields: an absent max amount shows as
                // an empty field, and type 1 selects the rupiah button, 2 the percentage button,
                // and any other value falls back to rupiah (type 3 gives bt_rp).
                if (((DiscountFormFragment) target).isAdded()) {
                    ((DiscountFormFragment) target).etName.setText(((DiscountFormFragment) target).discount.getName());
                    ((DiscountFormFragment) target).etNameReceipt.setText(((DiscountFormFragment) target).discount.getNameOnReceipt());
                    ((DiscountFormFragment) target).etAmount.setText(DateUtils.formatDoubleEnglish(((DiscountFormFragment) target).discount.getAmount()));
                    ((DiscountFormFragment) target).etMaxDiscount.setText(((DiscountFormFragment) target).discount.getMaxAmount() == null ? "" : DateUtils.formatLongAsRupiah(((DiscountFormFragment) target).discount.getMaxAmount()));
                    ((DiscountFormFragment) target).toggleType.check(((DiscountFormFragment) target).discount.getType() == 1 ? R.id.bt_rp : ((DiscountFormFragment) target).discount.getType() == 2 ? R.id.bt_percentage : R.id.bt_rp);
                }
                break;
            case 17:
                // Reports the save to the fragment's listener with the fixed tag
                // "IngredientStock", only while the fragment is attached.
                if (((IngredientStockAddFragment) target).isAdded()) {
                    ((IngredientStockAddFragment) target).listener.onStockAdded("IngredientStock");
                }
                break;
            case 18:
                // Same pattern as action 17, with the tag "ItemStock" and the wasted-stock
                // callback.
                if (((ItemStockWastedStockFragment) target).isAdded()) {
                    ((ItemStockWastedStockFragment) target).listener.onStockWasted("ItemStock");
                }
                break;
            case 19:
                // Reverse-geocodes the centre of the map camera and shows the result on the
                // location screen.
                AttendanceLocationTask task = (AttendanceLocationTask) target;
                if (task.location.isAdded()) {
                    com.google.android.gms.maps.GoogleMap map = task.location.map;
                    try {
                        // The camera target is the point at the centre of the map view, not a
                        // tapped marker.
                        LatLng latLng = map.getCameraPosition().target;
                        // Stored before geocoding starts, so the chosen point is kept even when
                        // the address lookup fails.
                        task.location.selectedLatLng = new com.google.android.gms.maps.model.LatLng(latLng.latitude, latLng.longitude);
                        List<Address> fromLocation = null;
                        try {
                            // Asks for at most one address; any exception here is only logged and
                            // leaves fromLocation null, which leads to the coordinate fallback
                            // below.
                            fromLocation = new Geocoder(task.location.getContext()).getFromLocation(latLng.latitude, latLng.longitude, 1);
                        } catch (Exception e) {
                            Log.d("LOCATIONEXCEPTION", String.valueOf(e.getLocalizedMessage()));
                        }
                        if (fromLocation != null) {
                            // An empty result shows the not-found text and returns before the save
                            // button is enabled, so that point cannot be saved.
                            if (fromLocation.size() == 0) {
                                task.location.location.setText("Lokasi Tidak Ditemukan");
                                task.location.location.setVisibility(View.VISIBLE);
                                task.location.locationPlaceHolder.setVisibility(View.GONE);
                                return;
                            } else {
                                // Uses only the first line of the single address returned.
                                task.location.location.setText(fromLocation.get(0).getAddressLine(0));
                            }
                        } else {
                            // When geocoding threw, the raw coordinates are shown, e.g. -6.2 and
                            // 106.8 display as "-6.2 , 106.8", and saving is still enabled.
                            task.location.location.setText(latLng.latitude + " , " + latLng.longitude);
                        }
                        task.location.location.setVisibility(View.VISIBLE);
                        task.location.locationPlaceHolder.setVisibility(View.GONE);
                        // Reached only after an address line or coordinates were shown.
                        task.location.saveLocationButton.setEnabled(true);
                        return;
                    } catch (com.google.android.gms.maps.model.RuntimeRemoteException e) {
                        throw e;
                    }
                }
                break;
            case 20:
                // Resets the reference display to "-" and turns the delete icon back into a green
                // edit icon.
                if (((POSCartInfoDialogFragment) target).isAdded()) {
                    ((POSCartInfoDialogFragment) target).tvReference.setText("-");
                    ((POSCartInfoDialogFragment) target).deleteReference.setImageDrawable(((POSCartInfoDialogFragment) target).getResources().getDrawable(R.drawable.ic_edit));
                    androidx.core.widget.ImageViewCompat.setImageTintList(((POSCartInfoDialogFragment) target).deleteReference, ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(((POSCartInfoDialogFragment) target).context, R.color.green)));
                }
                break;
            case 21:
                // Delegates to a static helper that takes the fragment, with no isAdded() check
                // here.
                POSDebtFragment.refreshTotal((POSDebtFragment) target);
                break;
            case 22:
                POSInstallmentFragment.setupTenorAndTotal((POSInstallmentFragment) target);
                break;
            case 23:
                ((POSMultiPaymentFragment) target).refreshAmounts();
                break;
            case 24:
                // Handles a barcode lookup whose result is already in productAndSalesType: null
                // means no match, and otherwise the product is added to the cart.
                if (((POSOtherBarcodeModeFragment) target).isAdded()) {
                    if (((POSOtherBarcodeModeFragment) target).productAndSalesType == null) {
                        DateUtils.showToast(((POSOtherBarcodeModeFragment) target).context, "Tidak ditemukan");
                        // The wrong-input beep passes true as its second argument, while the
                        // success beep below passes false.
                        if (((POSOtherBarcodeModeFragment) target).soundSetting.isBarcodeWrongInputSound()) {
                            ((POSOtherBarcodeModeFragment) target).playBeep(((POSOtherBarcodeModeFragment) target).soundSetting.getBarcodeWrongInputVolume(), true);
                        }
                    } else {
                        if (((POSOtherBarcodeModeFragment) target).soundSetting.isBarcodeInputSound()) {
                            ((POSOtherBarcodeModeFragment) target).playBeep(((POSOtherBarcodeModeFragment) target).soundSetting.getBarcodeInputVolume(), false);
                        }
                        ProductAndSalesType product = ((POSOtherBarcodeModeFragment) target).productAndSalesType;
                        // Builds a new cart line for a single unit, stamped with the active
                        // employee and the current WIB time as both creator and updater.
                        TransactionItem item = new TransactionItem();
                        item.setCreatedAt(DateUtils.nowWib());
                        item.setCreatableId(UserSession.getActiveEmployee(((POSOtherBarcodeModeFragment) target).context));
                        // The Java literal "App\\Employee" yields the text App\Employee.
                        item.setCreatableType("App\\Employee");
                        item.setUpdatedAt(DateUtils.nowWib());
                        item.setUpdatableId(UserSession.getActiveEmployee(((POSOtherBarcodeModeFragment) target).context));
                        item.setUpdatableType("App\\Employee");
                        // A new line starts with its sync flag set to false.
                        item.setSync(false);
                        item.setQuantity(1.0);
                        item.setName(product.getName());
                        // A linked sales type, when present, supplies the price through its
                        // getPriceAfter(); otherwise the product's own price is used.
                        if (((POSOtherBarcodeModeFragment) target).productAndSalesType.getProductableSalesType() != null) {
                            item.setPrice(((POSOtherBarcodeModeFragment) target).productAndSalesType.getProductableSalesType().getPriceAfter());
                            // The quantity is always 1.0 here, so the total is the rounded price,
                            // e.g. a priceAfter of 15000 gives a total of 15000.
                            item.setTotalPrice(Math.round(item.getQuantity() * ((POSOtherBarcodeModeFragment) target).productAndSalesType.getProductableSalesType().getPriceAfter()));
                            item.setProductId(((POSOtherBarcodeModeFragment) target).productAndSalesType.getId());
                            product = ((POSOtherBarcodeModeFragment) target).productAndSalesType;
                        } else {
                            item.setPrice(product.getPrice());
                            item.setTotalPrice(Math.round(item.getQuantity() * product.getPrice()));
                            item.setProductId(product.getId());
                        }
                        // The stock method is taken from the product in both price branches.
                        item.setStockType(product.getStockMethod());
                        // The cart insert is keyed only by the context, with no reference to the
                        // fragment.
                        Transaction.insertItemToCart(((POSOtherBarcodeModeFragment) target).context, item);
                    }
                }
                break;
            case 25:
                // Updates the cart summary only while the list fragment is attached.
                if (((POSProductListFragment) target).isAdded()) {
                    ((POSProductListFragment) target).refreshCartSummary();
                }
                break;
            case 26:
                // Sends the result under the dialog's class name with EDIT_REFERENCE true before
                // dismissing, so the parent's listener receives it while the manager is still
                // reachable.
                if (((POSTransactionReferenceDialogFragment) target).isAdded()) {
                    Bundle result = new Bundle();
                    result.putBoolean("EDIT_REFERENCE", true);
                    ((POSTransactionReferenceDialogFragment) target).getParentFragmentManager().setFragmentResult("POSTransactionReferenceDialogFragment", result);
                    ((POSTransactionReferenceDialogFragment) target).dismiss();
                }
                break;
            case 27:
                // Fills the payment method form: addCost is checked for any type other than 0, and
                // a max amount is grouped for the Indonesian locale, e.g. 25000 becomes "25.000".
                if (((PaymentMethodFormFragment) target).isAdded()) {
                    ((PaymentMethodFormFragment) target).etName.setText(((PaymentMethodFormFragment) target).paymentMethod.getName());
                    ((PaymentMethodFormFragment) target).etNameReceipt.setText(((PaymentMethodFormFragment) target).paymentMethod.getNameOnReceipt());
                    ((PaymentMethodFormFragment) target).useCashDrawer.setChecked(((PaymentMethodFormFragment) target).paymentMethod.isUseCashDrawer());
                    ((PaymentMethodFormFragment) target).addCost.setChecked(((PaymentMethodFormFragment) target).paymentMethod.getType() != 0);
                    ((PaymentMethodFormFragment) target).etAmount.setText(DateUtils.formatDoubleEnglish(((PaymentMethodFormFragment) target).paymentMethod.getAmount()));
                    ((PaymentMethodFormFragment) target).etMax.setText(((PaymentMethodFormFragment) target).paymentMethod.getMaxAmount() == null ? "" : NumberFormat.getInstance(new Locale("in", "ID")).format(((PaymentMethodFormFragment) target).paymentMethod.getMaxAmount()));
                    ((PaymentMethodFormFragment) target).toggleType.check(((PaymentMethodFormFragment) target).paymentMethod.getType() == 1 ? R.id.bt_rp : ((PaymentMethodFormFragment) target).paymentMethod.getType() == 2 ? R.id.bt_percentage : R.id.bt_rp);
                }
                break;
            case 28:
                // The target is the listener, and the fragment to refresh is read from its
                // fragment field.
                PaymentMethodListFragment listFragment = ((PaymentMethodListFragment.PaymentMethodFragmentListener) target).fragment;
                if (listFragment.isAdded()) {
                    DateUtils.showToast(listFragment.context, "Metode pembayaran utama telah diubah");
                    listFragment.refreshData();
                }
                break;
            default:
                // Any action number without its own case lands here, so its target must be a
                // ProductCategoryForm.
                if (((ProductCategoryForm) target).isAdded()) {
                    ((ProductCategoryForm) target).listener.onSaveError("ProductCategory");
                }
                break;
        }
    }
}
