/*
 * Base activity that sets the layout a subclass names, binds its views with ButterKnife, then
 * creates and attaches the subclass's presenter before calling initView. The content view has to
 * be set before binding so the bound views exist. Rx disposables added through addDisposable are
 * disposed on destroy, and the presenter is detached there too.
 */
package com.dtk.lib_base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dtk.lib_base.log.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseMvpActivity extends AppCompatActivity {
    protected Context context;
    private BasePresenter presenter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // createPresenter must not return null, since attachView here and detachView in onDestroy
        // are called on the result unconditionally.
        presenter = createPresenter();
        presenter.attachView(this);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract BasePresenter createPresenter();

    protected abstract void initView();

    public BasePresenter getPresenter() {
        return presenter;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void showError(Throwable error) {
        LogUtil.log("showError: " + error);
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        presenter.detachView();
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
