package comparator;

import id.beltalia.kasirini.model.relation.CompositionAndRelation;

import java.util.Comparator;

/**
 * Orders compositions by the name of their ingredient, ignoring case, the order the composition
 * query returns them in. A composition without an ingredient sorts first.
 */
public final class CompositionComparator implements Comparator<CompositionAndRelation> {
    @Override
    public int compare(CompositionAndRelation first, CompositionAndRelation second) {
        return String.CASE_INSENSITIVE_ORDER.compare(nameOf(first), nameOf(second));
    }

    private static String nameOf(CompositionAndRelation composition) {
        if (composition.getIngredientStock() == null || composition.getIngredientStock().getName() == null) {
            return "";
        }
        return composition.getIngredientStock().getName();
    }
}
