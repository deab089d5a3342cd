/*
 * Edits and previews the three numbering patterns (transaction, receipt, queue) and builds numbers
 * from them. A pattern is a '+'-separated list of tokens; generateNumber turns each token into
 * text such as date parts, counters, cashier-serial parts, random digits or literals, and for
 * types 1 to 3 it reads, advances and saves the matching counter state in the "USER" shared
 * preferences. The text watchers call generateNumber in preview mode on every edit, so typing
 * never consumes a number. Saving first requires each pattern to contain a counter token, then
 * stores the patterns as JSON in the NUMBER_RULE outlet setting, which loadNumberRule reads back
 * through a callback.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import id.beltalia.kasirini.Object.IncrementResetNumber;
import id.beltalia.kasirini.Object.NumberRule;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.sync.SyncManager;

import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Random;

public class SettingNumberFragment extends Fragment {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.result_transaction_number)
    TextView resultTransactionNumber;
    @BindView(R.id.result_receipt_number)
    TextView resultReceiptNumber;
    @BindView(R.id.result_queue_number)
    TextView resultQueueNumber;
    @BindView(R.id.et_transaction_number)
    EditText etTransactionNumber;
    @BindView(R.id.et_receipt_number)
    EditText etReceiptNumber;
    @BindView(R.id.et_queue_number)
    EditText etQueueNumber;

    /**
     * Type 0 matches none of generateNumber's switch cases or keys, so calls with it only build a
     * preview and neither read nor save stored counters.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so the alert,
     * settings load and sync started there can use it.
     */
    public Context context;
    public Unbinder unbinder;
    /**
     * saveRounding writes the edited patterns into this and then reads outletSetting, so both must
     * be set before the save button is used.
     */
    public NumberRule numberRule;
    public OutletSetting outletSetting;

    /**
     * Returns true when any non-empty '+'-separated token starts with i, I, n or N, the tokens
     * that produce a counter; for example "#INV-+I6" passes, while "#INV-+Y" and an empty string
     * do not.
     */
    public static boolean hasCounterToken(String numberString) {
        boolean hasCounterToken = false;
        String[] tokens = numberString.split("\\+");
        for (String token : tokens) {
            if (!token.isEmpty()) {
                if (token.startsWith("i") ||
                        token.startsWith("I")||
                        token.startsWith("n")||
                        token.startsWith("N")) {
                    hasCounterToken = true;
                    break;
                }
            }
        }
        return hasCounterToken;
    }

    // Builds a number from '+'-separated tokens; types 1-3 use and advance the stored counters, other types only preview.
    public static String generateNumber(int numberType, Context context, String transactionNumber) {
        // Starts from a fresh rule built from 1, 1 and the current time; types 1 to 3 replace it
        // with the stored JSON when present, so a preview never sees saved counter values.
        IncrementResetNumber numberRule = new IncrementResetNumber(1L, 1L, OffsetDateTime.now());
        SharedPreferences prefs;
        String numberJson;
        switch (numberType) {
            case 1:
                prefs = context.getSharedPreferences("USER", Context.MODE_PRIVATE);
                numberJson = prefs.getString("TRANSACTION_NUMBER", null);
                if (numberJson != null) {
                    numberRule = IncrementResetNumber.fromJson(numberJson);
                }
                break;
            case 2:
                prefs = context.getSharedPreferences("USER", Context.MODE_PRIVATE);
                numberJson = prefs.getString("RECEIPT_NUMBER", null);
                if (numberJson != null) {
                    numberRule = IncrementResetNumber.fromJson(numberJson);
                }
                break;
            case 3:
                prefs = context.getSharedPreferences("USER", Context.MODE_PRIVATE);
                numberJson = prefs.getString("QUEUE_NUMBER", null);
                if (numberJson != null) {
                    numberRule = IncrementResetNumber.fromJson(numberJson);
                }
                break;
        }

        OffsetDateTime now = OffsetDateTime.now();
        OffsetDateTime lastUsed = numberRule.getResetNumberUsedAt();
        // Daily reset: the last-use date is taken at 23:59:59.999999999, so any use on an earlier
        // calendar day makes this true and the reset counter restarts at 1, while the incremental
        // counter is left alone.
        boolean afterEndOfDay = Util.CommonUtils.toLocalDate2(lastUsed).atTime(LocalTime.MAX).isBefore(now.toLocalDateTime());
        if (afterEndOfDay) {
            numberRule.setResetNumber(1L);
        }
        // The new last-use time only lasts for types 1 to 3, where the rule is saved below; for a
        // preview it is discarded.
        numberRule.setResetNumberUsedAt(OffsetDateTime.now());

        StringBuilder computedNumber = new StringBuilder();
        // Empty tokens from a leading '+' or "++" are skipped below; for example "#INV-+N3" with
        // reset counter 7 builds "INV-007".
        String[] tokens = transactionNumber.split("\\+");

        // These flags let each counter advance at most once per call even when several tokens use
        // it; for example "I+#/+i" with incremental 5 builds "0005/5" and then stores 6.
        boolean counterUsed = false;
        boolean resetCounterUsed = false;
        for (String token : tokens) {
            if (!token.isEmpty()) {
                char command = token.charAt(0);
                String fragment;
                switch (command) {
                    case 'y':
                        DateTimeFormatter yearFormatter = DateTimeFormatter.ofPattern("yy");
                        fragment = OffsetDateTime.now().format(yearFormatter);
                        break;
                    case 'Y':
                        DateTimeFormatter yearFormatter2 = DateTimeFormatter.ofPattern("yyyy");
                        fragment = OffsetDateTime.now().format(yearFormatter2);
                        break;
                    case 'm':
                    case 'M':
                        // Lower case gives the month without padding and upper case pads to two
                        // digits, so the third month appears as "3" or "03"; days follow the same
                        // rule.
                        DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern(command == 'M' ? "MM" : "M");
                        fragment = OffsetDateTime.now().format(monthFormatter);
                        break;
                    case 'd':
                    case 'D':
                        DateTimeFormatter dayFormatter = DateTimeFormatter.ofPattern(command == 'D' ? "dd" : "d");
                        fragment = OffsetDateTime.now().format(dayFormatter);
                        break;
                    case 'n':
                        // The lower-case counter tokens print the raw value with no padding.
                        String resetCounterFragment = "" + numberRule.getResetNumber();
                        fragment = resetCounterFragment;
                        resetCounterUsed = true;
                        break;
                    case 'i':
                        String counterFragment = "" + numberRule.getIncremental();
                        fragment = counterFragment;
                        counterUsed = true;
                        break;
                    case 'N':
                        // The digits after 'N' set the zero-padded width; "N6" with reset counter
                        // 42 gives "000042", while "N", "N0", "Nx" or a width beyond the byte
                        // range such as "N200" fall back to width 4.
                        String str = token.substring(1);
                        byte maxlen = 4;
                        try {
                            byte prefixSize = Byte.parseByte(str);
                            if (prefixSize > 0) {
                                maxlen = prefixSize;
                            }
                        } catch (NumberFormatException e) {
                            // NO OP, ignore error and use default
                        }
                        // The "%0<width>d" format pads with zeros but never truncates, so 12345
                        // with width 4 stays "12345".
                        String numberFragment = String.format("%0" + maxlen + "d", numberRule.getResetNumber());
                        fragment = numberFragment;
                        resetCounterUsed = true;
                        break;
                    case 'I':
                        String str2 = token.substring(1);
                        byte maxlen2 = 4;
                        try {
                            byte prefixSize = Byte.parseByte(str2);
                            if (prefixSize > 0) {
                                maxlen2 = prefixSize;
                            }
                        } catch (NumberFormatException e) {
                            // NO OP, ignore error and use default
                        }
                        // Same width rule as 'N', applied to the incremental counter instead of
                        // the reset counter.
                        String numberFragment2 = String.format("%0" + maxlen2 + "d", numberRule.getIncremental());
                        fragment = numberFragment2;
                        counterUsed = true;
                        break;
                    case 'c':
                        // Adds the character codes of every serial character except '-'; for
                        // example "AB-1" gives 65 + 66 + 49 = 180, so the result ignores character
                        // order.
                        String cashierSerial = Util.UserSession.getCashierSerial(context);
                        int serial = 0;
                        for (int i = 0; i < cashierSerial.length(); i++) {
                            if (cashierSerial.charAt(i) != '-') {
                                serial += cashierSerial.charAt(i);
                            }
                        }
                        fragment = "" + serial;
                        break;
                    case 'C':
                        // The width here is accepted only from 1 to 16, else 4; the fragment is
                        // that many leading characters of the serial with hyphens removed.
                        String str3 = token.substring(1);
                        byte groupDegit = 4;
                        try {
                            byte degit = Byte.parseByte(str3);
                            if (degit > 0 && degit <= 16) {
                                groupDegit = degit;
                            }
                        } catch (NumberFormatException e) {
                            // NO OP, ignore error and use default
                        }
                        String groupSerial = Util.UserSession.getCashierSerial(context).replace("-", "").substring(0, groupDegit);
                        fragment = groupSerial;
                        break;
                    // Appends the given count of random decimal digits, default 2, from a new
                    // Random per token, so a preview and a later saved number differ in these
                    // digits.
                    case 'R':
                        String str4 = token.substring(1);
                        byte count = 2;
                        try {
                            byte digit = Byte.parseByte(str4);
                            if (digit > 0) {
                                count = digit;
                            }
                        } catch (NumberFormatException e) {
                            // NO OP, ignore error and use default
                        }
                        StringBuilder randomFragment = new StringBuilder();
                        Random random = new Random();
                        for (int i = 0; i < count; i++) {
                            randomFragment.append(((char) ('0' + random.nextInt(10))));
                        }
                        fragment = randomFragment.toString();
                        break;
                    // Everything after '#' is copied as is, for example "#INV-" gives "INV-"; this
                    // is how fixed text enters a number.
                    case '#':
                        String staticFragment = token.substring(1);
                        fragment = staticFragment;
                        break;
                    default:
                        // Tokens with any other leading character add nothing, so "x5" is silently
                        // dropped from the result.
                        continue;
                }
                computedNumber.append(fragment);
            }
        }

        // Only types 1 to 3 map to a preferences key; for previews key stays null and nothing is
        // advanced or saved.
        String key = null;
        if (numberType == 1) {
            key = "TRANSACTION_NUMBER";
        } else if (numberType == 2) {
            key = "RECEIPT_NUMBER";
        } else if (numberType == 3) {
            key = "QUEUE_NUMBER";
        }

        if (key != null) {
            // Counters advance after the number is built, so the returned number carries the old
            // value and the stored rule holds the next one.
            if (counterUsed) {
                numberRule.setIncremental(numberRule.getIncremental() + 1);
            }
            if (resetCounterUsed) {
                numberRule.setResetNumber(numberRule.getResetNumber() + 1);
            }

            SharedPreferences pref = context.getSharedPreferences("USER", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the next call already reads the advanced counters.
            editor.putString(key, numberRule.toJson());
            editor.apply();
        }

        return computedNumber.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_number, container, false);
        // The returned Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Penomoran");
        // Phones get a back arrow; on tablet layouts the toolbar shows no navigation icon.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new FragmentClickListener2(this, 15));
        // This warning alert is shown each time the view is created, before the stored rule is
        // loaded.
        Util.DateUtils.showAlert(context, "PERINGATAN:\n" +
                "Kesalahan pengaturan nomor transaksi dapat mengakibatkan terdapat nomor transaksi" +
                " ganda (nomor transaksi yang sama pada dua atau lebih transaksi). Pastikan kamu " +
                "memahami cara mengubah penomoran transaksi ini sebelum melanjutkan.\n" +
                "\n" +
                "PENTING:\n" +
                "Pengaturan nomor transaksi bawaan Kasirini cocok untuk digunakan kebanyakan pemilik" +
                " usaha, kami menyarankan untuk menggunakan pengaturan bawaan Kasirini. Apabila kamu" +
                " tetap ingin menyesuaikan nomor transaksimu namun ragu atau mengalami kendala, silakan" +
                " hubungi customer service kami. Kami akan sangat senang dapat membantu kamu.", "OK", new DialogClickListener(15), true);
        // The rule is read asynchronously and delivered to the callback, so the inputs are not
        // filled when onCreateView returns.
        loadNumberRule();

        NumberSettingSyncTables settingKeys = new NumberSettingSyncTables();
        // Starts a sync of the number setting tables with this fragment's callback, reporting
        // through the coordinator layout.
        SyncManager.startSyncDefault(settingKeys, context, coordinatorLayout, new SettingNumberCallback(this), true);

        // Clearing first leaves only the help menu's items on the toolbar.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new SettingNumberFragmentListener(this));
        return view;
    }

    public void loadNumberRule() {
        OutletSetting.getSettingFromDB(context, "NUMBER_RULE", new CategoryResultCallback(29, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so text callbacks and fillInputs must not run
        // until the view is created again.
        unbinder.unbind();
    }

    @OnClick(R.id.save_button)
    public void saveRounding() {
        // Checks the three patterns in order and stops at the first one lacking a counter token,
        // showing a toast for that field only; nothing is saved then.
        boolean valid = true;
        if (!hasCounterToken(Util.DateUtils.getTrimmedTextOrEmpty(etTransactionNumber))) {
            Util.DateUtils.showToast(context, "Nomor transaksi harus menggunakan nomerator");
            valid = false;
        } else if (!hasCounterToken(Util.DateUtils.getTrimmedTextOrEmpty(etReceiptNumber))) {
            Util.DateUtils.showToast(context, "Nomor nota harus menggunakan nomerator");
            valid = false;
        } else if (!hasCounterToken(Util.DateUtils.getTrimmedTextOrEmpty(etQueueNumber))) {
            Util.DateUtils.showToast(context, "Nomor antrian harus menggunakan nomerator");
            valid = false;
        }

        if (!valid) {
            return;
        }

        // The trimmed texts are stored, which are the same values the checks above tested.
        numberRule.setTransactionRule(Util.DateUtils.getTrimmedTextOrEmpty(etTransactionNumber));
        numberRule.setReceiptRule(Util.DateUtils.getTrimmedTextOrEmpty(etReceiptNumber));
        numberRule.setQueueRule(Util.DateUtils.getTrimmedTextOrEmpty(etQueueNumber));

        // Created and updated metadata are both set to the current time and active employee on
        // every save, and the record is marked as not synced.
        outletSetting.setKey("NUMBER_RULE");
        outletSetting.setCreatedAt(Util.DateUtils.nowWib());
        outletSetting.setCreatableId(Util.UserSession.getActiveEmployee(context));
        outletSetting.setCreatableType("App\\Employee");
        outletSetting.setUpdatedAt(Util.DateUtils.nowWib());
        outletSetting.setUpdatableId(Util.UserSession.getActiveEmployee(context));
        outletSetting.setUpdatableType("App\\Employee");
        // The whole rule, with all three patterns, is stored as one JSON value under the
        // NUMBER_RULE key.
        outletSetting.setValue(numberRule.toJson());
        outletSetting.setSync(false);

        OutletSetting.insertSettingToDB(context, outletSetting, new SettingNumberFragmentListener(this));
    }

    public void fillInputs() {
        // setText fires the field watchers, so each preview line refreshes as the inputs are
        // filled.
        this.etTransactionNumber.setText(numberRule.getTransactionRule());
        this.etReceiptNumber.setText(numberRule.getReceiptRule());
        this.etQueueNumber.setText(numberRule.getQueueRule());
    }

    @OnClick(R.id.reset_button)
    public void resetToDefault() {
        // Replaces the rule with default patterns in memory only; nothing is stored until the save
        // button is used.
        numberRule = new NumberRule();
        fillInputs();
    }

    @OnClick(R.id.description)
    public void showDescription() {
        Util.DateUtils.showAlert(context, getResources().getString(R.string.transaction_number_setting_note), "OK", new id.beltalia.kasirini.DialogDismissListener(13), false);
    }

    @OnTextChanged({R.id.et_transaction_number})
    public void textChangeTransacation(CharSequence text) {
        // Uses preview mode so typing never advances stored counters; 'R' tokens still change on
        // every keystroke because their digits are random.
        resultTransactionNumber.setText("Hasil: " + generateNumber(DEFAULT_MODE, context, text.toString()));
    }

    @OnTextChanged({R.id.et_receipt_number})
    public void textChangeRecipt(CharSequence text) {
        resultReceiptNumber.setText("Hasil: " + generateNumber(DEFAULT_MODE, context, text.toString()));
    }

    @OnTextChanged({R.id.et_queue_number})
    public void textChangeQueue(CharSequence text) {
        resultQueueNumber.setText("Hasil: " + generateNumber(DEFAULT_MODE, context, text.toString()));
    }
}
