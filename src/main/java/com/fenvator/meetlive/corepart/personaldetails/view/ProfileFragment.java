/*
 * Shows a profile for either an anchor or a user through a ProfileViewModel bound to the
 * fragment_profile layout. The factory methods fill the view model before any view exists, and
 * onCreateView binds whichever view model is set at that moment.
 */
package com.fenvator.meetlive.corepart.personaldetails.view;

import Protoco.Account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.corepart.personaldetails.viewmodel.ProfileViewModel;
import com.fenvator.meetlive.databinding.FragmentProfileBinding;

public class ProfileFragment extends Fragment {
    private FragmentProfileBinding binding;
    private ProfileViewModel viewModel;

    public static ProfileFragment newInstance(Account.Anchor anchor) {
        ProfileFragment fragment = new ProfileFragment();
        fragment.setData(anchor);
        return fragment;
    }

    public static ProfileFragment newInstance(Account.User user) {
        ProfileFragment fragment = new ProfileFragment();
        fragment.setData(user);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // The view model comes only from setData. Both factory methods call setData, so a fragment
        // built through them has one before its view is inflated.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    public void setData(Account.Anchor anchor) {
        // The first call creates the view model. Later calls update its observable fields in
        // place, so an existing binding refreshes without being bound again.
        if (viewModel == null) {
            viewModel = new ProfileViewModel(anchor);
        } else {
            viewModel.setAnchor(anchor);
        }
    }

    public void setData(Account.User user) {
        if (viewModel == null) {
            viewModel = new ProfileViewModel(user);
        } else {
            viewModel.setUser(user);
        }
    }
}
