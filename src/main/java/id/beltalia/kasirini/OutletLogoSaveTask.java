package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.DateUtils;
import Util.UserSession;

import id.beltalia.kasirini.model.OutletLogo;

/**
 * Stores the outlet logo after the outlet screen changed it: the new file name and hash, both null
 * when the logo was removed, and the row marked for upload so the OutletLogo sync sends it.
 */
public final class OutletLogoSaveTask implements Runnable {
    public final SettingOutletFragment fragment;
    public final String filename;
    public final String hash;
    public final AppDatabase database;

    public OutletLogoSaveTask(SettingOutletFragment fragment, String filename, String hash, AppDatabase database) {
        this.fragment = fragment;
        this.filename = filename;
        this.hash = hash;
        this.database = database;
    }

    @Override
    public void run() {
        OutletLogo logo = fragment.outletLogo;
        logo.setFilename(filename);
        logo.setHash(hash);
        logo.setSync(false);
        logo.setUpdatedAt(DateUtils.nowWib());
        logo.setUpdatableId(UserSession.getActiveEmployee(fragment.context));
        logo.setUpdatableType("App\\Employee");
        logo.setDeletedAt(filename == null ? DateUtils.nowWib() : null);
        database.getOutletLogoDao().insertLogos(logo);
    }
}
