package xe;

/**
 * Parceler's identity map under the name xe.FallbackHandler; see {@link xe.IdentityCollection}
 * for why the aliases extend one another.
 */
public class FallbackHandler extends a {
}
