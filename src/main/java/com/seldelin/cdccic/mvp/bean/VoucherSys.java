/*
 * Serializable class with no members, so its instances hold no data.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class VoucherSys implements Serializable {
}
