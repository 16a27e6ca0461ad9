/*
 * Static string helpers: appending URL queries, stripping punctuation, checking password format
 * and consecutive characters, formatting milliseconds as a clock, and abbreviating counts with 千,
 * 万 and 亿.
 */
package com.dalbenor.lib_base.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class StringUtils {
    public StringUtils() {
    }

    /**
     * Joins with '&' when the URL already has a query and with '?' otherwise, so "a/b" plus "x=1"
     * gives "a/b?x=1"; a null URL yields "".
     */
    public static String addParams(String url, String params) {
        if (url == null) return "";
        if (url.contains("?")) return url + "&" + params;
        return url + "?" + params;
    }

    public static String trim(String n) {
        if (n == null)
            return n;
        // Removes the listed ASCII and full-width punctuation, spaces, ideographic and no-break
        // spaces, and line breaks anywhere in the string, not only at the ends.
        String rgx = "[ ,\\.?!，。！？　'\":;\u00a0]";
        n = n.replaceAll(rgx, "").trim();
        n = n.replaceAll("　", "");
        n = n.replaceAll("\n", "");
        n = n.replaceAll("\r", "");
        return n;
    }

    //密码格式为字母数字组合6-16位
    public static boolean isPasswordForm(String pwd) {
        if (TextUtils.isEmpty(pwd)) return false;
        // The lookaheads reject input that is all digits or all letters, so "abc123" passes, while
        // "123456" and the too-short "abc12" fail.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
        return (pwd.matches(regex));
    }

    public static boolean simpleLetterAndNumCheck(String password) {
        return simpleLetterAndNumCheck(password, 6);
    }


    /**
     * 验证密码中是否包含连续字符
     *
     * @param password 需要判定的密码字符串
     * @param length   判定为连续的字符长度
     */
    public static boolean simpleLetterAndNumCheck(String password, int length) {
        // counter is the length of the current run of alphanumerics whose codes differ by exactly
        // one, up or down, so "cba" and "aba" both reach 3. A pair with a non-alphanumeric neither
        // extends nor resets the run. With length 3, "xabc" returns true at 'c'.
        int counter = 1;

        for (int i = 0; i < password.length() - 1; i++) {
            int current_ascii = password.charAt(i);
            int next_ascii = password.charAt(i + 1);

            if ((rangeInDefined(current_ascii, 48, 57) || rangeInDefined(current_ascii, 65, 90) || rangeInDefined(current_ascii, 97, 122)) && (rangeInDefined(next_ascii, 48, 57) || rangeInDefined(next_ascii, 65, 90) || rangeInDefined(next_ascii, 97, 122))) {
                if (Math.abs(next_ascii - current_ascii) == 1) {
                    counter++;
                } else {
                    counter = 1;
                }
            }

            if (counter >= length) {
                return true;
            }
        }

        return false;
    }

    public static boolean rangeInDefined(int current, int min, int max) {
        // True exactly when min <= current <= max: for 50 in 48..57 both sides are 50, while for
        // 47 they are 48 and 47.
        return Math.max(min, current) == Math.min(current, max);
    }


    public static String millisToString(long millis) {
        return millisToString(millis, false);
    }

    private static String millisToString(long millis, boolean text) {
        boolean negative = millis < 0;
        millis = Math.abs(millis);
        // Fractions of a second are dropped. After the divisions, millis holds whole hours, so
        // millis > 0 below means hours > 0: 3725000 gives "1:02:05" or "1h02min".
        millis /= 1000;

        int sec = (int) (millis % 60);
        millis /= 60;
        int min = (int) (millis % 60);
        millis /= 60;
        int hours = (int) millis;


        // Locale.US keeps ASCII digits on any device locale, and "00" pads the value to two
        // digits.
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        format.applyPattern("00");

        String time;
        if (text) {
            if (millis > 0)
                time = (negative ? "-" : "") + hours + "h" + format.format(min) + "min";
            else if (min > 0)
                time = (negative ? "-" : "") + min + "min";
            else
                time = (negative ? "-" : "") + sec + "s";
        } else {
            if (millis > 0)
                time = (negative ? "-" : "") + hours + ":" + format.format(min) + ":" + format.format(sec);
            else
                time = (negative ? "-" : "") + min + ":" + format.format(sec);
        }

        return time;
    }

    public static String convertNum(String s) {
        if (TextUtils.isEmpty(s) || "null".equals(s)) {
            return "0";
        }

        try {
            long i = Long.valueOf(s);
            if (i < 1000) {
                return s;
            } else if (i < 10000) {
                // Below 10000 the count is shown in thousands to one decimal, with a trailing ".0"
                // dropped: 1500 gives "1.5千" and 2000 gives "2千".
                double v = i / 1000.0D;
                BigDecimal bg = new BigDecimal(v);
                double f;
                if (v >= 100) {
                    f = bg.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
                } else {
                    f = bg.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                }

                return ("" + f).replace(".0", "") + "千";
            } else if (i >= 100000000) {
                double v = i / 100000000.0D;

                BigDecimal bg = new BigDecimal(v);
                double f1 = bg.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                if (("" + f1).endsWith(".0")) {
                    return ("" + f1).replace(".0", "") + "亿";
                }
                return f1 + "亿";

            } else {
                // Up to 99999999 the unit is 万, rounded to one decimal below 1000000 and to an
                // integer from there: 12345 gives "1.2万" and 1234567 gives "123万".
                double v = i / 10000.0D;
                BigDecimal bg = new BigDecimal(v);
                double f;
                if (v >= 100) {
                    f = bg.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
                } else {
                    f = bg.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

                }

                return ("" + f).replace(".0", "") + "万";
            }

        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            // Text that Long cannot parse, such as a decimal, keeps all but its last four
            // characters, then adds a point, the next character and 万, so twenty 9s become sixteen
            // 9s followed by ".9万".
            String res = "";

            if (TextUtils.isEmpty(s)) {
                return "0";
            } else {
                res = s;
                try {
                    if (s.length() > 4) {
                        res = s.substring(0, s.length() - 4) + ".";
                        res += s.substring(s.length() - 4, s.length() - 3) + "万";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return res;
            }
        }
    }
}
