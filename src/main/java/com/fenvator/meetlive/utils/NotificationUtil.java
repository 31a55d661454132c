/*
 * Posts system notifications for the app. Callers use a static tag list to decide whether to
 * notify at all. showNotificationMy posts a message notification whose id is taken from the last
 * six digits of the display id and whose tap goes to MyMessageBroadcastReceiver. It also queues a
 * handler message that, 5 s later, reposts the same content through showNotificationNomorl if the
 * notification is still active. showHandUpNotification posts a max-priority notification on
 * DataConst.CHANNEL_ID and creates that channel first on Android O and above.
 */
package com.fenvator.meetlive.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.bean.NotificationBean;
import com.fenvator.meetlive.constant.DataConst;
import com.fenvator.meetlive.corepart.startup.StartUpActivity;
import com.fenvator.meetlive.initial.InitialApplication;
import com.fenvator.meetlive.receiver.MyMessageBroadcastReceiver;

import java.util.LinkedList;
import java.util.List;

public class NotificationUtil {
    /**
     * Rolling id for showNotification: each call adds 1 up to 10001, and the next call after 10001
     * wraps to 0.
     */
    private static int notificationID;
    /**
     * Tags registered here make isShowNotification return false; the list holds no duplicates.
     */
    private static List<String> notificationTagList = new LinkedList<>();

    /**
     * 添加一个不需要发出通知的tag
     */
    public static void addTag(String tag){
        if(!notificationTagList.contains(tag)){
            notificationTagList.add(tag);
        }
    }
    public static void removeTag(String tag){
        if(notificationTagList.contains(tag)){
            notificationTagList.remove(tag);
        }
    }
    public static boolean isShowNotification(String tag){
        if(notificationTagList.contains(tag)){
            return false;
        }else{
            return true;
        }
    }

    public static void showNotification(Context context, Intent intent, String title, String text) {
        // Request code 0 with FLAG_UPDATE_CURRENT means that intents equal under
        // Intent.filterEquals share one PendingIntent, whose extras are replaced by the latest
        // call.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        //通知的提示消息
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setContentText(text);


        //获取通知服务
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = builder.build();

        //notificationID是通知的唯一标识
        notificationID = notificationID <= 10000 ? notificationID + 1 : 0;

        //发出通知
        notificationManager.notify(notificationID, notification);
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 350 ms on every post.
        vibrator.vibrate(350);
    }

    /**
     * Handles the delayed reposts: msg.what is the notification id and msg.obj the
     * NotificationBean. On Android M and above the repost is skipped once the notification is no
     * longer active, for example after the user cleared it; below M it always reposts.
     */
    public static Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            NotificationBean bean = (NotificationBean) msg.obj;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isNotificationActive(msg.what)) {
                return false;
            }
            showNotificationNomorl(InitialApplication.context,bean.getTitle(),bean.getContent(),bean.getID());
            return false;
        }
    });

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean isNotificationActive(int id) {
        NotificationManager manager = (NotificationManager) InitialApplication.context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification sbn : manager.getActiveNotifications()) {
            if (sbn.getId() == id) {
                return true;
            }
        }
        return false;
    }


    public static void showNotificationMy(Context context, String title, String content, String otherDisplayId) {

        Notification.Builder builder=new Notification.Builder(context);

        //获取通知服务
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The receiver is reached through action "UUUUUU" and extra "otherDisPlayID". The request
        // code is the display id's hashCode, giving each display id its own PendingIntent, and
        // FLAG_ONE_SHOT makes it usable once.
        Intent intentClick = new Intent(context,MyMessageBroadcastReceiver.class);
        intentClick.setAction("UUUUUU");
        intentClick.putExtra("otherDisPlayID",otherDisplayId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, otherDisplayId.hashCode(), intentClick,PendingIntent.FLAG_ONE_SHOT);

        builder.setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setTicker("New message")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));
        // On Lollipop and above, the same PendingIntent is also set as the full-screen intent.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setFullScreenIntent(pendingIntent, true)
                    .setSmallIcon(R.mipmap.notify_icon);



        } else {
            builder.setSmallIcon(R.mipmap.notify_icon);
        }

        builder.setAutoCancel(true);

        Notification notification = builder.build();

        // Parses the last six characters as the id, for example "user123456" gives 123456. A
        // shorter string or non-digit characters throw.
        int id = Integer.parseInt(otherDisplayId.substring(otherDisplayId.length() - 6, otherDisplayId.length()));

        // Removes any earlier notification with this id before posting the new one.
        notificationManager.cancel(id);

            notificationManager.notify(id, notification);

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(350);

        NotificationBean bean = new NotificationBean(otherDisplayId,title,content);
        Message message = Message.obtain();
        message.obj = bean;
        message.what = id;
        // Removing pending messages for the id first keeps at most one repost queued per id, so a
        // newer message restarts the 5 s delay.
        handler.removeMessages(id);
        handler.sendMessageDelayed(message,5000);

    }
    /**
     * Builds the same notification as showNotificationMy but without the full-screen intent,
     * vibration or queued repost. Reposting from the handler therefore does not schedule another
     * repost.
     */
    public static void showNotificationNomorl(Context context, String title, String content, String otherDisplayId) {

        Notification.Builder builder=new Notification.Builder(context);

        //获取通知服务
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intentClick = new Intent(context,MyMessageBroadcastReceiver.class);
        intentClick.setAction("UUUUUU");
        intentClick.putExtra("otherDisPlayID",otherDisplayId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, otherDisplayId.hashCode(), intentClick,PendingIntent.FLAG_ONE_SHOT);

        builder.setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setTicker("New message")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setSmallIcon(R.mipmap.notify_icon);



        } else {
            builder.setSmallIcon(R.mipmap.notify_icon);
        }

        builder.setAutoCancel(true);

        Notification notification = builder.build();

        int id = Integer.parseInt(otherDisplayId.substring(otherDisplayId.length() - 6, otherDisplayId.length()));

        notificationManager.cancel(id);

        notificationManager.notify(id, notification);
    }

    /**
     * Does nothing below Lollipop. Tapping opens StartUpActivity; the full-screen intent wraps an
     * empty Intent. The fixed id 100 means each call replaces the previous notification.
     */
    public static void showHandUpNotification(String title, String contentText,
                                              Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            //获取通知服务
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            Intent fullScreenIntent = new Intent(context, StartUpActivity.class);
            fullScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(
                    context, 1, fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pattemptIntent = PendingIntent.getActivity(context, 1, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and above the channel must exist before posting with CHANNEL_ID; creating
                // it again with the same id does not add a second channel.
                createNotificationChannel(notificationManager);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DataConst.CHANNEL_ID);
            builder.setContentTitle(title); // 标题
            builder.setContentText(contentText); // 内容
            // DEFAULT_ALL applies the default sound, vibration and lights.
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setSmallIcon(R.drawable.icon);// 小图标
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));
            builder.setPriority(Notification.PRIORITY_MAX);
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            builder.setContentIntent(fullScreenPendingIntent);
            builder.setFullScreenIntent(pattemptIntent, true);
            builder.setAutoCancel(true);
            if (notificationManager != null) {
                notificationManager.notify(100, builder.build());// 创建通知
            }
        }
    }

    /**
     * Creates the channel with high importance on Android O and above and does nothing on older
     * versions.
     */
    public static void createNotificationChannel(NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(DataConst.CHANNEL_ID,
                    "Meetlive", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Notification");
            manager.createNotificationChannel(channel);
        }
    }
}
