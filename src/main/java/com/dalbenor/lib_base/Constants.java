/*
 * Public, non-final static ID and key fields for two external services, which any code may
 * reassign.
 */
package com.dalbenor.lib_base;

public class Constants {
    //api
    public static int baidu_map_app_key = 0;
    public static String baidu_map_secret = "YOUR_BAIDU_MAP_SECRET";

    public static int TUI_KIT_APP_ID = 0;
    public static String TUI_KIT_SECRET_KEY = "YOUR_TUI_KIT_SECRET_KEY";
}
