/*
 * Launches the app through AppDriver, then reads the steps from a system property and runs them
 * one at a time. Each step is split by hand into an id, an optional index after '#', and an
 * optional value after '='. The matching driver call runs that step. Each activity start and each
 * finished step prints the driver's description and saves a numbered PNG in the output folder. The
 * driver is stopped however the run ends.
 */
package com.renlara.androidapp;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way the device would (the manifest's launcher activity, against the stand-in server run
 * in-process), then plays -Dlaunch.steps in order, e.g.
 * {@code mvn -q test -Dtest=AppLauncher -Dlaunch.steps="click:btn_next;type:et_email=a@b.c;back;wait:2000"}.
 * Steps: click:ID[#N] (the N-th shown view with that id), touch:ID[#N][=X,Y] (a finger down and up on it, in its
 * middle or at fractions X, Y of its width and height, e.g. a star of a rating bar), type:ID[#N]=TEXT (TEXT
 * {sent:SMS} or {sent:E-mail}: the code or temporary password the stand-in's gateway sent last that way),
 * select:ID[#N]=POSITION (a spinner's item), date:YYYY-MM-DD (picked in the shown date picker, then OK),
 * scroll:ID=POSITION (a list), marker:N (tap the shown map's N-th marker), permissions:allow|deny (the answer to
 * the permission dialog), gallery / camera (the gallery's or the camera's answer to the app's pending request: a
 * plain blue or red square picture), drive:KM (the vehicle selected in the app drives KM further), back, wait:MS, relaunch (close the app and open it again), home (leave with Home and come
 * back), fingerprint:sensor|enrolled|touch|other (the device's sensor: no finger enrolled, one enrolled, the
 * enrolled finger laid on it, another). After the start and after each step it prints the top activity, its
 * visible fragments, the notifications posted, dialogs, the shown map's camera, markers and lines, and the shown
 * views' ids and texts (and a shown picture's size and middle colour), and
 * writes a PNG of the screen to -Dlaunch.out (default target/launch). Not a test: surefire's default includes leave
 * it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // The directory is only used to build screenshot paths; whether it is created is left to
        // driver.screenshot.
        File out = new File(System.getProperty("launch.out", "target/launch"));
        AppDriver driver = new AppDriver();
        driver.start();
        try {
            System.out.println("stand-in server: " + driver.server.url());
            // A one-element array serves as a counter the lambda can change, since a captured
            // local must be effectively final; the third start of, say, MainActivity is saved as
            // started-03-MainActivity.png.
            int[] started = {0};
            // The hook is set before launch so that the first activity's start is also captured.
            driver.onStart = a -> {
                try {
                    File png = new File(out, String.format("started-%02d-%s.png", ++started[0], a.getClass().getSimpleName()));
                    driver.screenshot(png);
                    System.out.println("-> started " + a.getClass().getName() + " (screen: " + png + ")");
                } catch (Exception e) {
                    // The hook cannot throw checked exceptions, so screenshot failures are wrapped
                    // and stop the run.
                    throw new IllegalStateException(e);
                }
            };
            driver.launch();
            // The state after launch is always reported as step 0, even when no steps are given.
            show(driver, out, 0, "start");
            String steps = System.getProperty("launch.steps", "").trim();
            int n = 0;
            // An empty property gives no steps rather than one empty step, which would fail as
            // unknown.
            for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
                step = step.trim();
                // Counting happens before the step runs, so the first step is 1 and its screen is
                // saved as 01-*.png.
                n++;
                if (step.equals("back")) {
                    driver.back();
                } else if (step.equals("relaunch")) {
                    driver.relaunch();
                } else if (step.equals("home")) {
                    driver.leaveAndReturn();
                } else if (step.startsWith("fingerprint:")) {
                    // 12 is the length of "fingerprint:", so "fingerprint:touch" passes "touch".
                    driver.fingerprint(step.substring(12));
                } else if (step.startsWith("wait:")) {
                    driver.settle(Long.parseLong(step.substring(5)));
                } else if (step.startsWith("click:")) {
                    // "btn_next#2" gives id btn_next and index 2, and plain "btn_next" uses index
                    // 0.
                    String[] id = step.substring(6).split("#");
                    driver.click(id[0], id.length > 1 ? Integer.parseInt(id[1]) : 0);
                } else if (step.startsWith("touch:")) {
                    // "rb#1=0.9,0.5" gives at[0] "rb#1" and fractions 0.9 and 0.5. Without '=',
                    // the middle (0.5,0.5) is used.
                    String[] at = step.substring(6).split("=");
                    String[] id = at[0].split("#");
                    String[] xy = (at.length > 1 ? at[1] : "0.5,0.5").split(",");
                    driver.touch(id[0], id.length > 1 ? Integer.parseInt(id[1]) : 0, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                } else if (step.startsWith("select:")) {
                    // The step must contain '=', otherwise eq is -1 and substring throws.
                    int eq = step.indexOf('=');
                    String[] id = step.substring(7, eq).split("#");
                    driver.select(id[0], id.length > 1 ? Integer.parseInt(id[1]) : 0, Integer.parseInt(step.substring(eq + 1)));
                } else if (step.equals("permissions:allow") || step.equals("permissions:deny")) {
                    driver.answerPermissions(step.endsWith("allow"));
                } else if (step.equals("gallery")) {
                    driver.answerGallery();
                } else if (step.equals("camera")) {
                    driver.answerCamera();
                } else if (step.startsWith("drive:")) {
                    driver.drive(Double.parseDouble(step.substring(6)));
                    // Driving is followed by a settle with no argument, so the app can react
                    // before the screen is reported.
                    driver.settle();
                } else if (step.startsWith("marker:")) {
                    driver.tapMarker(Integer.parseInt(step.substring(7)));
                } else if (step.startsWith("date:")) {
                    // The date must be three '-'-separated numbers, year, month and day, passed on
                    // as written.
                    String[] ymd = step.substring(5).split("-");
                    driver.pickDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
                } else if (step.startsWith("scroll:")) {
                    int eq = step.indexOf('=');
                    driver.scroll(step.substring(7, eq), Integer.parseInt(step.substring(eq + 1)));
                } else if (step.startsWith("type:")) {
                    // The first '=' ends the id, so TEXT may itself contain '=': "type:et_x=a=b"
                    // types "a=b".
                    int eq = step.indexOf('=');
                    String[] id = step.substring(5, eq).split("#");
                    driver.type(id[0], id.length > 1 ? Integer.parseInt(id[1]) : 0, sent(driver, step.substring(eq + 1)));
                } else {
                    // Throwing here skips the report for this step, but the finally block still
                    // stops the driver.
                    throw new IllegalArgumentException("unknown step " + step);
                }
                show(driver, out, n, step);
            }
        } finally {
            driver.stop();
        }
    }

    /** TEXT {sent:WHO} is the last word of the latest message the stand-in's gateway sent to WHO (SMS, E-mail). */
    private static String sent(AppDriver driver, String text) {
        // "{sent:SMS}" yields driver.lastSent("SMS"). Any other text, including "{sent:SMS"
        // without the closing brace, is typed unchanged.
        return text.startsWith("{sent:") && text.endsWith("}") ? driver.lastSent(text.substring(6, text.length() - 1)) : text;
    }

    /**
     * Prints the step number, the step text and driver.describe(), then the screenshot path. The
     * file is named after the top activity, e.g. 04-LoginActivity.png.
     */
    private static void show(AppDriver driver, File out, int n, String step) throws Exception {
        String name = String.format("%02d-%s.png", n, driver.top() == null ? "none" : driver.top().getClass().getSimpleName());
        System.out.println("== step " + n + ": " + step + "\n" + driver.describe() + "screen: " + new File(out, name));
        // With no top activity the name uses "none" and the path is printed, but no PNG is
        // written.
        if (driver.top() != null) {
            driver.screenshot(new File(out, name));
        }
    }
}
