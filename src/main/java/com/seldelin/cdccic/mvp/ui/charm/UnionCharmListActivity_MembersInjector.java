package com.seldelin.cdccic.mvp.ui.charm;

import com.seldelin.cdccic.mvp.presenter.AdvicePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnionCharmListActivity_MembersInjector implements MembersInjector<UnionCharmListActivity> {
    private final Provider<AdvicePresenter2> presenterProvider;

    public UnionCharmListActivity_MembersInjector(Provider<AdvicePresenter2> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UnionCharmListActivity> create(Provider<AdvicePresenter2> presenterProvider) {
        return new UnionCharmListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UnionCharmListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter4 = presenterProvider.get();
    }
}
