/*
 * From a fresh launch, three clicks on btn_next must move the checked indicator dot to indices 1,
 * 2 and 3. btn_get_started stays absent until the last page. On that page, next and skip are gone,
 * and get started opens SigninActivity.
 */
package com.renlara.androidapp.mvp.view.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.mvp.view.signin.SigninActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void nextWalksTheFourPagesThenGetStartedOpensSignIn() {
        app.launch();
        // After the click for a given page, the checked dot's index must equal that page; the
        // fourth page is index 3.
        for (int page = 1; page < 4; page++) {
            assertNull("get started before the last page", app.find("btn_get_started"));
            app.click("btn_next");
            assertEquals(page, checkedDot());
        }
        assertNull(app.find("btn_next"));
        assertNull(app.find("tv_skip_tour"));
        assertNotNull(app.find("btn_get_started"));
        app.click("btn_get_started");
        assertEquals(SigninActivity.class, app.top().getClass());
    }

    /** The one checked dot of the page indicator. */
    private int checkedDot() {
        RadioGroup dots = (RadioGroup) app.find("myRadioGroup");
        // -1 means no dot is checked yet; a second checked dot fails the assertion inside the
        // loop.
        int checked = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (((RadioButton) dots.getChildAt(i)).isChecked()) {
                assertEquals("more than one dot checked", -1, checked);
                checked = i;
            }
        }
        return checked;
    }
}
