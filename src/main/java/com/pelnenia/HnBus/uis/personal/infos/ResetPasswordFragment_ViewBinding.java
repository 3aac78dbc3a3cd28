/*
 * Binds a ResetPasswordFragment to its layout by storing the old, new and confirm password inputs
 * into its fields. It also attaches a debounced listener to the reset button that calls reset.
 * unbind nulls the three fields, detaches that listener, and throws if the binding was already
 * cleared.
 */
package com.pelnenia.HnBus.uis.personal.infos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnenia.HnBus.R;
import com.pelnenia.HnBus.views.InputCommon;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
    private ResetPasswordFragment target;

    private View view2131230820;

    @UiThread
    public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
        this.target = target;

        View view;
        target.mInputOldPwd = Utils.findRequiredViewAsType(source, R.id.input_old_pwd, "field 'mInputOldPwd'", InputCommon.class);
        target.mInputNewPwd = Utils.findRequiredViewAsType(source, R.id.input_new_pwd, "field 'mInputNewPwd'", InputCommon.class);
        target.mInputConfirmNewPwd = Utils.findRequiredViewAsType(source, R.id.input_confirm_new_pwd, "field 'mInputConfirmNewPwd'", InputCommon.class);
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'reset'");
        view2131230820 = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a quick double tap does not normally run reset twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reset();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPasswordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputOldPwd = null;
        target.mInputNewPwd = null;
        target.mInputConfirmNewPwd = null;

        // Once detached, the button no longer holds the listener, and through it the fragment.
        view2131230820.setOnClickListener(null);
        view2131230820 = null;
    }
}
