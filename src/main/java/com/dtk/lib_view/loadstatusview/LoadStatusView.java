/*
 * Inflates a progress view, an error layout and a retry button into itself and switches their
 * visibility. The page that hosts it sets the retry listener.
 */
package com.dtk.lib_view.loadstatusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dataoke.shoppingguide.app490971.R;

/**
 * Covers the page while it loads or after an error; hidden once the content shows.
 */
public class LoadStatusView extends FrameLayout {
    private final View progress;
    private final View error;
    private final View retry;

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated layout must define progress, layout_error and btn_retry, or the lookups
        // return null and the show methods throw.
        inflate(context, R.layout.view_load_status, this);
        progress = findViewById(R.id.progress);
        error = findViewById(R.id.layout_error);
        retry = findViewById(R.id.btn_retry);
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        progress.setVisibility(VISIBLE);
        error.setVisibility(GONE);
    }

    public void showError() {
        setVisibility(VISIBLE);
        progress.setVisibility(GONE);
        error.setVisibility(VISIBLE);
    }

    public void showContent() {
        // Hides only the whole view; the child states stay as last set until the next show call
        // resets them.
        setVisibility(GONE);
    }

    public void setRetryClickListener(OnClickListener listener) {
        retry.setOnClickListener(listener);
    }
}
