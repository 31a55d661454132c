/*
 * Wraps one Agora RTC engine for video calls in a shared instance that is created lazily.
 * getRtcEngine returns that instance, init creates the engine and a data stream, and the other
 * methods drive the camera, the channel and stream messages. init must run before openCamera,
 * video setup or joinChannel, because those call rtcEngine directly, while the send methods return
 * without sending when it is null. Engine events reach a single VideoTalkListener through the
 * inner handler. rtcEngineDestory tears everything down and clears the shared instance, so the
 * next getRtcEngine builds a new manager that needs init again.
 */
package com.fenvator.meetlive.utils;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import com.fenvator.meetlive.R;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.io.UnsupportedEncodingException;

public class AgoraManager {

    private final String titleLog = "AgoraManager---------";
    private boolean isDebug = true;

    public static AgoraManager agoraManager;
    private Context context;
    private IRtcEngineEventHandler rtcEventHandler;
    private RtcEngine rtcEngine;
    /**
     * Holds the data stream id once createDataStream runs; 33 is only the value before that.
     */
    private int dataStreamId = 33;

    private VideoTalkListener videoTalkListener;

    private AgoraManager(){
        if(rtcEventHandler==null) {
            rtcEventHandler = new MyRtcEventHandler();
        }
    }

    public static AgoraManager getRtcEngine(Context context){
        // The manager is created on the first call only, and it holds no engine until init runs.
        if(agoraManager==null) {
            agoraManager = new AgoraManager();
        }
        return agoraManager;
    }
     public void  init(Context context){
         this.context = context;
         // Any exception from create or from createDataStream is only logged, leaving rtcEngine unset or
         // without a stream.
         try {
             rtcEngine = RtcEngine.create(context, context.getString(R.string.agora_io_app_id), rtcEventHandler);
             createDataStream();//创建通道
         } catch (Exception e) {
             LogUtil.log(isDebug,"AgoraManager----init： Exception:"+e.toString());
         }
     }

    public void setVideoTalkListener(VideoTalkListener videoTalkListener) {
        this.videoTalkListener = videoTalkListener;
    }

    public void openCamera(){
        //启动本地视频功能
        if(rtcEngine.enableVideo()==0) {
            LogUtil.log(isDebug,titleLog+"开启视频功能成功");
        }
        // Failures are not reported to the caller; a return other than 0 just skips the log.
        if(rtcEngine.setVideoProfile(30,false)==0) {
            LogUtil.log(isDebug,titleLog+"设置默认分辨率360p成功");
        }
    }

    public void setVideoResolution(int resolution){
        if(rtcEngine.setVideoProfile(resolution,false)==0) {
            LogUtil.log(isDebug,titleLog+"设置分辨率成功");
        }
    }

    public SurfaceView getLocalVideo(Context context){
        // A new SurfaceView is returned on every call, even when setup fails, and the caller must
        // add it to a layout before any video shows.
        SurfaceView surfaceView = RtcEngine.CreateRendererView(context);
        // Uid 0 in the canvas refers to the local user; the remote canvas below uses the same
        // render mode 1 with the remote uid.
        if(rtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, 1,0))==0) {
            LogUtil.log(true,titleLog+"获取本地视频成功");
        }
        return surfaceView;
    }

    public SurfaceView getRemoteVideo(Context context, int userId){
        SurfaceView surfaceView = RtcEngine.CreateRendererView(context);
        if(rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, 1,userId))==0) {
            LogUtil.log(isDebug,titleLog+"获取远端视频成功");
        }else{
            LogUtil.log(isDebug,titleLog+"获取远端视频失败");
        }
        return surfaceView;
    }

    public void joinChannel(String joinKey,String channelName,String info,int uid){
        // A 0 return only means the request was accepted; the actual join arrives later as
        // onJoinChannelSuccess and is forwarded to the listener.
        if(rtcEngine.joinChannel(joinKey,channelName,info,uid)==0) {
            LogUtil.log(isDebug,titleLog+"成功主动加入频道");
        }
    }

    public void leaveChannel(){
        if(rtcEngine!=null ) {
            if (rtcEngine.leaveChannel()==0){
                LogUtil.log(isDebug,titleLog+"成功主动离开频道");
            }
        }
    }

    public void rtcEngineDestory(){
        leaveChannel();
        // Destroys the static engine and clears the shared instance, so a fresh manager and event
        // handler are made on the next getRtcEngine. This instance should not be reused afterwards
        // because its handler is gone.
        RtcEngine.destroy();
        rtcEngine = null;
        rtcEventHandler = null;
        agoraManager = null;
    }

    public void switchCamera() {
        if(rtcEngine==null) {
            try {
                // Recreates the engine from the context stored by init, so this branch works only
                // after init has run at least once.
                rtcEngine = RtcEngine.create(context, context.getString(R.string.agora_io_app_id), rtcEventHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(rtcEngine!=null) {
            if(rtcEngine.switchCamera()==0){
                LogUtil.log(isDebug,titleLog+"switchCamera : 成功");
            }
        }
    }


    /**
     * Each engine event is forwarded only when a listener is set; with no listener the event is
     * dropped.
     */
    private class MyRtcEventHandler extends IRtcEngineEventHandler{
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            if(videoTalkListener!=null) {
                videoTalkListener.firstRemoteVideoJoin(uid,width,height,elapsed);
            }
        }

        @Override
        public void onJoinChannelSuccess(String s, int i, int i1) {
            if(videoTalkListener!=null) {
                videoTalkListener.joinChanneSuccess(s,i,i1);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats rtcStats) {
            if(videoTalkListener!=null) {
                videoTalkListener.quitChannel(rtcStats);
            }
        }

        @Override
        public void onUserOffline(int i, int i1) {
            if(videoTalkListener!=null) {
                videoTalkListener.offLine(i,i1);
            }
        }

        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            super.onStreamMessage(uid, streamId, data);
            Log.i("qiuqiu","recive???"+uid+";;"+streamId+";;"+utfToString(data));
            if(videoTalkListener!=null) {
                // Every received stream message is reported as type 1, whichever stream it arrived
                // on.
                videoTalkListener.ReceivedMessage(1,utfToString(data));
            }
        }
    }

    private String utfToString(byte[] stringBytes) {
        String content = null;
        try {
            // Every Java platform must support UTF-8, so the catch does not run in practice and
            // the decoded text is returned.
            content = new String(stringBytes, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return content;
    }

    /**
     * Each callback mirrors an engine event forwarded by MyRtcEventHandler. ReceivedMessage also
     * receives text the local side sends.
     */
    public interface VideoTalkListener{
        void joinChanneSuccess(String channel, int uid, int elapsed);
        void quitChannel(io.agora.rtc.IRtcEngineEventHandler.RtcStats stats);
        void firstRemoteVideoJoin(int uid, int width, int height,  int elapsed);
        void offLine(int i, int i1);
        //type 0是 自己的，1是观众的
        void ReceivedMessage(int type,String message);
    }

    public void sendBlurMessage(int isBluy){
        if (rtcEngine == null) {
            return;
        }
        LogUtil.log("??????????send","3");
        try {
            // Sends the int as decimal text, so 1 becomes the single byte "1", on the stream made
            // by createDataStream. The return code is only logged, so a failed send is invisible
            // to callers.
            int i = rtcEngine.sendStreamMessage(dataStreamId, (""+isBluy).getBytes("UTF8"));

            LogUtil.log("发送数据返回",""+i);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void sendTextMessage(String text) {
        if (rtcEngine == null) {
            return;
        }
        LogUtil.log("??????????send","3");
        try {
            int i = rtcEngine.sendStreamMessage(dataStreamId,text.getBytes("UTF8"));
            // Echoes the sent text to the listener as type 0 so the sender's own message shows
            // locally, even if the send returned an error. setVideoTalkListener must have been
            // called first, because the listener is used here without a null check.
            videoTalkListener.ReceivedMessage(0,text);
            LogUtil.log("发送数据返回",""+i);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * The stream is created reliable and ordered. A negative id means failure; it is logged and
     * kept in dataStreamId.
     */
    public void createDataStream() {
        // Calling this again overwrites the id, so later sends use the newest stream.
        dataStreamId = rtcEngine.createDataStream(true, true);
        //判断 是否大于0 如果小于0 表示 数据 通道创建失败.
        if (dataStreamId < 0) {
            LogUtil.log("创建数据流失败",""+dataStreamId);
        }else{
            LogUtil.log("创建数据流成功",""+dataStreamId);
        }
    }
}
