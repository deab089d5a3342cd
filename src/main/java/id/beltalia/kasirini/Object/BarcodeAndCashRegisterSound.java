/*
 * Stores the on/off switch and volume for four sounds: barcode input, wrong barcode input,
 * cash-register input and wrong cash-register input. The settings round-trip through JSON with the
 * same Gson setup in both directions. fromJson rebuilds an instance from a string, the setters
 * change single values, and toJson writes the whole state back out.
 */
package id.beltalia.kasirini.Object;

import Util.DateUtils;

public class BarcodeAndCashRegisterSound {

    /**
     * Every sound starts enabled, so a new instance plays all four until a setter turns one off.
     */
    private boolean barcodeInputSound = true;
    private boolean barcodeWrongInputSound = true;
    private boolean cashRegisterInputSound = true;
    private boolean cashRegisterWrongInputSound = true;
    /**
     * Volumes start at 100. No setter checks or clamps its value, so any int, negative ones
     * included, is stored as given.
     */
    private int barcodeInputVolume = 100;
    private int barcodeWrongInputVolume = 100;
    private int cashRegisterInputVolume = 100;
    private int cashRegisterWrongInputVolume = 100;

    /**
     * Gson returns null for a null or empty string. When it builds the object through the implicit
     * no-argument constructor, any key missing from the JSON keeps its default of true or 100.
     */
    public static BarcodeAndCashRegisterSound fromJson(String json) {
        return DateUtils.createGson().fromJson(json, BarcodeAndCashRegisterSound.class);
    }

    public int getBarcodeInputVolume() {
        return barcodeInputVolume;
    }

    public int getBarcodeWrongInputVolume() {
        return barcodeWrongInputVolume;
    }

    public int getCashRegisterInputVolume() {
        return cashRegisterInputVolume;
    }

    public int getCashRegisterWrongInputVolume() {
        return cashRegisterWrongInputVolume;
    }

    public boolean isBarcodeInputSound() {
        return barcodeInputSound;
    }

    public boolean isBarcodeWrongInputSound() {
        return barcodeWrongInputSound;
    }

    public boolean isCashRegisterInputSound() {
        return cashRegisterInputSound;
    }

    public boolean isCashRegisterWrongInputSound() {
        return cashRegisterWrongInputSound;
    }

    public void setBarcodeInputSound(boolean barcodeInputSound) {
        this.barcodeInputSound = barcodeInputSound;
    }

    public void setBarcodeInputVolume(int barcodeInputVolume) {
        this.barcodeInputVolume = barcodeInputVolume;
    }

    public void setBarcodeWrongInputSound(boolean barcodeWrongInputSound) {
        this.barcodeWrongInputSound = barcodeWrongInputSound;
    }

    public void setBarcodeWrongInputVolume(int barcodeWrongInputVolume) {
        this.barcodeWrongInputVolume = barcodeWrongInputVolume;
    }

    public void setCashRegisterInputSound(boolean cashRegisterInputSound) {
        this.cashRegisterInputSound = cashRegisterInputSound;
    }

    public void setCashRegisterInputVolume(int cashRegisterInputVolume) {
        this.cashRegisterInputVolume = cashRegisterInputVolume;
    }

    public void setCashRegisterWrongInputSound(boolean cashRegisterWrongInputSound) {
        this.cashRegisterWrongInputSound = cashRegisterWrongInputSound;
    }

    public void setCashRegisterWrongInputVolume(int cashRegisterWrongInputVolume) {
        this.cashRegisterWrongInputVolume = cashRegisterWrongInputVolume;
    }

    /**
     * Builds a fresh Gson through the same DateUtils.createGson() call as fromJson, so the output
     * can be read back by fromJson.
     */
    public String toJson() {
        return DateUtils.createGson().toJson(this);
    }

}
