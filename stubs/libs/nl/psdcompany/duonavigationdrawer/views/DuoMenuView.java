// Stand-in for the Duo navigation drawer's DuoMenuView (nl.psdcompany:duo-navigation-drawer), which no registry
// here serves: the drawer's panel, a FrameLayout the app adds its menu layout to.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/** Without an android:background of its own the panel takes the theme's background colour, so it is opaque. */
public class DuoMenuView extends FrameLayout {

    public DuoMenuView(Context context) {
        this(context, null);
    }

    /**
     * Lacks the library's header, footer and menu adapter (setAdapter, setOnMenuClickListener); it
     * shows only the views the app adds.
     */
    public DuoMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue colour = new TypedValue();
        if (getBackground() == null && context.getTheme().resolveAttribute(android.R.attr.colorBackground, colour, true)) {
            setBackgroundColor(colour.data);
        }
    }
}
