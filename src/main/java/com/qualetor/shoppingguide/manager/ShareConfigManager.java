/*
 * Reads the switch afresh on each call from the default preferences, through the static
 * application context.
 */
package com.qualetor.shoppingguide.manager;

import android.preference.PreferenceManager;

import com.qualetor.shoppingguide.GuideApplication;

/**
 * The app's share switch, kept in its default SharedPreferences; on while unset.
 */
public class ShareConfigManager {
    public static final String KEY_SHARE_ENABLED = "share_enabled";
    private static final ShareConfigManager INSTANCE = new ShareConfigManager();

    public static ShareConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isShareEnabled() {
        // Depends on GuideApplication.onCreate having run; with the true default, a missing key
        // counts as enabled.
        return PreferenceManager.getDefaultSharedPreferences(GuideApplication.getContext())
                .getBoolean(KEY_SHARE_ENABLED, true);
    }
}
