/*
 * Edit model that only holds the view model passed to its constructor.
 */
package com.fenvator.meetlive.corepart.edit.model;

import com.fenvator.meetlive.corepart.edit.viewmodel.EditVM;

public class EditMImpl implements EditM
{

    private EditVM editVM;

    public EditMImpl(EditVM editVM)
    {
        this.editVM = editVM;
    }

}
