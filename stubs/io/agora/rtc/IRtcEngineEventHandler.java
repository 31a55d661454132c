// Stand-in for the Agora RTC SDK (video engine; its served build needs native libraries): the
// engine's callbacks, which the app overrides; RtcStats describes a finished stay in a channel.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class RtcStats {
        /** Seconds in the channel. */
        public int totalDuration;
        /** Bytes sent and received on data streams. */
        public int txBytes;
        public int rxBytes;
        /** Users in the channel at the time, this one included. */
        public int users;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    /** reason 0: the user left; 1: the user dropped. */
    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onStreamMessage(int uid, int streamId, byte[] data) {
    }
}
