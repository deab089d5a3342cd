/*
 * Plain holder for a voucher's id, description, integer unit and string value; with no constructor
 * of its own, every field starts null or 0 until a setter or reflection fills it.
 */
package id.beltalia.kasirini.Object;

public class KasiriniVoucher {
    private String description;
    private String id;
    private int unit;
    private String value;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
