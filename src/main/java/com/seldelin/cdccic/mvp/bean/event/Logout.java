/*
 * Empty class with no fields or methods, so its instances differ only by type.
 */
package com.seldelin.cdccic.mvp.bean.event;

public class Logout {
}
