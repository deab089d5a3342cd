package id.beltalia.kasirini.Object.menu;

/**
 * A row of the "more" sheet (MainMenuMoreFragment): a home screen entry that can be pinned to or
 * removed from the MAIN_MENU setting.
 */
public class MoreMenu {

    private final int id;
    private final String title;
    private final String description;
    private final int image;

    public MoreMenu(int id, String title, String description, int image) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }
}
