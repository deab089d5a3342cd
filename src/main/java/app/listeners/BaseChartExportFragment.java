/*
 * Renders a BarChart into a PNG file in the DCIM folder on external storage, registers the file
 * with the media store, and reports the outcome through toasts on the fragment's context.
 * Subclasses supply onStoragePermissionGranted, which onRequestPermissionsResult calls only when
 * request code 0 comes back granted, so the permission request must use code 0 for the save flow
 * to continue. The public context field is used by onCreate, every toast and the scanner, and must
 * be assigned before onCreate runs because the fonts are loaded from it.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;

import id.beltalia.kasirini.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class BaseChartExportFragment extends Fragment implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Light font loaded from the context in onCreate; null until onCreate has run.
     */
    public Typeface lightTypeface;

    public Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Typeface tfRegular = ResourcesCompat.getFont(context, R.font.opensans_regular);
        this.lightTypeface = ResourcesCompat.getFont(context, R.font.opensans_light);
    }

    /**
     * Saves the chart as an image in the DCIM folder and registers it in the media store.
     *
     * @param chart The chart from which to save the image
     */
    public final void saveChartImage(BarChart chart) {

        // The millisecond clock makes each name unique, e.g. BarChartActivity_12345; because the
        // name ends in digits, the extension switch below always appends one.
        String fileName = "BarChartActivity_" + System.currentTimeMillis();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;

        // Captured separately for DATE_ADDED, which the media store takes in seconds: 12,345 ms
        // becomes 12 after the division by 1000.
        long currentTime = System.currentTimeMillis();
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/");

        boolean success = true;

        // A missing folder is created first; if mkdirs fails, nothing is written and only the
        // failure toast is shown.
        if (!file.exists() && !file.mkdirs()) {
            success = false;
        }

        if (success) {

            String ext = null;

            // With format fixed to PNG, this switch gives ".png" and the next one gives
            // "image/png"; the WEBP and JPEG branches take effect only if the format value
            // changes.
            switch (format) {
                case PNG:
                    ext = ".png";

                    // don't append twice
                    if (fileName.endsWith(".png")) {
                        ext = "";
                    }
                    break;
                case WEBP:
                    ext = ".webp";

                    // don't append twice
                    if (fileName.endsWith(".webp")) {
                        ext = "";
                    }
                    break;
                case JPEG:
                default:
                    ext = ".jpg";

                    // don't append twice
                    if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg")) {
                        ext = "";
                    }
                    break;
            }

            fileName = fileName + ext;
            String filePath = file.getAbsolutePath() + "/" + fileName;

            String mimeType = null;

            switch (format) {
                case PNG:
                    mimeType = "image/png";
                    break;
                case WEBP:
                    mimeType = "image/webp";
                    break;
                case JPEG:
                default:
                    mimeType = "image/jpeg";
                    break;
            }

            try (FileOutputStream out = new FileOutputStream(filePath)) {

                Bitmap b = chart.getChartBitmap();

                // PNG is lossless, so Android ignores the quality value 70 for it; the value
                // matters only for JPEG or WEBP.
                b.compress(format, 70, out);

                out.flush();

                out.close();

            } catch (IOException e) {

                e.printStackTrace();

                // An I/O failure shows its own toast and returns early, so the success check at
                // the end never handles this path.
                Toast.makeText(context, "Saving FAILED!", Toast.LENGTH_SHORT).show();
                return;
            }

            // The size is read back from disk after the stream is closed, so it counts the
            // compressed bytes actually written.
            long size = new File(filePath).length();
            ContentValues values = new ContentValues(8);

            values.put(MediaStore.Images.ImageColumns.TITLE, fileName);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.DATE_ADDED, currentTime / 1000);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "MPAndroidChart-Library Save");
            values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
            values.put(MediaStore.Images.ImageColumns.DATA, filePath);
            values.put(MediaStore.Images.ImageColumns.SIZE, size);

            ContentResolver cr = chart.getContext().getContentResolver();

            // On API 29 and above the scanner path returns a file Uri that is never null, so
            // success stays true even though scanning finishes later; on older versions a null
            // from insert marks the save as failed.
            Uri url = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ? scanSavedFile(filePath, mimeType) : cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            if (url == null) {
                success = false;
            }
        }

        if (success) {
            Toast.makeText(context, "Saving SUCCESSFUL!",
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Saving FAILED!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // When request is cancelled, the results array are empty
        if (requestCode == 0) {
            // Exactly one granted result is required. Anything else, including the empty array,
            // ends in the failure toast, and request codes other than 0 are ignored.
            if ((grantResults.length == 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                onStoragePermissionGranted();
            } else {
                Toast.makeText(context, "Saving FAILED!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * From API 29 the media store refuses a row that names its own _data path: the media scanner
     * registers the file written above instead.
     */
    private Uri scanSavedFile(String filePath, String mimeType) {
        // Scanning is asynchronous and no completion callback is given, so the returned Uri is
        // built straight from the path and does not come from the media store.
        android.media.MediaScannerConnection.scanFile(context, new String[] {filePath}, new String[] {mimeType}, null);
        return Uri.fromFile(new File(filePath));
    }

    /**
     * Called only from onRequestPermissionsResult after a granted request with code 0.
     */
    public abstract void onStoragePermissionGranted();
}
