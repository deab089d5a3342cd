/*
 * Turns a click into one of thirty cases, chosen by an integer action code fixed at construction,
 * and casts the target object to the type that case expects. Fragment cases call the host
 * activity's back press, and dialog cases dismiss the dialog itself. Code 23 does something else:
 * it renders a PDF activity's download layout into a bitmap, writes it as a PNG in the app cache,
 * and opens a share chooser for it through a FileProvider content URI. Any code outside 0 to 28
 * falls to the default branch, which expects a product bundling list fragment.
 */
package id.beltalia.kasirini;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FragmentBackClickListener implements View.OnClickListener {

    /**
     * Selects the case in onClick. Values 0 to 28 each map to one screen type, and any other
     * value, including negatives, goes to the default branch.
     */
    public final int action;
    /**
     * Must be an instance of the class the chosen case casts to, otherwise the click throws
     * ClassCastException.
     */
    public final Object target;

    public FragmentBackClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 :
                // Fragment cases need the fragment to be attached, because getActivity() returns
                // null for a detached fragment and the back press would then throw
                // NullPointerException.
                AttendanceEmployeeFragment fragment = (AttendanceEmployeeFragment) target;

                fragment.getActivity().onBackPressed();

                break;
            case 1 :
                AttendanceEmployeeScheduleFragment fragment1 = (AttendanceEmployeeScheduleFragment) target;

                fragment1.getActivity().onBackPressed();

                break;
            case 2 :
                AttendanceScheduleFragment fragment2 = (AttendanceScheduleFragment) target;
                int request2 = AttendanceScheduleFragment.DEFAULT_VALUE;

                fragment2.getActivity().onBackPressed();

                break;
            case 3 :
                AttendanceSettingFragment fragment3 = (AttendanceSettingFragment) target;
                int request3 = AttendanceSettingFragment.DEFAULT_VALUE;

                fragment3.getActivity().onBackPressed();

                break;
            case 4 :
                // Dialog cases close only the dialog with dismiss and leave the activity's back
                // stack alone.
                ChooseAttendanceEmployeeScheduleFragment dialogFragment4 = (ChooseAttendanceEmployeeScheduleFragment) target;
                int defaultType4 = ChooseAttendanceEmployeeScheduleFragment.DEFAULT_TYPE;

                dialogFragment4.dismiss();

                break;
            case 5 :
                ChooseEmployeeRoleDialogFragment dialogFragment5 = (ChooseEmployeeRoleDialogFragment) target;
                int pageSize5 = ChooseEmployeeRoleDialogFragment.INITIAL_PAGE;

                dialogFragment5.dismiss();

                break;
            case 6 :
                ChooseIngredientDialogFragment dialogFragment6 = (ChooseIngredientDialogFragment) target;
                int defaultPage6 = ChooseIngredientDialogFragment.INITIAL_PAGE;

                dialogFragment6.dismiss();

                break;
            case 7 :
                ChooseItemDialogFragment dialogFragment7 = (ChooseItemDialogFragment) target;
                int page7 = ChooseItemDialogFragment.PAGE_START;

                dialogFragment7.dismiss();

                break;
            case 8 :
                ChoosePrinterDialogFragment dialogFragment8 = (ChoosePrinterDialogFragment) target;

                dialogFragment8.dismiss();

                break;
            case 9 :
                ChooseProductCategoryDialogFragment dialogFragment9 = (ChooseProductCategoryDialogFragment) target;
                int page9 = ChooseProductCategoryDialogFragment.INITIAL_OFFSET;

                dialogFragment9.dismiss();

                break;
            case 10 :
                CompositionDetailFragment fragment10 = (CompositionDetailFragment) target;

                fragment10.getActivity().onBackPressed();

                break;
            case 11 :
                CompositionFormFragment fragment11 = (CompositionFormFragment) target;

                fragment11.getActivity().onBackPressed();

                break;
            case 12 :
                CustomerFormFragment fragment12 = (CustomerFormFragment) target;
                int mode12 = CustomerFormFragment.defaultState;

                fragment12.getActivity().onBackPressed();

                break;
            case 13 :
                EmployeeRoleFormFragment fragment13 = (EmployeeRoleFormFragment) target;
                int menuRequest13 = EmployeeRoleFormFragment.INITIAL_MODE;

                fragment13.getActivity().onBackPressed();

                break;
            case 14 :
                IngredientStockAddFragment fragment14 = (IngredientStockAddFragment) target;
                int type14 = IngredientStockAddFragment.INITIAL_PAGE;

                fragment14.getActivity().onBackPressed();

                break;
            case 15 :
                IngredientStockAddHistoryListFragment fragment15 = (IngredientStockAddHistoryListFragment) target;
                int type15 = IngredientStockAddHistoryListFragment.INITIAL_PAGE;

                fragment15.getActivity().onBackPressed();

                break;
            case 16 :
                IngredientStockDetailFragment fragment16 = (IngredientStockDetailFragment) target;
                int mode16 = IngredientStockDetailFragment.DEFAULT_VALUE;

                fragment16.getActivity().onBackPressed();

                break;
            case 17 :
                IngredientStockFormFragment fragment17 = (IngredientStockFormFragment) target;
                int mode17 = IngredientStockFormFragment.DEFAULT_VALUE;

                fragment17.getActivity().onBackPressed();

                break;
            case 18 :
                IngredientStockUsageHistoryListFragment fragment18 = (IngredientStockUsageHistoryListFragment) target;
                int pageSize18 = IngredientStockUsageHistoryListFragment.INITIAL_OFFSET;

                fragment18.getActivity().onBackPressed();

                break;
            case 19 :
                ItemStockOpnameStockFragment fragment19 = (ItemStockOpnameStockFragment) target;
                int mode19 = ItemStockOpnameStockFragment.DEFAULT_VALUE;

                fragment19.getActivity().onBackPressed();

                break;
            case 20 :
                ItemStockWastedStockHistoryListFragment fragment20 = (ItemStockWastedStockHistoryListFragment) target;
                int defaultPage20 = ItemStockWastedStockHistoryListFragment.defaultIndex;

                fragment20.getActivity().onBackPressed();

                break;
            case 21 :
                LabelFormFragment fragment21 = (LabelFormFragment) target;
                int mode21 = LabelFormFragment.DEFAULT_CODE;

                fragment21.getActivity().onBackPressed();

                break;
            case 22 :
                OutletAttendanceLocation fragment22 = (OutletAttendanceLocation) target;
                int filter22 = OutletAttendanceLocation.zero;

                fragment22.getActivity().onBackPressed();

                break;
            case 23 :
                PDFActivity pdfActivity23 = (PDFActivity) target;
                int defaultValue23 = PDFActivity.defaultValue;

                Log.d("size", pdfActivity23.downloadLayout.getWidth() + " " + pdfActivity23.downloadLayout.getHeight());

                View downloadLayout = pdfActivity23.downloadLayout;
                // The layout must already be measured and laid out, because Bitmap.createBitmap
                // throws IllegalArgumentException when the width or height is 0.
                Bitmap bitmap2 = Bitmap.createBitmap(downloadLayout.getWidth(), pdfActivity23.downloadLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas bitmapHolder2 = new Canvas(bitmap2);
                // Drawing the view onto a canvas backed by the bitmap captures what the layout
                // currently shows, at its on-screen size.
                downloadLayout.draw(bitmapHolder2);
                // The capture is stored on the activity, and the PNG below is compressed from that
                // stored bitmap.
                pdfActivity23.bitmap = bitmap2;

                try { //File Path
                    File mFile1 = new File(pdfActivity23.getApplicationContext().getCacheDir(), "images");
                    // mkdirs returns false when the folder already exists; its result is not
                    // checked, so an existing folder is simply reused.
                    mFile1.mkdirs();
                    // Every click writes to the same image.png, so each share replaces the
                    // previous capture.
                    FileOutputStream outputStream = new FileOutputStream(mFile1 + "/image.png");
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    pdfActivity23.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                } catch(IOException e) {
                    // A write failure is printed and the share is skipped, so no file that is
                    // already at that path gets sent.
                    e.printStackTrace();
                    break;
                }

                // Rebuilds the same cache path that was just written, so the URI points at the
                // fresh capture.
                File mFile1= new File(pdfActivity23.getApplicationContext().getCacheDir(), "images");
                File fileRe= new File(mFile1, "image.png");

                // The authority string must match a FileProvider declared for the app whose paths
                // cover the cache images folder, otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(pdfActivity23.getApplicationContext(), "id.beltalia.kasirini", fileRe);
                if (uri != null) {
                    // Grant temporary read permission to the content URI
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type comes from the content resolver, which for a FileProvider URI
                    // is derived from the file extension, here png.
                    intent.setDataAndType(uri, pdfActivity23.getContentResolver().getType(uri));
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The chooser lets the user pick the receiving app, and its title is shown in
                    // Indonesian.
                    pdfActivity23.startActivity(Intent.createChooser(intent, "Bagikan Nota Ke"));
                }

                break;
            case 24 :
                POSJoinBillFragment dialogFragment24 = (POSJoinBillFragment) target;
                int flag24 = POSJoinBillFragment.DEFAULT_FLAG;

                dialogFragment24.dismiss();

                break;
            case 25 :
                POSVoucherExchangeDialogFragment dialogFragment25 = (POSVoucherExchangeDialogFragment) target;
                int defaultValue25 = POSVoucherExchangeDialogFragment.DEFAULT_VALUE;

                dialogFragment25.dismiss();

                break;
            case 26 :
                PointRewardFormFragment fragment26 = (PointRewardFormFragment) target;
                int mode26 = PointRewardFormFragment.DEFAULT_MODE;

                fragment26.getActivity().onBackPressed();

                break;
            case 27 :
                PreviewProductByProductCategoryDialogFragment dialogFragment27 = (PreviewProductByProductCategoryDialogFragment) target;
                int page27 = PreviewProductByProductCategoryDialogFragment.INITIAL_PAGE;

                dialogFragment27.dismiss();

                break;
            case 28 :
                ProductBundlingFormFragment fragment28 = (ProductBundlingFormFragment) target;
                int mode28 = ProductBundlingFormFragment.MODE_NONE;

                fragment28.getActivity().onBackPressed();

                break;
            default :
                // Every action value not matched above ends here, so a wrong code with a target of
                // another type fails at this cast.
                ProductBundlingListFragment fragment29 = (ProductBundlingListFragment) target;

                fragment29.getActivity().onBackPressed();

                break;
        }
    }

}
