/*
 * Builds the three client-to-server requests, each pairing a command number with a body object
 * filled from UserPrefs or the caller. The overload chosen by argument type picks the command: no
 * argument logs in, an int asks for a payment code, a String cancels an order.
 */
package com.seldelin.cdccic.service.request;

import com.seldelin.cdccic.mvp.bean.scan.CreateCode;
import com.seldelin.cdccic.mvp.bean.scan.OrderId;
import com.seldelin.cdccic.mvp.bean.scan.Sid;
import com.seldelin.cdccic.util.UserPrefs;

/**
 * 长连接请求（帧格式见 SocketConnector）
 */
public class SocketRequest {
    /** 登录 */
    public static final int CMD_LOGIN = 1;
    /** 申请付款码 */
    public static final int CMD_CREATE_CODE = 2;
    /** 撤销订单 */
    public static final int CMD_CANCEL_ORDER = 3;

    public final int cmd;
    public final String tel;
    public final Object body;

    private SocketRequest(int cmd, Object body) {
        this.cmd = cmd;
        // The phone number is read when the request is built and goes into the frame's tel field.
        this.tel = UserPrefs.getPhone();
        this.body = body;
    }

    /**
     * 登录
     */
    public static SocketRequest create() {
        Sid sid = new Sid();
        sid.sid = UserPrefs.getSid();
        sid.appId = UserPrefs.getAppId();
        sid.userId = UserPrefs.getUserId();
        return new SocketRequest(CMD_LOGIN, sid);
    }

    /**
     * 申请付款码
     */
    public static SocketRequest create(int payType) {
        CreateCode createCode = new CreateCode();
        createCode.phone = UserPrefs.getPhone();
        // payType is sent as the flag field.
        createCode.flag = payType;
        return new SocketRequest(CMD_CREATE_CODE, createCode);
    }

    /**
     * 撤销订单
     */
    public static SocketRequest create(String orderId) {
        OrderId id = new OrderId();
        id.orderId = orderId;
        return new SocketRequest(CMD_CANCEL_ORDER, id);
    }
}
