package com.seldelin.cdccic.common.event;

/**
 * 携带一个整数的事件 (如微信支付结果 errCode), 通过 RxBus 发送
 */
public class ValueHolder {
    /**
     * Mutable and public; the no-argument constructor leaves it at 0.
     */
    public int value;

    public ValueHolder() {
    }

    public ValueHolder(int value) {
        this.value = value;
    }
}
