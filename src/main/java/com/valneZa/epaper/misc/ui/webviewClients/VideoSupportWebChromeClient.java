/*
 * Shows a page-loading indicator and full-screen video for a WebView. onProgressChanged forwards
 * each progress value to an optional listener and hides the loading view from 70 on.
 * onShowCustomView puts the video view on the Activity's decor view and hides the decor's first
 * child, and onHideCustomView undoes both on a later handler turn. The decor view and custom-view
 * fields are state shared between those two calls.
 */
package com.valneZa.epaper.misc.ui.webviewClients;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import ch.valneza.epaper.bz.R;

public class VideoSupportWebChromeClient extends WebChromeClient {

	private View mLoadingProgressView;
	private ViewGroup mCustomViewContainer;
	private CustomViewCallback mCustomViewCallback;
	private View mCustomView;
	private Context mContext;
	private View mVideoProgressView;

	private LoadingProgressChangeListener listener ;
	public VideoSupportWebChromeClient(View view, Context context){
		init(view , context);
	}

	private void init(View loadingProgressView , Context context) {
		mLoadingProgressView = loadingProgressView;
		mContext = context ;
		// The context is cast to Activity, so passing any other Context throws ClassCastException
		// at construction.
		mCustomViewContainer = (ViewGroup) ((Activity)mContext).getWindow().getDecorView();
	}

	@Override
	public View getVideoLoadingProgressView() {
		// Inflated once on first request and reused after that.
		if (mVideoProgressView == null) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			mVideoProgressView = inflater.inflate(R.layout.video_loading_progress, null, false);
		}
		return mVideoProgressView;
	}

	public boolean inCustomView() {
		return (mCustomView != null);
	}

	@Override
	public void onHideCustomView() {
		if (mCustomViewContainer != null) {
			mCustomViewContainer.setBackgroundColor(mContext.getResources().getColor(R.color.decor_view_color));
		}

		// Removal runs on a later pass of the calling thread's looper, so mCustomView is still set
		// when this method returns.
		new Handler().post(new Runnable() {
			public void run() {
				if (mCustomView == null) {
					return;
				} else {
					mCustomView.setVisibility(View.GONE);
					mCustomViewContainer.removeView(mCustomView);
					mCustomView = null;
					// onCustomViewHidden is skipped when the callback's class name contains
					// ".chromium."; the view is removed either way.
					if (mCustomViewCallback != null
							&& !mCustomViewCallback.getClass().getName().contains(".chromium.")) {
						mCustomViewCallback.onCustomViewHidden();
					}
					mCustomViewContainer.getChildAt(0).setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);

		if(listener != null)
			listener.onProgressChanged(newProgress);

		if (mLoadingProgressView != null) {
			// Progress from 70 to 100 hides the view; for example, 40 shows it again if it was
			// hidden.
			if(newProgress == 100 || newProgress >= 70){
				mLoadingProgressView.setVisibility(View.GONE);
			}else if(newProgress < 70){
				if(mLoadingProgressView.getVisibility() != View.VISIBLE) {
					mLoadingProgressView.setVisibility(View.VISIBLE);
				}
			}

		}
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		mCustomViewContainer.setBackgroundColor(Color.BLACK);
		mCustomViewContainer.getChildAt(0).setVisibility(View.GONE);

		if (mCustomView != null) {
			callback.onCustomViewHidden();
			return;
		}

		mCustomViewContainer.addView(view);
		mCustomView = view;
		mCustomViewCallback = callback;
	}

	public void setListener(LoadingProgressChangeListener listener){
		this.listener = listener;
	}

	public interface LoadingProgressChangeListener{
		void onProgressChanged(int progress);
	}
}
