/*
 * Describes one menu entry by id, name and icon, with flags saying whether it has children and
 * whether it is a group.
 */
package id.beltalia.kasirini.Object;

public class MenuModel {
    private int id;
    private int menuIcon;
    private String menuName;
    private boolean hasChildren;
    private boolean isGroup;

    /**
     * Arguments run id, name, icon, then hasChildren before isGroup; swapping the two booleans
     * still compiles.
     */
    public MenuModel(int id, String menuName, int menuIcon, boolean hasChildren, boolean isGroup) {
        this.id = id;
        this.menuName = menuName;
        this.menuIcon = menuIcon;
        this.hasChildren = hasChildren;
        this.isGroup = isGroup;
    }

    public int getId() {
        return id;
    }

    public int getMenuIcon() {
        return menuIcon;
    }

    public String getMenuName() {
        return menuName;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    /**
     * Writes the isGroup field despite the shorter setter name.
     */
    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMenuIcon(int menuIcon) {
        this.menuIcon = menuIcon;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
