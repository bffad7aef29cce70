/*
 * Requests only the permissions not yet held, through a fragment with no UI that is added once per
 * activity and found again by its tag. The callback is held by that fragment until the system
 * reports the result, then cleared before the outcome is split into granted, denied and never-ask
 * lists and dispatched. For an activity that is not a FragmentActivity the request goes straight
 * to the activity, so the result lands in the activity's own onRequestPermissionsResult and the
 * callback is not kept.
 */
package com.seldelin.cdccic.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import com.seldelin.cdccic.util.permission.callback.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限: 已全部授予时直接 onAllGranted; 否则经一个无界面 Fragment 申请, 结果回来后:
 * 全部授予 -> onAllGranted; 否则 有授予的 -> onGranted(授予的), 再 onDenied(被拒的),
 * 被拒且不再提示理由的 -> onNeverAskAgain(这些).
 */
public class PermissionHelper {
    private static final PermissionHelper INSTANCE = new PermissionHelper();
    private static final String TAG = "PermissionHelperFragment";

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public void request(Activity activity, String[] permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array also lands here, so onAllGranted runs without any system
        // dialog.
        if (missing.isEmpty()) {
            callback.onAllGranted();
            return;
        }
        String[] toRequest = missing.toArray(new String[0]);
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            // Reusing the fragment by tag keeps repeated requests from stacking one fragment per
            // call.
            PermissionFragment fragment = (PermissionFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionFragment();
                fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
                // Runs the add right away so the fragment is attached before requestPermissions is
                // called on it; a support Fragment that is not yet attached throws when asked to
                // request permissions.
                fm.executePendingTransactions();
            }
            fragment.request(toRequest, callback);
        } else {
            ActivityCompat.requestPermissions(activity, toRequest, PermissionFragment.REQUEST_CODE);
        }
    }

    public static class PermissionFragment extends Fragment {
        static final int REQUEST_CODE = 0x2F;
        private PermissionCallback callback;

        public PermissionFragment() {
        }

        void request(String[] permissions, PermissionCallback callback) {
            // Only one callback is held; a newer request replaces the pending one.
            this.callback = callback;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Also drops results that arrive with no pending callback, for example after the
            // fragment was recreated, since the field is not saved in any state bundle.
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            PermissionCallback cb = callback;
            // Cleared before dispatch, so a callback that starts a new request can store its own
            // callback without it being wiped afterwards.
            callback = null;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            List<String> neverAsk = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // A missing grantResults entry, as with the empty arrays the system returns when
                // the request is interrupted, counts as denied.
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    // After a denial, a false rationale flag is read as the user having chosen not
                    // to be asked again.
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        neverAsk.add(permissions[i]);
                    }
                }
            }
            if (denied.isEmpty()) {
                cb.onAllGranted();
                return;
            }
            // Example: CAMERA and LOCATION requested, only CAMERA granted: onGranted([CAMERA]),
            // then onDenied([LOCATION]), then onNeverAskAgain([LOCATION]) only if LOCATION's
            // rationale flag is false.
            if (!granted.isEmpty()) {
                cb.onGranted(granted.toArray(new String[0]));
            }
            cb.onDenied(denied.toArray(new String[0]));
            if (!neverAsk.isEmpty()) {
                cb.onNeverAskAgain(neverAsk.toArray(new String[0]));
            }
        }
    }
}
