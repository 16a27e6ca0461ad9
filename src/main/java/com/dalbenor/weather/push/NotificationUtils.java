/*
 * Builds and posts one notification from a UMessageModel. On Android O and later it first creates
 * a channel whose id is the package name and whose label is the model's pushChannel. It then sets
 * the app icon, title and text, plus a tap intent that opens model.cls with the deepLink extra on
 * top of that activity's declared parent stack. The notification is posted under notify_id, so
 * reusing an id replaces the earlier notification.
 */
package com.dalbenor.weather.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.dalbenor.lib_base.util.LogUtils;
import com.dalbenor.weather.R;

public class NotificationUtils {
    static String TAG = "NotificationUtils";
    /**
     * 显示通知栏
     * @param mContext 上下文
     * @param model 配置消息的model实体类
     * @param notify_id 整型类型的通知id，必传。如果需要多条通知，请确保每条通知的该值不一样
     */
    public static void showNotifiComments(Context mContext, UMessageModel model, int notify_id) {
        // model must be non-null, since its toString is called before anything else.
        LogUtils.d(TAG,"showNotifiComments: 个推发送信息  -- "+model.toString());

        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notifyBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Using the package name as the channel id puts every notification from this method on
            // one channel.
            NotificationChannel channel = new NotificationChannel(mContext.getPackageName(), model.pushChannel, NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(channel);
            notifyBuilder = new NotificationCompat.Builder(mContext,mContext.getPackageName());
        }else {
            notifyBuilder = new NotificationCompat.Builder(mContext);
        }

        Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.icon_app_launcher);

        // 小图标
        notifyBuilder.setSmallIcon(R.drawable.icon_app_launcher);
        // 大图标
        notifyBuilder.setLargeIcon(bm);

        // 设置属性
        notifyBuilder.setContentTitle(model.title);
        notifyBuilder.setContentText(model.text);

        // addParentStack adds the parent activities declared for model.cls, so pressing back from
        // the opened screen walks up that chain.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
        // 设置父类的栈
        stackBuilder.addParentStack(model.cls);
        Intent notifyIntent=new Intent(mContext, model.cls);
        notifyIntent.putExtra("deepLink",model.deepLink);
        stackBuilder.addNextIntent(notifyIntent);
        // The uptime in milliseconds, cast to int, gives each PendingIntent its own request code,
        // so FLAG_UPDATE_CURRENT does not overwrite the deepLink extra of an older notification
        // that is still showing.
        int requestID = (int) SystemClock.uptimeMillis();
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        requestID,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
        notifyBuilder.setContentIntent(resultPendingIntent);
        //设置这个标志当用户单击面板就可以让通知将自动取消
        notifyBuilder.setAutoCancel(true);
        // 设置优先
        notifyBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notifyBuilder.setTicker(model.text);

        notifyBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
        // Posting failures are caught and printed, so the caller is not told when nothing was
        // shown.
        try {
            mNotificationManager.notify(notify_id, notifyBuilder.build());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static int NOFIFY_ID_START = 1;
}
