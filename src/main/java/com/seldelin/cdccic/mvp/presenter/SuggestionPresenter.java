package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.api.ConfigRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.SuggestionBean;
import com.seldelin.cdccic.mvp.contract.SuggestionContract2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class SuggestionPresenter extends BasePresenter<SuggestionContract2.SuggestionView, Void>
        implements SuggestionContract2.SuggestionPresenter {

    private final ConfigRequest dataManager;

    @Inject
    public SuggestionPresenter(ConfigRequest dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadSuggestions(int pageIndex, int type) {
        Disposable disposable = Observable.just(type)
                .map(integer -> buildSuggestions(integer))
                .compose(RxSchedulers.schedulers())
                .subscribe(suggestionBeans -> showSuggestions(suggestionBeans));
        compositeDisposable.add(disposable);
    }

    private static List<SuggestionBean> buildSuggestions(Integer integer) throws Exception {
        List<SuggestionBean> list = new ArrayList<>();
        for (Integer i = 0; i < integer; i++) {
            SuggestionBean bean = new SuggestionBean();
            bean.setReply(i % 2 == 0);
            bean.setImgUrl(i % 4 == 0 ? "https://avatar.example/1/8/F/1_sample.jpg" : "");
            bean.setUnRead(i % 6 == 0);
            bean.setContent("在正常的机器学习工作流程中，我们可以按文件夹组织图像文件，并通过简单的全局变量获取。但是在浏览器中，系统对内存中加载的内容进行了沙盒处理，如果我们要加载 10MB 的图像，那么就会遇到障碍。");
            bean.setTemp(System.currentTimeMillis() / 1000);
            list.add(bean);
        }
        return list;
    }

    private void showSuggestions(List<SuggestionBean> list) throws Exception {
        if (getView() != null) {
            getView().onSuggestionsLoaded(list);
        }
    }
}
