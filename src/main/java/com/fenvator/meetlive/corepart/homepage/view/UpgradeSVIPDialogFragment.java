/*
 * Untitled dialog offering an SVIP upgrade; its button closes the dialog and opens
 * SVIPUpgradeActivity. Its size is computed once in onCreate from the AutoUtils width scale, then
 * applied in onResume, once the dialog window exists.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.svip.view.SVIPUpgradeActivity;
import com.fenvator.meetlive.databinding.FragmentUpgradeSvipdialogBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class UpgradeSVIPDialogFragment extends DialogFragment {

    private FragmentUpgradeSvipdialogBinding binding;
    private int width;
    private int height;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both sides use the width scale factor, so the dialog keeps a 482:604 shape on any
        // screen.
        width = (int) (AutoUtils.getPercentWidth1px() * 482);
        height = (int) (AutoUtils.getPercentWidth1px() * 604);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before content is added, so this runs before the
        // layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upgrade_svipdialog, container, false);
        binding.upgradeBtn.setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(getContext(), SVIPUpgradeActivity.class);
            startActivity(intent);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume so the fixed size overrides the window's default layout.
        getDialog().getWindow().setLayout(width, height);
    }
}
