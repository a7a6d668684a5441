/*
 * Shows an invite screen with a snapping, scaled carousel of poster images, the user's invite code
 * and a QR code built from a download address, plus actions to copy the code and to share or save
 * a rendered invite card. initView sets up the views and asks the presenter for poster data, which
 * arrives in showInvitePoster or showError. showInvitePoster stores inviteCode and
 * downloadAddress, which copyCode and loadPoster later read, so both stay empty until data
 * arrives. Sharing runs a permission request, then a card capture, then either the share dialog or
 * a direct save.
 */
package com.qualetor.shoppingguide.page.personal.invite;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qualetor.shoppingguide.manager.ShareConfigManager;
import com.qualetor.shoppingguide.page.personal.invite.adapter.InviteAdapter;
import com.qualetor.shoppingguide.page.personal.invite.contract.InviteContract;
import com.qualetor.shoppingguide.page.personal.invite.presenter.InvitePresenter;
import com.qualetor.shoppingguide.util.common.ClipboardUtil;
import com.qualetor.shoppingguide.util.common.DensityUtil;
import com.qualetor.shoppingguide.util.qrcode.QrCodeUtil;
import com.qualetor.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.qualetor.shoppingguide.widget.toast.ToastUtil;
import com.dtk.lib_base.entity.InvitePosterEntity;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.util.BitmapUtil;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.dtk.share.ShareManager;
import com.leochuan.CenterSnapHelper;
import com.leochuan.ScaleLayoutManager;
import com.leochuan.ViewPagerLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umcrash.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

public class InviteActivity extends BaseMvpActivity
        implements InviteContract.IView {
    /**
     * Created without data in initView and filled in showInvitePoster; onPageSelected reads poster
     * URLs back from it by position.
     */
    private InviteAdapter inviteAdapter;
    @Bind(com.dataoke.shoppingguide.app490971.R.id.recycerview)
    RecyclerView recyclerView;
    @Bind(com.dataoke.shoppingguide.app490971.R.id.top_bar)
    QMUITopBar topBar;
    @Bind(com.dataoke.shoppingguide.app490971.R.id.tv_invite_code)
    AppCompatTextView tv_invite_code;
    @Bind(com.dataoke.shoppingguide.app490971.R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(com.dataoke.shoppingguide.app490971.R.id.tv_code)
    AppCompatTextView tv_code;
    @Bind(com.dataoke.shoppingguide.app490971.R.id.qr_img)
    AppCompatImageView qr_img;
    /**
     * Null until showInvitePoster runs; copyCode and loadPoster skip their code work while it is
     * empty.
     */
    private String inviteCode;
    @Bind(R.id.image)
    ImageView image;
    @Bind(com.dataoke.shoppingguide.app490971.R.id.card_invite)
    CardView layout_invite;
    @Bind(com.dataoke.shoppingguide.app490971.R.id.layout_action)
    LinearLayout layout_action;
    /**
     * Set from the poster entity; each page change passes it to loadPoster to rebuild the QR code.
     */
    private String downloadAddress;
    @Bind(com.dataoke.shoppingguide.app490971.R.id.tv_share)
    AppCompatTextView tv_share;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to createInvitePresenter, which subclasses can override. initView and
        // showError cast getPresenter() to InvitePresenter, so any replacement must still be one.
        return createInvitePresenter();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, InviteActivity.class);
    }

    /**
     * 分享
     */
    @OnClick(com.dataoke.shoppingguide.app490971.R.id.tv_share)
    void share() {
        // Sharing always starts with the storage permission request; the capture happens only once
        // that is granted.
        requestStoragePermission();
    }

    /**
     * 邀请码复制
     */
    @OnClick({com.dataoke.shoppingguide.app490971.R.id.tv_copy, com.dataoke.shoppingguide.app490971.R.id.tv_copy1})
    void copyCode() {
        // Before the poster data arrives the code is null, so a tap does nothing.
        if (!TextUtils.isEmpty(inviteCode)) {
            ToastUtil.show("");
            ClipboardUtil.copy(inviteCode);
        }
    }

    protected InvitePresenter createInvitePresenter() {
        return new InvitePresenter();
    }

    @Override
    protected void initView() {
        topBar.addLeftBackButton().setOnClickListener(v -> finish());
        topBar.setTitle("");
        topBar.setBackgroundColor(Color.TRANSPARENT);
        // Created empty; its data is set later by setNewData in showInvitePoster.
        inviteAdapter = new InviteAdapter(null);

        // The action row stays hidden until showInvitePoster finds at least one poster.
        layout_action.setVisibility(View.GONE);
        ScaleLayoutManager layoutManager = new ScaleLayoutManager(this, DensityUtil.dp2px(5.0));
        layoutManager.j(true);
        layoutManager.setOnPageChangeListener(new ViewPagerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each newly centered poster reloads the large image and the QR code, using the
                // adapter's URL at that position and the current download address.
                loadPoster(inviteAdapter.getItem(position), downloadAddress);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        layoutManager.d(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(inviteAdapter);
        // Snaps the carousel so that one poster settles in the center after a fling.
        new CenterSnapHelper().attachToRecyclerView(recyclerView);
        // The loading state shows until the presenter answers through showInvitePoster or
        // showError.
        load_status_view.showLoading();
        ((InvitePresenter) getPresenter()).getInvitePoster(getApplicationContext());
    }

    @Override
    protected int getLayoutId() {
        return com.dataoke.shoppingguide.app490971.R.layout.activity_invite;
    }

    @Override
    public void showInvitePoster(InvitePosterEntity posterEntity) {
        // Content is shown even for a null entity, in which case nothing else changes.
        load_status_view.showContent();
        if (posterEntity != null) {
            inviteCode = posterEntity.getInviteCode();
            tv_invite_code.setText(posterEntity.getInviteCode());
            downloadAddress = posterEntity.getDownloadAddress();
            inviteAdapter.setInviteInfo(posterEntity.getDownloadAddress(), posterEntity.getInviteCode());
            inviteAdapter.setNewData(posterEntity.getPosterList());
            // A null list matches neither branch and leaves the action row as it was. An empty
            // list hides the row, and a non-empty list shows it.
            if (posterEntity.getPosterList() != null
                    && posterEntity.getPosterList().size() == 0) {
                layout_action.setVisibility(View.GONE);
            } else if (posterEntity.getPosterList() != null
                    && posterEntity.getPosterList().size() > 0) {
                layout_action.setVisibility(View.VISIBLE);
                // The first poster is loaded directly here, after inviteCode and downloadAddress
                // are set, so the image, code text and QR code appear without a page change.
                loadPoster(posterEntity.getPosterList().get(0), downloadAddress);
            }
        }
    }

    @Override
    public void showError(Throwable error) {
        super.showError(error);
        load_status_view.showError();
        // Retry repeats the same poster request, and its outcome again comes back through
        // showInvitePoster or showError.
        load_status_view.setRetryClickListener(view -> ((InvitePresenter) getPresenter())
                .getInvitePoster(getApplicationContext()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so that shares it launched can report back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void requestStoragePermission() {
        // The subscription is registered through addDisposable. RxPermissions emits a single true
        // only when both storage permissions are granted.
        addDisposable(new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        captureInviteCard();
                    } else {
                        ToastUtil.show("");
                    }
                }));
    }

    private void captureInviteCard() {
        addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Renders the invite card view into a bitmap on the io scheduler; the subscriber
                // below receives it on the main thread.
                emitter.onNext(BitmapUtil.createViewBitmap(layout_invite));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // When sharing is enabled, the bitmap goes to the share dialog. Otherwise
                        // it is saved at once at quality 100, under a name built from the current
                        // time in milliseconds.
                        if (ShareConfigManager.getInstance().isShareEnabled()) {
                            showShareDialog(bitmap);
                        } else {
                            BitmapUtil.saveBitmap(
                                    InviteActivity.this,
                                    bitmap,
                                    100,
                                    "dtk_invite_" + System.currentTimeMillis() + ".jpg"
                            );
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 截图失败时不做处理
                    }
                }));
    }

    /**
     * 分享邀请海报
     */
    private void showShareDialog(final Bitmap qrShareBitmap) {
        final CommonShareDialogFragment fragment = CommonShareDialogFragment.newInstance();
        Bundle bundle = new Bundle();
        // These arguments tell the dialog to hide its copy option and show its save option.
        bundle.putBoolean("showcopy", false);
        bundle.putBoolean("showsave", true);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "CommonShareDialogFragment");
        fragment.setOnShareClickListener(channel -> {
            // Channel 8 saves the bitmap under a timestamped name and closes the dialog. Every
            // other channel is translated by mapShareChannel and shared, and the dialog is left
            // open.
            if (channel == 8) {
                BitmapUtil.saveBitmap(
                        InviteActivity.this,
                        qrShareBitmap,
                        100,
                        "dtk_invite_" + System.currentTimeMillis() + ".jpg"
                );
                fragment.dismiss();

            } else {
                ShareManager.getInstance().shareImage(InviteActivity.this,
                        mapShareChannel(channel), qrShareBitmap, "", new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                            }
                        });
            }
        });
    }

    /**
     * Translates the dialog's channel numbers into the ones ShareManager.shareImage takes: 1
     * becomes 3, 3 becomes 4, 7 becomes 2, and any other value, such as 5, becomes 1.
     */
    private int mapShareChannel(int channel) {
        switch (channel) {
            case 1:
                return 3;
            case 3:
                return 4;
            case 7:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Runs after data arrives and again on each page change; the downloadAddress parameter shadows
     * the field of the same name.
     */
    protected void loadPoster(String posterUrl, String downloadAddress) {
        Glide.with(this)
                .load(posterUrl)
                .into(image);
        if (!TextUtils.isEmpty(inviteCode)) {
            tv_code.setText(String.format("", inviteCode));
        }
        // The QR code is generated on a new thread, and the result is handled on the main thread.
        if (!TextUtils.isEmpty(downloadAddress)) {//下载地址生成二维码
            Observable.fromCallable(() -> QrCodeUtil.createQrCode(downloadAddress))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            if (bitmap != null) {
                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                // The QR bitmap is encoded to PNG bytes at quality 100, and Glide
                                // displays those bytes in qr_img. A null bitmap leaves the
                                // previous QR image in place.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                                byte[] bytes = bos.toByteArray();
                                Glide.with(InviteActivity.this.context)
                                        .load(bytes)
                                        .into(qr_img);
                                bos.close();
                            }
                        }
                    });

        }
    }
}
