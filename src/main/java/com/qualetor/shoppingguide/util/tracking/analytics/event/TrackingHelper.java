package com.qualetor.shoppingguide.util.tracking.analytics.event;

import android.content.Context;

import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.log.LogUtil;

import java.util.Properties;

public class TrackingHelper {
    /**
     * Adds to the given properties and returns the same object, with the jump type as a string.
     * The jump value must not be null: Properties is a Hashtable and rejects null values.
     */
    public static Properties putJumpProperties(Properties properties, JumpBean jumpBean) {
        properties.put("jump_type", String.valueOf(jumpBean.getJump_type()));
        properties.put("jump_value", jumpBean.getJump_value());
        return properties;
    }

    /**
     * Records a click. The analytics service is outside this project, so the event is logged.
     */
    public static void trackClick(Context context, String clickType, String clickDesc, String pageFrom,
                                  String dataType, Properties properties) {
        LogUtil.log("trackClick " + clickType + " " + clickDesc + " " + pageFrom + " " + dataType + " " + properties);
    }

    /**
     * The from-param that a jump carries: the three values joined.
     */
    public static String buildFromParam(boolean flag, String pageFrom, String clickDesc) {
        // A null part shows as "null", as in "false|null|desc".
        return flag + "|" + pageFrom + "|" + clickDesc;
    }
}
