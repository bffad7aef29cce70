/*
 * Root Dagger component holding the application-wide bindings from AppModule, exposing a Context
 * and ApiService to the components that depend on it.
 */
package com.seldelin.cdccic.di.component;

import android.content.Context;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.di.module.AppModule;
import com.seldelin.cdccic.di.scope.ForApplication;
import com.seldelin.cdccic.di.scope.PerApp;

import dagger.Component;

// 全局的 component，提供上下文和基础网络数据
@PerApp
@Component(modules = AppModule.class)
public interface AppComponent {
    // 暴露给依赖它的 Component 使用
    @ForApplication
    Context getContext();  // application

    /**
     * Dependent components can reach only what is exposed here, and FragmentComponentImpl turns a
     * null return into a NullPointerException.
     */
    ApiService getDataManager();
}
