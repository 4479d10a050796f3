// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served): told of a
// single tap on the view; the answer tells whether the tap was consumed.
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
  boolean onTap(MotionEvent e);
}
