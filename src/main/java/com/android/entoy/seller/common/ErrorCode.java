package com.android.entoy.seller.common;

/**
 * Server result codes that the screens handle on their own.
 */
public class ErrorCode {
    /** The transaction password was wrong. */
    public static final int PASSWORD_ERROR = 120;
    /** The balance does not cover the amount. */
    public static final int BALANCE_NOT_ENOUGH_ERROR = 121;
}
