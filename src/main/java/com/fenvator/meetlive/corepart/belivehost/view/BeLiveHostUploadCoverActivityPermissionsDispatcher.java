/*
 * Gates the upload-cover activity's photo-album and camera actions behind Android runtime
 * permissions. Each WithPermissionCheck method runs its action at once when every permission in
 * its array is granted. Otherwise it either gives the activity a PermissionRequest so it can
 * explain the need first, or asks the system directly under a fixed request code. The activity
 * must pass its own onRequestPermissionsResult arguments to the static method here, which uses
 * that code to pick the action or a denied or never-ask-again callback. The two nested request
 * classes hold the activity weakly, so a pending explanation does not keep it alive.
 */
package com.fenvator.meetlive.corepart.belivehost.view;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class BeLiveHostUploadCoverActivityPermissionsDispatcher {
    /**
     * The request codes tell the two flows apart in onRequestPermissionsResult, so they must
     * differ from each other and from any other request code the activity uses.
     */
    private static final int REQUEST_GOTOCAMERATAKEPHOTO = 3;
    /**
     * All three must be granted before the camera action runs, because hasSelfPermissions fails if
     * any one is missing.
     */
    private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.CAMERA","android.permission.READ_EXTERNAL_STORAGE"};
    private static final int REQUEST_GOTOPHOTOALBUM = 4;
    private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private BeLiveHostUploadCoverActivityPermissionsDispatcher() {
    }

    /**
     * Three outcomes: if storage is already granted, goToPhotoAlbum runs directly; after an
     * earlier denial the system wants a rationale, so the activity gets a request object whose
     * proceed() asks again and cancel() reports denial; otherwise the system dialog opens with
     * code 4.
     */
    static void goToPhotoAlbumWithPermissionCheck(BeLiveHostUploadCoverActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOPHOTOALBUM)) {
            target.goToPhotoAlbum();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
                target.photoAlbumNeedPermission(new BeLiveHostUploadCoverActivityGoToPhotoAlbumPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
            }
        }
    }

    /**
     * Makes the same three-way choice as the album check, using the camera array and code 3.
     */
    static void goToCameraTakePhotoWithPermissionCheck(BeLiveHostUploadCoverActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
            target.goToCameraTakePhoto();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
                target.openCameraNeedPermission(new BeLiveHostUploadCoverActivityGoToCameraTakePhotoPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
            }
        }
    }

    /**
     * A denial where the system would no longer show a rationale means the user chose not to be
     * asked again, so the never-ask-again callback runs; otherwise the plain denied callback runs.
     * Codes other than 3 and 4 are ignored.
     */
    static void onRequestPermissionsResult(BeLiveHostUploadCoverActivity target, int requestCode, int[] grantResults) {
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
     * Passed to openCameraNeedPermission: the activity calls proceed() to show the system dialog,
     * or cancel() to report the denial.
     */
    private static final class BeLiveHostUploadCoverActivityGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
        private final WeakReference<BeLiveHostUploadCoverActivity> weakTarget;

        private BeLiveHostUploadCoverActivityGoToCameraTakePhotoPermissionRequest(BeLiveHostUploadCoverActivity target) {
            this.weakTarget = new WeakReference(target);
        }

        @Override
        public void proceed() {
            BeLiveHostUploadCoverActivity target = weakTarget.get();
            // The activity may already be collected by the time the user answers the explanation;
            // in that case nothing happens.
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
        }

        @Override
        public void cancel() {
            BeLiveHostUploadCoverActivity target = weakTarget.get();
            if (target == null) return;
            target.openCameraPermissionDenied();
        }
    }

    /**
     * The album counterpart: cancel() reports the read/write storage denial, not the
     * never-ask-again case.
     */
    private static final class BeLiveHostUploadCoverActivityGoToPhotoAlbumPermissionRequest implements PermissionRequest {
        private final WeakReference<BeLiveHostUploadCoverActivity> weakTarget;

        private BeLiveHostUploadCoverActivityGoToPhotoAlbumPermissionRequest(BeLiveHostUploadCoverActivity target) {
            this.weakTarget = new WeakReference(target);
        }

        @Override
        public void proceed() {
            BeLiveHostUploadCoverActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
        }

        @Override
        public void cancel() {
            BeLiveHostUploadCoverActivity target = weakTarget.get();
            if (target == null) return;
            target.readWriteExternalStoragePermissionDenied();
        }
    }
}
