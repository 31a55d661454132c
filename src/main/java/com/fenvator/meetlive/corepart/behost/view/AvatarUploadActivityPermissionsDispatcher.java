/*
 * Routes the avatar screen's album and camera actions through runtime permission checks. Each
 * WithPermissionCheck method runs the action when every permission in its set is held. When a
 * rationale is due, it hands the activity a request object. Otherwise it asks the system directly.
 * The system answer reaches onRequestPermissionsResult through the activity, where request code 1
 * (camera) or 2 (album) selects the action, the never-ask-again handler or the denied handler.
 */
package com.fenvator.meetlive.corepart.behost.view;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AvatarUploadActivityPermissionsDispatcher {
    /**
     * The camera flow checks all three permissions together, both storage permissions included.
     */
    private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Codes 1 and 2 are what tell the two flows apart in onRequestPermissionsResult, so they must
     * stay distinct.
     */
    private static final int REQUEST_GOTOCAMERATAKEPHOTO = 1;

    private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_GOTOPHOTOALBUM = 2;

    private AvatarUploadActivityPermissionsDispatcher() {
    }

    static void goToPhotoAlbumWithPermissionCheck(AvatarUploadActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOPHOTOALBUM)) {
            target.goToPhotoAlbum();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
            // The rationale dialog decides through the request object whether the system request
            // is made or the denial handler runs.
            target.photoAlbumNeedPermission(new AvatarUploadActivityGoToPhotoAlbumPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
        }
    }

    static void goToCameraTakePhotoWithPermissionCheck(AvatarUploadActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
            target.goToCameraTakePhoto();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
            // Same three-way choice as the album flow, using the camera permission set and
            // handlers.
            target.openCameraNeedPermission(new AvatarUploadActivityGoToCameraTakePhotoPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
        }
    }

    /**
     * Called by the activity's onRequestPermissionsResult; verifyPermissions needs every grant
     * result to be granted before the action runs.
     */
    static void onRequestPermissionsResult(AvatarUploadActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
        case REQUEST_GOTOCAMERATAKEPHOTO:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.goToCameraTakePhoto();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
                target.openCameraPermissionNeverAskAgain();
            } else {
                target.openCameraPermissionDenied();
            }
            break;
        case REQUEST_GOTOPHOTOALBUM:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.goToPhotoAlbum();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
                target.readExternalStoragePermissionNeverAskAgain();
            } else {
                target.readWriteExternalStoragePermissionDenied();
            }
            break;
        // Codes not issued here are ignored.
        default:
            break;
        }
    }

    /**
     * Holds the activity weakly so a pending rationale dialog does not keep it alive; both
     * callbacks do nothing once it has been collected.
     */
    private static final class AvatarUploadActivityGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
        private final WeakReference<AvatarUploadActivity> weakTarget;

        private AvatarUploadActivityGoToCameraTakePhotoPermissionRequest(AvatarUploadActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AvatarUploadActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Reuses the camera code so the answer is routed like a direct request.
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
        }

        @Override
        public void cancel() {
            AvatarUploadActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Cancelling the rationale is handled as an ordinary denial, not as never-ask-again.
            target.openCameraPermissionDenied();
        }
    }

    /**
     * Album counterpart of the camera request object, with the same weak-reference guard.
     */
    private static final class AvatarUploadActivityGoToPhotoAlbumPermissionRequest implements PermissionRequest {
        private final WeakReference<AvatarUploadActivity> weakTarget;

        private AvatarUploadActivityGoToPhotoAlbumPermissionRequest(AvatarUploadActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AvatarUploadActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
        }

        @Override
        public void cancel() {
            AvatarUploadActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Cancelling here shows the storage denied dialog.
            target.readWriteExternalStoragePermissionDenied();
        }
    }
}
