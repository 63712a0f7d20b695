/*
 * Animator listener that, when an animation ends, reads the widget's reveal info, sets its radius
 * to Float.MAX_VALUE and writes it back.
 */
package c.e.a.b.y;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class c_2 extends AnimatorListenerAdapter {

    public final CircularRevealWidget a;

    public c_2(FabTransformationBehavior fabTransformationBehavior, CircularRevealWidget circularRevealWidget) {
        this.a = circularRevealWidget;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CircularRevealWidget.RevealInfo revealInfo = a.getRevealInfo();
        // Float.MAX_VALUE equals the library's RevealInfo.INVALID_RADIUS, which it treats as no
        // active reveal clip.
        revealInfo.radius = Float.MAX_VALUE;
        a.setRevealInfo(revealInfo);
    }

}
