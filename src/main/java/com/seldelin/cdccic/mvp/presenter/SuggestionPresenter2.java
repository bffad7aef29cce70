package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.ConfigRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.SuggestionBean;
import com.seldelin.cdccic.mvp.contract.SuggestionContract;
import com.seldelin.cdccic.common.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class SuggestionPresenter2 extends BasePresenter<SuggestionContract.SuggestionView, Void> implements SuggestionContract.SuggestionContractPresenter {

    private final ConfigRequest repository;

    @Inject
    public SuggestionPresenter2(ConfigRequest repository) {
        this.repository = repository;
    }

    @Override
    public void loadSuggestions(int page, int pageSize) {
        Disposable disposable = Observable.just(pageSize)
                .map(integer -> buildSuggestions(integer))
                .compose(RxSchedulers.schedulers())
                .subscribe(suggestions -> showSuggestions(suggestions));
        compositeDisposable.add(disposable);
    }

    // Builds local sample suggestions, one per requested item
    private static List buildSuggestions(Integer integer) throws Exception {
        List<SuggestionBean> beans = new ArrayList<>();
        for (Integer i = 0; i < integer; i++) {
            SuggestionBean bean = new SuggestionBean();
            bean.setReply(i % 2 == 0);
            bean.setImgUrl(i % 4 == 0 ? "https://avatar.example/1/8/F/1_sample_user.jpg" : "");
            bean.setUnRead(i % 6 == 0);
            bean.setContent("在正常的机器学习工作流程中，我们可以按文件夹组织图像文件，并通过简单的全局变量获取。但是在浏览器中，系统对内存中加载的内容进行了沙盒处理，如果我们要加载 10MB 的图像，那么就会遇到障碍。");
            bean.setTemp(System.currentTimeMillis() / 1000);
            beans.add(bean);
        }
        return beans;
    }

    private void showSuggestions(List suggestions) throws Exception {
        if (getView() != null) {
            getView().showSuggestions(suggestions);
        }
    }
}
