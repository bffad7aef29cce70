/*
 * Resolves a server icon key to a native screen and, for the four image-text entries, to the
 * extras that screen opens with. Each constant pairs a string key with an activity class, which is
 * null for JUMP_NULL and JUMP_PHSM, and with an image-text type and title that default to 0 and
 * null.
 */
package com.seldelin.cdccic.constant;

import android.os.Bundle;

import com.seldelin.cdccic.mvp.ui.active.ActiveListActivity;
import com.seldelin.cdccic.mvp.ui.consolation.LiveConsolationActivity;
import com.seldelin.cdccic.mvp.ui.investigation.InvestigationActivity;
import com.seldelin.cdccic.mvp.ui.law.LawServiceActivity;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumListActivity;
import com.seldelin.cdccic.mvp.ui.psych.PsychHomeActivity;
import com.seldelin.cdccic.mvp.ui.serve.ImageTextActivity;

/**
 * 原生跳转目标. 服务端图标的 valueKey 是下表的 key (数字字符串, 也接受常量名);
 * 未知的 key 一律为 JUMP_NULL (不跳转). 图文列表类目标带 {type: 图文类型, show_title: 标题}.
 * 图文类型: 1 热点资讯, 2 工会活动, 3 精准扶贫, 4 工会风采 (已有), 5 模范人物, 6 关爱职工, 7 素质提升, 8 技术比武.
 */
public enum IconTarget {
    JUMP_NULL("0", null),
    JUMP_PHSM("1", null),                                     // 付款码, 由首页自行处理
    JUMP_INVESTIGATION("2", InvestigationActivity.class),      // 问卷调查
    JUMP_OPTIMUM("3", OptimumListActivity.class),              // 会员评佳
    JUMP_ACTIVE("4", ActiveListActivity.class),                // 工会活动
    JUMP_MODEL_CHARACTER("5", ImageTextActivity.class, 5, "模范人物"),
    JUMP_STAFF_CONCERN("6", ImageTextActivity.class, 6, "关爱职工"),
    JUMP_LIVE_CONSOLATION("7", LiveConsolationActivity.class), // 生活慰问
    JUMP_LAW_SERVICE("8", LawServiceActivity.class),           // 法律服务
    JUMP_PSYCH_HOME("9", PsychHomeActivity.class),             // 心里驿站
    JUMP_QUALITY_PROMOTION("10", ImageTextActivity.class, 7, "素质提升"),
    JUMP_TECHNICAL_COMPETITION("11", ImageTextActivity.class, 8, "技术比武");

    private final String key;
    private final Class<?> jumpClazz;
    private final int imageTextType;
    private final String showTitle;

    IconTarget(String key, Class<?> jumpClazz) {
        this(key, jumpClazz, 0, null);
    }

    IconTarget(String key, Class<?> jumpClazz, int imageTextType, String showTitle) {
        this.key = key;
        this.jumpClazz = jumpClazz;
        this.imageTextType = imageTextType;
        this.showTitle = showTitle;
    }

    public Class<?> getJumpClazz() {
        return jumpClazz;
    }

    /**
     * 跳转参数, 每次一个新的 Bundle (调用方会再放入 title); 无参数时为 null
     */
    public Bundle getBundle() {
        // Only the four image-text constants have a title, so every other target yields null and
        // callers must handle a missing Bundle; JUMP_QUALITY_PROMOTION yields type 7 with its
        // title.
        if (showTitle == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", imageTextType);
        bundle.putString("show_title", showTitle);
        return bundle;
    }

    /**
     * Linear scan that matches either the key or the constant name: "4" and "JUMP_ACTIVE" both
     * give JUMP_ACTIVE, while null, "12" or any unknown text falls back to JUMP_NULL.
     */
    public static IconTarget value(String key) {
        if (key != null) {
            for (IconTarget target : values()) {
                if (target.key.equals(key) || target.name().equals(key)) {
                    return target;
                }
            }
        }
        return JUMP_NULL;
    }

    /**
     * Lets integer keys use the same table: 10 becomes "10" and resolves to
     * JUMP_QUALITY_PROMOTION.
     */
    public static IconTarget value(int key) {
        return value(String.valueOf(key));
    }
}
