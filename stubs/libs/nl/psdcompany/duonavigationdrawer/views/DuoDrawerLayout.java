// Stand-in for the Duo navigation drawer's DuoDrawerLayout (nl.psdcompany:duo-navigation-drawer), which no
// registry here serves: an AndroidX DrawerLayout whose drawer is its DuoMenuView child.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Children: the content (no layout_gravity) and a DuoMenuView, which slides in from the start edge (it gets
 * layout_gravity="start" when the layout gives it none).
 */
public class DuoDrawerLayout extends DrawerLayout {

    public DuoDrawerLayout(Context context) {
        super(context);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View menu = getMenuView();
        if (menu != null && ((LayoutParams) menu.getLayoutParams()).gravity == Gravity.NO_GRAVITY) {
            ((LayoutParams) menu.getLayoutParams()).gravity = GravityCompat.START;
        }
    }

    /** The DuoMenuView child, or null. */
    public View getMenuView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof DuoMenuView) return getChildAt(i);
        }
        return null;
    }

    /**
     * The menu slides in over the content as in a plain DrawerLayout; the library instead moves
     * and shrinks the content aside to uncover the menu beneath.
     */
    public void openDrawer() {
        openDrawer(GravityCompat.START);
    }

    public void closeDrawer() {
        closeDrawer(GravityCompat.START);
    }

    public boolean isDrawerOpen() {
        return isDrawerOpen(GravityCompat.START);
    }
}
