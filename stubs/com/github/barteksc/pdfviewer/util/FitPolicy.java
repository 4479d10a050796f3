// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served): how pages are
// fitted to the view: to its width, its height, or both (the smaller scale).
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
  WIDTH, HEIGHT, BOTH
}
