// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served): a view that
// loads a PDF file without drawing it. The page count and page sizes come from the file itself
// (Apache PDFBox); pages are fitted to the view by the fit policy and stacked vertically. It keeps
// zoom, offsets and the current page, and calls the render, draw, tap and error listeners as
// a real load does: results of a load arrive on the main thread.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SizeF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.io.File;

public class PDFView extends RelativeLayout {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final GestureDetector gestureDetector;

  private Configurator configurator;
  /** Raises on each load and recycle, so the result of an older load is dropped. */
  private int loadGeneration;
  private boolean loaded;
  private boolean renderReported;
  private float[] pageWidths = new float[0];
  private float[] pageHeights = new float[0];
  private int currentPage;
  private float zoom = 1f;
  private float currentXOffset;
  private float currentYOffset;

  public PDFView(Context context, AttributeSet set) {
    super(context, set);
    setWillNotDraw(false);
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        Configurator current = configurator;
        return current != null && current.onTapListener != null && current.onTapListener.onTap(e);
      }
    });
  }

  public Configurator fromFile(File file) {
    return new Configurator(file);
  }

  public int getPageCount() {
    return pageWidths.length;
  }

  /** The page's size in the view at zoom 1; zero before a document is loaded or laid out. */
  public SizeF getPageSize(int pageIndex) {
    if (pageIndex < 0 || pageIndex >= pageWidths.length) {
      return new SizeF(0, 0);
    }
    float ratio = fitRatio();
    return new SizeF(pageWidths[pageIndex] * ratio, pageHeights[pageIndex] * ratio);
  }

  private float fitRatio() {
    float maxWidth = 0;
    float maxHeight = 0;
    for (int i = 0; i < pageWidths.length; i++) {
      maxWidth = Math.max(maxWidth, pageWidths[i]);
      maxHeight = Math.max(maxHeight, pageHeights[i]);
    }
    if (maxWidth <= 0 || maxHeight <= 0) {
      return 0;
    }
    float byWidth = getWidth() / maxWidth;
    float byHeight = getHeight() / maxHeight;
    FitPolicy policy = configurator == null ? FitPolicy.WIDTH : configurator.pageFitPolicy;
    switch (policy) {
      case HEIGHT:
        return byHeight;
      case BOTH:
        return Math.min(byWidth, byHeight);
      default:
        return byWidth;
    }
  }

  public float getZoom() {
    return zoom;
  }

  public float getCurrentXOffset() {
    return currentXOffset;
  }

  public float getCurrentYOffset() {
    return currentYOffset;
  }

  public void zoomTo(float zoom) {
    this.zoom = zoom;
    invalidate();
  }

  /** Shows the page at the top: the vertical offset moves to minus the pages above it. */
  public void jumpTo(int page) {
    if (pageWidths.length == 0) {
      return;
    }
    currentPage = Math.max(0, Math.min(page, pageWidths.length - 1));
    float above = 0;
    for (int i = 0; i < currentPage; i++) {
      above += getPageSize(i).getHeight();
    }
    currentYOffset = -above * zoom;
    invalidate();
  }

  /** Drops the document and its listeners. */
  public void recycle() {
    loadGeneration++;
    configurator = null;
    loaded = false;
    renderReported = false;
    pageWidths = new float[0];
    pageHeights = new float[0];
    currentPage = 0;
    zoom = 1f;
    currentXOffset = 0;
    currentYOffset = 0;
    invalidate();
  }

  private void load(Configurator load) {
    recycle();
    configurator = load;
    final int generation = loadGeneration;
    float[] widths;
    float[] heights;
    // The file is read and measured on the calling thread, before load() returns. AndroidPdfViewer
    // decodes the document on a background task instead; here only the result calls below arrive
    // later, on the main thread.
    try (PDDocument document = Loader.loadPDF(load.file)) {
      int count = document.getNumberOfPages();
      widths = new float[count];
      heights = new float[count];
      for (int i = 0; i < count; i++) {
        PDPage page = document.getPage(i);
        PDRectangle box = page.getCropBox();
        boolean turned = page.getRotation() % 180 != 0;
        widths[i] = turned ? box.getHeight() : box.getWidth();
        heights[i] = turned ? box.getWidth() : box.getHeight();
      }
    } catch (Throwable t) {
      mainHandler.post(() -> {
        if (generation == loadGeneration) {
          recycle();
          if (load.onErrorListener != null) {
            load.onErrorListener.onError(t);
          }
        }
      });
      return;
    }
    mainHandler.post(() -> {
      if (generation != loadGeneration) {
        return;
      }
      pageWidths = widths;
      pageHeights = heights;
      loaded = true;
      jumpTo(load.defaultPage);
      reportRenderIfShown();
      invalidate();
    });
  }

  private void reportRenderIfShown() {
    if (loaded && !renderReported && getWidth() > 0 && getHeight() > 0) {
      renderReported = true;
      if (configurator.onRenderListener != null) {
        configurator.onRenderListener.onInitiallyRendered(pageWidths.length);
      }
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    reportRenderIfShown();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (loaded && configurator.onDrawListener != null) {
      SizeF size = getPageSize(currentPage);
      configurator.onDrawListener.onLayerDrawn(canvas, size.getWidth() * zoom,
          size.getHeight() * zoom, currentPage);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!loaded) {
      return super.onTouchEvent(event);
    }
    // Only taps reach a listener here; drags and pinches change neither the offsets nor the zoom,
    // while AndroidPdfViewer scrolls and zooms on those gestures.
    return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
  }

  /** The settings and listeners of one load, started by load(). */
  public class Configurator {
    private final File file;
    private int defaultPage;
    private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
    private OnTapListener onTapListener;
    private OnDrawListener onDrawListener;
    private OnRenderListener onRenderListener;
    private OnErrorListener onErrorListener;

    private Configurator(File file) {
      this.file = file;
    }

    public Configurator defaultPage(int page) {
      defaultPage = page;
      return this;
    }

    public Configurator pageFitPolicy(FitPolicy policy) {
      pageFitPolicy = policy;
      return this;
    }

    public Configurator onTap(OnTapListener listener) {
      onTapListener = listener;
      return this;
    }

    public Configurator onDraw(OnDrawListener listener) {
      onDrawListener = listener;
      return this;
    }

    public Configurator onRender(OnRenderListener listener) {
      onRenderListener = listener;
      return this;
    }

    public Configurator onError(OnErrorListener listener) {
      onErrorListener = listener;
      return this;
    }

    /** Kept only: no page is drawn. */
    public Configurator enableAnnotationRendering(boolean enable) {
      return this;
    }

    /** Kept only: no page is drawn. */
    public Configurator enableAntialiasing(boolean enable) {
      return this;
    }

    public void load() {
      PDFView.this.load(this);
    }
  }
}
