/*
 * Pool factory that returns a new, empty ArrayList on every create() call.
 */
package app.pool;

import java.util.ArrayList;
import java.util.List;

public final class ArrayListFactory implements FactoryPools.Factory<List<Object>> {
    @Override
    public final List<Object> create() {
        return new ArrayList<>();
    }
}
