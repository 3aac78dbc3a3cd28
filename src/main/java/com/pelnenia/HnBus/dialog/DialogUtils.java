/*
 * Shows an alert with one message and one positive button whose press runs the given BtnListener;
 * with cancelable false, that button is the only way out of the dialog.
 */
package com.pelnenia.HnBus.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtils {

    public interface BtnListener {
        void onBtn();
    }

    public static void showDialogSucc(Context context, boolean cancelable, String msg, String btn, BtnListener listener) {
        new AlertDialog.Builder(context).setCancelable(cancelable).setMessage(msg).setPositiveButton(btn, (dialog, which) -> listener.onBtn()).show();
    }
}
