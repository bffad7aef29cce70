/*
 * Keeps the single running application instance, builds the dependency graph at startup, and
 * tracks a group of activities so that a flow can close them all at once. onCreate must run before
 * getInstance or getAppComponent return anything other than null; it stores the instance first,
 * then calls ExceptionHelper.init(), then builds the component with an AppModule bound to this
 * application. Activities join the group through addActivity or register and leave it through
 * removeActivity or unregister; finishActivities finishes each one that is still open and empties
 * the list.
 */
package com.seldelin.cdccic;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.seldelin.cdccic.di.component.AppComponent;
import com.seldelin.cdccic.di.component.AppComponentImpl;
import com.seldelin.cdccic.di.module.AppModule;
import com.seldelin.cdccic.mvp.bean.LocationPoint;
import com.seldelin.cdccic.mvp.ui.user.LoginActivity;
import com.seldelin.cdccic.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    /**
     * Null until onCreate runs, and static callers such as ApiClient read it.
     */
    private static App instance;

    // 当前定位(城市/省份),定位成功后更新
    public static LocationPoint locationPoint = new LocationPoint();

    private AppComponent appComponent;

    // 支付密码/扫码流程中打开的页面,流程结束时一起关闭
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ExceptionHelper.init();
        appComponent = AppComponentImpl.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * A context that is not an activity has no task to join, so the intent needs
     * FLAG_ACTIVITY_NEW_TASK or startActivity fails.
     */
    public static void startLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("whereFrom", 10001);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void addActivity(Activity activity) {
        // The contains check keeps duplicates out of the list.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivities() {
        // Loops over a copy so the list can change during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public void register(Activity activity) {
        addActivity(activity);
    }

    public void unregister(Activity activity) {
        removeActivity(activity);
    }
}
