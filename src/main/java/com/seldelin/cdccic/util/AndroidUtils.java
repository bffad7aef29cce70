/*
 * Offers static Android helpers built on the application instance from App.getInstance: resource
 * lookup, dp/px conversion, starting activities with optional extras or a "url" extra, reading the
 * status bar height, and showing or hiding the soft keyboard. The URL launchers return without
 * doing anything when they have no URL, and startAdviceActivity also reports the item id through
 * RequestHelper after the launch. showKeyboardDelayed posts a message that toggles the keyboard
 * 500 ms later.
 */
package com.seldelin.cdccic.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.seldelin.cdccic.App;
import com.seldelin.cdccic.mvp.bean.AdviceItem;
import com.seldelin.cdccic.mvp.presenter.RequestHelper;

/**
 * @脚本AndroidUtils
 * @描述android相关工具类
 **/
public class AndroidUtils {
    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    /**
     * Every resource and system lookup in this class that is not given a context goes through this
     * application instance.
     */
    public static Context getContext() {
        return App.getInstance();
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: with density 2.75, 10 dp
        // gives 27.5 + 0.5 = 28 px.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int pxToDp(int px) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds the same way in reverse: 28 px at density 2.75 is 10.18, plus 0.5 and truncated
        // gives 10 dp.
        return (int) (px / scale + 0.5f);
    }

    public static <T extends Context> void startActivity(T context, Class<?> targetActivity) {
        Intent intent = new Intent(context, targetActivity);
        context.startActivity(intent);
    }
    /**
     * Behaves the same as startActivity: a plain explicit Intent with no extras or flags.
     */
    public static <T extends Context> void launchActivity(T context, Class<?> targetActivity) {
        Intent intent = new Intent(context, targetActivity);
        context.startActivity(intent);
    }

    public static <T extends Context> void startActivityWithExtras(T context, Class<?> targetActivity, Bundle extras) {
        Intent intent = new Intent(context, targetActivity);
        if (extras != null)
            intent.putExtras(extras);
        context.startActivity(intent);
    }

    public static <T extends Context> void startUrlActivityWithFlags(T context, Class<?> targetActivity,int linkType,String url) {
        // A linkType of 4 means nothing is started, whatever the url.
        if (linkType==4) {
            return;
        }

        if (TextUtils.isEmpty(url)){
            return;
        }
        Intent intent = new Intent(context, targetActivity);
        intent.putExtra("url", url);
        // FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity context such as the
        // application or a service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static <T extends Context> void startUrlActivity(T context, Class<?> targetActivity,String url) {

        if (TextUtils.isEmpty(url)){
            return;
        }
        Intent intent = new Intent(context, targetActivity);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static <T extends Context> void startAdviceActivity(T context, Class<?> targetActivity, AdviceItem item) {
      String url;
      // An isLink value of 1 selects the link URL; any other value selects the jump URL.
      if (item.getIsLink()==1){
          url=item.getLinkUrl();
      }else{
          url=item.getJumpUrl();
      }

        // An empty URL ends here, so no activity is started and fetchById is not called for the
        // item.
        if (url.isEmpty()) {
            return;
        }
        startUrlActivity(context,targetActivity,url);
        // Called after the activity launch has been requested, reporting the item id through the
        // RequestHelper singleton.
        RequestHelper.getInstance().fetchById(item.getId());
    }

    public static <T extends Activity> void startActivityAndFinish(T activity, Class<?> targetActivity) {
        startActivity(activity,targetActivity);
        // finish runs after startActivity, so the new screen is already requested when this one
        // closes.
        activity.finish();
    }

    // 获得状态栏的高度
    public static int getStatusBarHeight(Activity activity) {
        int statusHeight = 0;
        // getIdentifier returns 0 when the platform has no such dimension, which leaves the height
        // at 0.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            //根据资源ID获取响应的尺寸值
            statusHeight = activity.getResources().getDimensionPixelSize(resId);
        }
        return statusHeight;
    }

    public static void hideKeyboard(Context context, View view){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showKeyboardDelayed(Context context){
        // The Handler is created on the calling thread, so that thread needs a Looper; the message
        // runs on it 500 ms later.
        Handler handler = new SoftInputHandler(context);
        handler.sendEmptyMessageDelayed(1, 500);
    }

    static class SoftInputHandler extends Handler{
        private Context context;

        public SoftInputHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            if (context != null) {
                InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the current state: it shows the keyboard if hidden and
                // hides it if already shown.
                mgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public static void hideKeyboard(Activity activity) {
        // peekDecorView returns null before the window has a decor view, in which case nothing is
        // hidden.
        final View v = activity.getWindow().peekDecorView();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}
