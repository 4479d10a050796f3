// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served): called on
// each draw of a loaded document with the canvas, the displayed page's size and its index.
package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
  void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
