/*
 * Keeps the parent dialog's layout and sizing, but its exit button closes the dialog and its host
 * activity without sending any logout request.
 */
package com.fenvator.meetlive.corepart.behost.view;

import android.support.v4.app.FragmentActivity;

public class BeingAnchorDialogFragment extends BeAnchorDialogFragment {
    public BeingAnchorDialogFragment(){

    }

    @Override
    public void signOut() {
        dismiss();
        FragmentActivity activity = getActivity();
        if (activity!=null){
            activity.finish();
        }
    }
}
