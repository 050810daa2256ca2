/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.android.entoy.seller.alipay;

public class AliUtils {
}
