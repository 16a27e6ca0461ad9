/*
 * Holds one point of a temperature curve: the whole-degree temperature, its display text and the
 * time label.
 */
package com.dalbenor.weather.ui.tab2.weatherLine;

public class WeatherBean {

    public WeatherBean(int temperature, String time) {
        this.temperature = temperature;
        this.time = time;
        // Built only here, so 23 gives "23°"; assigning temperature later does not update this
        // text.
        this.temperatureStr = temperature + "°";
    }

    public int temperature;// 温度

    public String temperatureStr;// 温度文本

    /**
     * Not set by the constructor, so it stays null unless assigned directly.
     */
    public String weather;// 天气

    public String time;// 数据需要显示的每个节点的时刻
}
