/*
 * Produces a page of locally built SuggestionBean items and passes them to the view.
 * loadSuggestions seeds an Observable with pageSize, maps it through generateSuggestions and
 * applies RxSchedulers.schedulers(). It then hands the list to showSuggestions, which updates the
 * view only if one is attached. The subscription joins compositeDisposable.
 */
package com.seldelin.cdccic.mvp.presenter;

import io.reactivex.Observable;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.api.QuestionRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.SuggestionBean;
import com.seldelin.cdccic.mvp.contract.SuggestionContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class SuggestionPresenter3 extends BasePresenter<SuggestionContract.SuggestionView,Void>
        implements SuggestionContract.SuggestionContractPresenter {

    private final QuestionRequest repository;

    @Inject
    public SuggestionPresenter3(QuestionRequest repository) {
        this.repository = repository;
    }

    @Override
    public void loadSuggestions(int current, int pageSize) {

        Disposable subscribe = Observable.just(pageSize)
                .map(SuggestionPresenter3::generateSuggestions)
                .compose(RxSchedulers.schedulers())
                .subscribe(this::showSuggestions);

        compositeDisposable.add(subscribe);
    }

    private static List generateSuggestions(Integer pageSize) throws Exception {
        //FIXME:mock data
        List<SuggestionBean> beanList = new ArrayList<>();
        // Builds pageSize beans, or none when pageSize is zero or negative. For pageSize 6, reply
        // is set for i = 0, 2 and 4. An image URL is set for i = 0 and 4, with an empty string
        // otherwise, and unRead is set only for i = 0.
        for (int i = 0; i < pageSize; i++) {
            SuggestionBean bean = new SuggestionBean();
            bean.setReply(i % 2 == 0);
            bean.setImgUrl(i % 4 == 0 ? "https://images.example/avatar/sample_user.jpg" : "");
            bean.setUnRead(i % 6 == 0);
            bean.setContent("在正常的机器学习工作流程中，我们可以按文件夹组织图像文件，并通过简单的全局变量获取。但是在浏览器中，系统对内存中加载的内容进行了沙盒处理，如果我们要加载 10MB 的图像，那么就会遇到障碍。");
            // Seconds since the epoch, read per bean, so items of one page carry nearly the same
            // time.
            bean.setTemp(System.currentTimeMillis() / 1000);
            beanList.add(bean);
        }
        return beanList;
    }

    private void showSuggestions(List<SuggestionBean> beans) throws Exception {
        if (getView() != null) {
            // Runs on the thread chosen by RxSchedulers.schedulers() and skips the update when no
            // view is attached.
            getView().showSuggestions(beans);
        }
    }

}
