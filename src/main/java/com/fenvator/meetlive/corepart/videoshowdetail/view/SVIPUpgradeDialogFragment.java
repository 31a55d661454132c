/*
 * Prompts the user to upgrade to SVIP and shows the diamond reward from GlobalConfig through the
 * binding. Both buttons share one click handler. Close dismisses the dialog. Upgrade starts
 * SVIPUpgradeActivity for a result, and the dialog dismisses itself only when that screen returns
 * RESULT_OK. The window size is scaled from the width factor in onCreate and applied in onResume.
 */
package com.fenvator.meetlive.corepart.videoshowdetail.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.svip.view.SVIPUpgradeActivity;
import com.fenvator.meetlive.databinding.FragmentSvipupgradeDialogBinding;
import com.fenvator.meetlive.network.GlobalConfig;
import com.zhy.autolayout.utils.AutoUtils;

public class SVIPUpgradeDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * onActivityResult checks this code to recognise the upgrade screen's result.
     */
    private static final int REQUEST_SVIP = 3120;

    private FragmentSvipupgradeDialogBinding binding;

    private int width;
    private int height;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float widthFactor = AutoUtils.getPercentWidth1px();
        // Both sides use the width factor, which keeps the 692:1231 shape; a factor of 0.5 gives
        // 346 by 615, because the cast truncates 615.5.
        width = (int) (692 * widthFactor);
        height = (int) (1231 * widthFactor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(STYLE_NO_TITLE);

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_svipupgrade_dialog, container, false);

        binding.closeBtn.setOnClickListener(this);
        binding.upgradeBtn.setOnClickListener(this);

        // The reward value is read once, when the view is created, and does not refresh while the
        // dialog stays open.
        binding.setFreeCoins(GlobalConfig.GetInstance().getSVipDiamondReward());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id; ids other than the two buttons do nothing.
        int id = v.getId();
        if (id == R.id.upgrade_btn) {
            // The upgrade screen is started from the fragment, so its result comes back to this
            // fragment's onActivityResult rather than the activity's.
            startActivityForResult(new Intent(getContext(), SVIPUpgradeActivity.class), REQUEST_SVIP);
        } else if (id == R.id.close_btn) {
            dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If the upgrade is cancelled or unsuccessful, the dialog stays open so the user can retry
        // or close it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SVIP) {
                dismiss();
            }
        }
    }
}
