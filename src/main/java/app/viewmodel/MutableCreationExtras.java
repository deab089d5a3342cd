/*
 * Builds a FallbackHandler whose map starts with another handler's entries, defaulting to
 * FallbackHandler.Empty.INSTANCE.
 */
package app.viewmodel;

import checks.NullChecks;

public final class MutableCreationExtras extends FallbackHandler {
    public MutableCreationExtras() {
        this(FallbackHandler.Empty.INSTANCE);
    }

    public MutableCreationExtras(FallbackHandler initialExtras) {
        super();
        NullChecks.checkNotNullParameter(initialExtras, "initialExtras");
        map.putAll(initialExtras.map);
    }
}
