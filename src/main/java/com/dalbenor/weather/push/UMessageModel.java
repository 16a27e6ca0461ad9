/*
 * Serializable holder for one push message's title, text, channel label, deep link and target
 * activity class, read field by field by NotificationUtils; toString reports only the title, text
 * and channel.
 */
package com.dalbenor.weather.push;

import java.io.Serializable;

public class UMessageModel implements Serializable {
    public String title;
    public String text;
    public String pushChannel;
    public String deepLink;
    public Class<?> cls;

    @Override
    public String toString() {
        return "UMessageModel{" +
                "title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", pushChannel='" + pushChannel + '\'' +
                '}';
    }
}
