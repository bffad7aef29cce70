/*
 * Reports a finished permission request in a single call, with the results split into granted,
 * denied and rationale lists of PermissionInfo.
 */
package com.seldelin.cdccic.util.permission.callback;

import com.seldelin.cdccic.util.permission.PermissionInfo;

import java.util.List;

/**
 * 权限请求回调接口
 *
 *
 */
public interface PermissionResultCallback {

    void onResult(List<PermissionInfo> granted,List<PermissionInfo> denied,List<PermissionInfo> rationale);

}
