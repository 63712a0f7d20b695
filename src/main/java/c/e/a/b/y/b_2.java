/*
 * Animator listener that shows the given overlay drawable on a circular reveal widget only while
 * an animation runs: it is set when the animation starts and removed when it ends.
 */
package c.e.a.b.y;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class b_2 extends AnimatorListenerAdapter {

    public final CircularRevealWidget a;
    public final Drawable b;

    public b_2(FabTransformationBehavior fabTransformationBehavior, CircularRevealWidget view, Drawable overlayDrawable) {
        this.a = view;
        this.b = overlayDrawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Passing null clears the overlay, so the widget draws without it once the animation is
        // over.
        a.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        a.setCircularRevealOverlayDrawable(b);
    }

}
