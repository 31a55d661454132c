/*
 * Runs the message tab. This data-bound fragment passes the switch between a calls view and a
 * messages view to a MessageVM, and it is also the MessageV that the layout binding and the view
 * model call back into. initial needs the binding stored by getViewDatabinding, because it
 * registers this fragment on that binding. otherOperate then picks the header style from the
 * current user type.
 */
package com.fenvator.meetlive.corepart.homepage.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.base.BaseFragment;
import com.fenvator.meetlive.constant.AccountConst;
import com.fenvator.meetlive.corepart.homepage.viewmodel.MessageVM;
import com.fenvator.meetlive.corepart.homepage.viewmodel.MessageVMImpl;
import com.fenvator.meetlive.databinding.MessageFragmentLayoutBinding;

public class MessageFragment extends BaseFragment implements MessageV {


    private MessageVM messageVM;

    private MessageFragmentLayoutBinding layoutBinding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        layoutBinding = (MessageFragmentLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        messageVM = new MessageVMImpl(this);
        // The layout's click handlers can reach the show and refresh methods below only after this
        // fragment is set on the binding.
        layoutBinding.setMessageV(this);
    }

    @Override
    protected void otherOperate() {
        // Only the exact user type "NormalUser" gets the plain title text. Every other type gets
        // the title layout instead.
        if (AccountConst.USERTYPE.equals("NormalUser")) {
            layoutBinding.titleTv.setVisibility(View.VISIBLE);
        } else {
            layoutBinding.titleLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCallsFragment() {
        messageVM.showCallsFragment();
        // The button of the view now shown is disabled and the other is enabled. After either
        // switch, exactly one of the two buttons can be pressed.
        layoutBinding.callsBt.setEnabled(false);
        layoutBinding.messageBt.setEnabled(true);
    }

    @Override
    public void showMessagesFragment() {
        messageVM.showMessagesFragment();
        layoutBinding.messageBt.setEnabled(false);
        layoutBinding.callsBt.setEnabled(true);
    }

    @Override
    public void refreshData() {
        // A refresh that arrives before initial has built the view model is dropped.
        if (messageVM != null) {
            messageVM.refreshData();
        }
    }

    @Override
    protected int setLayoutID() {
        return R.layout.message_fragment_layout;
    }
}
