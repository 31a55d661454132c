/*
 * Gates the camera and photo-album actions of PersonalFragment behind Android runtime permissions.
 * Each *WithPermissionCheck method does one of three things. It runs the action at once when every
 * permission is already held. If a rationale is due, it hands the fragment a PermissionRequest so
 * the fragment can explain first. Otherwise it asks the system directly. The fragment must forward
 * its onRequestPermissionsResult to the static method here, which maps the request code back to
 * the action or to a denied or never-ask-again callback. The nested request objects hold the
 * fragment only weakly, so a pending rationale does not keep a destroyed fragment reachable.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PersonalFragmentPermissionsDispatcher {

    /**
     * Request codes 11 and 12 must stay distinct so onRequestPermissionsResult can tell the two
     * flows apart.
     */
    private static final int REQUEST_GOTOCAMERATAKEPHOTO = 11;

    /**
     * Taking a photo needs the storage read and write permissions as well as the camera, and
     * hasSelfPermissions passes only when all three are granted.
     */
    private static final String[] PERMISSION_GOTOCAMERATAKEPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    private static final int REQUEST_GOTOPHOTOALBUM = 12;

    private static final String[] PERMISSION_GOTOPHOTOALBUM = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private PersonalFragmentPermissionsDispatcher() {
    }


    /**
     * Checks grants against the host activity but requests through the fragment, so the system
     * result returns to the fragment's own onRequestPermissionsResult.
     */
    static void goToPhotoAlbumWithPermissionCheck(PersonalFragment target) {
            if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOPHOTOALBUM )) {
                target.goToPhotoAlbum();
            } else {
                // A rationale is due when the user has denied before without choosing never ask
                // again. The fragment then shows its explanation and later calls proceed or cancel
                // on the request object.
                if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM )) {
                    target.photoAlbumNeedPermission(new PersonalFragmentGoToPhotoAlbumPermissionRequest(target));
                } else {
                    // The literal 12 is the same value as REQUEST_GOTOPHOTOALBUM, so the result
                    // lands in the photo-album branch below.
                    target.requestPermissions(PERMISSION_GOTOPHOTOALBUM, 12);
                }
            }
    }

    static void goToCameraTakePhotoWithPermissionCheck(PersonalFragment target) {

        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOCAMERATAKEPHOTO)) {
            target.goToCameraTakePhoto();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
                target.openCameraNeedPermission(new PersonalFragmentGoToCameraTakePhotoPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
            }
        }

    }

    /**
     * A grant runs the original action. After a denial, a false rationale means the user chose
     * never ask again, so the never-ask callback is used instead of the plain denied one.
     */
    static void onRequestPermissionsResult(PersonalFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GOTOCAMERATAKEPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goToCameraTakePhoto();
                    break;
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOCAMERATAKEPHOTO)) {
                        target.openCameraPermissionNeverAskAgain();
                        break;
                    }
                    target.openCameraPermissionDenied();
                    break;
                }
            case REQUEST_GOTOPHOTOALBUM:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goToPhotoAlbum();
                    break;
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOPHOTOALBUM)) {
                        target.readExternalStoragePermissionNeverAskAgain();
                        break;
                    }
                    target.readWriteExternalStoragePermissionDenied();
                    break;
                }
            // Request codes other than 11 and 12 fall through here and are ignored.
            default:
                break;
        }
    }

    /**
     * Given to the fragment while the camera rationale is shown. proceed re-requests the three
     * permissions, and cancel reports a denial. Both do nothing if the fragment has already been
     * collected.
     */
    private static final class PersonalFragmentGoToCameraTakePhotoPermissionRequest implements PermissionRequest {
        private final WeakReference<PersonalFragment> weakTarget;

        private PersonalFragmentGoToCameraTakePhotoPermissionRequest(PersonalFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PersonalFragment target = weakTarget.get();
            if (target == null)
                return;
            target.requestPermissions(PERMISSION_GOTOCAMERATAKEPHOTO, REQUEST_GOTOCAMERATAKEPHOTO);
        }

        @Override
        public void cancel() {
            PersonalFragment target = weakTarget.get();
            if (target == null)
                return;
            target.openCameraPermissionDenied();
        }
    }

    /**
     * Photo-album counterpart of the camera request above. cancel reports the read/write denial
     * rather than the never-ask case.
     */
    private static final class PersonalFragmentGoToPhotoAlbumPermissionRequest implements PermissionRequest {
        private final WeakReference<PersonalFragment> weakTarget;

        private PersonalFragmentGoToPhotoAlbumPermissionRequest(PersonalFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PersonalFragment target = weakTarget.get();
            if (target == null)
                return;
            target.requestPermissions(PERMISSION_GOTOPHOTOALBUM, REQUEST_GOTOPHOTOALBUM);
        }

        @Override
        public void cancel() {
            PersonalFragment target = weakTarget.get();
            if (target == null)
                return;
            target.readWriteExternalStoragePermissionDenied();
        }
    }
}
