/*
 * Holds one Activity and hands the same object out both as a ForActivity-qualified Context and as
 * an Activity, each under the PerActivity scope.
 */
package com.seldelin.cdccic.di.module;

import android.app.Activity;
import android.content.Context;

import com.seldelin.cdccic.di.scope.ForActivity;
import com.seldelin.cdccic.di.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Activity module for Dagger injection
 */
@Module
public class ActivityModule {
    /**
     * If this is null, every get on ActivityContextFactory or ActivityFactory throws.
     */
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ForActivity
    @PerActivity
    @Provides
    public Context provideActivityContext() {
        return activity;
    }

    @PerActivity
    @Provides
    public Activity provideActivity() {
        return activity;
    }
}
