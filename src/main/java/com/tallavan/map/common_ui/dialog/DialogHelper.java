/*
 * Builds and shows the dialogs of one activity. Each alert is inflated fresh from dialog_layout,
 * and mAlertDialog tracks the one on screen, so showing a new alert first dismisses the old one.
 * The progress dialog is created once and reused, and each call only changes its text and cancel
 * settings. Null or empty text hides its view, which is how callers leave out a title, subtitle or
 * button. A button click always closes its alert before the caller's listener runs.
 */
package com.tallavan.map.common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tallavan.map.common_ui.R;

/**
 * The dialogs of one activity: one alert (layout dialog_layout) and one progress dialog (layout
 * generic_progress_dialog) at a time, and toasts.
 */
public class DialogHelper {
    private Activity mActivity;
    /**
     * The alert on screen, or null; it is cleared when the alert is dismissed through this class
     * or by one of its own buttons.
     */
    private Dialog mAlertDialog;
    /**
     * Created on first use and kept for every later call.
     */
    private Dialog mProgressDialog;

    public DialogHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * Not cancelable: the user has to pick a button.
     */
    public void alert(String title, String message,
                      String okBtnText, DialogInterface.OnClickListener okClickListener,
                      String cancelBtnText, DialogInterface.OnClickListener cancelClickListener) {
        alert(title, message, okBtnText, okClickListener, cancelBtnText, cancelClickListener, false);
    }

    public void alert(String title, String message,
                      final String okBtnText, final DialogInterface.OnClickListener okClickListener,
                      final String cancelBtnText, final DialogInterface.OnClickListener cancelClickListener,
                      Boolean cancelable) {
        // This overload has no subtitle, and passing null hides the sub-message view.
        final Dialog dialog = createAlert(title, message, null, cancelable);
        // Wraps the DialogInterface listener so it receives this dialog and BUTTON_POSITIVE; the
        // dialog is already dismissed when the listener runs.
        bindButton(dialog, R.id.tv_dialog_positive, okBtnText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okClickListener != null) {
                    okClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
        // Same wrapping for the negative button, which reports BUTTON_NEGATIVE.
        bindButton(dialog, R.id.tv_dialog_negative, cancelBtnText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
        showAlert(dialog);
    }

    public void alert(String title, String message, String subTitle,
                      String okBtnText, final View.OnClickListener okClickListener,
                      String cancelBtnText, final View.OnClickListener cancelClickListener,
                      Boolean cancelable) {
        // This overload passes the View listeners straight to bindButton, so they receive the
        // clicked button view, not the dialog.
        Dialog dialog = createAlert(title, message, subTitle, cancelable);
        bindButton(dialog, R.id.tv_dialog_positive, okBtnText, okClickListener);
        bindButton(dialog, R.id.tv_dialog_negative, cancelBtnText, cancelClickListener);
        showAlert(dialog);
    }

    public void toast(String msg, int period) {
        // period goes to Toast.makeText as its duration, such as Toast.LENGTH_SHORT.
        Toast.makeText(mActivity, msg, period).show();
    }

    public void showProgressDialog(String msgTxt) {
        // Not cancelable by back or by an outside touch, and it sets no cancel listener.
        showProgressDialog(msgTxt, false, null, false);
    }

    public void showProgressDialog(String msgTxt, boolean isCancelable,
                                   DialogInterface.OnCancelListener cancelListener,
                                   boolean cancelOnTouchOutside) {
        // Built only once; later calls reuse the same dialog and only replace its message and
        // settings.
        if (mProgressDialog == null) {
            mProgressDialog = new Dialog(mActivity, R.style.MyDialogStyle);
            mProgressDialog.setContentView(R.layout.generic_progress_dialog);
        }
        setText((TextView) mProgressDialog.findViewById(R.id.message), msgTxt);
        // setCanceledOnTouchOutside(true) also makes the dialog cancelable, so setCancelable comes
        // last.
        mProgressDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        mProgressDialog.setCancelable(isCancelable);
        // Replaces any listener from an earlier call, and null removes it.
        mProgressDialog.setOnCancelListener(cancelListener);
        // When the dialog is already visible, show is skipped, so calling this again just updates
        // the open dialog.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void dismissAlertDialog() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        // Cleared even when the alert was not showing, so the next alert starts with nothing
        // tracked.
        mAlertDialog = null;
    }

    private Dialog createAlert(String title, String message, String subTitle, Boolean cancelable) {
        Dialog dialog = new Dialog(mActivity, R.style.CommonDialogStyle);
        dialog.setContentView(R.layout.dialog_layout);
        // A null cancelable counts as false.
        dialog.setCancelable(cancelable != null && cancelable);
        setText((TextView) dialog.findViewById(R.id.tv_dialog_title), title);
        setText((TextView) dialog.findViewById(R.id.tv_dialog_msg), message);
        setText((TextView) dialog.findViewById(R.id.tv_dialog_sub_msg), subTitle);
        return dialog;
    }

    /**
     * A button without text is hidden. A click closes the dialog first, so the listener may open
     * the next one.
     */
    private void bindButton(final Dialog dialog, int id, String text, final View.OnClickListener listener) {
        TextView button = (TextView) dialog.findViewById(id);
        setText(button, text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The identity check stops an older dialog's button from clearing a newer alert
                // that is now tracked.
                if (mAlertDialog == dialog) {
                    mAlertDialog = null;
                }
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    private void showAlert(Dialog dialog) {
        dismissAlertDialog();
        // Assigned only after dismissAlertDialog has run, because that call sets the field to
        // null.
        mAlertDialog = dialog;
        dialog.show();
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        // For example, null or "" gives GONE, while " " gives VISIBLE, because only a null or
        // zero-length string counts as empty.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
