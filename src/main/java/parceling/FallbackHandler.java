package parceling;

/**
 * Parceler's identity map under the name parceling.FallbackHandler; see {@link xe.IdentityCollection}
 * for why the aliases extend one another.
 */
public class FallbackHandler extends xe.a {
}
