/*
 * Holds the process-wide application object and a stack of weak references to activities, so
 * activities can be found, checked as running or finished together without being kept in memory.
 * Activities join through pushActivity and leave through removeActivity; the other methods read or
 * empty the stack. Every method that touches the stack locks the stack object, so callers on
 * different threads see it in one consistent state. getInstance returns null until onCreate has
 * run.
 */
package com.tallavan.map.framework_api.app;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public class LgApplication extends Application {

	private static final String TAG = LgApplication.class.getSimpleName();
	private static LgApplication instance;
	/**
	 * Ordered by push order; iterating it walks from the oldest entry at the bottom to the newest
	 * at the top.
	 */
	private Stack<WeakReference<Activity>> mActivitys = new Stack<WeakReference<Activity>>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static LgApplication getInstance() {
		return instance;
	}

	public final void destroyActivitys() {
		synchronized (mActivitys) {
			// Pops every entry, so the stack ends empty even where references were already
			// cleared; activities already finishing are not finished again.
			while (!mActivitys.isEmpty()) {
				WeakReference<Activity> reference = mActivitys.pop();
				if (reference != null) {
					Activity activity = reference.get();
					if (activity != null && !activity.isFinishing())
						activity.finish();
				}
			}
		}
	}

	public Activity findActivityByHashcode(int hashCode) {
		synchronized (mActivitys) {

			// Returns the oldest live match; cleared references are skipped but left in place.
			for (WeakReference<Activity> ref : mActivitys) {
				Activity activity = ref.get();
				if (activity != null && activity.hashCode() == hashCode) {
					return activity;
				}
			}
			return null;
		}
	}

	public Activity getTopActivity() {
		synchronized (mActivitys) {

			if (mActivitys.isEmpty()) {
				return null;
			}

			// Can still return null when the top entry's activity has been collected.
			return mActivitys.peek().get();
		}
	}

	public final void pushActivity(Activity activity) {
		synchronized (mActivitys) {
			// Only a cleared top entry is pruned, at most one per call; cleared entries deeper
			// down stay.
			if (!mActivitys.isEmpty()) {
				WeakReference<Activity> top = mActivitys.peek();
				if (top.get() == null)
					mActivitys.pop();
			}
			WeakReference<Activity> newTop = new WeakReference<Activity>(activity);
			mActivitys.push(newTop);

			Log.v(TAG, "pushActivity(): " + activity.getComponentName().getClassName());
		}
	}

	public void removeActivity(Activity activity) {
		synchronized (mActivitys) {
			if (!mActivitys.isEmpty()) {
				WeakReference<Activity> top = mActivitys.peek();
				if (top.get() == null)
					mActivitys.pop();
			}
			// WeakReference compares by identity, so match on the referenced activity
			Iterator<WeakReference<Activity>> iterator = mActivitys.iterator();
			while (iterator.hasNext()) {
				// Removes only the first, oldest matching entry, so an activity pushed twice needs
				// two calls.
				if (iterator.next().get() == activity) {
					iterator.remove();
					break;
				}
			}
		}
	}

	public <T extends Activity> boolean isActivityRunning(Class<T> clazz) {

		synchronized (mActivitys) {

			if (mActivitys.isEmpty()) {
				return false;
			}

			for (WeakReference<Activity> ref : mActivitys) {
				Activity activity = ref.get();
				// Exact class match, so subclasses of clazz do not count; the first live match
				// decides, and if it is finishing the result is false even when a later instance
				// is running.
				if (activity != null && activity.getClass() == clazz) {
					return !activity.isFinishing();
				}
			}
			return false;
		}
	}

}
