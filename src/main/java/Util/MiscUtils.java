/*
 * Stateless static helpers that each work only on their arguments. They handle view-visibility
 * codes, Room IN-list placeholders and reading a server response's JSON data with Gson. Others
 * cover string and log building, sync-history timestamps, chart and receipt formatting, and
 * code-to-name lookups. The visibility helpers agree on one set of codes: 1 removed, 2 visible, 3
 * gone, 4 invisible. visibilityLabel, applyVisibility and visibilityToState all follow it.
 */
package Util;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.gson.Gson;

import id.beltalia.kasirini.Object.ServerResponse;
import id.beltalia.kasirini.Object.SyncResponse;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.concurrent.ScheduledExecutorService;

import com.github.mikephil.charting.utils.MPPointF;
import app.report2.ServerSyncHistoryDao;
import id.beltalia.kasirini.Report.chart.ChartValueFormatter;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import receipt.ReceiptFormatter;

public final class MiscUtils {
    public static final int[] visibilityCodes = {2, 1, 4, 3};

    /**
     * Translates an Android View visibility into the state codes. VISIBLE (0) gives 2, INVISIBLE
     * (4) gives 4 and GONE (8) gives 3; any other value throws IllegalArgumentException.
     */
    public static int visibilityToState(int visibilityCode) {
        if (visibilityCode != 0) {
            if (visibilityCode == 4) {
                return 4;
            }
            if (visibilityCode != 8) {
                throw new IllegalArgumentException("Unknown visibility " + visibilityCode);
            }
            return 3;
        }
        return 2;
    }

    /**
     * Appends one "?" placeholder per element (for an IN (...) list), then str, and returns the
     * element count, the number of arguments to bind.
     */
    public static int appendSize( java.util.Collection<?> sized,  StringBuilder stringBuilder,  String str) {
        int size = sized.size();
        // For three elements this appends "?,?,?". An empty collection appends no placeholder and
        // returns 0.
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(str);
        return size;
    }

    public static int appendPlaceholders(java.util.Collection<?> keys, StringBuilder stringBuilder, String str) {
        return appendSize(keys, stringBuilder, str);
    }

    public static com.google.gson.JsonElement getJsonMember( ServerResponse serverResponse,  String str) {
        // The response data must be a JSON object, or getAsJsonObject throws
        // IllegalStateException. The result is null when the member is absent.
        return serverResponse.getData().getAsJsonObject().get(str);
    }

    public static Object parseData( ServerResponse serverResponse,  Gson gson,  Class cls) {
        // The data must be a JSON object here as well; Gson maps its fields onto a new instance of
        // cls.
        return gson.fromJson(serverResponse.getData().getAsJsonObject(), cls);
    }

    public static String concatStrings(String s1, String s2) {
        String result = s1 + s2;
        return result;
    }

    public static String appendInt(StringBuilder stringBuilder, int value, String suffix) {
        stringBuilder.append(value);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static ArrayList setTimeText( LocalTime localTime,  EditText editText) {
        editText.setText(DateUtils.formatLocalTimeHm( localTime));
        return new ArrayList();
    }

    public static Map toUnmodifiableMap(HashMap hashMap) {
        HashMap<Object, Object> tmp;
        // Copying first means later changes to hashMap do not show through the returned read-only
        // map.
        tmp = new HashMap<Object, Object>( hashMap);
        return Collections.unmodifiableMap( tmp);
    }

    public static ServerSyncHistoryDao updateSyncHistory( SyncResponse syncResponse,  ServerSyncHistory serverSyncHistory,  AppDatabase appDatabase) {
        // Only fields of serverSyncHistory are set and nothing is written to the database here;
        // the DAO is handed back to the caller.
        serverSyncHistory.setLastServerUpdate(DateUtils.parseDateTimeWib(syncResponse.getLastServerUpdate()));
        serverSyncHistory.setLastDeviceUpdate(DateUtils.nowWib());
        return appDatabase.serverSyncHistoryDao();
    }

    public static void addTextWatcher( EditText editText) {
        editText.addTextChangedListener(new NumberFormatTextWatcher( editText));
    }

    public static void logHighestVisibleX( BarChart barChart, StringBuilder stringBuilder, String str,  MPPointF chartHelper) {
        stringBuilder.append(barChart.getHighestVisibleX());
        Log.i(str, stringBuilder.toString());
        // Returns chartHelper to MPAndroidChart's object pool, so the caller must not use that
        // point afterwards.
        MPPointF.recycleInstance( chartHelper);
    }

    public static void addPrintLine( BluetoothPrinter bluetoothPrinter, String str, int value, int i2, int i3,  ArrayList arrayList) {
        // Formats one line from the text, the three numbers and the printer's getTotalCharacter()
        // value, and appends it to arrayList.
        arrayList.add(ReceiptFormatter.formatLine( str, value, i2, i3, bluetoothPrinter.getTotalCharacter()));
    }

    public static void setFormattedText( String str, int value, String str2,  TextView textView) {
        textView.setText(new StringBuilder( str).append( value).append( str2).toString());
    }

    public static void logAppendInt( StringBuilder stringBuilder, int value, String str) {
        stringBuilder.append( value);
        Log.d(str, stringBuilder.toString());
    }

    public static void setDefaultHandler(com.github.mikephil.charting.data.BarDataSet barDataSet) {
        barDataSet.setValueFormatter(new ChartValueFormatter());
    }

    public static String stageName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? "null" : "FINISHED" : "ENCODE" : "SOURCE" : "DATA_CACHE" : "RESOURCE_CACHE" : "INITIALIZE";
    }

    public static final void applyVisibility( int i,  View view) {
        // Code 0 throws NullPointerException. Codes 1 to 4 act as visibilityLabel names them, and
        // any other code does nothing.
        if (i == 0) {
            throw null;
        }
        int i2 = i - 1;
        if (i2 == 0) {
            // Removal detaches the view from its parent rather than hiding it; a view without a
            // parent is left as it is.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                // Logs only when FragmentManager's logging is on at level 2, which is Log.VERBOSE.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                }
                viewGroup.removeView(view);
                return;
            }
            return;
        }
        if (i2 == 1) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            view.setVisibility(0);
            return;
        }
        if (i2 == 2) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            view.setVisibility(8);
            return;
        }
        if (i2 != 3) {
            return;
        }
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
        }
        view.setVisibility(4);
    }

    public static int visibilityOf( View view) {
        // A fully transparent view that is still VISIBLE counts as invisible (4), so a faded-out
        // view is treated like one set to INVISIBLE.
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return 4;
        }
        return visibilityToState(view.getVisibility());
    }

    public static boolean isTransitional(int i) {
        // Codes 4 and 5 give true and 1 to 3 give false; anything else throws
        // NullPointerException.
        if (i == 1) return false;
        if (i == 2) return false;
        if (i == 3) return false;
        if (i == 4) return true;
        if (i == 5) return true;
        throw null;
    }

    public static int mapLevelToFlag(int i) {
        // 1 maps to 16, and 2 and 3 both map to 19; any other input throws NullPointerException.
        if (i == 1) return 16;
        if (i == 2) return 19;
        if (i == 3) return 19;
        throw null;
    }

    public static Iterator loadExceptionHandlers() {
        try {
            // Any failure while building the handler list is rethrown as
            // ServiceConfigurationError, with the original throwable as its cause.
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static void checkIsNull( Object obj) {
        // Passes only for null; any object throws ClassCastException.
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNotNull( Object obj) {
        throw null;
    }

    public static String errorLevelLetter(int i) {
        // Codes 1 to 4 give L, M, Q and H; other codes give the text "null".
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "H" : "Q" : "M" : "L";
    }

    public static String visibilityLabel(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "INVISIBLE" : "GONE" : "VISIBLE" : "REMOVED";
    }

}
