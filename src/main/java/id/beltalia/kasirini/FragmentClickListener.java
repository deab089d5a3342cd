/*
 * Handles clicks for many screens with one listener class, and the action code given at
 * construction picks what a click does. Most codes cast the stored fragment to one expected type
 * and then either dismiss it as a dialog or press back on its host activity. Codes 12 and 13 call
 * into a form to open its supplier or unit picker. Code 20 copies a quick-amount button's value
 * into the payment field. Code 21 marks a variant card as selected and rebuilds the cart item from
 * it. Any other code resets the favourite item selection of a daily category report and reloads
 * it.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.beltalia.kasirini.Report.Category.ReportDailyCategoryFavouriteItemFragment;
import Util.DateUtils;
import id.beltalia.kasirini.model.SalesTypePrice;

/**
 * The fragment is held as a plain Fragment and cast inside each branch, so one class can serve
 * unrelated screens.
 */
public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Fixed for the life of the instance, so the same listener object always runs the same branch
     * on every click.
     */
    public final int action;
    /**
     * Must be an instance of the class that the chosen action casts to; a mismatch is not caught
     * here and throws ClassCastException on the first click, not at construction.
     */
    public final Fragment fragment;

    /**
     * Nothing checks that action and fragment belong together; callers must pair them, e.g. action
     * 5 with a ChooseLabelRootDialogFragment.
     */
    public FragmentClickListener(final Fragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Runs on the main thread as a click callback, so every branch may touch views and fragment
     * state directly.
     */
    @Override
    public final void onClick(View v)
    {
        // Loop index used only by action 21 to walk the variant cards; the other branches ignore
        // it.
        int counter = 0;
        // Actions 0 to 28 are matched exactly; any other value, negatives included, falls to the
        // default branch.
        switch (this.action) {
            case 0:
                // Assign fragment
                DialogFragment addSupplierDialog = (AddSupplierDialogFragment) this.fragment;

                // Close dialog
                addSupplierDialog.dismiss();
                break;
            // The back-press branches (1, 8, 9, 10, 11, 14 to 19, 23, 24, 25, 27, 28) need the
            // fragment attached to an activity, since getActivity() returns null once it is
            // detached.
            case 1:
                // Assign fragment
                Fragment attendanceHistoryFragment = (AttendanceEmployeeHistoryFragment) this.fragment;

                // Navigate back
                attendanceHistoryFragment.getActivity().onBackPressed();
                break;
            // The dialog branches (0, 2, 3, 4, 6, 7, 22, 26) only call dismiss(), which closes the
            // dialog and pops the back stack entry it was shown with, if any.
            case 2:
                // Assign fragment
                DialogFragment chooseCustomerDialog = (ChooseCustomerDialogFragment) this.fragment;

                // Close dialog
                chooseCustomerDialog.dismiss();
                break;
            case 3:
                // Assign fragment
                DialogFragment chooseCustomerGroupDialog = (ChooseCustomerGroupDialogFragment) this.fragment;

                // Close dialog
                chooseCustomerGroupDialog.dismiss();
                break;
            case 4:
                // Assign fragment
                DialogFragment chooseEmployeeDialog = (ChooseEmployeeDialogFragment) this.fragment;

                // Close dialog
                chooseEmployeeDialog.dismiss();
                break;
            // The label picker stores its current page in selectedPosition: on page 0 the click
            // closes the dialog, and on any other page it goes back to the first page instead of
            // closing.
            case 5:
                // Assign init handler to fragment
                ChooseLabelRootDialogFragment chooseLabelRootDialog = (ChooseLabelRootDialogFragment) this.fragment;

                // Close dialog if on the first page
                if (chooseLabelRootDialog.selectedPosition == 0) {
                    // Close current dialog
                    chooseLabelRootDialog.dismiss();
                } else {
                    // Return to the first page
                    chooseLabelRootDialog.selectedPosition = 0;
                    // The index is reset before the pop, and popBackStackImmediate runs
                    // synchronously, so the first page is already back and reads 0 when this
                    // handler returns.
                    chooseLabelRootDialog.getChildFragmentManager().popBackStackImmediate();
                }
                break;
            case 6:
                // Assign handler to fragment
                DialogFragment choosePaymentMethodDialog = (ChoosePaymentMethodDialogFragment) this.fragment;

                // Close dialog
                choosePaymentMethodDialog.dismiss();
                break;
            case 7:
                // Assign fragment
                DialogFragment chooseUnitDialog = (ChooseUnitDialogFragment) this.fragment;

                // Close dialog
                chooseUnitDialog.dismiss();
                break;
            case 8:
                // Assign fragment
                Fragment compositionProductFragment = (CompositionProductListFragment) this.fragment;

                // Do back press
                compositionProductFragment.getActivity().onBackPressed();
                break;
            case 9:
                // Assign fragment
                Fragment discountFormFragment = (DiscountFormFragment) this.fragment;

                // Navigate back
                discountFormFragment.getActivity().onBackPressed();
                break;
            case 10:
                // Assign fragment
                Fragment discountListFragment = (DiscountListFragment) this.fragment;

                // Navigate back
                discountListFragment.getActivity().onBackPressed();
                break;
            case 11:
                // Assign fragment
                Fragment employeeContainerFragment = (EmployeeContainerRootFragment) this.fragment;

                // Navigate back
                employeeContainerFragment.getActivity().onBackPressed();
                break;
            // Actions 12 and 13 do not navigate; they call a method on the form fragment, which
            // opens its own picker.
            case 12:
                // Assign fragment
                IngredientStockAddFragment ingredientStockAddFragment = (IngredientStockAddFragment) this.fragment;

                // Open dialog for picking supplier
                ingredientStockAddFragment.chooseSupplier();
                break;
            case 13:
                // Assign fragment
                IngredientStockFormFragment ingredientStockFormFragment = (IngredientStockFormFragment) this.fragment;

                // Choose unit
                ingredientStockFormFragment.chooseUnit();
                break;
            case 14:
                // Assign fragment
                Fragment opnameHistoryFragment = (IngredientStockOpnameHistoryListFragment) this.fragment;

                // Navigate back
                opnameHistoryFragment.getActivity().onBackPressed();
                break;
            case 15:
                // Assign fragment
                Fragment wastedHistoryFragment = (IngredientStockWastedHistoryListFragment) this.fragment;

                // Navigate back
                wastedHistoryFragment.getActivity().onBackPressed();
                break;
            case 16:
                // Assign fragment
                Fragment itemStockAddStockFragment = (ItemStockAddStockFragment) this.fragment;

                // Navigate back
                itemStockAddStockFragment.getActivity().onBackPressed();
                break;
            case 17:
                // Assign fragment
                Fragment addStockHistoryFragment = (ItemStockAddStockHistoryListFragment) this.fragment;

                // Navigate back
                addStockHistoryFragment.getActivity().onBackPressed();
                break;
            case 18:
                // Assign fragment
                Fragment itemStockDetailFragment = (ItemStockDetailFragment) this.fragment;

                // Navigate back
                itemStockDetailFragment.getActivity().onBackPressed();
                break;
            case 19:
                // Assign fragment
                Fragment optionItemFormFragment = (OptionItemFormFragment) this.fragment;

                // Navigate back
                optionItemFormFragment.getActivity().onBackPressed();
                break;
            // Action 20 needs the clicked view to be a MaterialButton whose label is an amount;
            // stripDots removes the dot separators from the label, and formatRupiahString
            // reformats the digits for the field.
            case 20:
                // Assign fragment
                POSPaymentFragment posPaymentFragment = (POSPaymentFragment) this.fragment;

                // Strip separators from the button text
                final String amount = DateUtils.stripDots(((MaterialButton) v).getText().toString());

                // Assign value to amount
                posPaymentFragment.etAmount.setText(DateUtils.formatRupiahString(amount));
                // Moves the cursor to the end of the new text, so further typing appends to the
                // amount.
                posPaymentFragment.etAmount.setSelection(posPaymentFragment.etAmount.getText().length());
                break;
            // Action 21 first resets every variant card to the unselected colours, then gives the
            // clicked card the selected colours, so only one card is highlighted at a time.
            case 21:
                // Assign fragment
                final POSProductDetailFragment posProductDetailFragment = (POSProductDetailFragment) this.fragment;

                // Define view count
                int countView = posProductDetailFragment.variantContainer.getChildCount();

                // Each card is looked up by an id equal to its index, and the clicked view's id is
                // used as an index into variantList, so cards must carry ids 0 to n-1 in
                // variantList order.
                while (counter < countView) {
                    // Get parent view
                    View view = posProductDetailFragment.variantContainer.getChildAt(counter);

                    // Perform setting of color to each view inside on each iteration
                    ((TextView) view.findViewById(R.id.left_text)).setTextColor(posProductDetailFragment.getResources().getColor(R.color.darkpurple));
                    ((TextView) view.findViewById(R.id.right_text)).setTextColor(posProductDetailFragment.getResources().getColor(R.color.darkpurple));
                    ((MaterialCardView) view.findViewById(counter)).setCardBackgroundColor(posProductDetailFragment.getResources().getColor(R.color.white));

                    counter++;
                }

                // Apply to newest state of selected component
                ((TextView) v.findViewById(R.id.left_text)).setTextColor(posProductDetailFragment.getResources().getColor(R.color.white));
                ((TextView) v.findViewById(R.id.right_text)).setTextColor(posProductDetailFragment.getResources().getColor(R.color.white));
                ((MaterialCardView) v.findViewById(v.getId())).setCardBackgroundColor(posProductDetailFragment.getResources().getColor(R.color.darkpurple));

                // Set selected variation
                posProductDetailFragment.selectedVariant = posProductDetailFragment.variantList.get(v.getId());

                // Assign purchase price to purchase price field
                if (posProductDetailFragment.selectedVariant.getProductableDetail()==null) {
                    // A variant without productable detail has no purchase price, so zero is
                    // stored rather than keeping the value of a previously selected variant.
                    posProductDetailFragment.transactionItem.setPurchasePrice(0L);
                } else {
                    posProductDetailFragment.transactionItem.setPurchasePrice(posProductDetailFragment.selectedVariant.getProductableDetail().getPurchasePrice());
                }

                // Replace price if sales type is available
                if (posProductDetailFragment.selectedVariant.getProductableSalesType()!=null) {
                    // Parse sales type price
                    SalesTypePrice salesTypePrice = posProductDetailFragment.selectedVariant.getProductableSalesType();
                    // When the variant has a sales-type price, its price after the change replaces
                    // the variant's own price as the normal price.
                    posProductDetailFragment.transactionItem.setNormalPrice(salesTypePrice.getPriceAfter());
                } else {
                    // Without a sales-type price, the variant's listed price is used.
                    posProductDetailFragment.transactionItem.setNormalPrice(posProductDetailFragment.selectedVariant.getPrice());
                }

                // Apply product id and product variant to transaction item
                posProductDetailFragment.transactionItem.setProductId(posProductDetailFragment.selectedVariant.getProductId());
                // These fields tie the cart item to the chosen product, variant and the product's
                // sales type, overwriting values from any earlier selection; recalculateTotals
                // runs only after all of them are set.
                posProductDetailFragment.transactionItem.setProductVariantId(posProductDetailFragment.selectedVariant.getId());
                posProductDetailFragment.transactionItem.setSalesTypeId(posProductDetailFragment.productDetail.getSalesTypeId());
                // The display name joins product and variant with " - ", e.g. "Tea" and "Large"
                // give "Tea - Large".
                posProductDetailFragment.transactionItem.setName(posProductDetailFragment.productDetail.getName() + " - " + posProductDetailFragment.selectedVariant.getName());

                // Recalculate
                posProductDetailFragment.recalculateTotals();
                break;
            case 22:
                // Assign fragment
                DialogFragment splitBillFragment = (POSSplitBillFragment) this.fragment;

                // Close dialog
                splitBillFragment.dismiss();
                break;
            case 23:
                // Assign fragment
                Fragment pointCustomFormFragment = (PointCustomFormFragment) this.fragment;

                // Navigate back
                pointCustomFormFragment.getActivity().onBackPressed();
                break;
            case 24:
                // Assign fragment
                Fragment pointRootFragment = (PointRootFragment) this.fragment;

                // Navigate back
                pointRootFragment.getActivity().onBackPressed();
                break;
            case 25:
                // Assign fragment
                Fragment pointSettingFormFragment = (PointSettingFormFragment) this.fragment;

                // Navigate back
                pointSettingFormFragment.getActivity().onBackPressed();
                break;
            case 26:
                // Assign fragment
                DialogFragment previewEmployeeDialog = (PreviewEmployeeByEmployeeRoleDialogFragment) this.fragment;

                // Close dialog
                previewEmployeeDialog.dismiss();
                break;
            case 27:
                // Assign fragment
                Fragment productVariantListFragment = (ProductVariantListFragment) this.fragment;

                // Navigate back
                productVariantListFragment.getActivity().onBackPressed();
                break;
            case 28:
                // Assign fragment
                Fragment productableDetailFormFragment = (ProductableDetailFormFragment) this.fragment;

                // Do back to previous page
                productableDetailFormFragment.getActivity().onBackPressed();
                break;
            default:
                // Assign fragment
                ReportDailyCategoryFavouriteItemFragment favouriteItemFragment = (ReportDailyCategoryFavouriteItemFragment) this.fragment;

                // Every unmatched action lands here, so the fragment must be a
                // ReportDailyCategoryFavouriteItemFragment; the index is reset before the reload,
                // so loadFavouriteItems no longer sees the previously chosen item.
                favouriteItemFragment.selectedItemIndex = -2;
                favouriteItemFragment.loadFavouriteItems();
        }
    }

}
