/*
 * Tests editing emergency contacts from Settings. The saved list, both on screen and in the body
 * sent to the server, must match what the edit screen showed when saved. start opens the edit
 * screen for each test, where row 0 is the existing contact and added rows follow it. The second
 * test checks that incomplete or badly formatted numbers are refused before any request. last
 * picks the newest recorded body, since each save adds one.
 */
package com.renlara.androidapp.mvp.view.setting.EditSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renlara.androidapp.AppDriver;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Emergency contacts, edited from Settings. */
@RunWith(RobolectricTestRunner.class)
public class EditSettingTest {

    /**
     * Path under which the server double records each saved contact list.
     */
    private static final String UPDATE = "/MobileWebAPI-Dev/Api/CRM/updateEmergencyContacts";

    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() throws Exception {
        // Signs in, then goes from the drawer to Settings and into the contacts edit screen.
        app.signIn();
        app.click("nav_menu_i");
        app.click("nav_header_settings");
        app.click("iv_family_group_edit");
    }

    @Test
    public void addedEditedAndRemovedContactsAreSavedAsShown() {
        // The new contact becomes row 1, after the existing one.
        app.click("cl_add_contact");
        app.type("customTextView7", 1, "Sara Khan");
        app.type("customTextView8", 1, "03219876543");
        // select takes the view id, the row and the spinner position.
        app.select("spinner_relation_edit_setting", 1, 5); // Sister
        app.select("spinner_work_edit_setting", 1, 3); // Mobile
        app.type("customTextView8", 0, "03331112244"); // Bilal's new number
        app.click("base_menu_two"); // save
        app.click("btnConfirm");
        // The first contact shows its edited number after saving.
        assertEquals("03331112244", app.text("tv_emergency_contact_number"));
        assertEquals("Sara Khan", ((TextView) app.find("tv_emergency_contact_name", 1)).getText().toString());
        // Only the newest body is read, because each save records another.
        JsonArray sent = last(app.server.received(UPDATE)).getAsJsonArray("emergencyContact");
        assertEquals(2, sent.size());
        assertEquals("03331112244", sent.get(0).getAsJsonObject().get("contactNo").getAsString());

        app.click("iv_family_group_edit");
        // Removing row 0 moves the remaining contact up to index 0.
        app.click("remove_noti", 0); // Bilal
        assertEquals("Sara Khan", app.text("customTextView7"));
        assertNull(app.find("customTextView7", 1));
        app.click("base_menu_two");
        app.click("btnConfirm");
        assertEquals("Sara Khan", app.text("tv_emergency_contact_name"));
        assertNull(app.find("tv_emergency_contact_name", 1));
        sent = last(app.server.received(UPDATE)).getAsJsonArray("emergencyContact");
        assertEquals(1, sent.size());
        // The relation is sent as the spinner's label text, not its position.
        assertEquals("Sister", sent.get(0).getAsJsonObject().get("relation").getAsString());
    }

    @Test
    public void incompleteOrMisnumberedContactIsNotSent() {
        app.click("cl_add_contact");
        app.type("customTextView7", 1, "Sara Khan");
        // A row with a name but no number or choices triggers the format message.
        app.click("base_menu_two");
        assertEquals("Please add all the emergency numbers in correct format to proceed", app.text("tv_error_message"));
        app.click("btnConfirm");

        // Five digits fail the phone check even with both spinners chosen.
        app.type("customTextView8", 1, "12345");
        app.select("spinner_relation_edit_setting", 1, 5);
        app.select("spinner_work_edit_setting", 1, 3);
        app.click("base_menu_two");
        assertEquals("Please enter a valid phone number", app.text("tv_error_message"));
        app.click("btnConfirm");
        app.type("customTextView8", 1, "0321-98765432"); // one digit too many after the dash
        app.click("base_menu_two");
        assertEquals("Please enter a valid phone number", app.text("tv_error_message"));
        app.click("btnConfirm");
        // No refused save reached the server.
        assertTrue(app.server.received(UPDATE).isEmpty());
    }

    /**
     * Returns the newest recorded body; an empty list makes get throw.
     */
    private static JsonObject last(List<JsonObject> sent) {
        return sent.get(sent.size() - 1);
    }
}
