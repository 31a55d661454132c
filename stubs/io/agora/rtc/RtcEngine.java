// Stand-in for the Agora RTC SDK (video engine and camera; the served build needs native libraries
// that cannot load here). Engines join channels kept in this process: joining, leaving, going
// offline, the first frame of each remote user's video and the data-stream messages reach the other
// engines in the channel through their event handlers, posted to the main looper as the engine's
// callbacks are. Video views are plain SurfaceViews. create() makes a new engine on every call, so
// that the other party of a call can be played in the same process; destroy() destroys the engine
// created last that is still alive.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Consumer;

public class RtcEngine {

    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_NOT_READY = -3;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    private static final int ERR_LEAVE_CHANNEL_REJECTED = -18;
    private static final int USER_OFFLINE_QUIT = 0;
    /** Video profile: width, height. */
    private static final int[][] PROFILES = {{0, 160, 120}, {10, 320, 180}, {20, 320, 240},
            {30, 640, 360}, {40, 640, 480}, {50, 1280, 720}, {60, 1920, 1080}};

    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static final List<RtcEngine> engines = new ArrayList<>();
    private static final Random random = new Random();

    private final IRtcEngineEventHandler handler;
    private boolean destroyed;
    private boolean videoEnabled;
    private int width = 640;
    private int height = 360;
    private boolean frontCamera = true;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private int streams;
    private String channel;
    private int uid;
    private long joinedAt;
    private int txBytes;
    private int rxBytes;
    /** Remote users whose first video frame has been reported in this stay. */
    private final Set<Integer> decoded = new HashSet<>();

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        RtcEngine engine = new RtcEngine(handler);
        engines.add(engine);
        return engine;
    }

    public static synchronized void destroy() {
        if (engines.isEmpty()) {
            return;
        }
        RtcEngine engine = engines.remove(engines.size() - 1);
        if (engine.channel != null) {
            engine.leave();
        }
        engine.destroyed = true;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int enableVideo() {
        synchronized (RtcEngine.class) {
            videoEnabled = true;
            if (channel != null) {
                showVideo(channels.get(channel));
            }
            return 0;
        }
    }

    public int setVideoProfile(int profile, boolean swapWidthAndHeight) {
        for (int[] p : PROFILES) {
            if (p[0] == profile) {
                width = swapWidthAndHeight ? p[2] : p[1];
                height = swapWidthAndHeight ? p[1] : p[2];
                return 0;
            }
        }
        return ERR_INVALID_ARGUMENT;
    }

    public int setupLocalVideo(VideoCanvas local) {
        localCanvas = local;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        remoteCanvases.put(remote.uid, remote);
        return 0;
    }

    /** A uid of 0 lets the engine choose one. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        synchronized (RtcEngine.class) {
            if (channel != null) {
                return ERR_JOIN_CHANNEL_REJECTED;
            }
            if (channelName == null || channelName.isEmpty()) {
                return ERR_INVALID_ARGUMENT;
            }
            List<RtcEngine> members = channels.computeIfAbsent(channelName, k -> new ArrayList<>());
            uid = optionalUid;
            while (uid == 0 || uidTaken(members, uid)) {
                uid = 1 + random.nextInt(Integer.MAX_VALUE - 1);
            }
            channel = channelName;
            joinedAt = System.currentTimeMillis();
            txBytes = 0;
            rxBytes = 0;
            decoded.clear();
            members.add(this);
            final int joinedUid = uid;
            post(this, h -> h.onJoinChannelSuccess(channelName, joinedUid, elapsed(this)));
            showVideo(members);
            return 0;
        }
    }

    public int leaveChannel() {
        synchronized (RtcEngine.class) {
            if (channel == null) {
                return ERR_LEAVE_CHANNEL_REJECTED;
            }
            final IRtcEngineEventHandler.RtcStats stats = leave();
            post(this, h -> h.onLeaveChannel(stats));
            return 0;
        }
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int createDataStream(boolean reliable, boolean ordered) {
        return ++streams;
    }

    public int sendStreamMessage(int streamId, byte[] message) {
        synchronized (RtcEngine.class) {
            if (channel == null) {
                return ERR_NOT_READY;
            }
            if (streamId < 1 || streamId > streams) {
                return ERR_INVALID_ARGUMENT;
            }
            final int from = uid;
            for (RtcEngine other : channels.get(channel)) {
                if (other != this) {
                    final byte[] data = message.clone();
                    other.rxBytes += data.length;
                    post(other, h -> h.onStreamMessage(from, streamId, data));
                }
            }
            txBytes += message.length;
            return 0;
        }
    }

    private static boolean uidTaken(List<RtcEngine> members, int uid) {
        for (RtcEngine e : members) {
            if (e.uid == uid) {
                return true;
            }
        }
        return false;
    }

    /** Takes this engine out of its channel and tells the others that it went offline. */
    private IRtcEngineEventHandler.RtcStats leave() {
        List<RtcEngine> members = channels.get(channel);
        members.remove(this);
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        stats.txBytes = txBytes;
        stats.rxBytes = rxBytes;
        stats.users = members.size() + 1;
        final int gone = uid;
        for (RtcEngine other : members) {
            other.decoded.remove(gone);
            post(other, h -> h.onUserOffline(gone, USER_OFFLINE_QUIT));
        }
        if (members.isEmpty()) {
            channels.remove(channel);
        }
        channel = null;
        return stats;
    }

    /** Each engine with video on gets the first frame of every other member that sends video. */
    private static void showVideo(List<RtcEngine> members) {
        for (RtcEngine receiver : members) {
            for (RtcEngine sender : members) {
                if (receiver != sender && receiver.videoEnabled && sender.videoEnabled
                        && receiver.decoded.add(sender.uid)) {
                    final int senderUid = sender.uid;
                    final int w = sender.width;
                    final int h = sender.height;
                    post(receiver, handler -> handler.onFirstRemoteVideoDecoded(senderUid, w, h, elapsed(receiver)));
                }
            }
        }
    }

    private static int elapsed(RtcEngine engine) {
        return (int) (System.currentTimeMillis() - engine.joinedAt);
    }

    private static void post(final RtcEngine engine, final Consumer<IRtcEngineEventHandler> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!engine.destroyed && engine.handler != null) {
                callback.accept(engine.handler);
            }
        });
    }
}
