/*
 * Gives one activity a registration in LgApplication's activity stack and a DialogHelper for its
 * alerts, toasts and progress dialogs. The constructor registers the activity, and finish reverses
 * that and closes both kinds of dialog. Every other method forwards straight to the DialogHelper
 * built for this activity.
 */
package com.tallavan.map.framework_api.app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.tallavan.map.common_ui.dialog.DialogHelper;
import com.tallavan.map.framework_api.app.LgApplication;

public class ActivityHelper {
    static final String TAG = ActivityHelper.class.getSimpleName();
    private Activity mActivity;
    private LgApplication mApp;
    private DialogHelper mDialogHelper;

    public ActivityHelper(Activity activity) {
        mActivity = activity;
        if (mApp == null) {
            // The activity's Application must be an LgApplication, or this cast throws
            // ClassCastException.
            mApp = (LgApplication) activity.getApplication();
        }
        mDialogHelper = new DialogHelper(mActivity);
        // Registration happens on construction, so a second helper for the same activity pushes it
        // a second time.
        mApp.pushActivity(mActivity);
    }

    /**
     * Calling this again finds no matching entry and leaves the stack unchanged, apart from
     * pruning a cleared top entry.
     */
    public void finish() {
        if (mApp != null) {
            mApp.removeActivity(mActivity);
        }
        mDialogHelper.dismissProgressDialog();
        mDialogHelper.dismissAlertDialog();
    }

    public void alert(String title, String message,
                      String okBtnText, DialogInterface.OnClickListener okClickListener,
                      String cancelBtnText, DialogInterface.OnClickListener cancelClickListener) {
        mDialogHelper.alert(title, message,
                okBtnText, okClickListener,
                cancelBtnText, cancelClickListener);
    }

    public void alert(String title, String message,
                      String okBtnText, DialogInterface.OnClickListener okClickListener,
                      String cancelBtnText, DialogInterface.OnClickListener cancelClickListener,
                      Boolean cancelable) {
        mDialogHelper.alert(title, message,
                okBtnText, okClickListener,
                cancelBtnText, cancelClickListener, cancelable);
    }

    /**
     * Variant with a subtitle whose buttons take View.OnClickListener instead of DialogInterface
     * listeners.
     */
    public void alert(String title, String message, String subTitle,
                      String okBtnText, View.OnClickListener okClickListener,
                      String cancelBtnText, View.OnClickListener cancelClickListener,
                      Boolean cancelable) {
        mDialogHelper.alert(title, message, subTitle,
                okBtnText, okClickListener,
                cancelBtnText, cancelClickListener, cancelable);
    }

    public void toast(String msg, int period) {
        mDialogHelper.toast(msg, period);
    }

    public void showProgressDialog(String msgTxt) {
        mDialogHelper.showProgressDialog(msgTxt);
    }

    public void showProgressDialog(String msgTxt,
                                   boolean isCancelable,
                                   DialogInterface.OnCancelListener cancelListener) {
        // This overload always passes true as DialogHelper's fourth argument; callers cannot
        // change it.
        mDialogHelper.showProgressDialog(msgTxt, isCancelable, cancelListener, true);
    }

    public void dismissProgressDialog() {
        mDialogHelper.dismissProgressDialog();
    }

    public void dismissDialog() {
        mDialogHelper.dismissAlertDialog();
    }
}
