/*
 * Immutable holder of an activity's result code and returned Intent, read by ImagePicker to filter
 * and decode picks.
 */
package com.seldelin.cdccic.paging;

import android.content.Intent;

// Result of an activity started through ActivityResultFragment
public class ActivityResult {
    private final int resultCode;
    private final Intent data;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
