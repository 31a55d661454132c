/*
 * Swaps two child fragments in one container of the message screen, creating each on first request
 * and afterwards only showing or hiding it. The FragmentManager is taken once from the host
 * fragment in the constructor. The constructor then shows the messages list, so that list is
 * present before the calls list is.
 */
package com.fenvator.meetlive.corepart.homepage.viewmodel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.homepage.view.MessageFragment;
import com.fenvator.meetlive.corepart.messageitem.view.CallsFragment;
import com.fenvator.meetlive.corepart.messageitem.view.MessagesFragment;

public class MessageVMImpl implements MessageVM {
    private MessageFragment messageV;
    private CallsFragment callsFragment;
    private MessagesFragment messagesFragment;

    private FragmentManager fragmentManager;
    public MessageVMImpl(MessageFragment messageFragment ) {
        messageV = messageFragment;
        fragmentManager = messageV.getFragmentManager();
        showMessagesFragment();
    }

    @Override
    public void showCallsFragment() {
        FragmentTransaction localTransaction = fragmentManager.beginTransaction();

        // Adding only when the field is null keeps one instance per tab, and later calls reuse it
        // so its state survives switching.
        if(callsFragment == null)
        {
            callsFragment = new CallsFragment();
            localTransaction.add(R.id.message_item_replace_layout,callsFragment);

        }
        localTransaction.show(callsFragment);

        if(messagesFragment != null)
        {
            localTransaction.hide(messagesFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the host's state is saved,
        // at the cost of the change possibly being lost on restore.
        localTransaction.commitAllowingStateLoss();

    }


    @Override
    public void showMessagesFragment() {
        FragmentTransaction localTransaction = fragmentManager.beginTransaction();

        if(messagesFragment == null)
        {
            messagesFragment = new MessagesFragment();
            localTransaction.add(R.id.message_item_replace_layout,messagesFragment);

        }
        localTransaction.show(messagesFragment);

        if(callsFragment != null)
        {
            localTransaction.hide(callsFragment);
        }
        localTransaction.commitAllowingStateLoss();
    }

    @Override
    public void refreshData() {
        if (messagesFragment != null) messagesFragment.refreshData();
    }
}
