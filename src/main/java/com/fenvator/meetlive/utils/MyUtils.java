/*
 * Static helpers, most of them working from InitialApplication.context. They register receivers by
 * API level, inspect running processes and tasks through ActivityManager, and test the current
 * country against a fixed list. They also clear Glide caches, build Glide options and format
 * second counts as clock strings. The purchase helpers keep "already seen" flags keyed by email in
 * SharedPreferences, and the daily variant uses getGapCount to compare calendar days.
 */
package com.fenvator.meetlive.utils;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvator.meetlive.R;
import com.fenvator.meetlive.initial.InitialApplication;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyUtils {

    /**
     * Registers a receiver for the app's own broadcasts. From Android 13 it is registered as not
     * exported, so broadcasts from other apps are not delivered to it.
     */
    public static void registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    //获取当前进程名
    public static String getAppProcessName(Context context) {
        //当前应用pid
        int pid = android.os.Process.myPid();
        //任务管理类
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        //遍历所有应用
        List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
        // Matches the running process entry by pid; returns an empty string when no entry has this
        // pid.
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid == pid)//得到当前应用
                return info.processName;//返回包名
        }
        return "";
    }
    /**
     * Scans up to 100 recent tasks for one whose top or base activity package equals the current
     * process name, so it matches only while the process name and the package name are the same
     * string.
     */
    public static boolean isRunning() {
        ActivityManager am = (ActivityManager) InitialApplication.context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        String packageName = getAppProcessName(InitialApplication.context);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(packageName)||info.baseActivity.getPackageName().equals(packageName)){
                Log.i("caonm",info.topActivity.getPackageName()+" info.baseActivity.getPackageName()="+info.baseActivity.getPackageName());
                return true;
            }
        }
        return false;
    }

    // 判断当前国家代码是否在下列列表中
    public static boolean isZDConutry(){
        // Country codes are kept with their quotes, and the current code is wrapped in quotes too,
        // so "SA" becomes "'SA'" and must equal one of the 22 split entries exactly.
        String ss = "'BH','EG','IR','IQ','IL',"+
                "'JO','KW','LB','OM','QA'," +
                "'SA','SY','AE','YE','BL'," +
                "'DZ','LY','MA','TN','SD'," +
                "'SO','MR'";

        String[] lsit=ss.split("\\,");
        String spin="'"+ InitialApplication.getWhichCoutry() +"'";


        for(int i=0;i<lsit.length;i++)
        {


            // Logs every comparison, not just the match.
            LogUtil.log("isZDConutry",lsit[i]+";;;;"+spin);
            if(lsit[i].equals(spin))
            {
                LogUtil.log("isZDConutry",lsit[i]+";;;;"+spin);
                return true;
            }

        }
        return false;
    }

    /**
     * Uses the application context, not the context argument.
     */
    public static void clearMemoryCache(Context context){
        Glide.get(InitialApplication.context).clearMemory();
    }

    /**
     * The memory cache is cleared on the calling thread. The disk cache is cleared in an AsyncTask
     * because Glide requires disk clearing off the main thread.
     */
    public static void clearDiskCache(Context context) {
        System.gc();
        GlideApp.get(context).clearMemory();
        new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                Glide.get(context).clearDiskCache();
                return null;
            }
        }.execute();
    }

    /**
     * Converts seconds to "mm:ss", or to "hh:mm:ss" once there is at least one hour. For example,
     * 3725 gives hour 1, minute (3725 - 3600) / 60 = 2 and second 5, so "01:02:05"; 125 gives
     * "02:05".
     */
    public static String getTimeStr(int time) {
        int hour = time / 3600;
        int minute = (time - hour * 3600) / 60;
        int second = time % 60;
        String sec,min,hou;
        if(second < 10)
            sec = "0"+second;
        else
            sec = ""+second;
        if(minute < 10)
            min = "0"+minute;
        else
            min = minute+"";
        if(hour < 10)
            hou = "0"+hour;
        else
            hou = hour+"";
        if(hour == 0)
            return min+":"+sec;
        else
            return hou+":"+min+":"+sec;
    }


    /**
     * Uses default_head for the placeholder, error and null-model cases, and decodes at 200x200
     * with fitCenter.
     */
    public static RequestOptions gildeOptions(){

        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .fitCenter()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .fallback(R.drawable.default_head)
                .override(200, 200);
        return requestOptions;
    }
    /**
     * Looks only at the first task returned and reports whether its top activity class name
     * contains "VideoTalkActivity".
     */
    public static boolean isTopActivity() {
        Context context = InitialApplication.context;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
        ComponentName componentInfo = runningTaskInfo.topActivity;
        LogUtil.log("qiuqisTopActivity","isTopActivity = " + componentInfo.getClassName());
        boolean flag = componentInfo.getClassName().contains("VideoTalkActivity");
        LogUtil.log("qiuqisTopActivity","isTop = " + flag);
        return flag;

    }

    /**
     * Only one email is kept; saving another overwrites it.
     */
    public static void saveFirstPurchase(String email) {

        SharedPreferences sp=InitialApplication.context.getSharedPreferences("FirstPurchase", Context.MODE_PRIVATE);

        SharedPreferences.Editor ed=sp.edit();
        ed.putString("EMAIL",email);

        ed.commit();
    }
    /**
     * Returns true when email equals the stored one. Otherwise it stores email and returns false,
     * so the first call for a new email is false and repeats are true until a different email is
     * saved.
     */
    public static boolean GetFirstPurchase(String email) {

        SharedPreferences sp=InitialApplication.context.getSharedPreferences("FirstPurchase", Context.MODE_PRIVATE);

        String emailmemory=sp.getString("EMAIL","");

        if(emailmemory.equals(email))
        {

            return true;


        }
        saveFirstPurchase(email);
        return false;
    }
    /**
     * Stores the email together with the current time in milliseconds, which GetDailyFirstPurchase
     * compares by calendar day.
     */
    public static void saveDailyFirstPurchase(String email) {

        SharedPreferences sp=InitialApplication.context.getSharedPreferences("DailyFirstPurchase", Context.MODE_PRIVATE);

        SharedPreferences.Editor ed=sp.edit();
        ed.putString("EMAIL",email);

        ed.putLong("time",new Date().getTime());
        ed.commit();
    }
    /**
     * Returns true only for the same email on the same calendar day as the stored time. Any other
     * case stores a fresh record and returns false. For example, a save at 23:50 and a call at
     * 00:10 the next day give a gap of 1, so the result is false and the time is re-saved.
     */
    public static boolean GetDailyFirstPurchase(String email) {

        SharedPreferences sp=InitialApplication.context.getSharedPreferences("DailyFirstPurchase", Context.MODE_PRIVATE);

        String emailmemory=sp.getString("EMAIL","");

        if(emailmemory.equals(email))
        {
            long time=sp.getLong("time",0L);
            Date curTime=new Date(time);

            if(getGapCount(curTime,new Date())!=0)
            {
                saveDailyFirstPurchase(email);
                return false;
            }
            else
            {
                return true;
            }
        }
        else
        {
            saveDailyFirstPurchase(email);
            return false;
        }



    }
    /**
     * Truncates both dates to midnight in the default time zone and divides the millisecond
     * difference by a day. For example, Mar 1 15:00 to Mar 3 09:00 gives 2; the result is negative
     * when endDate is earlier.
     */
    public static int getGapCount(Date startDate, Date endDate) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);

        // 1000 * 60 * 60 * 24 = 86,400,000, which fits in an int.
        return (int)((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24));
    }
    }
