/*
 * Top bar that builds its title text view in code, centred, and adds a back button aligned to the
 * left when asked.
 */
package com.dtk.lib_view.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app490971.R;

public class QMUITopBar extends RelativeLayout {
    private final TextView title;

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        // Centred against the whole bar, whatever left button is added later.
        addView(title, params);
    }

    /**
     * Adds the back button on the left and returns it.
     */
    public View addLeftBackButton() {
        // Each call adds another button and nothing tracks an earlier one, so calling twice stacks
        // two buttons at the left.
        Button back = new Button(getContext());
        back.setText(R.string.back);
        back.setBackgroundResource(R.drawable.bg_button);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_LEFT);
        addView(back, params);
        return back;
    }

    /**
     * Sets the title.
     */
    public TextView setTitle(String text) {
        // Returns the title view so callers can style it further.
        title.setText(text);
        return title;
    }
}
