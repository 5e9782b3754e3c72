/*
 * Declares the alert, toast and progress-dialog operations an activity offers its callers;
 * BaseActivity implements them by forwarding to ActivityHelper.
 */
package com.tallavan.map.framework_api.app.ui;

import android.content.DialogInterface;

public interface ActivityResponsable {
    void alert(String title, String message,
               String okBtnText, DialogInterface.OnClickListener okClickListener,
               String cancelBtnText, DialogInterface.OnClickListener cancelClickListener);

    void toast(String msg, int period);

    void showProgressDialog(String msgTxt);

    void showProgressDialog(String msgTxt, boolean isHomeBtnEnable);

    void dismissProgressDialog();

    void dismissDialog();
}
