package parceler;

/**
 * Parceler's identity map under the name parceler.IdentityCollection; see {@link xe.IdentityCollection}
 * for why the aliases extend one another.
 */
public class IdentityCollection extends parcel.FallbackHandler {
}
