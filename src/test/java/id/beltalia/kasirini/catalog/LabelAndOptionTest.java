/*
 * Drives the label screen and the option screen through Robolectric as a logged-in admin, then
 * checks what reaches the database. In each of the first two tests, the test taps the add button,
 * fills a name and saves with no items to get the refusal. It then adds one item, saves again and
 * reads the stored group back by the id the form holds. The item step differs: a label item comes
 * from a dialog tagged "dialog", while the option item form takes over the fragment container and
 * hands back an option form on save. The last test recreates both screens and counts their list
 * fragments.
 */
package id.beltalia.kasirini.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.beltalia.kasirini.LabelActivity;
import id.beltalia.kasirini.LabelFormFragment;
import id.beltalia.kasirini.OptionActivity;
import id.beltalia.kasirini.OptionFormFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.label.LabelAndAllItem;
import id.beltalia.kasirini.model.option.OptionAndAllItem;

/** Label sets (5.12, LabelActivity) and option groups with items (5.13, OptionActivity). */
@RunWith(RobolectricTestRunner.class)
public class LabelAndOptionTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from TestSupport's reset state with an admin
        // signed in.
        TestSupport.reset();
        CatalogFixtures.loggedInAdmin();
    }

    private static Fragment shown(FragmentActivity screen) {
        // Whatever fragment fills the container right now; the tests call it again after each
        // navigation, because the add button and the option item form each replace what is shown.
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Casts to EditText, so the id must name a text field inside root.
     */
    private static void fill(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void click(View root, int id) {
        // Every click is followed by TestSupport.settle before the caller reads anything back, so
        // assertions see what the tap set off rather than the state before it.
        root.findViewById(id).performClick();
        TestSupport.settle();
    }

    @Test
    public void labelWithItemIsSavedAndALabelWithoutItemsIsRefused() {
        LabelActivity screen = Robolectric.buildActivity(LabelActivity.class).setup().get();
        TestSupport.settle();
        click(screen.findViewById(android.R.id.content), R.id.create_label_fab);
        LabelFormFragment form = (LabelFormFragment) shown(screen);
        fill(form.getView(), R.id.et_name, "Ukuran");

        // A name alone is not enough: saving with the form's items list still empty must give the
        // toast checked below.
        click(form.getView(), R.id.save_button);
        assertEquals("Tambahkan Item terlebih dahulu", ShadowToast.getTextOfLatestToast());

        // Add an item through the item dialog, then save the label.
        click(form.getView(), R.id.add_item);
        // The label item form is found by its tag, not by container, because it is shown as a
        // dialog beside the label form, which stays in the container.
        DialogFragment itemDialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog");
        fill(itemDialog.getView(), R.id.et_name, "Besar");
        click(itemDialog.getView(), R.id.save_button);
        assertEquals(1, form.items.size());
        click(form.getView(), R.id.save_button);
        assertEquals("Label berhasil ditambahkan", ShadowToast.getTextOfLatestToast());

        // The form keeps the new label's id; it is the key for reading the label together with its
        // items from the DAO.
        String id = form.labelId;
        LabelAndAllItem saved = TestSupport.onDisk(() -> TestSupport.db().getLabelDao().getWithItems(id));
        assertEquals("Ukuran", saved.getName());
        assertEquals(1, saved.getLabelItem().size());
        assertEquals("Besar", saved.getLabelItem().get(0).getName());
    }

    @Test
    public void optionGroupWithPricedItemIsSaved() {
        OptionActivity screen = Robolectric.buildActivity(OptionActivity.class).setup().get();
        TestSupport.settle();
        click(screen.findViewById(android.R.id.content), R.id.create_option_fab);
        OptionFormFragment form = (OptionFormFragment) shown(screen);
        fill(form.getView(), R.id.et_name, "Topping");
        click(form.getView(), R.id.save_button);
        assertEquals("Tambahkan Item terlebih dahulu", ShadowToast.getTextOfLatestToast());

        // The item form replaces the option form; saving it returns to the option form.
        click(form.getView(), R.id.add_item);
        // After add_item the container holds the option item form instead, so its view is fetched
        // fresh rather than through form.
        View item = shown(screen).getView();
        fill(item, R.id.et_name, "Keju");
        fill(item, R.id.et_price, "3000");
        // Picks the stock_item choice, which the stored item later reports as stock method 2.
        item.findViewById(R.id.stock_item).performClick();
        click(item, R.id.save_button);
        // Saving the item form puts an option form back in the container; the test casts it again
        // and reads items and optionId from that instance, not from form.
        OptionFormFragment back = (OptionFormFragment) shown(screen);
        assertEquals(1, back.items.size());
        click(back.getView(), R.id.save_button);

        String id = back.optionId;
        OptionAndAllItem saved = TestSupport.onDisk(() -> TestSupport.db().getOptionDao().getWithItems(id));
        assertEquals("Topping", saved.getName());
        assertEquals(1, saved.getOptionItem().size());
        assertEquals("Keju", saved.getOptionItem().get(0).getName());
        // The price typed as the text "3000" is stored as a number; getPrice is cast to long for
        // the comparison.
        assertEquals(3000L, (long) saved.getOptionItem().get(0).getPrice());
        assertEquals(2, saved.getOptionItem().get(0).getStockMethod());
    }

    @Test
    public void recreatedScreensShowOneList() {
        org.robolectric.android.controller.ActivityController<LabelActivity> labels = Robolectric.buildActivity(LabelActivity.class).setup();
        TestSupport.settle();
        labels.recreate();
        TestSupport.settle();
        // Exactly one fragment may sit in fragment_container after recreate; a list added again
        // beside the one the fragment manager restores would make the count 2. The same check
        // follows for OptionActivity.
        assertEquals(1, labels.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fragment_container).count());

        org.robolectric.android.controller.ActivityController<OptionActivity> options = Robolectric.buildActivity(OptionActivity.class).setup();
        TestSupport.settle();
        options.recreate();
        TestSupport.settle();
        assertEquals(1, options.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fragment_container).count());
    }
}
