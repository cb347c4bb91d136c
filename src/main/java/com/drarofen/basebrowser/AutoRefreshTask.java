package com.drarofen.basebrowser;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.drarofen.socialsitesbrowser.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Reloads the fragment's web view every period. Scheduling starts in the constructor.
 */
public class AutoRefreshTask extends TimerTask {
	
	boolean running = false;
	BrowserActivity activity;
	BrowserFragment fragment;
	Timer timer;
	int periodMillis;
	
	public AutoRefreshTask(BrowserActivity activity, int periodSeconds, BrowserFragment fragment) {
		this.activity = activity;
		this.fragment = fragment;
		timer = new Timer();
		periodMillis = periodSeconds * 1000;
		// The first run happens at once (delay 0). For example, periodSeconds 30 gives 30000 ms. A
		// period of 0 or less makes Timer throw IllegalArgumentException.
		timer.scheduleAtFixedRate(this, 0, periodMillis);
		running = true;
		fragment.refreshIndicator.setVisibility(View.VISIBLE);
	}

	public void run() {
		if (activity == null || activity.isFinishing()) {
			Log.i("AutoRefreshTask", "KILLED");
			// cancel touches a view and shows a toast, so it is posted to the UI thread too.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					cancel();
				}
			});
		} else {
			// The Timer runs on its own thread, so the reload is posted to the UI thread.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					Log.i("AutoRefreshTask", "runOnUiThread");
					fragment.webView.reload();
				}
			});
		}
	}

	public boolean cancel() {
		Log.i("AutoRefreshTask", "cancel");
		fragment.refreshIndicator.setVisibility(View.INVISIBLE);
		running = false;
		Toast.makeText(activity, R.string.auto_refresh_stop, Toast.LENGTH_SHORT).show();
		// timer.cancel ends the Timer's thread; super.cancel stops future runs of this task.
		timer.cancel();
		return super.cancel();
	}
}
