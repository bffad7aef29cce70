/*
 * Opens the phone dialer prefilled with the service hotline through a system chooser titled with
 * the given text; the number is not dialed automatically.
 */
package com.seldelin.cdccic.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.seldelin.cdccic.R;

/**
 * 联系我们: 打开拨号界面, 号码为服务热线 (string service_phone), title 为选择器的标题
 */
public class ContactUtil {
    public static void contact(Context context, String title) {
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + context.getString(R.string.service_phone)));
        Intent chooser = Intent.createChooser(dial, title);
        if (!(context instanceof Activity)) {
            // Android requires a new task when an activity is started from a non-Activity context.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
