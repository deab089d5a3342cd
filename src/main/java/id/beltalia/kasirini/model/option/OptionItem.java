/*
 * Salesable item with a name, an optionId string, a stockMethod number that starts at 1 and an
 * isSync flag that starts true.
 */
package id.beltalia.kasirini.model.option;

import id.beltalia.kasirini.model.Salesable;

public class OptionItem extends Salesable {
    String name;
    String optionId;
    int stockMethod = 1;

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    boolean isSync = true;



    @Override
    public boolean equals(Object o) {
        // Equal only to another OptionItem, ExistOptionItem included, that carries the same
        // inherited id.
        return o instanceof OptionItem&&this.id.equals(((OptionItem) o).id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public int getStockMethod() {
        return stockMethod;
    }

    public void setStockMethod(int stockMethod) {
        this.stockMethod = stockMethod;
    }
}
