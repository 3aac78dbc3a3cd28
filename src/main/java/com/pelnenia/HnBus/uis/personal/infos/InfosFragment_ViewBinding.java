/*
 * Wires an InfosFragment to its inflated layout. The constructor looks up five required child
 * views by id and stores them into the fragment's fields. It also attaches a debounced click
 * listener to the update button that calls the fragment's updateInfos. unbind reverses this by
 * clearing the fields and detaching the listener, and it may run only once per binding.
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
import com.pelnenia.HnBus.views.LayoutInfo;
import com.pelnenia.HnBus.views.LayoutInfoWithFunc;

public class InfosFragment_ViewBinding implements Unbinder {
    private InfosFragment target;

    /**
     * Kept so that unbind can detach the listener from the same update button view that the
     * constructor found.
     */
    private View view2131230824;

    @UiThread
    public InfosFragment_ViewBinding(final InfosFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType fails if the id is missing or the view has another type, so
        // a layout without these views cannot be bound.
        target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mInputName'", InputCommon.class);
        target.mInfoSex = Utils.findRequiredViewAsType(source, R.id.info_sex, "field 'mInfoSex'", LayoutInfo.class);
        target.mInfoPhone = Utils.findRequiredViewAsType(source, R.id.info_phone, "field 'mInfoPhone'", LayoutInfoWithFunc.class);
        target.mInfoResetPassword = Utils.findRequiredViewAsType(source, R.id.info_reset_password, "field 'mInfoResetPassword'", LayoutInfo.class);
        target.mInfoAuth = Utils.findRequiredViewAsType(source, R.id.info_auth, "field 'mInfoAuth'", LayoutInfoWithFunc.class);
        view = Utils.findRequiredView(source, R.id.btn_update, "method 'updateInfos'");
        view2131230824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateInfos();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InfosFragment target = this.target;
        // A second unbind call arrives here with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputName = null;
        target.mInfoSex = null;
        target.mInfoPhone = null;
        target.mInfoResetPassword = null;
        target.mInfoAuth = null;

        // The anonymous listener captures the fragment, so it is removed before the field is
        // dropped.
        view2131230824.setOnClickListener(null);
        view2131230824 = null;
    }
}
