/*
 * Exposes the library's circular reveal frame layout in this package, passing context and XML
 * attributes straight to its constructor.
 */
package c.e.a.b.y;

import android.content.Context;
import android.util.AttributeSet;

public class e_2 extends com.google.android.material.circularreveal.CircularRevealFrameLayout {

    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
