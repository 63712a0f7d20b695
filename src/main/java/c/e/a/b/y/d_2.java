/*
 * Exposes the library's circular reveal card view in this package, passing context and XML
 * attributes straight to its constructor.
 */
package c.e.a.b.y;

import android.content.Context;
import android.util.AttributeSet;

public class d_2 extends com.google.android.material.circularreveal.cardview.CircularRevealCardView {

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
