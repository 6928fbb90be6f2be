// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc.pdfviewer), whose served fork renders with
// native pdfium (no JVM build) and is left out of the build: it reads the document it is given and shows how many
// pages it has instead of drawing them.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The library's PDFView is a RelativeLayout that renders pages; this one is a TextView showing
 * only a page count.
 */
public class PDFView extends TextView {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d{1,9})");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /** The viewing options are taken and have no effect here: nothing is rendered. */
    public final class Configurator {
        private final InputStream stream;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        /**
         * These options are ignored here, unlike the library, where they change how pages are
         * rendered.
         */
        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacingDp) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        /** Reads the whole document (and closes the stream), then shows its page count. */
        public void load() {
            // The stream is read synchronously on the caller's thread; the library loads documents
            // in the background.
            try (InputStream in = stream) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
                int pages = countPages(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
                setText(pages == 1 ? "PDF document, 1 page" : "PDF document, " + pages + " pages");
            } catch (IOException e) {
                Log.e("PDFView", "cannot read the document", e);
                setText("The document cannot be read");
            }
        }
    }

    /** The page objects (/Type /Page); when they are packed in object streams, the page tree's largest /Count. */
    private static int countPages(String pdf) {
        int pages = 0;
        for (Matcher page = PAGE.matcher(pdf); page.find(); ) pages++;
        if (pages > 0) return pages;
        for (Matcher count = COUNT.matcher(pdf); count.find(); ) pages = Math.max(pages, Integer.parseInt(count.group(1)));
        return pages;
    }
}
