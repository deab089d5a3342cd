/*
 * Shows and saves the outlet settings: name, serial number, address, phone and logo. onAttach
 * stores the context, and onCreateView binds the views, sets up the toolbar and starts a
 * disk-thread load through refreshOutletData. Clicks reach chooseLogo, removeButtonClicked,
 * saveOutlet and copySerial through the listeners set in SettingOutletFragment_ViewBinding.
 * saveLogoAndOutlet uses the shared fields logoChanged, logoUri and outletLogo to swap the stored
 * logo file, then sends the phone and address to the server.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.ApiHelper;
import Util.AppExecutors;
import Util.DateUtils;
import Util.AuthManager;
import Util.FileOps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import api.CashierApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import kd.FragmentCallbacks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;

import androidx.activity.result.contract.ActivityResultContracts;

import app.dispatch2.ActionDispatcher;

import id.beltalia.kasirini.model.OutletLogo;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;


public class SettingOutletFragment extends Fragment {
    /**
     * Set in onAttach, so copySerial, refreshOutletData and loadLogo need the fragment attached,
     * or this is still null.
     */
    public Context context;
    public static final int REQUEST_CODE = 0;
    public Unbinder unbinder;
    /**
     * saveLogoAndOutlet dereferences this whenever logoChanged is true. If it is null, the
     * NullPointerException lands in that method's catch and shows the error toast.
     */
    public OutletLogo outletLogo;
    /**
     * Read together with logoUri by saveLogoAndOutlet, which clears both once a new logo record is
     * queued.
     */
    public boolean logoChanged = false;
    public Uri logoUri;
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * fragment is created, as AndroidX requires.
     */
    public final ActivityResultLauncher photoLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new FragmentCallbackListener(this, 2)
    );
    /**
     * chooseLogo launches this, and the picked result goes to the FragmentCallbacks passed here.
     */
    public final ActivityResultLauncher<Intent> intentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new FragmentCallbacks(this, 13)
    );

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tv_outlet_name)
    public TextView outletName;
    @BindView(R.id.tv_serial_number)
    public TextView serialNumber;
    @BindView(R.id.et_address)
    public EditText address;
    @BindView(R.id.et_phone)
    public EditText phone;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.no_internet_container)
    public View noInternetContainer;
    @BindView(R.id.remove)
    public View removeButton;
    @BindView(R.id.save_button)
    MaterialButton saveButton;

    public SettingOutletFragment() {
        // the launcher of this registration is not kept
        registerForActivityResult(new ActivityResultContracts.GetContent(), new LogoPickCallback());
    }

    @OnClick(R.id.logo_container)
    public void chooseLogo() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intentLauncher.launch(intent);
    }

    @OnClick(R.id.remove)
    public void removeButtonClicked() {
        // Nothing is deleted here; the choice in the dialog is handled by the
        // DeleteConfirmListener.
        DateUtils.showDialogWithCancel(context, "Hapus Logo ini?", "Hapus", new DeleteConfirmListener(10, this), false);
    }

    @OnClick(R.id.save_button)
    public void saveOutlet() {
        // Nothing is saved directly here; AuthManager.validate gets the code list, the value 100
        // and an ActionDispatcher bound to this fragment.
        AuthManager.validate(context, getChildFragmentManager(), new PhoneCodeList(), 100, new ActionDispatcher(21, this));
    }

    @OnClick(R.id.copy_serial)
    public void copySerial() {
        //copying the serial number
        String stringSN = serialNumber.getText().toString().replace("-", "");
        Toast toast = DateUtils.toast;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("SERIAL_NUMBER", stringSN);
        clipboard.setPrimaryClip(clip);
        DateUtils.showToast(context, "Serial Number Telah Disalin");
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_setting_outlet, container, false);
        // The @BindView fields are null until this runs, and every toolbar call below depends on
        // it.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle(getResources().getString(R.string.outlet));
        // The back arrow is only added when is_tablet is false.
        if (!getResources().getBoolean(R.bool.is_tablet))
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new FragmentClickListener2(this, 16));
        // Called after binding, so the task it starts can fill the bound views.
        refreshOutletData();
        // The menu is cleared first, so help items are not added twice when the view is recreated.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.help);
        toolbar.setOnMenuItemClickListener(new FragmentEventHandler(this, 0));
        return view;
    }

    /**
     * Runs a FragmentUiTask on the disk IO executor, off the main thread.
     */
    public final void refreshOutletData() {
        AppDatabase database = AppDatabase.getInstance(context);
        AppExecutors appExecutors = AppExecutors.getInstance();
        appExecutors.diskIO.execute(new FragmentUiTask(this, database, 26));
    }

    public final void loadLogo(String filename) {
        RequestBuilder<Drawable> requestBuilder;
        // A null filename loads ic_image_placeholder instead of a stored logo.
        if (filename != null) {
            requestBuilder = Glide.with(context)
                    .load(filename);
        } else {
            requestBuilder = Glide.with(context)
                    .load(R.drawable.ic_image_placeholder);
        }
        // The memory cache is skipped, so each load is served from the disk cache or the source,
        // and light_grey shows while it loads.
        requestBuilder
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .placeholder(R.color.light_grey)
                .fitCenter()
                .into(logo);
    }

    public static void saveLogoAndOutlet(SettingOutletFragment fragment) {
        // Disabled so it cannot be tapped twice. Only the offline branch turns it back on in this
        // method.
        fragment.saveButton.setEnabled(false);
        boolean connected = NetworkChangeReceiver.isConnected(fragment.context);
        if (!connected) {
            ApiHelper.showNoInternetSnackbar(fragment.context, fragment.coordinatorLayout);
            fragment.saveButton.setEnabled(true);
        } else {
            String hash = null;
            String filename = null;
            Log.d("HASHING", "uri not null");
            try {
                // The hash is only computed when the logo changed and a picked URI exists. If
                // logoChanged is true with a null logoUri, hash stays null.
                if (fragment.logoChanged) {
                    if (fragment.logoUri != null) {
                        File file = new File(fragment.logoUri.getPath());
                        hash = FileOps.computeSha256(file);
                    }
                    // With a matching hash no file work is done, logoChanged stays true, and only
                    // the outlet request below is sent. A null stored hash always goes to the else
                    // branch.
                    if (fragment.outletLogo.getHash() != null && fragment.outletLogo.getHash().equals(hash)) {
                        Log.d("CONCERN", "EQUAL");
//                  just update the outlet
                    } else {
                        Log.d("CONCERN", "NOT EQUAL");
                        // Starts as true, so when logoUri is null no move is tried, and the old
                        // file is still deleted. A record is then queued with a null filename and
                        // hash.
                        boolean moved = true;
                        if (fragment.logoUri != null) {
                            // A random UUID name keeps the new file from overwriting the old one
                            // before the old one is deleted.
                            filename = UUID.randomUUID().toString() + ".jpg";
                            // The picked image is expected at the cache path "logo.jpg". If the
                            // move fails, only a toast is shown, and the old logo and record are kept.
                            moved = FileOps.moveFile(OutletLogo.getCacheLocation(fragment.context, "logo.jpg"),
                                    OutletLogo.getLogoLocation(fragment.context, filename));
                            if (!moved)
                                DateUtils.showToast(fragment.context, "Terjadi kesalahan menyimpan logo");
                        }
                        if (moved) {
//                  deleting old logo once the new logo is in place
                        FileOps.deleteFile(OutletLogo.getLogoLocation(fragment.context, fragment.outletLogo.getFilename()));
                        fragment.logoUri = null;
                        fragment.logoChanged = false;
                        AppDatabase db = AppDatabase.getInstance(fragment.context);
                        // The database write runs on the disk IO executor with the new filename
                        // and hash.
                        AppExecutors.getInstance().diskIO.execute(new OutletLogoSaveTask(fragment, filename, hash, db));
                        }
                    }
                }

            } catch (Exception e) {
                // A failure in the logo step only shows this toast. The outlet request below is
                // still sent.
                DateUtils.showToast(fragment.context, "Terjadi kesalahan saat menyimpan logo");
                e.printStackTrace();
            }
            // Sent on every connected save, whatever happened to the logo above.
            CashierApi api = ApiHelper.getSessionApiClient(fragment.context).create(CashierApi.class);
            HashMap<String, String> body = new HashMap<>();
            // Uses the trimmed field text, or an empty string.
            body.put("phone", DateUtils.getTrimmedTextOrEmpty(fragment.phone));
            body.put("address", DateUtils.getTrimmedTextOrEmpty(fragment.address));
            // Asynchronous; SettingOutletSaveCallback handles the response.
            api.editOutlet(body).enqueue(new SettingOutletSaveCallback(fragment));
        }

    }
}
