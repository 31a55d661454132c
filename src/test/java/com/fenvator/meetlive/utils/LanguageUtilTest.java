/*
 * Under the Arabic resource qualifier, checks that the tab index from LanguageUtil points at the
 * Arabic label and that the local language code is Arabic.
 */
package com.fenvator.meetlive.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.network.CodeDefines;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The anchor lists open on the tab of the device language and ask for that language's code.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageUtilTest {

    @Test
    @Config(qualifiers = "ar")
    public void arabicDeviceOpensTheArabicTab() {
        Context c = RuntimeEnvironment.getApplication();
        int index = LanguageUtil.getLocalLanguageIndex(c);
        // Compares the resolved strings rather than resource ids, so the index must select the
        // entry whose text is the Arabic language name.
        assertEquals(c.getString(R.string.language_arabic), c.getString(LanguageUtil.getLanguageRes()[index]));
        assertEquals(CodeDefines.LanguageCode.Arabic, LanguageUtil.getLocalLanguageCode(c));
    }
}
