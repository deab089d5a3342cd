package xe;

/**
 * Parceler's identity map under the name xe.a; see {@link xe.IdentityCollection}
 * for why the aliases extend one another.
 */
public class a extends IdentityCollection {
}
