// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served): called once a
// loaded document is first shown in a view that has a size, with its page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
  void onInitiallyRendered(int nbPages);
}
