/*
 * Serializable class with no members, so its instances hold no data.
 */
package com.seldelin.cdccic.mvp.bean.pay;

import java.io.Serializable;

public class PayReceipt implements Serializable {
}
