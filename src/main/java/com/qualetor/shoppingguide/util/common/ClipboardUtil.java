/*
 * Puts the given text on the system clipboard as a plain-text clip with no label, replacing its
 * contents, using the application context.
 */
package com.qualetor.shoppingguide.util.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.qualetor.shoppingguide.GuideApplication;

public class ClipboardUtil {
    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) GuideApplication.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
