/*
 * A bare fragment that inflates R.layout.fragment_test without attaching it to the container,
 * leaving attachment to the fragment manager.
 */
package com.fenvator.meetlive.corepart.videoshowdetail.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvator.meetlive.R;

public class TestFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test, container, false);

        return view;
    }
}
