/*
 * Opens a JumpBean by firing a VIEW intent at its value parsed as a URI, with the jump type and
 * the caller's parameter as extras; if no activity takes it, the jump is logged and dropped.
 */
package com.qualetor.shoppingguide.util.jump.handler;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.log.LogUtil;

public class JumpRouter {
    public static final String EXTRA_JUMP_TYPE = "jump_type";
    public static final String EXTRA_PARAM = "extra_param";

    /**
     * Opens the jump's value, carrying its type and the from-param.
     */
    public static void jump(Activity activity, JumpBean jumpBean, String extraParam) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpBean.getJump_value()));
        intent.putExtra(EXTRA_JUMP_TYPE, jumpBean.getJump_type());
        intent.putExtra(EXTRA_PARAM, extraParam);
        try {
            // Catching here keeps a value that no app can open from crashing the click that
            // started it.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.log("jump: no app takes " + intent);
        }
    }
}
