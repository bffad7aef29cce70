package com.seldelin.cdccic.common.rx;

import com.seldelin.cdccic.mvp.bean.BaseBean;
import com.seldelin.cdccic.util.RxBus;

import io.reactivex.functions.Function;

// Unwraps the server envelope: data when code == SUCCESS_CODE, else posts the BaseBean on RxBus and throws
public class ResponseMapper<T> implements Function<BaseBean<T>, T> {
    public static final int SUCCESS_CODE = 200;

    @Override
    public T apply(BaseBean<T> baseBean) throws Exception {
        if (baseBean.errorCode == SUCCESS_CODE) {
            // A successful envelope with null data makes RxJava 2's map fail with
            // NullPointerException.
            return baseBean.data;
        }
        // Posted before the throw, so RxBus subscribers see every failed envelope whoever handles
        // the error.
        RxBus.getInstance().post(baseBean);
        throw new ApiException(baseBean.errorCode, baseBean.error);
    }

    public static class ApiException extends Exception {
        public ApiException(int code, String message) {
            super(message);
        }
    }
}
