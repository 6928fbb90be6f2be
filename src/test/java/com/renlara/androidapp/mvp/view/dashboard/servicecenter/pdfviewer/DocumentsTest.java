/*
 * Checks the six in-app documents: after sign-in each one already sits in the app's files
 * directory with the same bytes as the resource served under its server name. The test then opens
 * each document from the screen that links it, or through the navigator for the two that no screen
 * opens, and checks that the title and the PDF view show a loaded document. Sharing sends a
 * download link built from the server's file name. When the local file is missing, the view stays
 * empty and sharing sends nothing.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.mvp.view.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The six documents: fetched from the document store into the app's files, shown in the PDF view, shared as links. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    /**
     * %s takes the server file name, for example faqs.pdf, never the local name faq.pdf.
     */
    private static final String LINK = "https://docs.example/documentstorageprod/Document/DownloadFile/?fileName=%s"
            + "&entityName=Mobile_App&recordId=3bee6525-fc4a-e911-a96d-000d3a3a0ec3";

    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Files are looked up through the application context, as the app stores them.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        app.signIn();
    }

    private void shows(String title) {
        assertEquals(title, app.text("actionBarTitle"));
        // The view's own text is passed as the failure message, so a failed load shows what the
        // view reported.
        assertTrue(app.text("pdfView"), app.text("pdfView").startsWith("PDF document, "));
    }

    @Test
    public void theSixDocumentsComeFromTheStoreIntoTheAppsFilesAndOpenInThePdfView() throws IOException {
        // Each pair is the local file name, then the name it is served under; only the FAQ
        // differs.
        String[][] documents = {{"faq.pdf", "faqs.pdf"}, {"privacy.pdf", "privacy.pdf"}, {"tandc.pdf", "tandc.pdf"},
            {"promotions.pdf", "promotions.pdf"}, {"insurancepolicy.pdf", "insurancepolicy.pdf"},
            {"certificate.pdf", "certificate.pdf"}};
        for (String[] d : documents) {
            // The comparison runs straight after sign-in, so the files must already have been
            // fetched by then.
            assertArrayEquals(d[0], served(d[1]), Files.readAllBytes(context.getFileStreamPath(d[0]).toPath()));
        }

        app.click("parent", 2);
        app.click("tv_item_service_centre", 5);
        shows("FAQ`s");
        app.click("pdf_share");
        // Sharing hands the link to another app with ACTION_VIEW.
        Intent shared = app.outsideIntents.get(app.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, shared.getAction());
        assertEquals(String.format(LINK, "faqs.pdf"), shared.getDataString());
        // Cancel returns to the Service Center grid rather than closing the app.
        app.click("pdf_cancle");
        assertEquals("Service Center", app.text("actionBarTitle"));

        app.click("parent", 0);
        app.click("nav_menu_i");
        // The promotions document opens from the side menu.
        app.click("nav_header_promotion");
        shows("Promotions & Products");

        app.back();
        app.click("nav_menu_i");
        app.click("nav_header_settings");
        // The privacy and terms documents open from the settings screen.
        app.click("cl_pd_setting");
        shows("Privacy & Policy");
        app.back();
        app.click("cl_tc_setting");
        shows("Terms & Condition");

        // no screen of the app opens these two; the PDF view does, as for the others
        BaseActivity activity = (BaseActivity) app.top();
        // A new PDFFragment is pushed on the activity's navigation stack; settle() then runs the
        // pending work until it is shown.
        activity.getMultipleStackNavigator().start(PDFFragment.Companion.newInstance("Insurance", "insurancepolicy.pdf"));
        app.settle();
        shows("Insurance");
        activity.getMultipleStackNavigator().start(PDFFragment.Companion.newInstance("Certificate", "certificate.pdf"));
        app.settle();
        shows("Certificate");
    }

    @Test
    public void aDocumentNotFetchedYetLeavesTheViewEmptyAndIsNotShared() {
        // delete() returning true also proves the file existed after sign-in, so the empty view
        // comes from the removal.
        assertTrue(context.getFileStreamPath("faq.pdf").delete());
        app.click("parent", 2);
        app.click("tv_item_service_centre", 5);
        assertEquals("", app.text("pdfView"));
        int before = app.outsideIntents.size();
        app.click("pdf_share");
        // An unchanged count proves that no intent was sent.
        assertEquals(before, app.outsideIntents.size());
    }

    /**
     * Reads a whole resource as bytes, 8192 at a time, until read() returns no more data.
     */
    private static byte[] served(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("documents/" + name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
