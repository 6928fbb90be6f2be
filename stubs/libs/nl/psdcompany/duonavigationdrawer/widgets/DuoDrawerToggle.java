// Stand-in for the Duo navigation drawer's DuoDrawerToggle (nl.psdcompany:duo-navigation-drawer), which no
// registry here serves: the AppCompat ActionBarDrawerToggle over a DuoDrawerLayout and the activity's Toolbar.
package nl.psdcompany.duonavigationdrawer.widgets;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

/** Is the drawer's listener (setDrawerListener) and keeps the toolbar's drawer indicator in step with it. */
public class DuoDrawerToggle extends ActionBarDrawerToggle {

    public DuoDrawerToggle(Activity activity, DuoDrawerLayout drawerLayout, Toolbar toolbar,
                           int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
