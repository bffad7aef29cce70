package com.seldelin.cdccic.util;

import android.content.Context;

import com.seldelin.cdccic.App;

// Login state from the saved session (prefs "userSID") and user kind from prefs "source"
// (1 = union member / personal user, 2 = company user without participation rights).
// The Context forms are guards: when logged out they open LoginActivity (whereFrom 10001) and return false.
public class LoginUtil {
    public static final int SOURCE_UNION_MEMBER = 1;
    public static final int SOURCE_COMPANY = 2;

    public static boolean isLoggedIn() {
        // An empty session id means logged out.
        return !UserPrefs.getSid().isEmpty();
    }

    public static boolean isLoggedIn(Context context) {
        if (isLoggedIn()) {
            return true;
        }
        // Side effect: opens the login screen before returning false.
        App.startLogin(context);
        return false;
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static boolean isLogin(Context context) {
        return isLoggedIn(context);
    }

    public static boolean checkLogin(Context context) {
        return isLoggedIn(context);
    }

    public static boolean isCompanyUser() {
        return isLoggedIn() && UserPrefs.getSource() == SOURCE_COMPANY;
    }

    public static boolean isPersonalUser() {
        // Any source other than SOURCE_COMPANY counts as personal, including unknown values.
        // isUnionMember is stricter and needs exactly 1.
        return isLoggedIn() && UserPrefs.getSource() != SOURCE_COMPANY;
    }

    public static boolean isUnionMember() {
        return isLoggedIn() && UserPrefs.getSource() == SOURCE_UNION_MEMBER;
    }
}
