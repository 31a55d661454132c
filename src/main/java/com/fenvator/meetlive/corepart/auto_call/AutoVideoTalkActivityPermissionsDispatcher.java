/*
 * Gates the start of a video talk on camera and microphone permissions for the activity.
 * startVideoTalkWithPermissionCheck starts the talk at once when both are held. When a rationale
 * is due, it hands the activity a request object. Otherwise it asks the system directly. The
 * activity must forward the system's answer to onRequestPermissionsResult, which routes it by
 * request code 0 to the start, refused or never-ask-again handler.
 */
package com.fenvator.meetlive.corepart.auto_call;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

final class AutoVideoTalkActivityPermissionsDispatcher {
    /**
     * Both permissions are checked together, so the talk starts only when every entry is granted.
     */
    private static final String[] PERMISSION_STARTVIDEOTALK = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    /**
     * The only request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_STARTVIDEOTALK = 0;

    private AutoVideoTalkActivityPermissionsDispatcher() {

    }

    static void startVideoTalkWithPermissionCheck(AutoVideoTalkActivity target) {


        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTVIDEOTALK)) {
            target.startVideoTalk();
        } else if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTVIDEOTALK)) {
            // Here the activity gets a request object instead of a direct system request, so its
            // rationale UI decides whether proceed or cancel follows.
            target.videoTalkNeedPermissions(new AutoVideoTalkActivityStartVideoTalkPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTVIDEOTALK, REQUEST_STARTVIDEOTALK);
        }
    }

    /**
     * Any request code other than 0 falls through the switch and is ignored.
     */
    static void onRequestPermissionsResult(AutoVideoTalkActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTVIDEOTALK:
                if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                    target.startVideoTalk();
                } else if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTVIDEOTALK)) {
                    // A denial with no rationale due is routed to the never-ask-again handler;
                    // otherwise the plain refusal handler runs.
                    target.videoTalkNoMorePermissionNeeds();
                } else {
                    target.videoTalkPermissionRefused();
                }
                break;
        }
    }

    /**
     * Holds the activity weakly so a pending rationale dialog does not keep it alive; proceed and
     * cancel do nothing once it has been collected.
     */
    private static final class AutoVideoTalkActivityStartVideoTalkPermissionRequest implements PermissionRequest {
        private final WeakReference<AutoVideoTalkActivity> weakTarget;

        private AutoVideoTalkActivityStartVideoTalkPermissionRequest(AutoVideoTalkActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AutoVideoTalkActivity target = weakTarget.get();
            if (target == null) {return;}
            ActivityCompat.requestPermissions(target, PERMISSION_STARTVIDEOTALK, REQUEST_STARTVIDEOTALK);
        }

        @Override
        public void cancel() {
            AutoVideoTalkActivity target = weakTarget.get();
            if (target == null) {return;}
            target.videoTalkPermissionRefused();
        }
    }
}
