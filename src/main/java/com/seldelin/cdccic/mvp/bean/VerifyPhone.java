/*
 * Serializable class with no fields or methods, so it carries no data of its own.
 */
package com.seldelin.cdccic.mvp.bean;

import java.io.Serializable;

public class VerifyPhone implements Serializable {
}
