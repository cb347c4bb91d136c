/*
 * Drives a CustomActivity under Robolectric the way a user does, and checks the results on the
 * views and in the preferences. Time is moved forward on the main looper with idle, which also
 * runs pending fragment commits. Each test starts from a freshly set up activity that shows the
 * site grid.
 */
package com.drarofen.basebrowser;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarofen.socialsitesbrowser.R;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's jobs, run from CustomActivity as a phone starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomActivityTest {

	ActivityController<CustomActivity> controller;
	CustomActivity activity;
	SharedPreferences prefs;
	int bar;

	@Before
	public void start() {
		// setup runs create, start and resume, so the first banner load has already happened.
		controller = Robolectric.buildActivity(CustomActivity.class).setup();
		activity = controller.get();
		prefs = activity.getSharedPreferences(BrowserActivity.PREFS_NAME, Context.MODE_PRIVATE);
		// The bar height is the expected offset when the bars are hidden.
		bar = BrowserActivity.getBarHeight(activity);
	}

	void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Passes the position as the id too. idle(0) lets the fragment transaction commit before
	 * currentFragment is read.
	 */
	BrowserFragment open(int position) {
		GridView grid = ((SiteFragmentBase) activity.currentFragment).gridView;
		grid.performItemClick(grid.getChildAt(position), position, position);
		idle(0);
		return (BrowserFragment) activity.currentFragment;
	}

	/**
	 * Sends only a down and an up event, then waits 300 ms of looper time before the caller checks
	 * the bars.
	 */
	void drag(BrowserFragment page, float fromY, float toY) {
		page.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, fromY, 0));
		page.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, toY, 0));
		idle(300);
	}

	/**
	 * The lower bar moves with the top bar and stays one bar height below it. For example, when
	 * topBarY is -bar the lower bar is at 0.
	 */
	void assertBarsAt(BrowserFragment page, float topBarY) {
		assertEquals(topBarY, page.topBar.getY(), 0.5);
		assertEquals(topBarY + bar, page.lowerBar.getY(), 0.5);
	}

	void choose(int menuItemId, int listIndex) {
		shadowOf(activity).clickMenuItem(menuItemId);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(listIndex);
	}

	@Test
	public void startShowsEverySiteInOrderWithIconAndName() {
		GridView grid = ((SiteGridFragment) activity.currentFragment).gridView;
		// The grid has 48 sites. Position 1 is Ask.fm with its icon, and the last one, at position
		// 47, can be tapped.
		assertEquals(48, grid.getCount());
		View cell = grid.getChildAt(1);
		assertEquals("Ask.fm", ((TextView) cell.findViewById(R.id.name)).getText().toString());
		assertEquals(R.drawable.askfm, shadowOf(((ImageView) cell.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
		assertEquals("classmates", ((SiteInfo) grid.getItemAtPosition(47)).displayName);
		assertTrue(grid.getAdapter().isEnabled(47));
	}

	@Test
	public void tapOpensSiteAndBackGoesThroughHistoryToNewGrid() {
		BrowserFragment page = open(1);
		assertEquals("http://ask.fm/login", shadowOf(page.webView).getLastLoadedUrl());
		assertEquals("Ask.fm", ((TextView) page.getView().findViewById(R.id.title)).getText().toString());
		// A false result means links followed in the page stay in this web view.
		assertFalse(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "http://ask.fm/x"));
		// Two history entries let Back go back once. After that no history is left, so the next
		// Back shows a new grid, from which another site still opens.
		shadowOf(page.webView).pushEntryToHistory("http://ask.fm/login");
		shadowOf(page.webView).pushEntryToHistory("http://ask.fm/x");
		activity.onBackPressed();
		assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
		activity.onBackPressed();
		idle(0);
		assertTrue(activity.currentFragment instanceof SiteGridFragment);
		assertEquals("https://www.facebook.com/", shadowOf(open(8).webView).getLastLoadedUrl());
	}

	@Test
	public void lowerBarItemOpensItsSite() {
		BrowserFragment page = open(40);
		// The lower bar has three links, and the third one opens its site.
		assertEquals(3, ((ViewGroup) page.lowerBar).getChildCount());
		((ViewGroup) page.lowerBar).getChildAt(2).performClick();
		idle(0);
		assertEquals("http://tieba.baidu.com/", shadowOf(((BrowserFragment) activity.currentFragment).webView).getLastLoadedUrl());
	}

	@Test
	public void dragsOverFiftyPixelsShowAndHideTheBars() {
		BrowserFragment page = open(0);
		// Worked case: the bars show at 0 after the page opens and are hidden at -bar 2 s later. A
		// 50 px drag down leaves them hidden, a 51 px drag shows them, and 51 px back up hides
		// them again.
		assertEquals(bar, page.topBar.getHeight());
		idle(300);
		assertBarsAt(page, 0);
		idle(2000);
		assertBarsAt(page, -bar);
		drag(page, 100, 150);
		assertBarsAt(page, -bar);
		drag(page, 100, 151);
		assertBarsAt(page, 0);
		drag(page, 151, 100);
		assertBarsAt(page, -bar);
	}

	@Test
	public void touchWhileHideWaitsHidesAtOnce() {
		BrowserFragment page = open(0);
		idle(300);
		// A touch with no movement while the hide is pending hides the bars at once.
		drag(page, 100, 100);
		assertBarsAt(page, -bar);
	}

	@Test
	public void autoHideOffPinsBarsOnEveryPageAndOnFreesThem() {
		open(0);
		shadowOf(activity).clickMenuItem(R.id.auto_hide);
		assertFalse(prefs.getBoolean("is auto hide", true));
		activity.onBackPressed();
		idle(0);
		BrowserFragment page = open(0);
		// With auto-hide off, the web view is laid out below the top bar and the bars stay put.
		// Turning it back on clears that rule and the bars hide within 3 s.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) page.webView.getLayoutParams();
		assertEquals(R.id.topBar, params.getRule(RelativeLayout.BELOW));
		idle(3000);
		assertBarsAt(page, 0);
		shadowOf(activity).clickMenuItem(R.id.auto_hide);
		assertTrue(prefs.getBoolean("is auto hide", false));
		assertEquals(0, params.getRule(RelativeLayout.BELOW));
		idle(3000);
		assertBarsAt(page, -bar);
	}

	@Test
	public void hideDelayItemSetsSecondsBeforeBarsHide() {
		// Row 3 of the hide times is 5 s, so the bars still show at 4.5 s and are hidden by 6 s.
		choose(R.id.hide_time, 3);
		assertEquals(5, prefs.getInt("topbar hide time", 0));
		BrowserFragment page = open(0);
		idle(4500);
		assertBarsAt(page, 0);
		idle(1500);
		assertBarsAt(page, -bar);
	}

	@Test
	public void autoRefreshReloadsPageUntilChosenAgain() throws InterruptedException {
		BrowserFragment page = open(0);
		// Row 0 of the refresh periods is 10 s.
		choose(R.id.auto_refresh, 0);
		assertEquals(View.VISIBLE, page.refreshIndicator.getVisibility());
		assertEquals(10000, page.refreshTask.periodMillis);
		// Waits up to 200 rounds of 10 ms of real time, running the looper each round, because the
		// reload is not driven by looper time.
		for (int i = 0; i < 200 && shadowOf(page.webView).getReloadInvocations() == 0; i++) {
			Thread.sleep(10);
			idle(0);
		}
		assertEquals(1, shadowOf(page.webView).getReloadInvocations());
		// Choosing the item while the task runs stops it, hides the indicator and shows a toast.
		shadowOf(activity).clickMenuItem(R.id.auto_refresh);
		assertFalse(page.refreshTask.running);
		assertEquals(View.INVISIBLE, page.refreshIndicator.getVisibility());
		assertEquals("Auto refresh stopped", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leavingPageStopsAutoRefresh() {
		BrowserFragment page = open(0);
		choose(R.id.auto_refresh, 1);
		// Back destroys the page's view, and that stops the refresh.
		activity.onBackPressed();
		idle(0);
		assertFalse(page.refreshTask.running);
		assertEquals("Auto refresh stopped", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void timerAfterFinishStopsRefreshOnUiThread() throws InterruptedException {
		BrowserFragment page = open(0);
		choose(R.id.auto_refresh, 1);
		// After finish, one run of the task on its own thread must stop the refresh. idle(0) runs
		// the stop it posts to the main thread.
		activity.finish();
		Thread timer = new Thread(page.refreshTask);
		timer.start();
		timer.join();
		idle(0);
		assertFalse(page.refreshTask.running);
		assertEquals("Auto refresh stopped", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerLoadsOnResumeUntilLoaded() {
		AdView banner = (AdView) activity.findViewById(R.id.banner);
		AdMobListener listener = (AdMobListener) banner.getAdListener();
		// StartApp was started with the app id given at launch.
		assertEquals("000000000", StartAppSDK.appId);
		assertEquals(1, AdsHelperTest.logged("admob - Resume and load"));
		assertFalse(listener.isLoaded());
		listener.onAdLoaded();
		// After the listener reports a load, a pause and resume logs no further AdMob load.
		controller.pause().resume();
		assertEquals(1, AdsHelperTest.logged("admob - Resume and load"));
	}
}
