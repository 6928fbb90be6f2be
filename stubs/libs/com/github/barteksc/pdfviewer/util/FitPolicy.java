// Stand-in for android-pdf-viewer's FitPolicy (com.github.barteksc.pdfviewer), whose served fork renders with
// native pdfium and is left out of the build: how pages are fitted to the view.
package com.github.barteksc.pdfviewer.util;

/**
 * Only BOTH here; the library also has WIDTH and HEIGHT.
 */
public enum FitPolicy {
    /** The whole page fits the view's width and height. */
    BOTH
}
