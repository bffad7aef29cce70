/*
 * Provides bindings that live under the PerApp scope. The ForApplication Context is read from the
 * App's application context. The ApiService is taken from the ApiClient singleton, so it never
 * reads the app field.
 */
package com.seldelin.cdccic.di.module;

import android.content.Context;

import com.seldelin.cdccic.App;
import com.seldelin.cdccic.api.ApiClient;
import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.di.scope.ForApplication;
import com.seldelin.cdccic.di.scope.PerApp;

import dagger.Module;
import dagger.Provides;

/**
 * Application module for Dagger injection
 */
@Module
public class AppModule {
    private App app;

    public AppModule(App app) {
        this.app = app;
    }

    @ForApplication
    @PerApp
    @Provides
    public Context provideApplicationContext() {
        return app.getApplicationContext();
    }

    @PerApp
    @Provides
    public ApiService provideAppData() {
        return ApiClient.getInstance().getApiService();
    }
}
