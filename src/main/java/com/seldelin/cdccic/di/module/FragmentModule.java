/*
 * Derives Activity and Context bindings from one support Fragment by calling getActivity each
 * time, so the result depends on whether the fragment is attached. The Context uses the same
 * ForActivity qualifier as ActivityModule, so a component that holds both modules has two bindings
 * for one key.
 */
package com.seldelin.cdccic.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.seldelin.cdccic.di.scope.ForActivity;
import com.seldelin.cdccic.di.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Fragment module for Dagger injection
 */
@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @ForActivity
    @PerFragment
    @Provides
    public Context provideActivityContext() {
        return fragment.getActivity();
    }

    @PerFragment
    @Provides
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
