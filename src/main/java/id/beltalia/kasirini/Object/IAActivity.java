/*
 * Wraps any layout an activity sets in a vertical LinearLayout. A banner goes above the content
 * when a learning-mode end date is stored in the user preferences. Both setContentView overloads
 * go through getFinalViewFromView, so subclasses get the wrapper with no extra calls. Clicking the
 * banner first runs AuthManager.validate, then opens a confirm dialog that the static
 * LearningModeActivity.demoFlag guards against repeats.
 */
package id.beltalia.kasirini.Object;

import Util.ActionClickListener;
import Util.AuthManager;
import Util.DateUtils;
import Util.UserSession;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import id.beltalia.kasirini.ConnectivityListener;
import id.beltalia.kasirini.LearningModeActivity;
import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.R;

/**
 * Menambahkan banner Mode Belajar di atas tampilan activity
 * dan mengingatkan jika pengaturan tanggal dan jam tidak otomatis
 */
public class IAActivity extends AppCompatActivity {

    @Override
    public void onResume() {
        super.onResume();
        Toast toast = DateUtils.toast;
        // A missing setting reads as 0, so the alert shows for any value but 1; since this runs on
        // each resume, it can appear again whenever the activity returns.
        if (Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME, 0) != 1) {
            DateUtils.showAlert(this, "Pengaturan tanggal dan jam kamu tidak otomatis, untuk membuat data dapat tersinkron dengan baik, ubah pengaturan tanggal dan jam kamu agar menjadi otomatis",
                    "Oke", new ActionClickListener(2, this), true);
        }
    }

    private View getFinalViewFromId(int layoutResID) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the root layout params from the XML are dropped;
        // getFinalViewFromView sets new params on the child anyway.
        View child = inflater.inflate(layoutResID, null);
        return getFinalViewFromView(child);
    }

    private View getFinalViewFromView(View child) {
        LinearLayout wrapper = new LinearLayout(this);
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        wrapper.setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        SharedPreferences sharedPreferences = UserSession.getUserPreferences(getApplicationContext());
        // A null end date means learning mode is off, and no banner is added or wired.
        String endDate = sharedPreferences.getString("IS_OUTLET_DEMO", null);

        // The learning_mode layout root must be a TextView or this cast throws; it is inflated
        // even when the banner will not be shown.
        TextView adsTextView = (TextView) inflater.inflate(R.layout.learning_mode, null);

        if (endDate != null) {
            adsTextView.setText("Kamu sedang di Mode Belajar, semua data yang kamu buat/ubah di mode ini akan di hapus saat selesai belajar maksimal pada " + DateUtils.formatDateOnly(DateUtils.parseDateTimeWib(endDate), true) + ". Klik untuk selesai belajar");
            adsTextView.setOnClickListener(new IAActivity.ShowLearningDialog(IAActivity.this));
        }

        // Weight 1 lets the child take the height left after the banner; with no banner it fills
        // the whole wrapper.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1.0f;
        child.setLayoutParams(layoutParams);

        // Added before the child so the banner sits on top.
        if (endDate != null) {
            wrapper.addView(adsTextView);
        }

        wrapper.addView(child);
        return wrapper;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(getFinalViewFromId(layoutResID));
    }

    @Override
    public void setContentView(View child) {
        super.setContentView(getFinalViewFromView(child));
    }

    private static class ShowLearningDialog implements View.OnClickListener {

        IAActivity activity;

        public ShowLearningDialog(IAActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The dialog opens only from inside this callback, which AuthManager.validate invokes
            // with a one-entry list and a number.
            AuthManager.validate(activity, activity.getSupportFragmentManager(), new ArrayList<String>() {{
                add("0750015");
            }}, 100, (success, message) -> {
                // Cegah dialog selesai belajar tampil lebih dari satu kali
                if (!LearningModeActivity.demoFlag) {
                    LearningModeActivity.demoFlag = true;
                    DateUtils.showDialogWithButtons(activity, "Matikan mode belajar dan kembali ke outlet sebenarnya? Semua data yang kamu buat atau ubah di mode belajar akan dihapus", "Ya Selesai Belajar", "Tetap Di Mode Belajar",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Context applicationContext = activity.getApplicationContext();
                                    boolean demoFlag = LearningModeActivity.demoFlag;
                                    // Choosing to finish leaves demoFlag true and passes the
                                    // application context, which outlives this activity, to
                                    // NetworkChangeReceiver.SyncCallback.
                                    NetworkChangeReceiver.SyncCallback(applicationContext, new ConnectivityListener(applicationContext));
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Staying clears the flag so the next banner click can open
                                    // the dialog again.
                                    LearningModeActivity.demoFlag = false;
                                }
                            }, true);
                }
            });
        }
    }
}
