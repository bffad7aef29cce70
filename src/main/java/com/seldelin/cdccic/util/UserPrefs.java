/*
 * Stores the logged-in user's fields in the PreferenceUtil singleton under fixed string keys and
 * reads them back, either one at a time or as a whole User. saveUser and loadUser use the same 14
 * keys, so adding a field means changing both with the same key and type; for example "balance" is
 * written from getAmount and read back with getInt. installApk hands an APK file to the system
 * installer through a Uri from FileUtils.getFileUri.
 */
package com.seldelin.cdccic.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.seldelin.cdccic.mvp.bean.User;

import java.io.File;

public class UserPrefs {
    public static String getPhone() {
        return PreferenceUtil.getInstance().getString("phone");
    }

    public static int getUserId() {
        // Reads the same "id" key that saveUser writes from getUserId.
        return PreferenceUtil.getInstance().getInt("id");
    }

    public static String getSid() {
     return PreferenceUtil.getInstance().getString("userSID");
    }

    public static String getAccount() {
        return PreferenceUtil.getInstance().getString("user_account");
    }


    public static String getAppId() {
        return PreferenceUtil.getInstance().getString("app_id");
    }


    public static int getSource() {
        return PreferenceUtil.getInstance().getInt("source");
    }

    public static String getHeadPortrait() {
        return PreferenceUtil.getInstance().getString("head_portrait");
    }


    /**
     * 保存用户信息
     */
    public static void saveUser(User user) {
        // Every put goes to the shared instance; the keys here are the same ones the single-field
        // getters above read.
        PreferenceUtil.getInstance().put("id", user.getUserId());
        PreferenceUtil.getInstance().put("userSID", user.getSid());
        PreferenceUtil.getInstance().put("phone", user.getTelephone());
        PreferenceUtil.getInstance().put("head_portrait", user.getHead_portrait());
        PreferenceUtil.getInstance().put("balance", user.getAmount());
        PreferenceUtil.getInstance().put("nickname", user.getNickName());
        PreferenceUtil.getInstance().put("is_set_pwd", user.getAsDefaultPassword());
        PreferenceUtil.getInstance().put("company_name", user.getCompanyName());


        PreferenceUtil.getInstance().put("user_account", user.getAccount());
        PreferenceUtil.getInstance().put("source", user.getSource());
        PreferenceUtil.getInstance().put("signature", user.getIndividualitySignature());
        PreferenceUtil.getInstance().put("app_id", user.getAppId());
        PreferenceUtil.getInstance().put("gender", user.getGender());
        PreferenceUtil.getInstance().put("birth_day", user.getBirthDate());

    }


    public static User loadUser() {
        User user = new User();
        user.setUserId(PreferenceUtil.getInstance().getInt("id"));
        // "balance" comes back through getInt, so getAmount's stored value is read back as an int.
        user.setAmount(PreferenceUtil.getInstance().getInt("balance"));
        user.setHead_portrait(PreferenceUtil.getInstance().getString("head_portrait"));
        user.setNickName(PreferenceUtil.getInstance().getString("nickname"));
        user.setTelephone(PreferenceUtil.getInstance().getString("phone"));
        user.setSid(PreferenceUtil.getInstance().getString("userSID"));
        // The "is_set_pwd" key holds the value from getAsDefaultPassword and is read back as an
        // int.
        user.setAsDefaultPassword(PreferenceUtil.getInstance().getInt("is_set_pwd"));
        user.setCompanyName(PreferenceUtil.getInstance().getString("company_name"));
        user.setAccount(PreferenceUtil.getInstance().getString("user_account"));
        user.setSource(PreferenceUtil.getInstance().getInt("source"));
        user.setIndividualitySignature(PreferenceUtil.getInstance().getString("signature"));
        user.setAppId(PreferenceUtil.getInstance().getString("app_id"));
        user.setGender(PreferenceUtil.getInstance().getString("gender"));
        user.setBirthDate(PreferenceUtil.getInstance().getString("birth_day"));
        return user;
    }

    public static void installApk(Context context, File file) {
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setAction(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK allows a launch from a non-Activity context.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Grants the installer read access to the content Uri that FileProvider returns on Android
        // N and later.
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri mUri = FileUtils.getFileUri(file);
        // The APK MIME type routes the Intent to the package installer.
        installIntent.setDataAndType(mUri, "application/vnd.android.package-archive");
        context.startActivity(installIntent);
    }
}
