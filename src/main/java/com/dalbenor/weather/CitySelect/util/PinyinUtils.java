package com.dalbenor.weather.CitySelect.util;

import android.text.TextUtils;

/**
 * Section letters of the city pickers, from a city's pinyin.
 */
public final class PinyinUtils {
    private PinyinUtils() {
    }

    /**
     * The first letter of pinyin ("wuhan" gives "W", or "w" when upperCase is false). The
     * placeholder rows carry digits: "0" is the located row (定位), "1" the recent row (常用) and
     * "2" the hot row (热门). Anything else, or an empty pinyin, gives "#".
     */
    public static String getFirstLetter(String pinyin, boolean upperCase) {
        if (TextUtils.isEmpty(pinyin)) return "#";
        char c = pinyin.charAt(0);
        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
            String letter = String.valueOf(c);
            return upperCase ? letter.toUpperCase() : letter.toLowerCase();
        }
        switch (c) {
            case '0':
                return "定位";
            case '1':
                return "常用";
            case '2':
                return "热门";
            default:
                return "#";
        }
    }
}
