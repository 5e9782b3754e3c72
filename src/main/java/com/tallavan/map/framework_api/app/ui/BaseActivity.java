/*
 * Base activity that wires each subclass into shared services. On creation it builds an
 * ActivityHelper, which registers the activity in LgApplication's stack, and starts a HomeWatcher
 * that reports home presses back to this activity. The alert, toast and progress methods forward
 * to the helper, so they need onCreate to have run first. On a normal close the helper's finish
 * runs twice, from finish and again from onDestroy; the second removal finds no entry.
 */
package com.tallavan.map.framework_api.app.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.tallavan.map.common_util.HomeWatcher;

public class BaseActivity extends AppCompatActivity implements ActivityResponsable,
        HomeWatcher.OnHomePressedListener {
    static final String TAG = BaseActivity.class.getSimpleName();

    private HomeWatcher mHomeWatcher;
    /**
     * Created in onCreate and null before it, which is why finish checks it first.
     */
    private ActivityHelper mActivityHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityHelper = new ActivityHelper(this);

        // Hook home button
        mHomeWatcher = new HomeWatcher(this);
        mHomeWatcher.setOnHomePressedListener(this);
        // Watching continues until onDestroy stops it.
        mHomeWatcher.startWatch();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        // Unregisters the activity and closes its dialogs before the framework begins finishing
        // it.
        if (mActivityHelper != null) {
            mActivityHelper.finish();
        }
        super.finish();
    }

    public void alert(String title, String message,
                      String okBtnText, DialogInterface.OnClickListener okClickListener,
                      String cancelBtnText, DialogInterface.OnClickListener cancelClickListener) {
        mActivityHelper.alert(title, message,
                okBtnText, okClickListener,
                cancelBtnText, cancelClickListener);
    }

    public void alert(String title, String message,
                      String okBtnText, DialogInterface.OnClickListener okClickListener,
                      String cancelBtnText, DialogInterface.OnClickListener cancelClickListener,
                      Boolean cancelable) {
        mActivityHelper.alert(title, message,
                okBtnText, okClickListener,
                cancelBtnText, cancelClickListener, cancelable);
    }

    public void alert(String title, String message, String subtitle,
                      String okBtnText, View.OnClickListener okClickListener,
                      String cancelBtnText, View.OnClickListener cancelClickListener,
                      Boolean cancelable) {
        mActivityHelper.alert(title, message, subtitle,
                okBtnText, okClickListener,
                cancelBtnText, cancelClickListener, cancelable);
    }

    public void toast(String msg, int period) {
        mActivityHelper.toast(msg, period);
    }

    public void toast(String msg) {
        // Shorthand that uses Toast.LENGTH_SHORT as the period.
        this.toast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showProgressDialog(String msgTxt) {
        mActivityHelper.showProgressDialog(msgTxt);
    }

    @Override
    public void showProgressDialog(String msgTxt, boolean isHomeBtnEnable) {

    }

    public void showProgressDialog(String msgTxt,
                                   boolean isCancelable,
                                   DialogInterface.OnCancelListener cancelListener) {
        mActivityHelper.showProgressDialog(msgTxt, isCancelable, cancelListener);
    }

    @Override
    public void dismissProgressDialog() {
        mActivityHelper.dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // Closes the progress dialog first; the helper's finish below then dismisses both the
        // progress and alert dialogs.
        this.dismissProgressDialog();
        // Unregistered here too, for an activity destroyed without finish(), as on recreation.
        mActivityHelper.finish();
        // Stopping the watcher ends home-press callbacks to an activity being destroyed.
        if (mHomeWatcher != null) {
            mHomeWatcher.stopWatch();
        }
        super.onDestroy();
    }

    public void dismissDialog() {
        mActivityHelper.dismissDialog();
    }

    @Override
    public void onHomeLongPressed() {
    }

    @Override
    public void onHomePressed() {
    }

}
