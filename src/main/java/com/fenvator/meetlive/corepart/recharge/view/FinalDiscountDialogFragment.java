/*
 * A two-button dialog fragment sized from the screen width. onCreate computes the size,
 * onCreateView builds the view and routes both buttons to onClick, and onResume applies the size
 * to the window. A click first closes the dialog. It then tells the listener, if one was set,
 * which button was pressed.
 */
package com.fenvator.meetlive.corepart.recharge.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.databinding.FragmentFinalDiscountBinding;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 关闭折扣页面前的最后挽留对话框：买（onGetIt）或放弃（onGiveUp）。
 * It cannot be cancelled, so one of the two buttons decides. Layout fragment_final_discount: views
 * btn_get_it, btn_give_up.
 */
public class FinalDiscountDialogFragment extends DialogFragment implements View.OnClickListener {
    private int width;
    private int height;
    /**
     * Optional; without it a click only closes the dialog.
     */
    private DialogListener dialogListener;

    public FinalDiscountDialogFragment() {
    }

    public void setDialogListenr(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both sides are scaled by the same per-pixel width factor, which keeps a 560:700 shape;
        // with a factor of 1.5 the window is 840 by 1050 pixels.
        width = (int) (AutoUtils.getPercentWidth1px() * 560f);
        height = (int) (AutoUtils.getPercentWidth1px() * 700f);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content view is set, which happens only after onCreateView
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        FragmentFinalDiscountBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_final_discount, container, false);
        binding.btnGetIt.setOnClickListener(this);
        binding.btnGiveUp.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set once the dialog window is showing, so the window takes the size computed in
        // onCreate.
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (dialogListener == null) {
            return;
        }
        // A click on any other view id only dismisses the dialog.
        switch (v.getId()) {
            case R.id.btn_get_it:
                dialogListener.onGetIt();
                break;
            case R.id.btn_give_up:
                dialogListener.onGiveUp();
                break;
        }
    }

    public interface DialogListener {
        void onGetIt();

        void onGiveUp();
    }
}
