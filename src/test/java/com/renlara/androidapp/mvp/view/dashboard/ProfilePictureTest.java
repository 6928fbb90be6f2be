package com.renlara.androidapp.mvp.view.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.renlara.androidapp.AppDriver;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The profile picture, from the gallery or the camera (other apps, answered here as they would). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfilePictureTest {

    private static final int GALLERY_COLOUR = Color.rgb(30, 120, 200);
    private static final int CAMERA_COLOUR = Color.rgb(200, 40, 40);

    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() throws Exception {
        app.signIn();
    }

    @Test
    public void pictureFromGalleryOrCameraIsStoredUnderTheCustomerAndShown() throws Exception {
        // the gallery's picture, as the media store lists it
        File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "IMG_0001.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            square(GALLERY_COLOUR).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaStoreStandIn.path = picture.getPath();
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);

        choose(0);
        app.answerPermissions(true);
        app.answer(app.outsideIntent(Intent.ACTION_PICK), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        File stored = new File(RuntimeEnvironment.getApplication().getDir("user_images", Context.MODE_PRIVATE),
                "6f1c2a7e-3b4d-4c5e-9a8b-1d2e3f4a5b6c.jpg");
        assertTrue(stored.exists());
        assertColour(GALLERY_COLOUR, BitmapFactory.decodeFile(stored.getPath()));
        assertColour(GALLERY_COLOUR, shown("nav_menu_profile_picture"));

        choose(1);
        app.answerPermissions(true);
        app.answer(app.outsideIntent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK,
                new Intent().putExtra("data", square(CAMERA_COLOUR)));
        assertColour(CAMERA_COLOUR, shown("nav_menu_profile_picture"));

        app.click("nav_menu_i");
        app.click("nav_header_account");
        assertColour(CAMERA_COLOUR, shown("user_profile_pic"));
    }

    /** Opens the drawer, taps the picture and picks 0 (gallery) or 1 (camera) in the dialog. */
    private void choose(int option) {
        app.click("nav_menu_i");
        app.click("nav_menu_profile_picture");
        app.click("text1", option);
    }

    private Bitmap shown(String id) {
        return ((BitmapDrawable) ((ImageView) app.find(id)).getDrawable()).getBitmap();
    }

    private static Bitmap square(int colour) {
        Bitmap b = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        return b;
    }

    private static void assertColour(int expected, Bitmap bitmap) {
        int got = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        String message = String.format("expected #%06X, got #%06X", expected & 0xFFFFFF, got & 0xFFFFFF);
        assertTrue(message, Math.abs(Color.red(got) - Color.red(expected)) < 8
                && Math.abs(Color.green(got) - Color.green(expected)) < 8
                && Math.abs(Color.blue(got) - Color.blue(expected)) < 8);
    }

    /** The device's media store as the gallery hands its pick over: the picture's file in the DATA column. */
    public static class MediaStoreStandIn extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
