/*
 * Guards the fragment's album and camera actions behind runtime permissions. Each
 * WithPermissionCheck method either runs the action at once, shows the fragment's rationale dialog
 * with a request object, or asks the system directly. The system's answer comes back through the
 * fragment's onRequestPermissionsResult into the method here, which picks the action or a denial
 * callback by request code. Each request code pairs with one permission array, and both must match
 * the fragment's annotations.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HostPersonalFragmentPermissionsDispatcher {

  /**
   * 7 and 8 only need to differ from each other; they go out with requestPermissions and return
   * unchanged to the switch below.
   */
  private static final int REQUEST_GOTOCAMERATAKEPHOTO = 7;

  private static final int REQUEST_GOTOPHOTOALBUM = 8;

  /**
   * Must list the same permissions as the fragment's camera annotations; all of them must be
   * granted for the action to run.
   */
  private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private HostPersonalFragmentPermissionsDispatcher() {
  }

  /**
   * Example: if storage is already granted, goToPhotoAlbum runs at once. Otherwise, if a rationale
   * is due, photoAlbumNeedPermission shows it; if not, the system is asked directly with code 8.
   */
  static void goToPhotoAlbumWithPermissionCheck(HostPersonalFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOPHOTOALBUM)) {
      target.goToPhotoAlbum();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
        target.photoAlbumNeedPermission(new HostPersonalFragmentGoToPhotoAlbumPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
      }
    }
  }

  static void goToCameraTakePhotoWithPermissionCheck(HostPersonalFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOCAMERATAKEPHOTO)) {
      target.goToCameraTakePhoto();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
        target.openCameraNeedPermission(new HostPersonalFragmentGoToCameraTakePhotoPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
      }
    }
  }

  /**
   * A refusal is split by asking about the rationale again: if none is wanted any more, the user
   * chose not to be asked and the never-ask-again callback runs; otherwise the plain denied one
   * runs. Unknown codes are ignored.
   */
  static void onRequestPermissionsResult(HostPersonalFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GOTOCAMERATAKEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.goToCameraTakePhoto();
      } else {
      if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
      target.openCameraPermissionNeverAskAgain();
      } else {
      target.openCameraPermissionDenied();
      }
    }
      break;
      case REQUEST_GOTOPHOTOALBUM:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.goToPhotoAlbum();
      } else {
      if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
      target.readExternalStoragePermissionNeverAskAgain();
      } else {
      target.readWriteExternalStoragePermissionDenied();
      }
    }
      break;
      default:
    break;
    }
  }

  /**
   * Holds the fragment weakly so that a rationale dialog left open does not keep it reachable;
   * once the fragment is collected, proceed and cancel do nothing.
   */
  private static final class HostPersonalFragmentGoToPhotoAlbumPermissionRequest implements PermissionRequest {
    private final WeakReference<HostPersonalFragment> weakTarget;

    private HostPersonalFragmentGoToPhotoAlbumPermissionRequest(HostPersonalFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      HostPersonalFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
    }

    @Override
    public void cancel() {
      HostPersonalFragment target = weakTarget.get();
      if (target == null) return;
      target.readWriteExternalStoragePermissionDenied();
    }
  }

  /**
   * Camera twin of the album request: proceed asks with code 7, and cancel goes to
   * openCameraPermissionDenied.
   */
  private static final class HostPersonalFragmentGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
    private final WeakReference<HostPersonalFragment> weakTarget;

    private HostPersonalFragmentGoToCameraTakePhotoPermissionRequest(HostPersonalFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      HostPersonalFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
    }

    @Override
    public void cancel() {
      HostPersonalFragment target = weakTarget.get();
      if (target == null) return;
      target.openCameraPermissionDenied();
    }
  }
}
