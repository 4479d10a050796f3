// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served): process-wide
// settings. THUMBNAIL_RATIO is the scale of the quick first rendering of a page; this stand-in
// draws no pages, so it is only kept.
package com.github.barteksc.pdfviewer.util;

public final class Constants {
  public static float THUMBNAIL_RATIO = 1f;

  private Constants() {
  }
}
