/*
 * Shows a small dialog telling the user an anchor is offline, with a button that opens the
 * instant-messaging screen for that anchor. The caller passes the anchor in with setAnchor before
 * showing the dialog. onSaveInstanceState stores the anchor as protobuf bytes, and onCreate parses
 * them back if the instance is recreated without it. onCreate also works out the window size from
 * a width-scaled factor, and onResume applies it.
 */
package com.fenvator.meetlive.corepart.videoshowdetail.view;

import Protoco.Account;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.bean.TolkUserbean;
import com.fenvator.meetlive.corepart.instantmsg.view.InstantMsgActivity;
import com.fenvator.meetlive.databinding.FragmentAnchorOfflineDialogBinding;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zhy.autolayout.utils.AutoUtils;

public class AnchorOfflineDialogFragment extends DialogFragment {
    private static final String KEY_ANCHOR = "anchor";

    private Account.Anchor anchor;

    private int width;
    private int height;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring only happens when setAnchor was not called on this instance, which is the case
        // after the system recreates the fragment. If parsing fails, the exception is printed and
        // anchor stays null.
        if (anchor == null && savedInstanceState != null) {
            byte[] savedAnchor = savedInstanceState.getByteArray(KEY_ANCHOR);
            if (savedAnchor != null) {
                try {
                    anchor = Account.Anchor.parseFrom(savedAnchor);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        }
        // Both sides are multiplied by the same per-pixel width factor, so the 482:418 shape holds
        // on every screen; a factor of 1.5 gives 723 by 627 pixels.
        float widthFactor = AutoUtils.getPercentWidth1px();
        width = (int) (482 * widthFactor);
        height = (int) (418*widthFactor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog's content is set, so this call
        // stays ahead of returning the view.
        getDialog().requestWindowFeature(STYLE_NO_TITLE);

        FragmentAnchorOfflineDialogBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_anchor_offline_dialog, container, false);

        // Copies the anchor's account id (as a string), display id, avatar and nickname into a
        // TolkUserbean under "anchorInfo", starts the chat screen and then closes this dialog.
        binding.messageBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), InstantMsgActivity.class);
            // REORDER_TO_FRONT brings an InstantMsgActivity already running in the task to the
            // front instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            TolkUserbean userbean = new TolkUserbean();
            userbean.setAccountId(String.valueOf(anchor.getAccountId()));
            userbean.setDisplayAccountId(anchor.getDisplayAccountId());
            userbean.setAvatar(anchor.getAvatar());
            userbean.setNickName(anchor.getNickName());
            intent.putExtra("anchorInfo", userbean);
            startActivity(intent);
            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setAnchor(Account.Anchor anchor) {
        this.anchor = anchor;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (anchor != null) {
            // The bytes go under KEY_ANCHOR, the same key onCreate reads them from.
            outState.putByteArray(KEY_ANCHOR, anchor.toByteArray());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once the dialog is showing, so the size computed in onCreate replaces the window's
        // default layout size.
        getDialog().getWindow().setLayout(width, height);
    }
}
