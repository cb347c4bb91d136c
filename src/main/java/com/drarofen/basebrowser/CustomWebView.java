/*
 * Slides the fragment's top and lower bars in and out as the user drags the page, and hides them
 * after a delay. onTouchEvent turns vertical drags into animateBars calls. The end of each
 * animation arms or clears the delayed hide posted on handler. Preferences decide whether
 * auto-hide is on and how many seconds it waits. setActivity and setFragment must run before any
 * touch.
 */
package com.drarofen.basebrowser;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.RelativeLayout;

public class CustomWebView extends WebView {
	
	private ObjectAnimator topAnimator;
	private ObjectAnimator bottomAnimator;
	
	BrowserActivity activity;
	BrowserFragment fragment;
	
	/**
	 * Y of the last down event, compared with the up event's Y to tell the drag direction.
	 */
	float touchStartY = 0;
	boolean multiTouch = false;
	boolean animating = false;
	/**
	 * True while the bars are shown and a delayed hide is posted; hideRunnable acts only while it
	 * is set.
	 */
	boolean hidePending = false;
	
	/**
	 * Rechecks the flag, so a callback that runs after the bars were already hidden does nothing.
	 */
	Runnable hideRunnable = new Runnable() {
		public void run() {
			if (hidePending) {
				Log.i("AnimationQuickView", "task close");
				animateBars(false);
			}
		}
	};
	
	Handler handler = new Handler();
	
	public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public CustomWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public CustomWebView(Context context) {
		super(context);
	}
	
	protected void setActivity(BrowserActivity activity) {
		this.activity = activity;
	}
	
	protected void setFragment(BrowserFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public boolean performClick() {
		return super.performClick();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		Log.i("QuickReturn", "onTouchEvent");
		
		switch (event.getAction()) {
	    case MotionEvent.ACTION_DOWN:
	    case MotionEvent.ACTION_POINTER_DOWN:
	    	
	    	Log.i("AutoHideActionbar", "DOWN");
	    	multiTouch = false;
	    	
	    	touchStartY = event.getY();
	    	
	    	// A new touch while a hide is pending hides the bars at once instead of waiting for
	    	// the delay.
	    	if (hidePending) {
				Log.i("AnimationQuickView", "task close");
				animateBars(false);
			}
	    	performClick();
	    	break;
	    case MotionEvent.ACTION_UP:
	    case MotionEvent.ACTION_POINTER_UP:
	    	
	    	Log.i("AutoHideActionbar", "UP");
	    	
	    	if (!multiTouch) {
	    		// Drags under 50 pixels do nothing. Moving from 300 to 380 gives 80 and shows the
	    		// bars; moving from 380 to 300 gives -80 and hides them.
	    		if (event.getY() - touchStartY > 50) {
	    			animateBars(true);
	    		} else if (event.getY() - touchStartY < -50) {
	    			Log.i("AnimationQuickView", "drag and show");
	    			animateBars(false);
	    		}
	    	}
	    	break;
		}
		
		// This is set after the switch, so an up event is judged by the pointer count of the event
		// before it.
		multiTouch = event.getPointerCount() > 1;
		
		return super.onTouchEvent(event);
	}
	
	public void animateBars(final boolean show) {
		
		if (!activity.getSharedPreferences(BrowserActivity.PREFS_NAME, Context.MODE_PRIVATE).getBoolean("is auto hide", true)) {
			return;
		}
		
		// A call made while an animation is running is dropped.
		if (!animating) {
			// The bars are already shown with a hide pending, so a show request only pushes the
			// hide back.
			if (hidePending && show) {
				scheduleAutoHide();
			} else {
				Log.i("AnimationQuickView", "new anim");
				animating = true;
				topAnimator = ObjectAnimator.ofFloat(fragment.topBar, "y", fragment.topBar.getTranslationY(), show ? 0 : -BrowserActivity.getBarHeight(activity));
			    topAnimator.setDuration(250);
			    // The lower bar runs from the top bar's offset plus one bar height to bar height
			    // when shown, or to 0 when hidden.
			    bottomAnimator = ObjectAnimator.ofFloat(fragment.lowerBar, "y", fragment.topBar.getTranslationY() + BrowserActivity.getBarHeight(activity), show ? BrowserActivity.getBarHeight(activity) : 0);
			    bottomAnimator.setDuration(250);
			    
			    topAnimator.addListener(new AnimatorListenerAdapter() {
				    @Override
				    public void onAnimationEnd(Animator animation) {
				    	animating = false;
				    	
				    	SharedPreferences prefs = activity.getSharedPreferences(BrowserActivity.PREFS_NAME, Context.MODE_PRIVATE);
				    	
				    	// The preference is read again because it may have changed during the 250
				    	// ms animation. If it was turned off, the bars are pinned instead.
				    	if (prefs.getBoolean("is auto hide", true)) {
				    		// update runnable
						    handler.removeCallbacks(hideRunnable);
						    if (show) {
						    	hidePending = true;
						    	handler.postDelayed(hideRunnable, prefs.getInt("topbar hide time", 2) * 1000);
						    } else {
						    	hidePending = false;
						    }
				    	} else {
				    		pinToolbar();
				    	}
				    }
			    });
			    
			    topAnimator.start();
			    bottomAnimator.start();
			}
		}
	}
	
	public void scheduleAutoHide() {
		if (hidePending) {
			Log.i("AnimationQuickView", "delay");
			handler.removeCallbacks(hideRunnable);
			// The same "topbar hide time" preference as after a show, in seconds.
			handler.postDelayed(hideRunnable, activity.getSharedPreferences(BrowserActivity.PREFS_NAME, Context.MODE_PRIVATE).getInt("topbar hide time", 2) * 1000);
		}
	}
	
	public void applyAutoHideSetting() {
		boolean enabled = activity.getSharedPreferences(BrowserActivity.PREFS_NAME, Context.MODE_PRIVATE).getBoolean("is auto hide", true);
		
		Log.i("ToolbarAutoHide", "" + enabled);
		
		if (enabled) {
			showToolbar();
		} else {
			pinToolbar();
		}
	}
	
	public void showToolbar() {
		animateBars(true);
		
		RelativeLayout.LayoutParams layParam = (RelativeLayout.LayoutParams) this.getLayoutParams();
		// Passing 0 removes the BELOW rule, so the page lays out under the bars that overlay it.
		layParam.addRule(RelativeLayout.BELOW, 0);
		this.setLayoutParams(layParam);
		this.invalidate();
		this.requestLayout();
	}
	
	/**
	 * Cancels any pending hide and puts both bars at their shown offsets without animation. It
	 * then lays the page out below the top bar.
	 */
	public void pinToolbar() {
		handler.removeCallbacks(hideRunnable);
		fragment.topBar.setTranslationY(0);
		fragment.lowerBar.setTranslationY(BrowserActivity.getBarHeight(activity));
		
		RelativeLayout.LayoutParams layParam = (RelativeLayout.LayoutParams) this.getLayoutParams();
		layParam.addRule(RelativeLayout.BELOW, fragment.topBar.getId());
		this.setLayoutParams(layParam);
		this.invalidate();
		this.requestLayout();
	}
}
