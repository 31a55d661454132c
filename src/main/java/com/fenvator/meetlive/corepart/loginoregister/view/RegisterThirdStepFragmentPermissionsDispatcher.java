/*
 * Gates two actions of the third registration step, picking a photo from the album and taking a
 * photo with the camera, behind Android runtime permission checks. Each WithPermissionCheck method
 * runs the action at once if every listed permission is already held. Otherwise it either hands
 * the fragment a PermissionRequest so it can explain first, or asks the system directly under a
 * request code. The fragment must forward its onRequestPermissionsResult here, where that code
 * routes to the action, a denied callback or a never-ask-again callback.
 */
package com.fenvator.meetlive.corepart.loginoregister.view;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class RegisterThirdStepFragmentPermissionsDispatcher {
    /**
     * The result switch tells the two flows apart only by these codes, so 13 and 14 must stay
     * different.
     */
    private static final int REQUEST_GOTOCAMERATAKEPHOTO = 13;

    private static final int REQUEST_GOTOPHOTOALBUM = 14;

    /**
     * The camera flow needs all three permissions, so a missing storage grant blocks the camera
     * just as a missing camera grant does.
     */
    private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds no state; only the static entry points are used.
     */
    private RegisterThirdStepFragmentPermissionsDispatcher() {
    }

    static void goToPhotoAlbumWithPermissionCheck(RegisterThirdStepFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOPHOTOALBUM)) {
            target.goToPhotoAlbum();
        } else {
            // The fragment receives the request object and decides whether to proceed or cancel,
            // usually after showing a rationale.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
                target.photoAlbumNeedPermission(new RegisterThirdStepFragmentGoToPhotoAlbumPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
            }
        }
    }

    static void goToCameraTakePhotoWithPermissionCheck(RegisterThirdStepFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOCAMERATAKEPHOTO)) {
            target.goToCameraTakePhoto();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
                target.openCameraNeedPermission(new RegisterThirdStepFragmentGoToCameraTakePhotoPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
            }
        }
    }

    /**
     * The fragment must call this from its own onRequestPermissionsResult. After a refusal, a
     * false rationale check means the user chose never ask again, so the never-ask-again callback
     * runs; true means a plain denial. Unknown codes are ignored.
     */
    static void onRequestPermissionsResult(RegisterThirdStepFragment target, int requestCode, int[] grantResults) {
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
     * Held weakly so a pending rationale does not keep a destroyed fragment alive; once it is
     * collected, proceed and cancel do nothing.
     */
    private static final class RegisterThirdStepFragmentGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
        private final WeakReference<RegisterThirdStepFragment> weakTarget;

        private RegisterThirdStepFragmentGoToCameraTakePhotoPermissionRequest(RegisterThirdStepFragment target) {
            this.weakTarget = new WeakReference<RegisterThirdStepFragment>(target);
        }

        @Override
        public void proceed() {
            RegisterThirdStepFragment target = weakTarget.get();
            if (target == null) return;
            // Re-issues the same code, so the system result lands in the camera case of
            // onRequestPermissionsResult.
            target.requestPermissions(PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
        }

        @Override
        public void cancel() {
            RegisterThirdStepFragment target = weakTarget.get();
            if (target == null) return;
            // Cancelling the rationale is reported as a plain denial, not as never ask again.
            target.openCameraPermissionDenied();
        }
    }

    private static final class RegisterThirdStepFragmentGoToPhotoAlbumPermissionRequest implements PermissionRequest {
        private final WeakReference<RegisterThirdStepFragment> weakTarget;

        private RegisterThirdStepFragmentGoToPhotoAlbumPermissionRequest(RegisterThirdStepFragment target) {
            this.weakTarget = new WeakReference<RegisterThirdStepFragment>(target);
        }

        @Override
        public void proceed() {
            RegisterThirdStepFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
        }

        @Override
        public void cancel() {
            RegisterThirdStepFragment target = weakTarget.get();
            if (target == null) return;
            // Uses the same denied callback as a plain refusal in onRequestPermissionsResult.
            target.readWriteExternalStoragePermissionDenied();
        }
    }
}
