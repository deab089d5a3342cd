/*
 * CircularRevealCardView subclass whose only constructor is protected and passes null for both
 * arguments.
 */
package ui.animation;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

@SuppressWarnings("unused")
@Deprecated
public final class RevealCardStub extends CircularRevealCardView
{
    protected RevealCardStub() { super(null, null); }
}
