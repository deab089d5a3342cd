/*
 * Calls clear(), so the next borrower from the pool receives an empty list.
 */
package app.pool;

import java.util.List;

public final class ListResetter implements FactoryPools.Resetter<List<?>> {

    @Override
    public final void reset(List<?> resetee) {
        resetee.clear();
    }
}
