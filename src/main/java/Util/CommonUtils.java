/*
 * Stateless static helpers that each work only on their arguments. They cover view inflation,
 * fragment transactions, string building, date conversion in the device's default time zone, and
 * chart and dialog setup. They also run batches of SQL, do small arithmetic and turn small integer
 * codes into names.
 */
package Util;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;


public final class CommonUtils {
    /**
     * The inflater takes the parent's context, but the view is inflated into root, which need not
     * be the same group as parent.
     */
    public static View inflateView( ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static FragmentTransaction createTransaction( FragmentManager manager, FragmentManager manager2) {
        // This call only forces a NullPointerException when manager is null; the transaction comes
        // from manager2 and is not committed here.
        manager.getClass();
        return manager2.beginTransaction();
    }

    public static String concat( StringBuilder stringBuilder,  String arg1,  String arg2) {
        stringBuilder.append(arg1);
        stringBuilder.append(arg2);
        return stringBuilder.toString();
    }

    /**
     * The instant is moved into the system default zone before the date is taken, so near midnight
     * the day can differ from the offset's own local date.
     */
    public static LocalDate toLocalDate2( OffsetDateTime offsetDateTime) {
        return offsetDateTime.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * Returns the first moment of the date in the system default zone, with that zone's offset at
     * that moment, so toLocalDate2 of the result gives back the same date.
     */
    public static OffsetDateTime toOffsetDateTime2( LocalDate localDate) {
        return localDate.atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime();
    }

    public static ArrayList listOf( com.github.mikephil.charting.data.BarDataSet barDataSet) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(barDataSet);
        return arrayList;
    }

    public static List fillMap( HashMap hashMap,  Class cls,  List list,  Class cls2,  Class cls3) {
        // Later puts win, so if cls equals cls2 or cls3 it ends up mapped to an empty list rather
        // than to list; the returned list is always empty.
        hashMap.put(cls, list);
        hashMap.put(cls2, Collections.emptyList());
        hashMap.put(cls3, Collections.emptyList());
        return Collections.emptyList();
    }

    public static void configureDialog( Dialog dialog, int windowFeature, boolean isCancelable, boolean isCanceledOnTouchOutside, int softInputMode) {
        // Android requires window features to be requested before the dialog's content is added,
        // so this has to run before the content is set.
        dialog.getWindow().requestFeature(windowFeature);
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        dialog.getWindow().setSoftInputMode(softInputMode);
    }

    public static void setDefaultItemAnimator( RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void appendLowestVisibleX( BarChart barChart, StringBuilder stringBuilder, String str) {
        stringBuilder.append(barChart.getLowestVisibleX());
        stringBuilder.append(str);
    }

    public static void addStrings( androidx.sqlite.db.SupportSQLiteDatabase baseHandler, String str, String str2, String str3, String str4) {
        // The statements run in the given order; if one throws, those before it stay applied
        // unless the caller has opened a transaction.
        baseHandler.execSQL(str);
        baseHandler.execSQL(str2);
        baseHandler.execSQL(str3);
        baseHandler.execSQL(str4);
    }

    public static int toCode(int i) {
        // Maps 1 to 4 onto 0 to 3 and 5 to 11 onto 7 to 13, skipping 4 to 6; any other input
        // throws NullPointerException.
        if (i == 1) return 0;
        if (i == 2) return 1;
        if (i == 3) return 2;
        if (i == 4) return 3;
        if (i == 5) return 7;
        if (i == 6) return 8;
        if (i == 7) return 9;
        if (i == 8) return 10;
        if (i == 9) return 11;
        if (i == 10) return 12;
        if (i == 11) return 13;
        throw null;
    }

    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        // Example: (5 - 1) * 2 + 3 = 11.
        return ((f - f2) * f3) + f4;
    }

    public static int scaleInt(int i, int i2, int i3, int i4) {
        // Multiplies before dividing, and the division truncates: (7 * 3) / 2 + 1 = 10 + 1 = 11;
        // the product i * i2 can overflow int.
        return ((i * i2) / i3) + i4;
    }

    public static void fail( int i,  int i2,  Class cls) {
        throw null;
    }

    public static String stateName(int i) {
        // Codes 1 to 3 give their names; any other code gives the text "null", not a null
        // reference.
        return i != 1 ? i != 2 ? i != 3 ? "null" : "REMOVING" : "ADDING" : "NONE";
    }

    public static String actionName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "DECODE_DATA" : "SWITCH_TO_SOURCE_SERVICE" : "INITIALIZE";
    }

    public static String levelName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? "null" : "TRACE" : "DEBUG" : "INFO" : "WARN" : "ERROR" : "NONE";
    }

    public static String errorCodeName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? "null" : "HTTP_1_1_REQUIRED" : "INADEQUATE_SECURITY" : "ENHANCE_YOUR_CALM" : "CONNECT_ERROR" : "COMPRESSION_ERROR" : "CANCEL" : "REFUSED_STREAM" : "FLOW_CONTROL_ERROR" : "INTERNAL_ERROR" : "PROTOCOL_ERROR" : "NO_ERROR";
    }

    public static String registrationStatusName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "REGISTER_ERROR" : "REGISTERED" : "UNREGISTERED" : "NOT_GENERATED" : "ATTEMPT_MIGRATION";
    }

    public static String configStatusName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK";
    }

}
