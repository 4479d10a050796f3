/*
 * A WebView that enables JavaScript, DOM storage, plugins and default caching at construction, and
 * builds a FrameLayout holding an inflated custom_screen layout that callers fetch through
 * getLayout(). It records in mAttachedToWindow whether it is attached to a window. Its private
 * pause and resume helpers choose a direct call or a reflective one by API level.
 */
package com.valneZa.epaper.misc.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

import ch.valneza.epaper.bz.R;

import com.valneZa.epaper.misc.helpers.L;

@SuppressLint("SetJavaScriptEnabled")
public class HTML5WebView extends WebView {

    /**
     * Shared by every instance; fills the parent in both directions.
     */
    static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    protected boolean mAttachedToWindow;
    private FrameLayout mLayout;
    private FrameLayout mBrowserFrameLayout;


    public HTML5WebView(Context context) {
        super(context);
        init(context);
    }

    public HTML5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HTML5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void callOnPause() {
        // Below HONEYCOMB the call goes through reflection; otherwise onPause is called directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            oldOnPause();
        } else {
            onPause();
        }
    }

    private void callOnResume() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            oldOnResume();
        } else {
            onResume();
        }
    }

    /**
     * Called by all three constructors after super, so the settings are in place before this
     * instance can load anything.
     */
    @SuppressLint("NewApi")
    private void init(Context context) {
        /*
         * Layout for the main content
		 */
        mLayout = new FrameLayout(context);

        mBrowserFrameLayout = (FrameLayout) LayoutInflater.from(context)
                .inflate(R.layout.custom_screen, null);
        // Only the inflated layout is added here; this WebView itself is not placed in mLayout.
        mLayout.addView(mBrowserFrameLayout, COVER_SCREEN_PARAMS);
        WebSettings settings = getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // enable Web Storage: localStorage, sessionStorage
        settings.setDomStorageEnabled(true);
    }

    /**
     * Any lookup or invocation failure is swallowed, so a pause that fails leaves no trace.
     */
    private void oldOnPause() {
        try {
            Method pause = WebView.class.getMethod("onPause");
            pause.invoke(this);
        } catch (Exception ignored) {
        }
    }

    private void oldOnResume() {
        try {
            Method resume = WebView.class.getMethod("onResume");
            resume.invoke(this);
        } catch (Exception ignored) {
        }
    }

    /**
     * Passes a fixed message to L.check before super.destroy().
     */
    @Override
    public void destroy() {
        L.check("Html 5 view destroy");
        super.destroy();
    }

    public FrameLayout getLayout() {
        return mLayout;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // True from attach until detach; the field is protected, so subclasses can read it.
        mAttachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        mAttachedToWindow = false;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

}
