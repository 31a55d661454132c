/*
 * Drives the registration activity's three steps by swapping fragments into one container. The
 * constructor takes the activity's support FragmentManager and shows step one immediately. Each
 * show method builds a new fragment and replaces whatever the container holds, so only one step is
 * visible at a time. The fields keep the latest instance of each step.
 */
package com.fenvator.meetlive.corepart.loginoregister.viewmodel;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.loginoregister.view.RegisterActivity;
import com.fenvator.meetlive.corepart.loginoregister.view.RegisterFirstStepFragment;
import com.fenvator.meetlive.corepart.loginoregister.view.RegisterSecondStepFragment;
import com.fenvator.meetlive.corepart.loginoregister.view.RegisterThirdStepFragment;

public class RegisterVMImpl implements RegisterVM {
    private RegisterActivity registerV;
    private RegisterFirstStepFragment registerFirstStepFragment;
    private RegisterSecondStepFragment registerSecondStepFragment;
    private RegisterThirdStepFragment registerThirdStepFragment;
    private FragmentManager fragmentManager;

    public RegisterVMImpl(RegisterActivity registerV) {
        this.registerV = registerV;
        // Must be set before showFirstStepFragment, which uses it.
        fragmentManager = this.registerV.getSupportFragmentManager();
        showFirstStepFragment();
    }

    @Override
    public void showFirstStepFragment() {
        // A new instance on every call, so returning to a step starts it fresh.
        registerFirstStepFragment = new RegisterFirstStepFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.register_fragment_replace_layout, registerFirstStepFragment);
        // Lets the swap go through even after the activity has saved its state, though the change
        // may be lost if the activity is restored. No back stack entry is added, so Back does not
        // return to the previous step through the fragment manager.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showSecondStepFragment() {
        registerSecondStepFragment = new RegisterSecondStepFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.register_fragment_replace_layout, registerSecondStepFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showThirdStepFragment() {
        registerThirdStepFragment = new RegisterThirdStepFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.register_fragment_replace_layout, registerThirdStepFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
