/*
 * Static helpers for a point-of-sale app, grouped around four jobs: converting and formatting
 * date-times between the system zone and a fixed +07:00 offset; formatting and parsing
 * Indonesian-style numbers, where dots group thousands and are stripped before parsing; rendering
 * receipts, by drawing a view to a bitmap, encoding it as a raster print command, and wrapping
 * text into fixed-width columns; and hashing and verifying PINs, with a lockout counter. State
 * shared between calls lives in the static random, dialog and toast fields and in the "USER"
 * shared preferences, which both verifyPin and showTutorial read and write. The dialog helpers
 * check the shared dialog field before showing anything, so they interact with each other.
 */
package Util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.gson.Gson;

import id.beltalia.kasirini.DialogDismissListener;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.Employee;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public final class DateUtils {
    /**
     * Builds a Gson with custom adapters for OffsetDateTime and OffsetTime, each registered once
     * as a serializer and once as a deserializer.
     */
    public static Gson createGson() {
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();

        builder.registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeJsonSerializer());
        builder.registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeJsonDeserializer());
        builder.registerTypeAdapter(OffsetTime.class, new OffsetTimeJsonSerializer());
        builder.registerTypeAdapter(OffsetTime.class, new OffsetTimeJsonDeserializer());

        // Applies only to java.util.Date values; the java.time types above go through their own
        // adapters.
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        // Without this, Gson throws when it writes NaN or an infinity; with it, those values are
        // emitted as-is.
        builder.serializeSpecialFloatingPointValues();

        return builder.create();
    }

    /**
     * Microsecond precision with no offset or zone field, so strings written with it carry only
     * local wall-clock fields.
     */
    public static final DateTimeFormatter dateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");
    /**
     * Shared by hashPin to draw salts.
     */
    public static final SecureRandom random = new SecureRandom();

    /**
     * Writes dt's own local fields without converting them, so reading the string back through
     * parseDateTimeWib gives the same instant only if dt already carries +07:00. Null in gives
     * null out.
     */
    public static String formatDateTimeDb(OffsetDateTime dt) {
        if (dt == null) return null;
        return dt.format(dateTimeFormatter);
    }

    public static OffsetDateTime parseDateTimeWib(String dateTimeStr) {
        if (dateTimeStr == null) return null;

        // Throws DateTimeParseException unless the string has exactly six fraction digits,
        // matching dateTimeFormatter.
        LocalDateTime local = LocalDateTime.parse(dateTimeStr, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS"));

        // Takes the parsed wall-clock time as +07:00 whatever the device zone is; "2024-01-02
        // 10:00:00.000000" becomes 10:00+07:00, which is 03:00 UTC.
        return local.atOffset(ZoneOffset.ofHours(7));
    }

    /**
     * verifyPin calls exactly one of these for each call that gets past its null-employee check.
     */
    public interface AuthCallback {
        void onSuccess(); // PIN benar

        void onWrongPin(); // Salah input PIN

        void onLocked(); // Salah lebih dari batas, sementara dikunci
    }

    /**
     * The last dialog shown by showAlert or showDialogWithButtons. Unless a caller passes the
     * override flag, those methods check it and skip showing a new dialog while this one is still
     * up.
     */
    public static androidx.appcompat.app.AlertDialog dialog = null;

    /**
     * Argon2id v1.3 with a 32 MiB memory cost, one pass and parallelism 5. Each call draws a fresh
     * 16-byte salt, so hashing the same PIN twice gives two different strings.
     */
    public static String hashPin(String pin) {
        org.signal.argon2.Argon2.Builder builder = new org.signal.argon2.Argon2.Builder(org.signal.argon2.Version.V13);
        builder.type(org.signal.argon2.Type.Argon2id);
        // memory cost
        builder.memoryCostKiB(32 * 1024);
        // time cost
        builder.iterations(1);
        // threads count
        builder.parallelism(5);

        org.signal.argon2.Argon2 argon2 = builder.build();

        org.signal.argon2.Argon2.Result result = null;
        try {
            // Uses the platform default charset; verifyPin encodes its input the same way, so both
            // sides must keep using the same encoding.
            byte[] pinBytes = pin.getBytes();
            byte[] salt = new byte[16];
            random.nextBytes(salt);
            result = argon2.hash(pinBytes, salt);
        } catch (org.signal.argon2.Argon2Exception e) {
        }

        // The encoded form carries the algorithm parameters and the salt together with the hash,
        // so verifyPin needs only this string to check a PIN.
        return result.getEncoded();
    }

    public static boolean checkPermissionGranted(Context context) {
        // Compares the availability status code with PERMISSION_GRANTED, whose value, 0, is also
        // the status value Play services uses for success.
        int status = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        return status == PackageManager.PERMISSION_GRANTED;
    }

    public static Bitmap viewToBitmap(View view) {
        // Sets the width to 350 dp in pixels; at density 2.0 that is 700 px.
        int desiredWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 350, view.getContext().getResources().getDisplayMetrics()));

        // Forces that exact width and lets the view choose its own height. Measuring and then
        // laying out here gives the view a size even if it was never attached to a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(desiredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The bitmap takes its height from the measurement, so a view that measures to zero height
        // cannot produce a bitmap.
        Bitmap b = Bitmap.createBitmap(desiredWidth, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.layout(0, 0, desiredWidth, view.getMeasuredHeight());
        view.draw(c);

        return b;
    }

    /**
     * Encodes the bitmap as one GS v 0 raster command: a header with the row width in bytes and
     * the height in rows, then one bit per pixel, row by row, with the most significant bit
     * leftmost. Returns null if the width in bytes or the row count exceeds 255, because each is
     * written as a single low byte with a zero high byte.
     */
    public static byte[] bitmapToPrintBytes(Bitmap bitmap) {
        // Get the width and height of the BMP image
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();

        Log.d("CONCERN", "bmpWidth" + bmpWidth);
        Log.d("CONCERN", "bmpHeight" + bmpHeight);

        // One binary string per row, one bit per pixel
        ArrayList<String> binArray = new ArrayList<>();

        // Convert each line of pixels into a binary string
        int bitLen = bmpWidth / 8;
        // Pixels left over in the last byte of a row; a width of 10 gives bitLen 1 and zeroCount
        // 2.
        int zeroCount = bmpWidth % 8;

        String s_zeroCount = "";
        // Pads each row up to a whole byte. For width 10 that is 6 zeros, giving 16 bits, or 2
        // bytes, per row.
        if (zeroCount > 0) {
            for (int i = 0; i < (8 - zeroCount); i++) {
                s_zeroCount = MiscUtils.concatStrings(s_zeroCount, "0");
            }
        }

        for (int i = 0; i < bmpHeight; i++) {
            StringBuffer bin = new StringBuffer();

            for (int j = 0; j < bmpWidth; j++) {
                int color = bitmap.getPixel(j, i);

                // Extract RGB values
                int red = (color >> 16) & 0xFF;
                int green = (color >> 8) & 0xFF;
                int blue = color & 0xFF;

                // A pixel counts as light, bit 0 (no dot), only when all three channels are above
                // 160; anything darker prints, bit 1. Alpha is ignored.
                if (red > 160 && green > 160 && blue > 160) {
                    bin.append("0");
                } else {
                    bin.append("1");
                }
            }

            if (zeroCount > 0)
                bin.append(s_zeroCount);

            binArray.add(bin.toString());
        }

        // Prepare hexadecimal data based on the binary string
        ArrayList<String> pArray = new ArrayList<>();
        for (String binstr : binArray) {
            StringBuffer sb = new StringBuffer();
            // Rows are always a multiple of 8 bits after padding, so each substring takes a full
            // byte, and each 4-bit half is mapped to one hex digit through the binaryNibbles and
            // hexChars lookup.
            for (int i = 0; i < binstr.length(); i += 8) {
                String str = binstr.substring(i, i + 8);

                // Convert each binary string to hex
                String s1 = str.substring(0, 4);
                String s2 = str.substring(4, 8);

                String hstr = "";

                for (int k = 0; k < binaryNibbles.length; k++) {
                    if (s1.equals(binaryNibbles[k])) {
                        hstr = StaticHelpers.newBuilder(hstr).append(hexChars.substring(k, k + 1)).toString();
                    }
                }
                for (int k = 0; k < binaryNibbles.length; k++) {
                    if (s2.equals(binaryNibbles[k])) {
                        hstr = StaticHelpers.newBuilder(hstr).append(hexChars.substring(k, k + 1)).toString();
                    }
                }

                sb.append(hstr);
            }
            pArray.add(sb.toString());
        }

        // Convert picture width to a two-digit hex string
        String widthHexString = Integer.toHexString(zeroCount != 0 ? bitLen + 1 : bitLen);
        if (widthHexString.length() > 2) {
            Log.e("decodeBitmap error", " width is too large");
            return null;
        } else if (widthHexString.length() == 1) {
            widthHexString = "0" + widthHexString;
        }
        // Appends the high byte as zero, so the field reads as little-endian xL xH.
        widthHexString = MiscUtils.concatStrings(widthHexString, "00");

        // Convert picture height to a two-digit hex string
        String heightHexString = Integer.toHexString(bmpHeight);
        if (heightHexString.length() > 2) {
            Log.e("decodeBitmap error", " height is too large");
            return null;
        } else if (heightHexString.length() == 1) {
            heightHexString = "0" + heightHexString;
        }
        heightHexString = MiscUtils.concatStrings(heightHexString, "00");

        // Start building the command
        List<String> commandList = new ArrayList<>();
        // 1D 76 30 is GS v 0, and the 00 byte selects normal scale.
        String command = "1D763000";
        String commandPiece1 = command + widthHexString + heightHexString; // GS v 0 m xL xH yL yH

        commandList.add(commandPiece1);
        commandList.addAll(pArray);

        // Convert command list to byte array
        List<byte[]> bytesList = new ArrayList<>();
        // Turns each hex string into bytes, two characters per byte. The header string and every
        // row are always non-empty, so no entry stays null.
        for (String hex : commandList) {
            byte[] result = null;
            if (hex != null && !hex.equals("")) {
                hex = hex.toUpperCase();
                int length = hex.length() / 2;
                char[] chars = hex.toCharArray();
                byte[] dWord = new byte[length];
                for (int i = 0; i < length; i++) {
                    int pos = i * 2;
                    // Builds each byte from two hexChars indices: "3F" gives 3 shifted left 4, OR
                    // 15, which is 0x3F.
                    dWord[i] = (byte) (hexChars.indexOf(chars[pos]) << 4 | (int) (byte) hexChars.indexOf(chars[pos + 1]));
                }
                result = dWord;
            }
            bytesList.add(result);
        }

        // Concatenates the header and all rows into one buffer sized to their total length.
        int length = 0;
        for (final byte[] ba : bytesList) {
            length += ba.length;
        }

        byte[] result = new byte[length];

        int offset = 0;
        for (final byte[] ba : bytesList) {
            System.arraycopy(ba, 0, result, offset, ba.length);
            offset += ba.length;
        }

        return result;
    }

    /**
     * Index k holds the 4-bit binary form of k, so it lines up with the character at index k in
     * hexChars.
     */
    public static final String[] binaryNibbles = new String[]{
            "0000", "0001", "0010", "0011", "0100", "0101", "0110", "0111",
            "1000", "1001", "1010", "1011", "1100", "1101", "1110", "1111"
    };

    public static final String hexChars = "0123456789ABCDEF";

    /**
     * Converts to the device's current zone before formatting, so the same instant shows different
     * clock times on devices in different zones.
     */
    public static String formatDateTime(OffsetDateTime dt) {
        if (dt == null) return null;

        ZoneId myZone = ZoneId.systemDefault();
        ZonedDateTime ddt = dt.atZoneSameInstant(myZone);

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

        return ddt.format(formatter);
    }

    public static String formatDate(OffsetDateTime dt) {
        if (dt == null) return null;

        ZoneId myZone = ZoneId.systemDefault();
        ZonedDateTime ddt = dt.atZoneSameInstant(myZone);

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");

        return ddt.format(formatter);
    }

    /**
     * Pairs the date with the current time and offset only to get a date-time object; the pattern
     * prints only the date, so the time chosen does not affect the output. Month abbreviations
     * follow the default locale.
     */
    public static String formatLocalDate(LocalDate localDate) {
        if (localDate == null) return null;

        OffsetDateTime time = localDate.atTime(OffsetTime.now());

        ZonedDateTime ddt = time.toZonedDateTime();

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMM yyyy");

        return ddt.format(formatter);
    }

    /**
     * Switches between the full month name and the abbreviated one; both are localized through the
     * default locale.
     */
    public static String formatDateTimeLong(OffsetDateTime dt, boolean longForm) {
        if (dt == null) return null;

        ZoneId myZone = ZoneId.systemDefault();
        ZonedDateTime ddt = dt.atZoneSameInstant(myZone);

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(
                longForm ? "dd MMMM yyyy HH:mm:ss" : "dd MMM yyyy HH:mm:ss"
        );

        return ddt.format(formatter);
    }

    public static String formatDateOnly(OffsetDateTime dt, boolean longForm) {
        if (dt == null) return null;

        ZoneId myZone = ZoneId.systemDefault();
        ZonedDateTime ddt = dt.atZoneSameInstant(myZone);

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(
                longForm ? "dd MMMM yyyy" : "dd MMM yyyy"
        );

        return ddt.format(formatter);
    }

    /**
     * longForm adds seconds; the hour is on a 24-hour clock in the system zone.
     */
    public static String formatTime(OffsetDateTime dt, boolean longForm) {
        if (dt == null) return null;

        ZoneId myZone = ZoneId.systemDefault();
        ZonedDateTime ddt = dt.atZoneSameInstant(myZone);

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(
                longForm ? "HH:mm:ss" : "HH:mm"
        );

        return ddt.format(formatter);
    }

    /**
     * Indonesian grouping uses dots, so 1500000 becomes "1.500.000". A null value prints as "0"
     * rather than returning null.
     */
    public static String formatLongAsRupiah(Long val) {
        if (val == null) return "0";

        NumberFormat format = NumberFormat.getInstance(new Locale("in", "ID"));
        return format.format(val);
    }

    /**
     * No grouping, a dot as decimal point and at most six decimals with trailing zeros dropped:
     * 1234.50 becomes "1234.5".
     */
    public static String formatDoubleEnglish(double val) {
        NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
        if (format instanceof DecimalFormat f) {
            f.applyPattern("0.######");
        }
        return format.format(val);
    }

    /**
     * Dot grouping and comma decimals, up to six places: 1234.5 becomes "1.234,5". Beyond six
     * places DecimalFormat rounds half-even.
     */
    public static String formatDoubleIndonesian(double val) {
        NumberFormat format = NumberFormat.getInstance(new Locale("in", "ID"));
        if (format instanceof DecimalFormat f) {
            f.applyPattern("#,###.######");
        }
        return format.format(val);
    }

    public static String formatLocalTimeHm(LocalTime time) {
        if (time == null) return null;

        // Formats the local time as given; no zone conversion reaches the output.
        LocalDateTime ldt = LocalDateTime.of(LocalDate.now(), time);
        ZoneId myZone = ZoneId.systemDefault();
        ZoneOffset offset = myZone.getRules().getOffset(ldt);

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");

        return ldt.format(formatter);
    }

    /**
     * Moves the time to the system zone's offset in effect today at that local time. For example,
     * 10:00+07:00 on a device at +08:00 gives "11:00".
     */
    public static String formatOffsetTime(OffsetTime time, boolean longForm) {
        if (time == null) return null;

        LocalDateTime ldt = LocalDateTime.of(LocalDate.now(), time.toLocalTime());
        ZoneId myZone = ZoneId.systemDefault();
        ZoneOffset offset = myZone.getRules().getOffset(ldt);

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(longForm ? "HH:mm:ss" : "HH:mm");

        return time.withOffsetSameInstant(offset).format(formatter);
    }

    /**
     * Same pattern and locale as formatDoubleIndonesian, but applied to the exact BigDecimal
     * without first converting it to a double.
     */
    public static String formatBigDecimal(BigDecimal val) {
        NumberFormat nf = NumberFormat.getInstance(new Locale("in", "ID"));
        if (nf instanceof DecimalFormat df) {
            df.applyPattern("#,###.######");
        }
        return nf.format(val);
    }

    public static Double getDoubleValue(EditText edt) {
        if (edt == null) return null;
        // The emptiness test is on the untrimmed text; text that is only whitespace trims to ""
        // and then fails parsing, which also returns null.
        if (edt.getText().toString().isEmpty()) return null;

        String text = getTrimmedTextOrEmpty(edt);
        try {
            // Dots are not stripped here, so a dot is read as a decimal point: "1.5" gives 1.5,
            // while "1.500.000" fails and returns null.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static int getIntValue(EditText edt) {
        if (edt == null) return 0;

        int result;
        try {
            // Dots are treated as thousands separators, so "1.500" gives 1500. Empty or
            // non-numeric text, and values outside the int range, give 0.
            String val = stripDots(edt.getText().toString());
            result = Integer.parseInt(val);
        } catch (NumberFormatException e) {
            result = 0;
        }
        return result;
    }

    /**
     * Like getIntValue but for long; 0 stands in for empty, null and unparsable input alike.
     */
    public static long getLongValue(EditText edt) {
        if (edt == null) return 0;
        if (edt.getText().toString().isEmpty()) return 0;

        long result;
        try {
            String val = stripDots(edt.getText().toString());
            result = Long.parseLong(val);
        } catch (NumberFormatException e) {
            result = 0;
        }
        return result;
    }

    /**
     * Returns null instead of 0 when there is no usable number, so callers can tell an empty field
     * from a zero.
     */
    public static Long getLongOrNull(EditText edt) {
        if (edt == null) return null;
        if (edt.getText().toString().isEmpty()) return null;

        try {
            String val = stripDots(edt.getText().toString());
            return Long.parseLong(val);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Whitespace-only input counts as absent and gives null.
     */
    public static String getTrimmedText(EditText edt) {
        if (edt == null) return null;
        String toReturn = edt.getText().toString().trim();
        if (toReturn.isEmpty()) {
            return null;
        }
        return toReturn;
    }

    public static String getTrimmedTextOrEmpty(EditText edt) {
        if (edt == null) return "";
        return edt.getText().toString().trim();
    }

    /**
     * Holds the toast shown last, so showToast can cancel it before showing a new one.
     */
    public static Toast toast = null;

    public static void showToast(Context context, String message) {
        // Cancelling first keeps long toasts from queuing up one after another.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Always 16 characters, each digit drawn independently from 0 to 9, so leading zeros are
     * possible. This uses java.util.Random, not the SecureRandom field.
     */
    public static String generateRandomDigits() {
        Random rand = new Random();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            int randomDigit = rand.nextInt(10);
            result.append(randomDigit); // Append the random digit to the result
        }
        return result.toString();
    }

    /**
     * Values that differ by less than 0.000001 count as equal; 0.1 + 0.2 and 0.3 compare equal
     * here.
     */
    public static boolean isEqualDouble(double a, double b) {
        return Math.abs(a - b) < 0.000001;
    }

    public static void shareImage(Context context, Bitmap icon) {
        try {
            // Write step: a failure here is only logged, and sharing still goes ahead with
            // whatever file already exists at that path.
            File cachePath = new File(context.getCacheDir(), "images");
            cachePath.mkdirs(); // don't forget to make the directory
            // Every share reuses the path images/image.png in the cache directory, so a later
            // share replaces the file an earlier one pointed at.
            FileOutputStream stream = new FileOutputStream(cachePath + "/image.png"); // overwrites this image every time
            icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        File imagePath = new File(context.getCacheDir(), "images");
        File newFile = new File(imagePath, "image.png");
        // The authority string must match a FileProvider declared in the manifest, and the images
        // folder must be among its configured paths; otherwise this call throws.
        Uri contentUri = FileProvider.getUriForFile(context, "id.beltalia.kasirini", newFile);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Without the read grant the receiving app cannot open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
            shareIntent.setDataAndType(contentUri, context.getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            context.startActivity(Intent.createChooser(shareIntent, "Bagikan Nota Ke"));
        }
    }

    public static void openPlayStore(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        PackageManager manager = context.getPackageManager();
        boolean openPlayStore = false;

        // Looks through the activities that can open the store intent and targets the Play Store
        // app component directly, so a third-party market is never chosen.
        for (ResolveInfo ri : manager.queryIntentActivities(intent, 0)) {
            String applicationPackage = ri.activityInfo.applicationInfo.packageName;
            if (applicationPackage.equals("com.android.vending")) {
                ActivityInfo ai = ri.activityInfo;
                ComponentName componentName = new ComponentName(ai.applicationInfo.packageName, ai.name);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(componentName);
                context.startActivity(intent);
                openPlayStore = true;
                break;
            }
        }
        // If the Play Store app is not installed, the store page opens through a web URL instead.
        if (!openPlayStore) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Gives the device's current offset minus +07:00, in seconds, with an explicit sign. A device
     * at +08:00 gives "+3600 seconds", UTC gives "-25200 seconds" (the minus comes from the number
     * itself) and +07:00 gives "+0 seconds".
     */
    public static String getWibOffsetDiff() {
        return (ZoneId.systemDefault().getRules().getOffset(Instant.now()).getTotalSeconds() -
                ZoneOffset.ofHours(7).getTotalSeconds()) >= 0 ?
                "+" + (ZoneId.systemDefault().getRules().getOffset(Instant.now()).getTotalSeconds() -
                        ZoneOffset.ofHours(7).getTotalSeconds()) + " seconds" :
                ZoneId.systemDefault().getRules().getOffset(Instant.now()).getTotalSeconds() -
                        ZoneOffset.ofHours(7).getTotalSeconds() + " seconds";
    }

    /**
     * Pairs today's date in the system zone with the given time. In a daylight-saving gap,
     * ZonedDateTime.of moves the time forward by the length of the gap.
     */
    public static OffsetDateTime todayAt(LocalTime time) {
        ZonedDateTime zonedDateTime = ZonedDateTime.of(ZonedDateTime.now().toLocalDate(), time, ZoneId.systemDefault());
        return zonedDateTime.toOffsetDateTime();
    }

    public static OffsetDateTime combineToOffsetDateTime(LocalDate localDate, LocalTime localTime) {
        ZonedDateTime zonedDateTime = ZonedDateTime.of(localDate, localTime, ZoneId.systemDefault());
        return zonedDateTime.toOffsetDateTime();
    }

    /**
     * Uses the system zone's offset at the current moment, not on any particular date, so results
     * can shift by the daylight-saving difference for times meant for another day.
     */
    public static LocalTime toSystemZoneLocalTime(OffsetTime t) {
        if (t == null) return null;

        ZoneId systemZone = ZoneId.systemDefault();
        Instant now = Instant.now();
        // Offset of the system zone at the current instant
        ZoneOffset systemOffset = systemZone.getRules().getOffset(now);
        // Same instant, expressed in the system offset
        OffsetTime shifted = t.withOffsetSameInstant(systemOffset);
        return shifted.toLocalTime();
    }

    /**
     * Removes dashes and then trims the ends; inner spaces stay and count toward the length limit
     * of 7 to 16 characters.
     */
    public static String normalizePhoneNumber(String phone) {
        phone = phone.replace("-", "").trim();
        if (phone.length() < 7 || phone.length() > 16) {
            return null;
        } else if (phone.indexOf("08") == 0) {
            // Only a leading "08" reaches this branch, so the first '0' is the leading one:
            // "0812-3456-7890" becomes "6281234567890".
            return phone.replaceFirst("[0]", "62");
        } else if (phone.indexOf("628") == 0) {
            return phone;
        } else if (phone.indexOf("8") == 0) {
            // A bare national number gets the 62 country code: "81234567" becomes "6281234567".
            // Any other prefix returns null.
            return "62" + phone;
        }
        return null;
    }

    /**
     * Two nulls count as equal; one null against a non-null string does not.
     */
    public static boolean equalsNullable(String a, String b) {
        if (a == null && b == null) return true;
        if (a != null && b == null) return false;
        if (a == null) return false;
        return a.equals(b);
    }

    /**
     * The current instant expressed at +07:00, whatever the device zone is.
     */
    public static OffsetDateTime nowWib() {
        return Instant.now().atOffset(ZoneOffset.ofHours(7));
    }

    /**
     * Shows a non-cancelable dialog with a positive and a negative button and stores it in the
     * shared dialog field. Unless overrideDialogIsShowing is true, the call does nothing while the
     * dialog stored there is still showing.
     */
    public static void showDialogWithButtons(Context context,
                                             String message,
                                             String okButtonTitle,
                                             String otherButtonTitle,
                                             DialogInterface.OnClickListener okButtonListener,
                                             DialogInterface.OnClickListener otherButtonListener,
                                             boolean overrideDialogIsShowing) {
        if (!overrideDialogIsShowing) {
            if (dialog != null && dialog.isShowing()) return;
        }
        Log.d("DIALOGFR", "NULL");
        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context);
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(okButtonTitle, okButtonListener);
        dialogBuilder.setNegativeButton(otherButtonTitle, otherButtonListener);
        dialogBuilder.setCancelable(false);
        androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        dialog = alertDialog;
    }

    /**
     * Single-button version of showDialogWithButtons, with the same shared-dialog check and the
     * same non-cancelable behavior.
     */
    public static void showAlert(Context context,
                                 String message,
                                 String okButtonTitle,
                                 DialogInterface.OnClickListener okButtonListener,
                                 boolean overrideDialogIsShowing) {
        Log.d("PRINTING", "ALERT IN");
        if (!overrideDialogIsShowing) {
            if (dialog != null && dialog.isShowing()) {
                Log.d("PRINTING", "ALERT RETURN");
                return;
            }
        }
        Log.d("PRINTING", "ALERT CONTINUE");
        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context);
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(okButtonTitle, okButtonListener);
        dialogBuilder.setCancelable(false);
        androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        dialog = alertDialog;
    }

    public static void showDialogWithCancel(Context context,
                                            String message,
                                            String okButtonTitle,
                                            DialogInterface.OnClickListener okButtonListener,
                                            boolean overrideDialogIsShowing) {
        if (!overrideDialogIsShowing) {
            if (dialog != null && dialog.isShowing()) return;
        }
        // The guard above is repeated inside showDialogWithButtons, so with the override off it
        // runs twice but gives the same result. The negative button gets the localized cancel
        // label and a DialogDismissListener built with 0.
        showDialogWithButtons(context, message, okButtonTitle,
                context.getResources().getString(R.string.cancel),
                okButtonListener, new DialogDismissListener(0), overrideDialogIsShowing);
    }

    /**
     * Removes every element equal to input, not only the first, using the iterator so the list can
     * be modified during the loop.
     */
    public static void removeMatching(String input, ArrayList<String> list) {
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String item = it.next();
            if (item.equals(input)) {
                it.remove();
            }
        }
    }

    /**
     * Shows the tutorial step at index over the activity. A non-null tutorialKey makes the whole
     * sequence show only once per install, through a flag in the "USER" preferences.
     */
    public static void showTutorial(Context context, String tutorialKey, List<ItemViewInfo> sequentialTutorialItems,
                                    int index, tutorial.ViewClickListener l_itemClickListener) {
        // Null key means don't save to shared preferences
        if (tutorialKey != null) {
            // Already shown before: return without showing anything.
            if (context.getSharedPreferences("USER", Context.MODE_PRIVATE).getBoolean(tutorialKey, false)) {
                return;
            }

            // The flag is set before the first step is displayed, so a sequence left halfway still
            // counts as shown.
            SharedPreferences.Editor sharedUserEditor = context.getSharedPreferences("USER", Context.MODE_PRIVATE).edit();
            sharedUserEditor.putBoolean(tutorialKey, true);
            sharedUserEditor.apply();
        }
        // this is a recursive function, so we do not know with certainty the context (should we store it?)
        if (context == null) return;

        // No view, there is null on the list, just pass to the next one
        if (sequentialTutorialItems.get(index).anchorView == null) {
            // Skips a step that has no anchor view and moves to the next one, passing a null key
            // so the shown flag is not checked again mid-sequence. A null anchor on the last step
            // ends the sequence.
            if (index + 1 < sequentialTutorialItems.size()) {
                showTutorial(context, null, sequentialTutorialItems, index + 1, l_itemClickListener);
            }
            return;
        }

        String title = sequentialTutorialItems.get(index).title;
        String desc = sequentialTutorialItems.get(index).subtitle;
        View targetView = sequentialTutorialItems.get(index).anchorView;

        // Gets the listener, the step index, the full list and the context; the listener does not
        // reach this method again from here.
        SequentialClickListener seqListener = new SequentialClickListener(l_itemClickListener, index,
                sequentialTutorialItems, context);
        tutorial.GuideView b2 = new tutorial.GuideView(
                context, targetView
        );

        // These literal values are assigned to the guide view's fields as they are, with no
        // mapping in this method.
        int position = 1;
        int gravity = 2;
        int align = 1;
        float density2 = context.getResources().getDisplayMetrics().density;
        b2.position = position;
        b2.gravity = gravity;
        b2.align = align;

        int titleTxtSize = 16;
        int descTxtSize = 14;
        b2.setTitle(title);
        if (desc != null) b2.setContentText(desc);
        b2.setTitleTextSize(titleTxtSize);
        b2.setContentTextSize(descTxtSize);
        b2.listener = seqListener;

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        b2.setLayoutParams(layoutParams);
        b2.setClickable(false);

        // Add to the activity's decor view directly
        ViewGroup rootView = (ViewGroup) ((Activity) b2.getContext())
                .getWindow().getDecorView();

        // Adding the view to the decor view puts it above all of the activity's content. The cast
        // above requires the context to be an Activity.
        rootView.addView(b2);

        // Fades in over 400 ms, and fill-after keeps it fully opaque once the animation ends.
        AlphaAnimation a = new AlphaAnimation(0.0f, 1.0f);
        a.setDuration(400);
        a.setFillAfter(true);
        b2.startAnimation(a);
    }

    /**
     * Lockout: after three wrong PINs in a row, attempts are refused until one minute after the
     * last wrong one. The count and the time of the last wrong attempt are stored in the "USER"
     * preferences, so they outlive the screen and the process.
     */
    public static void verifyPin(Context context,
                                 String inputPin,
                                 Employee employee,
                                 AuthCallback callback) {
        if (employee == null) {
            showToast(context, "Gagal memeriksa, silakan coba lagi");
            return;
        }

        // Check lock status
        int wrongCount = context.getSharedPreferences("USER", Context.MODE_PRIVATE).getInt("NUMBER_OF_WRONG_AUTH", 0);
        String lastAttemptStr = context.getSharedPreferences("USER", Context.MODE_PRIVATE).getString("LAST_ATTEMP_AUTH", null);
        // With no stored time, now is used, so a count of 3 or more with no timestamp is treated
        // as locked for the current call.
        OffsetDateTime lastAttempt = lastAttemptStr == null ? nowWib() : OffsetDateTime.parse(lastAttemptStr);

        // Example: wrong PINs at 10:00:00, 10:00:10 and 10:00:20 leave a count of 3 and a last
        // attempt of 10:00:20; a try at 10:00:50 is locked, and a try at 10:01:30 goes on to
        // verification.
        if (wrongCount >= 3) {
            if (lastAttempt.plusMinutes(1).isAfter(nowWib())) {
                showToast(context, "Kamu salah memasukkan PIN sebanyak 3x, silakan tunggu 1 menit untuk mencoba lagi");
                callback.onLocked();
                return;
            }
        }

        // Verify PIN
        String expectedHash = employee.getPin();

        boolean matches;
        try {
            // Argon2.verify reads the salt and parameters from the stored encoded hash produced by
            // hashPin, so no other settings are needed here.
            matches = org.signal.argon2.Argon2.verify(expectedHash, inputPin.getBytes());
        } catch (org.signal.argon2.UnknownTypeException e) {
            e.printStackTrace();
            matches = false;
        }

        if (matches) {
            // Reset wrong count
            SharedPreferences.Editor sharedUserEditor = context.getSharedPreferences("USER", Context.MODE_PRIVATE).edit();
            sharedUserEditor.putInt("NUMBER_OF_WRONG_AUTH", 0);
            sharedUserEditor.apply();
            callback.onSuccess();
        } else {
            // A wrong PIN after a lockout has expired restarts the count at 1 instead of going to
            // 4, so two more wrong PINs lock the user again.
            int newWrongCount = (wrongCount >= 3) ? 1 : wrongCount + 1;

            // Increment wrong count
            SharedPreferences.Editor sharedUserEditor1 = context.getSharedPreferences("USER", Context.MODE_PRIVATE).edit();
            sharedUserEditor1.putInt("NUMBER_OF_WRONG_AUTH", newWrongCount);
            sharedUserEditor1.apply();
            // Stored as ISO-8601 with the +07:00 offset, which OffsetDateTime.parse reads back
            // above.
            String now = nowWib().toString();

            SharedPreferences.Editor sharedUserEditor2 = context.getSharedPreferences("USER", Context.MODE_PRIVATE).edit();
            sharedUserEditor2.putString("LAST_ATTEMP_AUTH", now);
            sharedUserEditor2.apply();

            showToast(context, "PIN Kamu Salah");
            callback.onWrongPin();
        }
    }

    /**
     * Queues a download into the app's external Pictures/logo folder under uniqueFilename; the
     * file appears later, once DownloadManager finishes it in the background.
     */
    public static void downloadLogo(Context context, String url, String uniqueFilename) {
        Log.d("INTEGRITYCHECK", "DOWNLOAD FILE");

        File logoDir = new File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "logo" + File.separator);
        if (!logoDir.exists()) {
            Log.d("INTEGRITYCHECK", "NOT EXIST");
            logoDir.mkdirs();
        }

        // Removes any earlier file with the same name before the download is queued.
        FileOps.deleteFile(logoDir.getAbsolutePath() + "/" + uniqueFilename);

        DownloadManager downloadManager =
                (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        Uri downloadUri = Uri.parse(url);

        DownloadManager.Request request = new DownloadManager.Request(downloadUri);

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)
                .setTitle("Kasirini - Menyinkronkan Gambar")
                .setVisibleInDownloadsUi(true)
                .setDestinationInExternalFilesDir(context,
                        Environment.DIRECTORY_PICTURES + File.separator + "logo" + File.separator,
                        uniqueFilename);

        try {
            // Exceptions from enqueue are swallowed, so the caller gets no sign of whether the
            // download was queued.
            downloadManager.enqueue(request);
        } catch (Exception e) {
        }
    }

    /**
     * A null layout shows nothing instead of failing.
     */
    public static void showSnackbar(CoordinatorLayout colLayout, String message) {
        View view = colLayout;

        if (view == null) {
            return;
        }

        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Greedy word wrap that works on a copy of the text. When a line would pass maxLineLength, the
     * last space on it becomes a newline; if the line has no space, a newline is inserted before
     * the current character. Existing newlines reset the count. Text shorter than maxLineLength
     * comes back as it is.
     */
    public static String wrapText(String text, int maxLineLength) {
        StringBuilder result = new StringBuilder(text);
        if (result.length() < maxLineLength) {
            return result.toString();
        }
        // Starts at 1 because the count includes the character now being checked, so the check
        // fires when a line would reach maxLineLength + 1 characters.
        int lineLength = 1; // current line length
        int lastSpace = 0; // keep track of last space encountered

        for (int i = 0; i < result.length(); i++) {
            if (result.charAt(i) == ' ') {
                lastSpace = i; // track last space
            } else if (result.charAt(i) == '\n') {
                lineLength = 0; // reset line length after newline
                lastSpace = 0;
            }

            if (lineLength > maxLineLength) {
                // Trace with "aaa bbb ccc" and 5: at i=5 the count is 6, the space at 3 becomes a
                // newline, and the count restarts at 5-3=2 for "bb". Repeating this gives
                // "aaa\nbbb\nccc". A space at index 0 is never used as a break point.
                if (lastSpace > 0) { // if there is a space, that's the earliest point it is allowed to break
                    result.replace(lastSpace, lastSpace + 1, "\n");
                    lineLength = i - lastSpace; // add length of line after break
                } else { // otherwise, break at current character
                    // The inserted newline shifts the rest right; the next loop step reads the
                    // character that was at i, so no character is skipped. "abcdefgh" with 5 gives
                    // "abcde\nfgh".
                    result.insert(i, "\n");
                    lineLength = 0;
                }

                lastSpace = 0;
            }
            lineLength++;
        }
        return result.toString();
    }

    /**
     * Fits both columns on one line when their lengths plus wrappingSeparatorIndex fit in wrap,
     * padding with spaces so the line is exactly wrap characters long and column2 is
     * right-aligned. Otherwise each column is wrapped onto its own lines.
     */
    public static String wrapTwoColumns(int wrappingSeparatorIndex, String column1, String column2, int wrap) {
        StringBuilder resultBuilder = new StringBuilder();

        if ((column1.length() + column2.length() + wrappingSeparatorIndex) > wrap) {
            resultBuilder.append(wrapTextLines(column1, wrap));
            resultBuilder.append("\n");
            resultBuilder.append(wrapTextLines(column2, wrap));
            return resultBuilder.toString();
        }
        resultBuilder.append(column1);
        // Example with wrap 32: "Total" (5) and "Rp.10.000" (9) get 32-5-9=18 spaces between them.
        final int padding = wrap - column1.length() - column2.length();
        for (int i = 0; i < padding; i++) {
            resultBuilder.append(" ");
        }
        resultBuilder.append(column2);
        return resultBuilder.toString();
    }

    /**
     * Wraps the text, then passes each resulting line to wrapTwoColumns with an empty second
     * column, which pads the line with spaces to the full width.
     */
    public static String wrapTextLines(String text, int wrap) {
        text = wrapText(text, wrap);

        StringBuilder resultBuilder = new StringBuilder();

        String[] parts = text.split("\n");
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            // Empty lines, such as those left by blank lines in the input, are not padded but keep
            // their newline.
            if (part.length() > 0) { // this is in case the next text on the same line is too long
                resultBuilder.append(wrapTwoColumns(0, part, "", wrap));
            }
            if (i < (parts.length - 1)) { // this is in case there's another text
                resultBuilder.append("\n");
            }
        }
        return resultBuilder.toString();
    }

    /**
     * "1.500.000" gives "1.500.000" again, while non-numeric or null input formats the default,
     * giving "0".
     */
    public static String formatRupiahString(String val) {
        NumberFormat rupiahFormat = NumberFormat.getInstance(new Locale("in", "ID"));
        return rupiahFormat.format(parseLongSafe(val, 0));
    }

    /**
     * Returns the exact total plus likely cash amounts above it, as a sorted list without
     * duplicates. Worked example for 23500: 24000 (from 1000), 25000 (from 2000, and again from
     * 5000), 28000 (from 5000), 30000, 40000, 70000 and 50000 (from 10000, 20000 and 50000), and
     * 100000 as a plain note. Result: 23500, 24000, 25000, 28000, 30000, 40000, 50000, 70000,
     * 100000.
     */
    public static ArrayList<Long> generateCashSuggestions(long total) {
        List<Long> denominations = Arrays.asList(500L, 1000L, 2000L, 5000L, 10000L, 20000L, 50000L, 100000L);
        ArrayList<Long> suggestions = new ArrayList<>();

        // Add exact amount as first suggestion
        suggestions.add(total);

        for (long denom : denominations) {
            if (total >= denom) {
                // Rounds at one digit above the note's size: 500 works on the part of the total
                // below 1000, and 1000 to 5000 on the part below 10000. intervalMutliple is that
                // part rounded down to a step of a tenth of that range; for 23500 and the 1000
                // note it is 3500 rounded down to 3000.
                int versToRound = String.valueOf(denom).length();
                long pow10 = (long) Math.pow(10, versToRound);
                long absoluteVals = total % pow10;

                long step = pow10 / 10;
                long intervalMutliple = (absoluteVals / step) * (pow10 / 10);

                // If the total is already a whole multiple of that range, this note adds nothing,
                // not even its own value.
                if (absoluteVals == 0) { // exact suggestion
                    continue;
                }
                // When note plus rounded part still has the same digit count, the suggestion is
                // total with its part rounded down, plus the note: 23500 with 1000 gives
                // 20000+3000+1000=24000.
                if (String.valueOf(denom + intervalMutliple).length() == versToRound) {
                    if (absoluteVals != intervalMutliple) {
                        suggestions.add(total - absoluteVals + intervalMutliple + denom);
                    }
                } else if (String.valueOf(denom + intervalMutliple).length() <= versToRound) {
                    if (denom + intervalMutliple > total) {
                        suggestions.add(denom + intervalMutliple);
                    }
                } else if (absoluteVals != intervalMutliple) {
                    if ((intervalMutliple % (denom)) == 0) { // if integer is a multiple
                        suggestions.add(total - absoluteVals + intervalMutliple + denom);
                    }
                }

                // A note no bigger than the remainder is not suggested on its own. A larger note
                // is moved up to the total's rounded-down base, so 5000 for 23500 becomes 25000.
                if (absoluteVals >= denom) {
                    continue;
                } else {
                    denom = denom + (total - absoluteVals);
                }
            }
            // A note larger than the whole total is suggested as itself.
            suggestions.add(denom);
        }

        // The HashSet removes repeats such as 25000 above, and the sort restores ascending order,
        // which a HashSet does not keep.
        ArrayList<Long> sortedSuggestions = new ArrayList<>(new HashSet<>(suggestions));
        Collections.sort(sortedSuggestions);
        return sortedSuggestions;
    }

    /**
     * Strips dots as thousands separators before parsing; null, empty, non-numeric and
     * out-of-range input all give defaultValue.
     */
    public static long parseLongSafe(String s, long defaultValue) {
        try {
            return Long.parseLong(s.replace(".", ""));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Unlike getDoubleValue this does not trim, so input with surrounding spaces returns null.
     */
    public static Double parseDoubleOrNull(String input) {
        if (input == null) {
            return null;
        }

        if (input.isEmpty()) {
            return null;
        }

        try {
            return Double.parseDouble(input);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Null input makes replace throw, and the catch turns that into a null return.
     */
    public static String stripDots(String s) {
        try {
            return s.replace(".", "");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * BigDecimal.valueOf goes through the double's shortest decimal string, so 0.1234565 rounds
     * half-up to 0.123457.
     */
    public static double roundTo6Decimals(double val) {
        BigDecimal bd = BigDecimal.valueOf(val);
        bd = bd.setScale(6, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    /**
     * roundTo must be non-zero in modes 1 to 3, since it is used as a divisor.
     */
    public static long roundByMode(int roundTo, int roundingMode, long price) {
        // roundingMode:
        // 1=normal, 2=downAlways, 3=upAlways, anything else=unchanged
        switch (roundingMode) {
            case 1: // Automatic (normal rounding)
                // Mode 1 rounds half-up to the nearest multiple of roundTo. With 500: 12300 has
                // remainder 300 >= 250 and goes up to 12500, while 12200 goes down to 12000. An
                // exact multiple has remainder 0 and stays as it is. Modes 2 and 3 turn 12300 into
                // 12000 and 12500.
                return price % roundTo >= (roundTo / 2)
                        ? (price + roundTo - 1) / roundTo * roundTo
                        : price / roundTo * roundTo;
            case 2: // Round down always
                return price / roundTo * roundTo;
            case 3: // Round up always
                return (price + roundTo - 1) / roundTo * roundTo;
            case 0:
            default:
                return price; // Exact amount
        }
    }

    /**
     * Saves the image through MediaStore so it shows in the gallery. If any step fails, the
     * created record is deleted and the IOException is rethrown to the caller.
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap, Bitmap.CompressFormat format,
                                           String displayName) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        // Any format other than JPEG or PNG is labeled WebP.
        values.put(MediaStore.MediaColumns.MIME_TYPE, format == Bitmap.CompressFormat.JPEG ? "image/jpeg"
                : format == Bitmap.CompressFormat.PNG ? "image/png" : "image/webp");
        // RELATIVE_PATH only exists from API 29; on older versions the default images location is
        // used.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }

        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }

            try (OutputStream stream = resolver.openOutputStream(uri)) {
                if (stream == null) {
                    throw new IOException("Failed to open output stream.");
                }
                // Quality 95 applies to lossy formats; PNG ignores it.
                if (!bitmap.compress(format, 95, stream)) {
                    throw new IOException("Failed to save bitmap.");
                }
            }
        } catch (IOException e) {
            // Remove the half-written record
            if (uri != null) {
                // Deleting the record keeps an empty or partial image entry out of the gallery.
                resolver.delete(uri, null, null);
            }
            throw e;
        }
    }

    /**
     * "Rp." and the amount with Indonesian grouping, the form amounts take on screen, e.g.
     * "Rp.1.500.000".
     */
    public static String getFormattedCurrency(long val) {
        return "Rp." + formatLongAsRupiah(val);
    }

    /**
     * "Rp." and the amount with Indonesian grouping and comma decimals, e.g. "Rp.1.234,5".
     */
    public static String getFormattedCurrency(double val) {
        return "Rp." + formatDoubleIndonesian(val);
    }

    /**
     * True when the bundle is there and holds every one of the keys.
     */
    public static boolean has(Bundle bundle, String... keys) {
        if (bundle == null) return false;
        // An empty key list with a non-null bundle gives true.
        for (String key : keys) {
            if (!bundle.containsKey(key)) return false;
        }
        return true;
    }

    /**
     * Leaves the screen as its back arrow does, through the activity's back handling.
     */
    public static void pop(Fragment fragment) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }

    /**
     * Focuses the field and shows the soft keyboard for it.
     */
    public static void requestKeyboard(Context context, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the soft keyboard shown for the field's window.
     */
    public static void hideSoftKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Opens the system app-details screen of this app, where a permission refused for good can
     * still be granted.
     */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A "package" URI built from this app's own package name opens that app's details page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
