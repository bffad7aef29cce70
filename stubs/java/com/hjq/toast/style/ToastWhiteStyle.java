// Stand-in for the ToastUtils library (com.hjq:toast), which no registry serves here: the "white" toast style
// the app passes to ToastUtils.initStyle. The stand-in's toasts are drawn by the system, so it carries nothing.
package com.hjq.toast.style;

public class ToastWhiteStyle {
}
