/*
 * Checks that a profile picture from the gallery or camera is stored in app-private storage under
 * the customer id and shown in the drawer and on My Account. The driver answers the permission
 * request and the outside gallery or camera app with images of known colours. assertColour
 * compares a bitmap's centre pixel with that colour. Native graphics mode makes decoded and drawn
 * bitmaps carry real pixels that getPixel can read.
 */
package com.renlara.androidapp.mvp.view.dashboard;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.renlara.androidapp.AppDriver;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The profile picture, from the gallery or the camera (other apps, answered by the driver as they would). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfilePictureTest {

    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() throws Exception {
        app.signIn();
    }

    @Test
    public void pictureFromGalleryOrCameraIsStoredUnderTheCustomerAndShown() throws Exception {
        choose(0);
        app.answerPermissions(true);
        app.answerGallery();
        // The stored file is named after the customer id with .jpg, inside the private user_images
        // directory.
        File stored = new File(RuntimeEnvironment.getApplication().getDir("user_images", Context.MODE_PRIVATE),
                "6f1c2a7e-3b4d-4c5e-9a8b-1d2e3f4a5b6c.jpg");
        assertTrue(stored.exists());
        assertColour(AppDriver.GALLERY_COLOUR, BitmapFactory.decodeFile(stored.getPath()));
        assertColour(AppDriver.GALLERY_COLOUR, shown("nav_menu_profile_picture"));

        // The camera picture replaces the gallery one in the drawer.
        choose(1);
        app.answerPermissions(true);
        app.answerCamera();
        assertColour(AppDriver.CAMERA_COLOUR, shown("nav_menu_profile_picture"));

        app.click("nav_menu_i");
        app.click("nav_header_account");
        // My Account shows the latest picture too, not only the drawer.
        assertColour(AppDriver.CAMERA_COLOUR, shown("user_profile_pic"));
    }

    /** Opens the drawer, taps the picture and picks 0 (gallery) or 1 (camera) in the dialog. */
    private void choose(int option) {
        app.click("nav_menu_i");
        app.click("nav_menu_profile_picture");
        // The option picks among the dialog rows that share the id text1.
        app.click("text1", option);
    }

    private Bitmap shown(String id) {
        // This relies on the ImageView holding a BitmapDrawable; any other drawable would fail the
        // cast.
        return ((BitmapDrawable) ((ImageView) app.find(id)).getDrawable()).getBitmap();
    }

    private static void assertColour(int expected, Bitmap bitmap) {
        // Only the centre pixel is read, so edges changed by scaling do not matter.
        int got = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // The alpha byte is masked off so the message shows RGB only.
        String message = String.format("expected #%06X, got #%06X", expected & 0xFFFFFF, got & 0xFFFFFF);
        // Each channel may differ by up to 7 to allow for JPEG loss, so an expected red of 200
        // accepts 193 to 207.
        assertTrue(message, Math.abs(Color.red(got) - Color.red(expected)) < 8
                && Math.abs(Color.green(got) - Color.green(expected)) < 8
                && Math.abs(Color.blue(got) - Color.blue(expected)) < 8);
    }
}
