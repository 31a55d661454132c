/*
 * Gates two actions of InstantMsgActivity, taking a camera photo and opening the photo album,
 * behind Android runtime permission checks. Each WithPermissionCheck method runs the action at
 * once when every permission in its array is already granted. Otherwise it either hands the
 * activity a PermissionRequest so a rationale can be shown, or asks the system directly with a
 * request code. The activity has to forward the system's answer to onRequestPermissionsResult,
 * which uses that code to pick the action, a never-ask-again handler or a denied handler.
 */
package com.fenvator.meetlive.corepart.instantmsg.view;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class InstantMsgActivityPermissionsDispatcher {

    /**
     * Request codes 9 and 10 tell onRequestPermissionsResult which flow a system answer belongs
     * to, so they must stay distinct.
     */
    private static final int REQUEST_GOTOCAMERATAKEPHOTO = 9;
    private static final int REQUEST_GOTOPHOTOALBUM = 10;

    /**
     * All three permissions must be granted before the camera flow runs; hasSelfPermissions checks
     * the whole array.
     */
    private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_GOTOPHOTOALBUM = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void goToCameraTakePhotoWithPermissionCheck(InstantMsgActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
            target.goToCameraTakePhoto();
        } else {
            // A rationale is due when the user denied earlier without choosing never-ask. The
            // activity then explains, and later calls proceed or cancel on the request object.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
                target.openCameraNeedPermission(new InstantMsgActivityGoToCameraTakePhotoPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
            }
        }
    }

    /**
     * Called with the activity's permission result; verifyPermissions requires all entries in
     * grantResults to be granted.
     */
    static void onRequestPermissionsResult(InstantMsgActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GOTOCAMERATAKEPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goToCameraTakePhoto();
                } else {
                    // After a denial, no rationale means the user chose not to be asked again, so
                    // the never-ask handler runs instead of the plain denied one.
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
            // Unknown request codes are ignored, so other permission requests made by the activity
            // are not affected here.
            default:
                break;
        }
    }

    static void goToPhotoAlbumWithPermissionCheck(InstantMsgActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOPHOTOALBUM)) {
            target.goToPhotoAlbum();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
                target.photoAlbumNeedPermission(new InstantMsgActivityGoToPhotoAlbumPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
            }
        }
    }

    /**
     * Private constructor: only the static methods are used.
     */
    private InstantMsgActivityPermissionsDispatcher() {
    }

    private static final class InstantMsgActivityGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale dialog does not keep a destroyed activity in memory.
         */
        private final WeakReference<InstantMsgActivity> weakTarget;

        private InstantMsgActivityGoToCameraTakePhotoPermissionRequest(InstantMsgActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            InstantMsgActivity target = weakTarget.get();
            // If the activity has been collected, proceeding does nothing.
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
        }

        @Override
        public void cancel() {
            InstantMsgActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Cancelling the rationale reports the same denial as a refused system request.
            target.openCameraPermissionDenied();
        }
    }

    private static final class InstantMsgActivityGoToPhotoAlbumPermissionRequest implements PermissionRequest {
        private final WeakReference<InstantMsgActivity> weakTarget;

        private InstantMsgActivityGoToPhotoAlbumPermissionRequest(InstantMsgActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            InstantMsgActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
        }

        @Override
        public void cancel() {
            InstantMsgActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Same as the camera request: cancel goes to the storage denied handler.
            target.readWriteExternalStoragePermissionDenied();
        }
    }
}
