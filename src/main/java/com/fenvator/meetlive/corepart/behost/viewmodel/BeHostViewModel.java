/*
 * A bindable email value that stays null until it is set from the layout.
 */
package com.fenvator.meetlive.corepart.behost.viewmodel;

import android.databinding.ObservableField;

public class BeHostViewModel {
    public final ObservableField<String> email=new ObservableField<>();

    public BeHostViewModel(){

    }

    public String getEmailValue(){
        return email.get();
    }
}
