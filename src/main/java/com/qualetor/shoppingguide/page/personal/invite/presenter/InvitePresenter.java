/*
 * Fetches the invite poster over HTTP and hands the result or the error to the view.
 * getInvitePoster builds a Retrofit service against the base URL resource, runs the GET on an IO
 * thread, delivers on the main thread, and passes the subscription to addDisposable.
 */
package com.qualetor.shoppingguide.page.personal.invite.presenter;

import android.content.Context;

import com.dataoke.shoppingguide.app490971.R;
import com.dtk.lib_base.entity.InvitePosterEntity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.qualetor.shoppingguide.page.personal.invite.contract.InviteContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public class InvitePresenter extends BasePresenter<InviteContract.IView> {

    interface InviteService {
        @GET("invite/poster")
        Observable<InvitePosterEntity> getInvitePoster();
    }

    public void getInvitePoster(Context context) {
        // A new Retrofit client is built on every call, and Retrofit accepts the base URL only if
        // it ends in a slash.
        InviteService service = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(InviteService.class);
        addDisposable(service.getInvitePoster()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> getView().showInvitePoster(entity),
                        error -> getView().showError(error)));
    }
}
