/*
 * Formats numbers as display strings, scaling large magnitudes with the suffixes 万 (10^4), 亿
 * (10^8) and 万亿 (10^12). Four static DecimalFormats fix 0 to 3 decimal places, and
 * getDecimalFormat picks among them. isInteger drops a zero fraction such as ".00" from text these
 * formats produce. The volume methods try thresholds from the largest down and take the first that
 * matches.
 */
package com.android.entoy.seller.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FormatUtil {
    /**
     * Limits are strict: 10000 itself stays "10000", and 123456 becomes "12.35万". Values up to
     * 10000 round to a whole number under DecimalFormat's default half-even rule, so 2.5 gives
     * "2".
     */
    public static String formatVolumn(double volume) {
        DecimalFormat df = new DecimalFormat("#0.00");
        DecimalFormat df3 = new DecimalFormat("#");
        String volumnStr = "";

        if (Math.abs(volume) > (double)100000000) {
            if (Math.abs(volume / (double)100000000) > 10000) {
                volume = volume / (double)1000000000000L;
                volumnStr = df.format((volume)) + "万亿";
            } else {
                volume = volume / (double)100000000;
                volumnStr = df.format((volume)) + "亿";
            }

        } else {
            if (Math.abs(volume) > (double)10000) {
                volume = volume / (double)10000;
                volumnStr = df.format((volume)) + "万";
            } else {
                volumnStr = df3.format(volume);
            }

        }

        return volumnStr;
    }

    /**
     * These instances are shared by every caller of getDecimalFormat, so changing one affects all
     * later formatting. FLOOR rounds toward negative infinity: 2.9 gives "2" and -2.1 gives "-3".
     */
    private static final DecimalFormat DECIMALFORMAT_0 = new DecimalFormat("#0");

    private static final DecimalFormat DECIMALFORMAT_1 = new DecimalFormat("#0.0");

    private static final DecimalFormat DECIMALFORMAT_2 = new DecimalFormat("#0.00");
    private static final DecimalFormat DECIMALFORMAT_3 = new DecimalFormat("#0.000");

    static {
        DECIMALFORMAT_0.setRoundingMode(RoundingMode.FLOOR);

        DECIMALFORMAT_1.setRoundingMode(RoundingMode.HALF_UP);

        DECIMALFORMAT_2.setRoundingMode(RoundingMode.HALF_UP);

        DECIMALFORMAT_3.setRoundingMode(RoundingMode.HALF_UP);
    }

    /**
     * df2 applies only to magnitudes up to 10000; scaled values always get two decimals from df.
     */
    public static String formatDouble(double volume, DecimalFormat df2) {
        DecimalFormat df = new DecimalFormat("#0.00");
        if (df2 == null) {
            df2 = df;
        }

        String volumnStr = "";

        if (Math.abs(volume) > (double)100000000) {
            if (Math.abs(volume / (double)100000000) > 10000) {
                volume = volume / (double)1000000000000L;
                volumnStr = df.format((volume)) + "万亿";
            } else {
                volume = volume / (double)100000000;
                volumnStr = df.format((volume)) + "亿";
            }
        } else {
            if (Math.abs(volume) > (double)10000) {
                volume = volume / (double)10000;
                volumnStr = df.format((volume)) + "万";
            } else {
                volumnStr = df2.format(volume);
            }
        }

        return volumnStr;
    }

    public static String formatDoubleTage(double volume, DecimalFormat df2) {
        DecimalFormat df = new DecimalFormat("#0.00");
        if (df2 == null) {
            df2 = df;
        }

        // A pattern with no decimals prints zero as "0", so for example getDecimalFormat(0) is
        // swapped for a two-decimal pattern.
        if (df2.format(0.0).equals("0")) {
            df2 = new DecimalFormat("#0.00");
        }

        String volumnStr = "";

        if (Math.abs(volume) > (double)100000000) {
            if (Math.abs(volume / (double)100000000) > 10000) {
                volume = volume / (double)1000000000000L;
                volumnStr = df.format((volume)) + "万亿";
            } else {
                volume = volume / (double)100000000;
                volumnStr = df.format((volume)) + "亿";
            }
        } else {
            if (Math.abs(volume) > (double)10000) {
                volume = volume / (double)10000;
                volumnStr = df.format((volume)) + "万";
            } else {
                volumnStr = df2.format(volume);
            }
        }

        return volumnStr;
    }


    public static String yyTradFormatVolumn(double amount) {
        DecimalFormat df = new DecimalFormat("#0.00");
        // Below 10000: two decimals, with ".00" dropped (12 gives "12", 12.5 gives "12.50"). From
        // 10000 to under 1000000: two-decimal 万 (123456 gives "12.35万"). From 1000000 up: whole 万
        // (2500000 gives "250万").
        return Math.abs(amount) < 10000.0D ? isInteger(df.format(amount)) : (Math.abs(amount) >= 10000.0D && Math.abs(amount) < 1000000.0D ? isInteger(df.format(amount / 10000.0D)) + "万" : (Math.abs(amount) >= 1000000.0D ? new DecimalFormat("#0").format(amount / 10000.0D) + "万" : new DecimalFormat("#0").format(amount)));
    }

    public static String yyTradFormatVolue(double amount) {

        DecimalFormat dfdf = new DecimalFormat("#0.00");
        DecimalFormat df = new DecimalFormat("#0");
        // Largest first: from 10^12 whole 万亿, from 10^8 two-decimal 亿 with ".00" dropped, from
        // 10^6 whole 万, from 10^4 two-decimal 万 with ".00" dropped, and below that a whole number.
        return Math.abs(amount) >= 1000000000000.0D ? isInteger(df.format(amount / 1000000000000.0D)) + "万亿" : (Math.abs(amount) >= 100000000.0D ? isInteger(dfdf.format(amount / 100000000.0D)) + "亿" : (Math.abs(amount) >= 1000000.0D && Math.abs(amount) < 100000000.0D ? df.format(amount / 10000.0D) + "万" : (Math.abs(amount) >= 10000.0D && Math.abs(amount) < 1000000.0D ? isInteger(dfdf.format(amount / 10000.0D)) + "万" : df.format(amount))));
    }

    /**
     * An amount typed into a field. Empty text, or text that does not parse such as a lone ".",
     * counts as 0.
     */
    public static double parseAmount(String text) {
        try {
            return text.length() == 0 ? 0 : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Accuracy outside 0 to 3 gets a fresh two-decimal format with default half-even rounding,
     * unlike the shared half-up one: 0.125 gives "0.12" there but "0.13" for accuracy 2.
     */
    public static DecimalFormat getDecimalFormat(int accuracy) {
        DecimalFormat df = new DecimalFormat("#0.00");
        switch (accuracy) {
            case 0:
                df = DECIMALFORMAT_0;
                break;
            case 1:
                df = DECIMALFORMAT_1;
                break;
            case 2:
                df = DECIMALFORMAT_2;
                break;
            case 3:
                df = DECIMALFORMAT_3;
                break;
            default:
                break;
        }
        return df;
    }
    /**
     * Keeps only the part before the dot when the fraction starts with "00": "12.00" gives "12"
     * but "12.05" is unchanged. Text without a dot splits into one piece, and unless that piece
     * starts with "00" the text comes back as is.
     */
    public static String isInteger(String num) {
        String[] i = num.split("\\.");
        String a = i[i.length - 1];
        if (a.startsWith("00")) {
            return i[0];
        }
        return num;
    }
    public static String formatString(String num,int accuType){
        // Double.valueOf throws NumberFormatException on non-numeric text; nothing here catches
        // it.
        return getDecimalFormat(accuType).format(Double.valueOf(num));
    }

    //千分位，保留2位小数
    public static String anountStringFromat(String text) {
        // Groups by thousands with half-even rounding: "1234567.891" gives "1,234,567.89".
        DecimalFormat format = new DecimalFormat(",##0.00");
        String string  = format.format(Double.valueOf(text));

        return  string;
    }
    public static String dou2StrSell(Double a) {
        if (a == null) {
            return "";
        }
        // intValue truncates toward zero, so the difference is zero only for whole numbers in int
        // range: 5.0 gives "5" and 5.25 gives "5.25". Whole values beyond int range clamp, so they
        // take the two-decimal branch.
        if (a.intValue() - a.doubleValue() == 0) {// 如果有小数位，则保留2位小数
            return getDecimalFormat(0).format(a);
        } else {
            return getDecimalFormat(2).format(a);
        }
    }

/** 属性盈亏转String  如果值为负，取绝对值*/
    public static String dou2StrAb(Double a) {
        if (a == null) {
            return "";
        }

        if (a < 0) {//取绝对值
            // -3.456 becomes 3.456 and prints "3.46" with half-up rounding.
            a = - a;
        }

        return getDecimalFormat(2).format(a);
    }
}
