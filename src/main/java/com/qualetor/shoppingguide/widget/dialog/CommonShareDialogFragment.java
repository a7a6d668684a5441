/*
 * Builds the share panel view. It shows or hides the copy and save buttons from the arguments,
 * then gives every direct child of the layout root a click that passes the number parsed from its
 * tag to the listener.
 */
package com.qualetor.shoppingguide.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app490971.R;

/**
 * Share panel: one button a channel, its number in the button's tag. The arguments "showcopy" and
 * "showsave" show the copy button and the save button (channel 8).
 */
public class CommonShareDialogFragment extends DialogFragment {
    private OnShareClickListener onShareClickListener;

    public static CommonShareDialogFragment newInstance() {
        return new CommonShareDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.dialog_common_share, container, false);
        // Without arguments an empty Bundle is used, so both the copy and save buttons are hidden.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        view.findViewById(R.id.btn_copy).setVisibility(args.getBoolean("showcopy") ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.btn_save).setVisibility(args.getBoolean("showsave") ? View.VISIBLE : View.GONE);
        for (int i = 0; i < view.getChildCount(); i++) {
            // Every direct child needs a String tag that holds an integer; a missing or
            // non-numeric tag throws here while the view is built.
            int channel = Integer.parseInt((String) view.getChildAt(i).getTag());
            view.getChildAt(i).setOnClickListener(v -> {
                // The listener is read at click time, so it can be set after the view is built.
                if (onShareClickListener != null) {
                    onShareClickListener.onShareClick(channel);
                }
            });
        }
        return view;
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    public interface OnShareClickListener {
        void onShareClick(int channel);
    }
}
