package com.android.entoy.seller.utils;

import android.text.TextUtils;

/**
 * Password and phone-number helpers of the account screens.
 */
public class LoginUtils {

    /**
     * A login password: 6-12 characters of digits and letters, with at least one of each.
     */
    public static boolean isPasswordLegal(String pwd) {
        return pwd != null && pwd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$");
    }

    /**
     * Masks the 4th to 7th digits of a phone number: 13800001234 gives 138****1234.
     */
    public static String handlerPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
