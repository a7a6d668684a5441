/*
 * Shows the comment count through the comment_count string and the comments joined one per line,
 * and collapses when hidden or given no data. The more button forwards to a callback that can be
 * set or replaced after construction.
 */
package com.qualetor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app490971.R;
import com.dtk.lib_base.entity.CommentIntroResponse;

/**
 * The comment count and the first comments; "more" fires the callback.
 */
public class GoodsDetailModuleCommonts extends DetailModuleVH {
    private final TextView count;
    private final TextView comments;
    private Callback callback;

    public GoodsDetailModuleCommonts(View view, Activity activity, String commentSource, String commentTarget) {
        super(view, activity);
        count = view.findViewById(R.id.tv_comment_count);
        comments = view.findViewById(R.id.tv_comments);
        // The listener reads the field at click time, so a callback set later still receives
        // clicks, and clicks made before one is set are dropped.
        view.findViewById(R.id.tv_more).setOnClickListener(v -> {
            if (callback != null) {
                callback.onAction();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void bind(CommentIntroResponse data, boolean visible) {
        if (show(visible && data != null)) {
            count.setText(activity.getString(R.string.comment_count, data.getCount()));
            // A null list shows an empty text instead of hiding; comments A and B appear on two
            // lines.
            comments.setText(data.getComments() == null ? "" : TextUtils.join("\n", data.getComments()));
        }
    }

    public interface Callback {
        void onAction();
    }
}
