/*
 * Binds each poster URL string to an item view, loading it with Glide, and puts the same invite
 * code and QR bitmap on every poster. setInviteInfo builds the QR once and must run before binding
 * for both to appear; items already bound keep their old values until they are bound again.
 */
package com.qualetor.shoppingguide.page.personal.invite.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.util.qrcode.QrCodeUtil;

import java.util.List;

/**
 * Poster carousel: each poster shows its image with the invite code and the QR code of the
 * download address, as the invite card does.
 */
public class InviteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String inviteCode;
    private Bitmap qrCode;

    public InviteAdapter(List<String> data) {
        super(R.layout.item_invite_poster, data);
    }

    public void setInviteInfo(String downloadAddress, String inviteCode) {
        this.inviteCode = inviteCode;
        // An empty or null address gives no QR image, and QrCodeUtil also returns null when
        // encoding fails.
        qrCode = TextUtils.isEmpty(downloadAddress) ? null : QrCodeUtil.createQrCode(downloadAddress);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Glide.with(holder.itemView.getContext()).load(item).into((ImageView) holder.getView(R.id.image));
        holder.setText(R.id.tv_code, inviteCode);
        ((ImageView) holder.getView(R.id.qr_img)).setImageBitmap(qrCode);
    }
}
