package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.UserSession;

import id.beltalia.kasirini.model.ProductableOption;
import id.beltalia.kasirini.model.relation.ProductableOptionAndOption;

import java.util.ArrayList;

/**
 * Saves the option groups of one product, variant or bundle on the disk executor: links the user
 * took away are soft-deleted, new links are inserted, then the form is closed on the main thread
 * (UiActionRunnable kind 2). kind is the form's request code and selects nothing else.
 */
public final class SaveOptionsTask implements Runnable {
    public final ProductableOptionFormFragment fragment;
    public final ArrayList<ProductableOptionAndOption> optionsToDelete;
    public final AppDatabase database;
    public final ArrayList<ProductableOption> optionsToSave;
    public final int kind;

    public SaveOptionsTask(ProductableOptionFormFragment fragment, ArrayList<ProductableOptionAndOption> optionsToDelete,
                           AppDatabase database, ArrayList<ProductableOption> optionsToSave, int kind) {
        this.fragment = fragment;
        this.optionsToDelete = optionsToDelete;
        this.database = database;
        this.optionsToSave = optionsToSave;
        this.kind = kind;
    }

    @Override
    public void run() {
        database.runInTransaction(() -> {
            for (ProductableOptionAndOption link : optionsToDelete) {
                database.getOptionDao().softDeleteProductableOption(link.getProductableOption().getId(), DateUtils.nowWib(),
                        UserSession.getActiveEmployee(fragment.context));
            }
            database.getOptionDao().insertProductableOptions(optionsToSave);
        });
        AppExecutors.getInstance().mainThread.execute(new UiActionRunnable(2, fragment));
    }
}
