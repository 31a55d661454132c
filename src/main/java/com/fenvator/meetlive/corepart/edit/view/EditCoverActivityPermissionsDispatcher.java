/*
 * Gates the activity's camera and album actions behind Android runtime permissions. Each check
 * method runs the action at once when all its permissions are held, shows the activity's rationale
 * dialog when the platform asks for one, and otherwise requests them under its own request code.
 * onRequestPermissionsResult maps that code back to the action or to a denied or never-ask-again
 * dialog. The nested request objects let a rationale dialog resume or cancel the flow through a
 * weak reference.
 */
package com.fenvator.meetlive.corepart.edit.view;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class EditCoverActivityPermissionsDispatcher {
  private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * The codes 5 and 6 tell the two flows apart in onRequestPermissionsResult; any other code is
   * ignored there.
   */
  private static final int REQUEST_GOTOCAMERATAKEPHOTO = 5;

  private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_GOTOPHOTOALBUM = 6;

  private EditCoverActivityPermissionsDispatcher() {
  }

  static void goToCameraTakePhotoWithPermissionCheck(EditCoverActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
      target.goToCameraTakePhoto();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
        target.openCameraNeedPermission(new EditCoverActivityGoToCameraTakePhotoPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
      }
    }
  }

  static void onRequestPermissionsResult(EditCoverActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GOTOCAMERATAKEPHOTO:
      // When a grant is missing, a false rationale check right after the system dialog means the
      // user chose never ask again, so that dialog is shown instead of the plain denial.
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

  static void goToPhotoAlbumWithPermissionCheck(EditCoverActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOPHOTOALBUM)) {
      target.goToPhotoAlbum();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
        target.photoAlbumNeedPermission(new EditCoverActivityGoToPhotoAlbumPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
      }
    }
  }

  /**
   * Holds the activity weakly so a pending rationale dialog does not keep it alive; once it has
   * been collected, proceed and cancel do nothing.
   */
  private static final class EditCoverActivityGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
    private final WeakReference<EditCoverActivity> weakTarget;

    private EditCoverActivityGoToCameraTakePhotoPermissionRequest(EditCoverActivity target) {
      this.weakTarget = new WeakReference<EditCoverActivity>(target);
    }

    @Override
    public void proceed() {
      EditCoverActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
    }

    @Override
    public void cancel() {
      EditCoverActivity target = weakTarget.get();
      if (target == null) return;
      target.openCameraPermissionDenied();
    }
  }

  private static final class EditCoverActivityGoToPhotoAlbumPermissionRequest implements PermissionRequest {
    private final WeakReference<EditCoverActivity> weakTarget;

    private EditCoverActivityGoToPhotoAlbumPermissionRequest(EditCoverActivity target) {
      this.weakTarget = new WeakReference<EditCoverActivity>(target);
    }

    @Override
    public void proceed() {
      EditCoverActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
    }

    @Override
    public void cancel() {
      EditCoverActivity target = weakTarget.get();
      if (target == null) return;
      target.readWriteExternalStoragePermissionDenied();
    }
  }
}
