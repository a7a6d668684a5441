/*
 * Shows a short toast with the application context, so no activity is needed.
 */
package com.qualetor.shoppingguide.widget.toast;

import android.widget.Toast;

import com.qualetor.shoppingguide.GuideApplication;

public class ToastUtil {
    public static void show(String msg) {
        Toast.makeText(GuideApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
