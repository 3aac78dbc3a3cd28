package com.pelnenia.HnBus.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtils {

    public interface BtnListener {
        void onBtn();
    }

    public static void showDialogSucc(Context context, boolean cancelable, String msg, String btn, final BtnListener listener) {
        new AlertDialog.Builder(context).setCancelable(cancelable).setMessage(msg)
                .setPositiveButton(btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onBtn();
                    }
                }).show();
    }
}
