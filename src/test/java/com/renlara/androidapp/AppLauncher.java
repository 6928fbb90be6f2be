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
 * Steps: click:ID[#N] (the N-th shown view with that id, or the row holding it), type:ID=TEXT (yyyy-MM-dd on a
 * date picker), back, grant (allow the permissions asked for), wait:MS. After the start and after
 * each step it prints the top activity, its visible fragments, dialogs and the shown views' ids and texts, and
 * writes a PNG of the screen to -Dlaunch.out (default target/launch). Not a test: surefire's default includes
 * leave it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        File out = new File(System.getProperty("launch.out", "target/launch"));
        AppDriver driver = new AppDriver();
        try {
            System.out.println("stand-in server: " + driver.server.url());
            int[] started = {0};
            driver.onStart = a -> {
                try {
                    File png = new File(out, String.format("started-%02d-%s.png", ++started[0], a.getClass().getSimpleName()));
                    driver.screenshot(png);
                    System.out.println("-> started " + a.getClass().getName() + " (screen: " + png + ")");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            };
            driver.launch();
            show(driver, out, 0, "start");
            String steps = System.getProperty("launch.steps", "").trim();
            int n = 0;
            for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
                step = step.trim();
                n++;
                if (step.equals("back")) {
                    driver.back();
                } else if (step.equals("grant")) {
                    driver.grant();
                } else if (step.startsWith("wait:")) {
                    driver.settle(Long.parseLong(step.substring(5)));
                } else if (step.startsWith("click:")) {
                    String[] id = step.substring(6).split("#");
                    driver.click(id[0], id.length > 1 ? Integer.parseInt(id[1]) : 0);
                } else if (step.startsWith("type:")) {
                    int eq = step.indexOf('=');
                    driver.type(step.substring(5, eq), step.substring(eq + 1));
                } else {
                    throw new IllegalArgumentException("unknown step " + step);
                }
                show(driver, out, n, step);
            }
        } finally {
            driver.stop();
        }
    }

    private static void show(AppDriver driver, File out, int n, String step) throws Exception {
        String name = String.format("%02d-%s.png", n, driver.top() == null ? "none" : driver.top().getClass().getSimpleName());
        System.out.println("== step " + n + ": " + step + "\n" + driver.describe() + "screen: " + new File(out, name));
        if (driver.top() != null) {
            driver.screenshot(new File(out, name));
        }
    }
}
