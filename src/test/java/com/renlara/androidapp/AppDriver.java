package com.renlara.androidapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.renlara.androidapp.di.module.IGIAppModule;
import com.renlara.androidapp.mvp.data.DataManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import org.junit.rules.ExternalResource;

import standin.server.StandInServer;

/**
 * The host's part of running the app under Robolectric, shared by the launcher and the tests: starts the stand-in
 * server and points the app at it (igi.api), starts the manifest's launcher activity, follows every activity the app
 * starts or finishes, lets the main looper and the background calls settle, finds views by id name, taps and types,
 * and describes or draws the screen. A test holds it as a rule ({@code @Rule public final AppDriver app = new
 * AppDriver();}): each test starts with the stand-in's seed data and ends with the app closed.
 */
public final class AppDriver extends ExternalResource {

    public StandInServer server;
    public final List<Intent> outsideIntents = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final ThreadPoolExecutor io = new ThreadPoolExecutor(4, 16, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    private final Application app = RuntimeEnvironment.getApplication();
    private String lastToast;
    private Bitmap frame;
    /** Told of every activity the app starts, as soon as it is on screen. */
    public java.util.function.Consumer<Activity> onStart = a -> { };

    @Override
    protected void before() throws IOException {
        start();
    }

    @Override
    protected void after() {
        stop();
    }

    public void start() throws IOException {
        // a device has an id of its own (the app sends it as its Udid)
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0c2a9b7d3e48");
        server = StandInServer.start(0);
        System.setProperty("igi.api", server.url());
        // background calls run on a pool the driver can watch, so settle() knows when they are done
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(io));
        Downloads.dir = Files.createTempDirectory("downloads").toFile();
        location.setLatitude(31.5204);
        location.setLongitude(74.3587);
        location.setAccuracy(12);
        Robolectric.buildContentProvider(Downloads.class).create("downloads");
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
    }

    public void stop() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        stack.clear();
        RxJavaPlugins.reset();
        io.shutdownNow();
        server.stop();
        System.clearProperty("igi.api");
    }

    /** The app's own DataManager, built by IGIAppModule's providers as the app's component builds it, reaching the stand-in. */
    public DataManager dataManager() {
        IGIAppModule module = new IGIAppModule();
        return module.provideDataManager(module.providePrefs(), module.provideApiInterface(module.provideHttpClient()));
    }

    /** Starts the activity the manifest names as MAIN/LAUNCHER and lets the app settle. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        main.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        start(main);
        settle();
        return top();
    }

    /** The user closes every screen of the app and opens it again from its icon (stored data stays). */
    public Activity relaunch() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            finishController(stack.get(i));
        }
        stack.clear();
        return launch();
    }

    /** The user leaves the app with Home and comes back to the screen that was in front. */
    public void leaveAndReturn() {
        ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
        c.pause().stop();
        settle();
        c.restart().resume().visible();
        settle();
    }

    /**
     * The device's fingerprint sensor (Robolectric's ShadowFingerprintManager): "sensor" gives the device a sensor with
     * no finger enrolled, "enrolled" one with a finger enrolled; "touch" lays the enrolled finger on it, "other"
     * another finger.
     */
    public void fingerprint(String what) {
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        if (what.equals("enrolled")) {
            sensor.setIsHardwareDetected(true);
            sensor.setDefaultFingerprints(1);
        } else if (what.equals("sensor")) {
            sensor.setIsHardwareDetected(true);
        } else if (what.equals("touch")) {
            sensor.authenticationSucceeds();
        } else if (what.equals("other")) {
            sensor.authenticationFails();
        } else {
            throw new IllegalArgumentException("fingerprint:" + what);
        }
        settle();
    }

    /** The code or temporary password (last word) of the latest message the stand-in's gateway sent to WHO (SMS, E-mail). */
    public String lastSent(String who) {
        List<String> sent = server.sentMessages();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).startsWith(who)) {
                return sent.get(i).substring(sent.get(i).lastIndexOf(' ') + 1);
            }
        }
        throw new AssertionError("the stand-in sent nothing by " + who);
    }

    /** From a fresh install, the way a user does it: tutorial, sign-in with the stand-in's customer, dashboard. */
    public Activity signIn() {
        launch();
        click("tv_skip_tour");
        click("btn_get_started");
        type("et_email_signin", CUSTOMER_EMAIL);
        type("custom_et_password", CUSTOMER_PASSWORD);
        click("btn_get_started");
        return top();
    }

    public static final String CUSTOMER_EMAIL = "ayesha.khan@mail.example";
    public static final String CUSTOMER_PASSWORD = "Drive@2024";

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs the main looper (advancing the clock, so delayed posts run) until the background pool is idle and
     * nothing more is queued, following the activities started or finished on the way; at most maxMillis of
     * simulated time.
     */
    public void settle(long maxMillis) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        int quiet = 0;
        for (long t = 0; t < maxMillis && quiet < 3; t += 50) {
            main.idle();
            boolean busy = waitForBackground();
            busy |= downloads();
            busy |= gps();
            busy |= follow();
            main.idle();
            drawFrame();
            if (!busy && main.isIdle() && main.getNextScheduledTaskTime().equals(Duration.ZERO)) {
                quiet++;
            } else {
                quiet = 0;
            }
            main.idleFor(Duration.ofMillis(50));
        }
        follow();
    }

    public void settle() {
        settle(Long.getLong("launch.settle", 4000));
    }

    /** Draws the top screen as the device does each frame: scrolls, pager pages and drawer slides move on as it draws. */
    private void drawFrame() {
        View root = top() == null ? null : top().getWindow().getDecorView();
        if (root == null || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
            frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        }
        root.draw(new Canvas(frame));
    }

    private boolean waitForBackground() {
        boolean waited = false;
        long end = System.currentTimeMillis() + 20000;
        while ((io.getActiveCount() > 0 || !io.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
            waited = true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return waited;
    }

    /** Drops finished activities, resumes the one below, and starts the app's activities that were asked for. */
    private boolean follow() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            changed = true;
            if (next.getComponent() == null || !app.getPackageName().equals(next.getComponent().getPackageName())
                    || app.getPackageManager().resolveActivity(next, 0) == null) {
                outsideIntents.add(next);
                continue;
            }
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    finishController(stack.get(i));
                }
                stack.clear();
            } else if (!stack.isEmpty() && !top().isFinishing()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            start(next);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                finishController(c);
                stack.remove(i);
                changed = true;
                if (i == stack.size() && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume().visible();
                }
            }
        }
        return changed;
    }

    private void finishController(ActivityController<? extends Activity> c) {
        Activity a = c.get();
        if (a.isDestroyed()) {
            return;
        }
        if (!a.isFinishing()) {
            a.finish();
        }
        try {
            c.pause();
        } catch (RuntimeException alreadyPaused) {
            // already paused
        }
        try {
            c.stop();
        } catch (RuntimeException alreadyStopped) {
            // already stopped
        }
        c.destroy();
    }

    private void start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            onStart.accept(top());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- other apps

    /** The newest intent the app sent to another app with this action, or null. */
    public Intent outsideIntent(String action) {
        for (int i = outsideIntents.size() - 1; i >= 0; i--) {
            if (action.equals(outsideIntents.get(i).getAction())) {
                return outsideIntents.get(i);
            }
        }
        return null;
    }

    /**
     * Answers an intent the app sent to another app for a result (a picker, the camera, the permission dialog)
     * as that app does when it closes: the app's activity, covered meanwhile, comes back and gets the result.
     */
    public void answer(Intent sent, int resultCode, Intent data) {
        answer(sent, resultCode, data, true);
    }

    /** covering: the other app hides the activity (stopped); a dialog-like one (the permission dialog) only pauses it. */
    private void answer(Intent sent, int resultCode, Intent data, boolean covering) {
        ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
        c.pause();
        if (covering) {
            c.stop().restart();
        }
        shadowOf(c.get()).receiveResult(sent, resultCode, data);
        c.resume().visible();
        settle();
    }

    /** The colours of the pictures the gallery and the camera hand over (plain squares, told apart on screen). */
    public static final int GALLERY_COLOUR = Color.rgb(30, 120, 200), CAMERA_COLOUR = Color.rgb(200, 40, 40);

    /**
     * The gallery's answer to the app's pending pick: the user picks a picture (a plain square the driver writes to
     * the device's storage), which the media store lists under the content link handed back.
     */
    public void answerGallery() throws IOException {
        Intent asked = pending(Intent.ACTION_PICK);
        File picture = new File(app.getExternalFilesDir(null), "IMG_0001.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            square(GALLERY_COLOUR).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaStoreStandIn.path = picture.getPath();
        answer(asked, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
    }

    /** The camera's answer to the app's pending capture: the photo (a plain square) as its small "data" bitmap. */
    public void answerCamera() {
        answer(pending(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, new Intent().putExtra("data", square(CAMERA_COLOUR)));
    }

    /** The newest intent with this action the app sent to another app, taken off the list as that app answers it. */
    private Intent pending(String action) {
        Intent asked = outsideIntent(action);
        if (asked == null) {
            throw new AssertionError("the app asked no other app for " + action);
        }
        outsideIntents.remove(asked);
        return asked;
    }

    private static Bitmap square(int colour) {
        Bitmap b = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        return b;
    }

    /** The user's answer to the newest permission dialog: every permission it asks for allowed, or all refused. */
    public void answerPermissions(boolean allow) {
        Intent asked = pending("android.content.pm.action.REQUEST_PERMISSIONS");
        String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(app).grantPermissions(names);
        }
        answer(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results), false);
    }

    // ---------------------------------------------------------------- the device's services

    /** Where the device is (Gulberg, Lahore): its location provider reports it to each listener the app registers. */
    public final Location location = new Location(LocationManager.GPS_PROVIDER);
    private final Set<Object> located = new HashSet<>();

    private boolean gps() {
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        boolean any = false;
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!located.containsAll(lm.getLocationUpdateListeners(provider))) {
                located.addAll(lm.getLocationUpdateListeners(provider));
                Location fix = new Location(location);
                fix.setProvider(provider);
                fix.setTime(System.currentTimeMillis());
                lm.simulateLocation(provider, fix);
                any = true;
            }
        }
        return any;
    }

    private final Set<Long> downloaded = new HashSet<>();

    /**
     * Plays the device's download service for what the app hands to DownloadManager (Robolectric's shadow only
     * queues it): fetches each queued link from the stand-in (scheme, host and port replaced, as igi.api does for
     * the app's own client), keeps the file where the service's provider opens it, marks the download successful
     * or failed and broadcasts ACTION_DOWNLOAD_COMPLETE.
     */
    private boolean downloads() {
        ShadowDownloadManager dm = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        for (long id = 0; dm.getRequest(id) != null; id++) {
            if (!downloaded.add(id)) {
                continue;
            }
            ShadowDownloadManager.ShadowRequest request = shadowOf(dm.getRequest(id));
            Uri link = request.getUri();
            File file = new File(Downloads.dir, Long.toString(id));
            int status = DownloadManager.STATUS_FAILED;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(server.url() + link.getEncodedPath()
                        + (link.getEncodedQuery() == null ? "" : "?" + link.getEncodedQuery())).openConnection();
                if (c.getResponseCode() == 200) {
                    try (InputStream in = c.getInputStream()) {
                        request.setTotalSize(Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING));
                    }
                    status = DownloadManager.STATUS_SUCCESSFUL;
                }
            } catch (IOException e) {
                // the download failed
            }
            request.setStatus(status);
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            return true; // one at a time: the app hears of each download before the next one ends
        }
        return false;
    }

    /** The media store as the gallery hands its pick over: the picture's file in the DATA column. */
    public static final class MediaStoreStandIn extends ReadOnlyProvider {
        static String path;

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
    }

    /** The vehicle selected in the app drives km further: its tracker reports it, so the odometer the app reads grows. */
    public void drive(double km) {
        server.drive(new IGIAppModule().providePrefs().getString("asset_id"), km);
    }

    /** The notifications the app has posted and not taken back, each as "title: text". */
    public List<String> notifications() {
        List<String> shown = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            shown.add(n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return shown;
    }

    /** The download service's provider: content://downloads/.../ID opens the file fetched for that download. */
    public static final class Downloads extends ReadOnlyProvider {
        static File dir;

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(dir, Long.toString(ContentUris.parseId(uri))), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    /** A provider the device's services only read from: the app inserts, updates and deletes nothing there. */
    private abstract static class ReadOnlyProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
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

    // ---------------------------------------------------------------- views

    /** The n-th shown view (0-based) with this id name, in the showing dialogs first, then in the top activity. */
    public View find(String idName, int n) {
        List<View> hits = new ArrayList<>();
        for (View root : roots()) {
            collect(root, idName, hits);
        }
        return n < hits.size() ? hits.get(n) : null;
    }

    public View find(String idName) {
        return find(idName, 0);
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    private void collect(View v, String idName, List<View> hits) {
        if (!v.isShown()) {
            return;
        }
        if (idName.equals(idName(v))) {
            hits.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), idName, hits);
            }
        }
    }

    public void click(String idName, int n) {
        View v = require(idName, n);
        if (v.getParent() instanceof AdapterView) {
            // a row of a list (a dialog's choices): the list takes the tap
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
            settle();
            return;
        }
        // a tap lands on the innermost clickable view under the finger: the view, or the row that holds it
        while (!v.isClickable() && !(v instanceof Checkable) && v.getParent() instanceof View
                && ((View) v.getParent()).getId() != android.R.id.content) {
            v = (View) v.getParent();
        }
        boolean wasChecked = v instanceof Checkable && ((Checkable) v).isChecked();
        // a checkable view toggles itself in performClick even when it has no click listener (false)
        if (!v.performClick() && v instanceof Checkable && ((Checkable) v).isChecked() == wasChecked) {
            ((Checkable) v).toggle();
        }
        settle();
    }

    public void click(String idName) {
        click(idName, 0);
    }

    public void type(String idName, String text) {
        type(idName, 0, text);
    }

    /** Types into the n-th shown view with that id (a row of a list). */
    public void type(String idName, int n, String text) {
        View v = require(idName, n);
        if (!(v instanceof TextView)) {
            throw new AssertionError(idName + " is a " + v.getClass().getName() + ", not a text field");
        }
        v.requestFocus();
        ((TextView) v).setText(text);
        settle();
    }

    /**
     * A finger down and up on the middle of the n-th shown view with this id name, given to its window as a
     * screen would: it reaches whatever takes touches there (a parent's click listener, a touch listener).
     */
    public void touch(String idName, int n) {
        touch(idName, n, 0.5f, 0.5f);
    }

    /** The same at a point of the view given as fractions of its width and height (e.g. a star of a rating bar). */
    public void touch(String idName, int n, float x, float y) {
        View v = require(idName, n);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float px = at[0] + v.getWidth() * x, py = at[1] + v.getHeight() * y;
        if (py > v.getRootView().getHeight()) {
            throw new AssertionError(idName + " is below the bottom of the screen");
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, px, py, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
    }

    /** Picks the day in the shown date picker dialog and presses its OK button (month 1-12). */
    public void pickDate(int year, int month, int day) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (!(d instanceof DatePickerDialog) || !d.isShowing()) {
            throw new AssertionError("no date picker is shown on " + describe());
        }
        ((DatePickerDialog) d).updateDate(year, month - 1, day);
        ((DatePickerDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Scrolls the shown RecyclerView with this id name so that the item at the position is laid out. */
    public void scroll(String idName, int position) {
        View v = require(idName, 0);
        if (!(v instanceof RecyclerView)) {
            throw new AssertionError(idName + " is a " + v.getClass().getName() + ", not a list");
        }
        ((RecyclerView) v).scrollToPosition(position);
        settle();
    }

    /** Chooses the item at this position of a spinner (or other AdapterView), as picking it from its list does. */
    public void select(String idName, int position) {
        select(idName, 0, position);
    }

    /** The same in the n-th shown view with that id (a row of a list). */
    public void select(String idName, int n, int position) {
        View v = require(idName, n);
        if (!(v instanceof AdapterView)) {
            throw new AssertionError(idName + " is a " + v.getClass().getName() + ", not a list of choices");
        }
        ((AdapterView<?>) v).setSelection(position);
        settle();
    }

    /** Closes the top screen at once, before the main thread runs what is queued for it (an answer on its way). */
    public void closeNow() {
        top().finish();
        follow();
        settle();
    }

    public void back() {
        if (top() != null) {
            top().onBackPressed();
        }
        settle();
    }

    private View require(String idName, int n) {
        View v = find(idName, n);
        if (v == null) {
            throw new AssertionError("no shown view with id " + idName + (n > 0 ? " #" + n : "") + " on " + describe());
        }
        return v;
    }

    public String text(String idName) {
        return text(idName, 0);
    }

    /** The text of the n-th shown view with this id name (null when it is no TextView). */
    public String text(String idName, int n) {
        View v = require(idName, n);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- describing the screen

    /** Top activity, visible fragments, shown dialogs and toasts, and every shown view with an id or a text. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        Activity a = top();
        out.append("activity: ").append(a == null ? "(none)" : a.getClass().getName()).append('\n');
        if (a instanceof FragmentActivity) {
            List<String> names = new ArrayList<>();
            visibleFragments(((FragmentActivity) a).getSupportFragmentManager().getFragments(), names);
            out.append("fragments: ").append(names).append('\n');
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            out.append("toast: ").append(toast).append('\n');
            lastToast = toast;
        }
        for (String n : notifications()) {
            out.append("notification: ").append(n).append('\n');
        }
        for (Intent i : outsideIntents) {
            out.append("intent to outside: ").append(i).append(i.getExtras() != null ? " " + i.getExtras() : "").append('\n');
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                out.append("dialog ").append(d.getClass().getSimpleName()).append(":\n");
                views(d.getWindow().getDecorView(), out);
            }
        }
        describeMap(out);
        if (a != null) {
            out.append("views:\n");
            views(a.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    // ---------------------------------------------------------------- maps (the Play services stand-in)

    /** The map of the shown SupportMapFragment in the top activity; null when none is shown or made. */
    public GoogleMap map() {
        List<Fragment> maps = new ArrayList<>();
        if (top() instanceof FragmentActivity) {
            shownMaps(((FragmentActivity) top()).getSupportFragmentManager().getFragments(), maps);
        }
        return maps.isEmpty() ? null : field(maps.get(0), "map");
    }

    /** A field of a maps stand-in object, which keeps its state as the app gave it and shows none of it. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A tap on the n-th marker of the shown map: the map shows that marker's info window. */
    public void tapMarker(int n) {
        markers(map()).get(n).showInfoWindow();
        settle();
    }

    public static List<Marker> markers(GoogleMap map) {
        return field(map, "markers");
    }

    /** The points of the map's n-th polyline. */
    public static List<LatLng> polyline(GoogleMap map, int n) {
        return field(((List<?>) field(map, "polylines")).get(n), "points");
    }

    public static CameraPosition camera(GoogleMap map) {
        return field(map, "cameraPosition");
    }

    private static void shownMaps(List<Fragment> fragments, List<Fragment> maps) {
        for (Fragment f : fragments) {
            if (f.isVisible()) {
                if (f instanceof SupportMapFragment && field(f, "map") != null) {
                    maps.add(f);
                }
                shownMaps(f.getChildFragmentManager().getFragments(), maps);
            }
        }
    }

    private void describeMap(StringBuilder out) {
        GoogleMap map = map();
        if (map == null) {
            return;
        }
        CameraPosition c = camera(map);
        out.append(String.format(Locale.ROOT, "map: camera %.4f,%.4f zoom %.1f%n", c.target.latitude, c.target.longitude, c.zoom));
        for (Marker m : markers(map)) {
            LatLng p = m.getPosition();
            out.append(String.format(Locale.ROOT, "  marker %.5f,%.5f", p.latitude, p.longitude))
                    .append(m.getSnippet() == null ? "" : " " + m.getSnippet())
                    .append(m == field(map, "infoWindowMarker") ? " [info window]" : "").append('\n');
        }
        for (int i = 0; i < ((List<?>) field(map, "polylines")).size(); i++) {
            out.append("  polyline of ").append(polyline(map, i).size()).append(" points\n");
        }
    }

    private static void visibleFragments(List<Fragment> fragments, List<String> names) {
        for (Fragment f : fragments) {
            if (f.isVisible()) {
                names.add(f.getClass().getSimpleName());
                visibleFragments(f.getChildFragmentManager().getFragments(), names);
            }
        }
    }

    private static void views(View v, StringBuilder out) {
        if (!v.isShown()) {
            return;
        }
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : "";
        if (id != null || !text.isEmpty()) {
            out.append("  ").append(id == null ? "-" : id).append(' ').append(v.getClass().getSimpleName());
            if (v instanceof EditText || !text.isEmpty()) {
                out.append(" \"").append(text).append('"');
            }
            if (v instanceof Checkable) {
                out.append(((Checkable) v).isChecked() ? " [on]" : " [off]");
            }
            Bitmap b = v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable
                    ? ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap() : null;
            if (b != null && !b.isRecycled()) {
                out.append(String.format(" picture %dx%d #%06X", b.getWidth(), b.getHeight(),
                        b.getPixel(b.getWidth() / 2, b.getHeight() / 2) & 0xFFFFFF));
            }
            if (v instanceof TextView && ((TextView) v).getError() != null) {
                out.append(" error \"").append(((TextView) v).getError()).append('"');
            }
            out.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                views(g.getChildAt(i), out);
            }
        }
    }

    /** Draws the top activity and the shown dialogs over it into a PNG (needs @GraphicsMode(NATIVE)). */
    public void screenshot(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                View dv = d.getWindow().getDecorView();
                canvas.drawColor(0x66000000);
                canvas.save();
                canvas.translate((bitmap.getWidth() - dv.getWidth()) / 2f, (bitmap.getHeight() - dv.getHeight()) / 2f);
                dv.draw(canvas);
                canvas.restore();
            }
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
