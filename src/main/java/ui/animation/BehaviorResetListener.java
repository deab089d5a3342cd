/*
 * Animator listener bound to one ExpandableTransformationBehavior; when an animation it listens to
 * ends, it sets that behavior's field b to null.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

@SuppressWarnings("unused")
public final class BehaviorResetListener extends AnimatorListenerAdapter
{
    /**
     * Must be non-null, or onAnimationEnd throws.
     */
    public final ExpandableTransformationBehavior behavior;

    public BehaviorResetListener(final ExpandableTransformationBehavior behavior) { this.behavior = behavior; }

    @Override
    public final void onAnimationEnd(final Animator animation) { behavior.b = null; }
}
