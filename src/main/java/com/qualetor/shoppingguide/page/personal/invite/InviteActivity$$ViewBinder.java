/*
 * Binds the invite screen's views and click handlers onto an InviteActivity. bind looks up each
 * required view in source, casts it into the matching target field and attaches debounced
 * listeners, and unbind nulls those same fields. The share view both fills a field and forwards
 * clicks to share, while the two copy views only forward clicks to copyCode.
 */
package com.qualetor.shoppingguide.page.personal.invite;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app490971.R;

public class InviteActivity$$ViewBinder<T extends InviteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for every lookup. findRequiredView fails with the quoted description
    // when an id is absent from the layout, so every binding here is mandatory.
    View view;
    view = finder.findRequiredView(source, R.id.recycerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tv_invite_code, "field 'tv_invite_code'");
    target.tv_invite_code = finder.castView(view, R.id.tv_invite_code, "field 'tv_invite_code'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'");
    target.load_status_view = finder.castView(view, R.id.load_status_view, "field 'load_status_view'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view = finder.findRequiredView(source, R.id.qr_img, "field 'qr_img'");
    target.qr_img = finder.castView(view, R.id.qr_img, "field 'qr_img'");
    // The image view is resolved through the crash library's R class, which matches the R import
    // the activity's @Bind uses for this field.
    view = finder.findRequiredView(source, com.umeng.umcrash.R.id.image, "field 'image'");
    target.image = finder.castView(view, com.umeng.umcrash.R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.card_invite, "field 'layout_invite'");
    target.layout_invite = finder.castView(view, R.id.card_invite, "field 'layout_invite'");
    view = finder.findRequiredView(source, R.id.layout_action, "field 'layout_action'");
    target.layout_action = finder.castView(view, R.id.layout_action, "field 'layout_action'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'share'");
    target.tv_share = finder.castView(view, R.id.tv_share, "field 'tv_share'");
    // The debouncing listener drops repeat taps fired in quick succession, so a burst of taps runs
    // share once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    // Both copy views route to the same copyCode method and are kept in no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_copy, "method 'copyCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_copy1, "method 'copyCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyCode();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the ten fields that bind assigned; the click listeners stay attached to their
    // views.
    target.recyclerView = null;
    target.topBar = null;
    target.tv_invite_code = null;
    target.load_status_view = null;
    target.tv_code = null;
    target.qr_img = null;
    target.image = null;
    target.layout_invite = null;
    target.layout_action = null;
    target.tv_share = null;
  }
}
