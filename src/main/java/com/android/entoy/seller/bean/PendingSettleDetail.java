/*
 * Serializable class with no fields or methods of its own.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class PendingSettleDetail implements Serializable {
}
