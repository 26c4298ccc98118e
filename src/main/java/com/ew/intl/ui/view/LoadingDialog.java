package com.ew.intl.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.TextView;

import com.ew.intl.ui.UiResources;

/**
 * The ad loading dialog: one at a time, built from the layout, style, id and string that
 * UiResources names.
 */
public class LoadingDialog {

    private static LoadingDialog instance;

    private Dialog dialog;

    public static synchronized LoadingDialog getInstance() {
        if (instance == null) {
            instance = new LoadingDialog();
        }
        return instance;
    }

    /**
     * Replaces any dialog still showing. A cancelable one can be cancelled by the user, which
     * reaches cancelListener.
     */
    public void show(Activity activity, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        hide();
        Resources res = activity.getResources();
        String pkg = activity.getPackageName();
        dialog = new Dialog(activity, res.getIdentifier(UiResources.Styles.styleLoading, "style", pkg));
        dialog.setContentView(res.getIdentifier(UiResources.Layouts.loading, "layout", pkg));
        TextView tip = dialog.findViewById(res.getIdentifier(UiResources.Ids.loadingTipTv, "id", pkg));
        tip.setText(res.getIdentifier(UiResources.Strings.loadingTip, "string", pkg));
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
    }

    public void hide() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
