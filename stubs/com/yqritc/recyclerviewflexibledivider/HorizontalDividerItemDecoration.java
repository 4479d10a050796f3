// Stand-in for recyclerview-flexibledivider (com.yqritc, not served): a divider of a given size and
// colour below the rows of a vertical list, hidden where the visibility provider says so, and below
// the last row only when asked.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

  /** Tells for an adapter position whether its divider is hidden. */
  public interface VisibilityProvider {
    boolean shouldHideDivider(int position, RecyclerView parent);
  }

  private final int size;
  private final Paint paint = new Paint();
  private final VisibilityProvider visibilityProvider;
  private final boolean showLastDivider;

  private HorizontalDividerItemDecoration(Builder builder) {
    size = builder.size;
    paint.setColor(builder.color);
    paint.setStyle(Paint.Style.FILL);
    visibilityProvider = builder.visibilityProvider;
    showLastDivider = builder.showLastDivider;
  }

  private boolean hasDivider(int position, RecyclerView parent) {
    if (position == RecyclerView.NO_POSITION) {
      return false;
    }
    RecyclerView.Adapter<?> adapter = parent.getAdapter();
    int count = adapter == null ? 0 : adapter.getItemCount();
    if (!showLastDivider && position >= count - 1) {
      return false;
    }
    return visibilityProvider == null || !visibilityProvider.shouldHideDivider(position, parent);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    outRect.set(0, 0, 0, hasDivider(position, parent) ? size : 0);
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    int left = parent.getPaddingLeft();
    int right = parent.getWidth() - parent.getPaddingRight();
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      if (!hasDivider(parent.getChildAdapterPosition(child), parent)) {
        continue;
      }
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
      canvas.drawRect(left, top, right, top + size, paint);
    }
  }

  public static class Builder {
    private final Context context;
    private int size = 1;
    /**
     * Without colorResId this stays 0, a transparent paint, so the divider takes space but shows
     * nothing. The library instead falls back to the theme's list divider.
     */
    private int color;
    private VisibilityProvider visibilityProvider;
    private boolean showLastDivider;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder sizeResId(@DimenRes int sizeId) {
      size = context.getResources().getDimensionPixelSize(sizeId);
      return this;
    }

    public Builder colorResId(@ColorRes int colorId) {
      color = ContextCompat.getColor(context, colorId);
      return this;
    }

    public Builder visibilityProvider(VisibilityProvider provider) {
      visibilityProvider = provider;
      return this;
    }

    public Builder showLastDivider() {
      showLastDivider = true;
      return this;
    }

    public HorizontalDividerItemDecoration build() {
      return new HorizontalDividerItemDecoration(this);
    }
  }
}
