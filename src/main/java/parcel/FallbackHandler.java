package parcel;

/**
 * Parceler's identity map under the name parcel.FallbackHandler; see {@link xe.IdentityCollection}
 * for why the aliases extend one another.
 */
public class FallbackHandler extends xe.FallbackHandler {
}
