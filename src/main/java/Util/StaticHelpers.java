/*
 * Groups static helpers for inflating views, setting dialog window features, building strings,
 * finding a chart axis in a list, and getting today's date. Several methods turn small integer
 * codes into fixed names. Some of them throw NullPointerException for an unknown code, while
 * others return the string "null".
 */
package Util;

import android.app.Dialog;
import android.graphics.RectF;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.Object.Report.ChartAxis;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class StaticHelpers {
    public static View inflateView(ViewGroup rv, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Takes the context from rv but inflates under parent; when attachToParent is true and
        // parent is non-null, LayoutInflater returns parent rather than the inflated view.
        View view = LayoutInflater.from(rv.getContext()).inflate(layoutId, parent, attachToParent);
        rv.getContext();
        return view;
    }
    public static Window requestDialogFeature(Dialog dialog, int feature) {
        // requestFeature must run before the dialog's content is set; Android throws if it is
        // called afterwards.
        dialog.getWindow().requestFeature(feature);
        return dialog.getWindow();
    }
    public static String concatMixed(int a, String b, int c, String d, int e) {
        // The ints are appended as decimal text: (1, "/", 2, "/", 3) gives "1/2/3".
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e).toString();
    }
    public static String joinWithInts(String a, int b, String c, int d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }
    /**
     * Logs the rectangle and the point under separate tags, then returns a builder that starts
     * with prefix for the caller to extend.
     */
    public static StringBuilder logAndStartBuilder(RectF rect, String tag1, com.github.mikephil.charting.utils.MPPointF hl, String tag2, String prefix) {
        Log.i(tag1, rect.toString()); Log.i(tag2, hl.toString());
        return new StringBuilder(prefix);
    }
    public static String joinStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }
    public static String joinWithFragment(String a, Fragment frag, String b) {
        return new StringBuilder(a).append(frag).append(b).toString();
    }
    public static StringBuilder newBuilder(String initial) {
        return new StringBuilder().append(initial);
    }
    public static StringBuilder newBuilderWith(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
    public static int indexOfAxis(int value, List list) {
        // Wraps the value in a new ChartAxis and returns the index of the first element equal to
        // it, or -1 if none is.
        ChartAxis axis = new ChartAxis(value); return list.indexOf(axis);
    }
    public static LocalDate today() {
        // Uses the device's default zone, so near midnight the result can differ from the UTC
        // date.
        ZoneId zone = ZoneId.systemDefault(); return OffsetDateTime.now(zone).toLocalDate();
    }
    public static void appendSize(ArrayList list, StringBuilder sb, String suffix) {
        // Appends the element count and then the suffix: three elements with " items" add "3
        // items".
        sb.append(list.size()); sb.append(suffix);
    }
    public static int checkKind(int v) {
        // Returns v for 1 to 4; any other value reaches throw null, which throws
        // NullPointerException.
        if (v == 1) return 1; if (v == 2) return 2; if (v == 3) return 3; if (v != 4) throw null; return 4;
    }
    public static Iterator loadDispatcherFactories() {
        // Returns an iterator over a single AndroidDispatcherFactory; any Throwable from building
        // it is rethrown as ServiceConfigurationError with the same message and cause.
        try { return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator(); }
        catch (Throwable t) { throw new ServiceConfigurationError(t.getMessage(), t); }
    }
    public static void throwNotSupported(Object a, int b, int c, int d) {
        // Always throws NullPointerException, whatever the arguments are.
        throw null;
    }
    public static String typeName(int t) {
        // Maps codes 1 to 10 to value type names, so 5 gives "Int"; any other code throws
        // NullPointerException.
        if (t == 1) return "Invalid"; if (t == 2) return "Null"; if (t == 3) return "String"; if (t == 4) return "Boolean";
        if (t == 5) return "Int"; if (t == 6) return "Long"; if (t == 7) return "Float"; if (t == 8) return "Double";
        if (t == 9) return "JsonObject"; if (t != 10) throw null; return "JsonArray";
    }
    public static String jsonTokenName(int token) {
        // Unlike typeName, an unknown token returns the literal string "null" rather than
        // throwing; 0 and 11 both give "null".
        if (token == 1) return "BEGIN_ARRAY"; if (token == 2) return "END_ARRAY"; if (token == 3) return "BEGIN_OBJECT";
        if (token == 4) return "END_OBJECT"; if (token == 5) return "NAME"; if (token == 6) return "STRING";
        if (token == 7) return "NUMBER"; if (token == 8) return "BOOLEAN"; if (token == 9) return "NULL";
        if (token == 10) return "END_DOCUMENT"; return "null";
    }
    public static String constraintName(int id) {
        // Maps 1 to 8 to constraint names, and any other id gives the string "null".
        if (id == 1) return "UNKNOWN"; if (id == 2) return "HORIZONTAL_DIMENSION"; if (id == 3) return "VERTICAL_DIMENSION";
        if (id == 4) return "LEFT"; if (id == 5) return "RIGHT"; if (id == 6) return "TOP";
        if (id == 7) return "BOTTOM"; if (id == 8) return "BASELINE"; return "null";
    }
    public static String statusName(int s) {
        // Maps 1 to 4 to status names; 0 or 5 gives "null".
        if (s == 1) return "OK"; if (s == 2) return "TRANSIENT_ERROR"; if (s == 3) return "FATAL_ERROR";
        if (s == 4) return "INVALID_PAYLOAD"; return "null";
    }
    public static String configStatusName(int s) {
        // Only 1 and 2 have names, so 3 gives "null".
        if (s == 1) return "OK"; if (s == 2) return "BAD_CONFIG"; return "null";
    }
}
