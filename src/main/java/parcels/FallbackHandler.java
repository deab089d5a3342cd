package parcels;

/**
 * Parceler's identity map under the name parcels.FallbackHandler; see {@link xe.IdentityCollection}
 * for why the aliases extend one another.
 */
public class FallbackHandler extends xe.a {
}
