/*
 * Checks camera and microphone permissions before startVideoTalk, in the form the
 * PermissionsDispatcher library uses. If both are held, startVideoTalkWithPermissionCheck calls
 * the method at once. Otherwise it stores a pending request holding the room id, then either asks
 * the activity to show a rationale or requests the permissions directly. The activity must forward
 * its permission result to onRequestPermissionsResult, which grants the pending request or reports
 * refusal, and then clears it.
 */
package com.fenvator.meetlive.corepart.videotalk.view;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class VideoTalkActivityPermissionsDispatcher {
  /**
   * Identifies this request in onRequestPermissionsResult; results with any other code are
   * ignored.
   */
  private static final int REQUEST_STARTVIDEOTALK = 15;

  private static final String[] PERMISSION_STARTVIDEOTALK = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  /**
   * A single static slot, so a new check replaces any earlier pending request.
   */
  private static GrantableRequest PENDING_STARTVIDEOTALK;

  private VideoTalkActivityPermissionsDispatcher() {
  }

  static void startVideoTalkWithPermissionCheck(VideoTalkActivity target, int roomID) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTVIDEOTALK)) {
      target.startVideoTalk(roomID);
    } else {
      PENDING_STARTVIDEOTALK = new VideoTalkActivityStartVideoTalkPermissionRequest(target, roomID);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTVIDEOTALK)) {
        // The activity then decides: proceed() on the request asks the system, and cancel()
        // reports refusal.
        target.videoTalkNeedPermissions(PENDING_STARTVIDEOTALK);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_STARTVIDEOTALK, REQUEST_STARTVIDEOTALK);
      }
    }
  }

  static void onRequestPermissionsResult(VideoTalkActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTVIDEOTALK:
        // Succeeds only when every grant result is granted; denying either permission counts as a
        // refusal.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_STARTVIDEOTALK != null) {
            PENDING_STARTVIDEOTALK.grant();
          }
        } else {
          // Denied with no rationale to show means the system will no longer ask, so the activity
          // is told to stop requesting; otherwise it is a plain refusal.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTVIDEOTALK)) {
            target.videoTalkNoMorePermissionNeeds();
          } else {
            target.videoTalkPermissionRefused();
          }
        }
        PENDING_STARTVIDEOTALK = null;
        break;
      default:
        break;
    }
  }

  private static final class VideoTalkActivityStartVideoTalkPermissionRequest implements GrantableRequest {
    /**
     * Holding the activity weakly lets it be collected while a request is pending; each method
     * below then does nothing.
     */
    private final WeakReference<VideoTalkActivity> weakTarget;

    /**
     * Kept so grant starts the talk for the room originally asked for.
     */
    private final int roomID;

    private VideoTalkActivityStartVideoTalkPermissionRequest(VideoTalkActivity target, int roomID) {
      this.weakTarget = new WeakReference<VideoTalkActivity>(target);
      this.roomID = roomID;
    }

    @Override
    public void proceed() {
      VideoTalkActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_STARTVIDEOTALK, REQUEST_STARTVIDEOTALK);
    }

    @Override
    public void cancel() {
      VideoTalkActivity target = weakTarget.get();
      if (target == null) return;
      target.videoTalkPermissionRefused();
    }

    @Override
    public void grant() {
      VideoTalkActivity target = weakTarget.get();
      if (target == null) return;
      target.startVideoTalk(roomID);
    }
  }
}
