/*
 * Binds a RealAuthFragment to its layout. Five input views and the authorization text are stored
 * into the fragment's fields. The authorization text gets a debounced listener that calls
 * toAgreement, and the auth button gets one that calls auth. unbind is allowed only once; it nulls
 * those fields and detaches both listeners from the views saved in the two view fields.
 */
package com.pelnenia.HnBus.uis.personal.infos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnenia.HnBus.R;
import com.pelnenia.HnBus.views.InputCommon;
import com.pelnenia.HnBus.views.InputVerify;

public class RealAuthFragment_ViewBinding implements Unbinder {
    private RealAuthFragment target;

    private View view2131231336;
    private View view2131230812;

    @UiThread
    public RealAuthFragment_ViewBinding(final RealAuthFragment target, View source) {
        this.target = target;

        View view;
        target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mInputName'", InputCommon.class);
        target.mInputIdcard = Utils.findRequiredViewAsType(source, R.id.input_idcard, "field 'mInputIdcard'", InputCommon.class);
        target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", InputCommon.class);
        target.mInputVerify = Utils.findRequiredViewAsType(source, R.id.input_verify, "field 'mInputVerify'", InputVerify.class);
        target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
        // The authorization view is looked up once as a plain View for the click listener.
        // castView then checks that it is a TextView before storing it, so one view is both a
        // field and a click target.
        view = Utils.findRequiredView(source, R.id.tv_authorization, "field 'mTvAuthorization' and method 'toAgreement'");
        target.mTvAuthorization = Utils.castView(view, R.id.tv_authorization, "field 'mTvAuthorization'", TextView.class);
        view2131231336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAgreement();
            }
        });
        // The local is reused here; its previous view is already saved in view2131231336, so
        // overwriting it loses nothing.
        view = Utils.findRequiredView(source, R.id.btn_auth, "method 'auth'");
        view2131230812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.auth();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RealAuthFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind throws instead of touching the
        // fragment again.
        this.target = null;

        target.mInputName = null;
        target.mInputIdcard = null;
        target.mInputPhone = null;
        target.mInputVerify = null;
        target.mCbAgree = null;
        target.mTvAuthorization = null;

        view2131231336.setOnClickListener(null);
        view2131231336 = null;
        view2131230812.setOnClickListener(null);
        view2131230812 = null;
    }
}
