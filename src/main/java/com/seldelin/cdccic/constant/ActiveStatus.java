/*
 * Maps either a time window or a server status code to one of three states.
 */
package com.seldelin.cdccic.constant;

/**
 * 活动状态: 未开始 / 进行中 / 已结束
 */
public enum ActiveStatus {
    ACTIVE_NOT_START,
    ACTIVE_GOING,
    ACTIVE_END;

    /**
     * 由开始/结束时间(unix 秒)和当前时间得出状态
     */
    public static ActiveStatus getActiveStatusEnum(long start, long end) {
        long now = System.currentTimeMillis() / 1000;
        // Both bounds count as going: with start 100 and end 200, a time of 100 or 200 gives
        // ACTIVE_GOING.
        if (now < start) {
            return ACTIVE_NOT_START;
        }
        if (now > end) {
            return ACTIVE_END;
        }
        return ACTIVE_GOING;
    }

    /**
     * 由服务端状态码得出状态: 2 未开始, 3 进行中, 4 已结束
     */
    public static ActiveStatus getActiveStatusEnum(int status) {
        // Codes other than 3 and below 4 fall through, so 0, 1 and 2 give ACTIVE_NOT_START, while
        // 5 gives ACTIVE_END.
        if (status == 3) {
            return ACTIVE_GOING;
        }
        if (status >= 4) {
            return ACTIVE_END;
        }
        return ACTIVE_NOT_START;
    }
}
