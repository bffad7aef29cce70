/*
 * Supplies the application-wide Context and ApiService from an AppModule. Each is wrapped in
 * DoubleCheck, so the first value made is cached and returned on every later call.
 * ActivityComponentImpl reads both values through the AppComponent interface.
 */
package com.seldelin.cdccic.di.component;

import android.content.Context;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.di.module.AppContextFactory;
import com.seldelin.cdccic.di.module.AppDataFactory;
import com.seldelin.cdccic.di.module.AppModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
    private Provider<Context> contextProvider;

    private Provider<ApiService> dataManagerProvider;

    private AppComponentImpl(AppComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(AppComponentBuilder builder) {
        this.contextProvider = DoubleCheck.provider(AppContextFactory.create(builder.appModule));
        this.dataManagerProvider = DoubleCheck.provider(AppDataFactory.create(builder.appModule));
    }

    @Override
    public Context getContext() {
        // Returns the same cached Context on every call for this component.
        return contextProvider.get();
    }

    @Override
    public ApiService getDataManager() {
        return dataManagerProvider.get();
    }


    public static final class AppComponentBuilder {
        private AppModule appModule;

        private AppComponentBuilder() {
        }

        /**
         * Throws IllegalStateException if appModule was never set; the setter itself rejects null
         * with a NullPointerException.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl(this);
        }

        public AppComponentBuilder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
