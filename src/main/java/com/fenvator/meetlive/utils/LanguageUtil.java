/*
 * Maps the language tabs of the host list to tab titles, server language codes and the device's
 * own language, using three arrays indexed by tab position. Index 0 is the catch-all tab.
 */
package com.fenvator.meetlive.utils;

import android.content.Context;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.network.CodeDefines;

import java.util.Locale;

/**
 * 主播列表按语言分的标签：全部、英语、阿拉伯语、土耳其语、德语。语言代码见 CodeDefines.LanguageCode。
 */
public class LanguageUtil {
    /** 标签顺序，下标就是标签位置；"全部" 不对应设备语言 */
    private static final String[] LANGUAGES = {"", "en", "ar", "tr", "de"};
    /**
     * LANGUAGE_CODES and LANGUAGE_RES line up index for index with LANGUAGES. A new tab must go
     * into all three arrays at the same position.
     */
    private static final int[] LANGUAGE_CODES = {CodeDefines.LanguageCode.All, CodeDefines.LanguageCode.English,
            CodeDefines.LanguageCode.Arabic, CodeDefines.LanguageCode.Turkey, CodeDefines.LanguageCode.German};
    private static final int[] LANGUAGE_RES = {R.string.language_all, R.string.language_english,
            R.string.language_arabic, R.string.language_turkish, R.string.language_german};

    /**
     * 各个标签的标题
     */
    public static int[] getLanguageRes() {
        // Returns a copy, so callers cannot change the shared table.
        return LANGUAGE_RES.clone();
    }

    public static int getLanguageCode(int tabPosition) {
        // Any position outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return LANGUAGE_CODES[tabPosition];
    }

    /**
     * 设备语言对应的标签位置；不在列表里的语言用 "全部"。
     */
    public static int getLocalLanguageIndex(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale == null ? "" : locale.getLanguage();
        // The loop starts at 1 so the empty entry for the catch-all tab never matches. An empty
        // language from a null locale therefore falls through to 0.
        for (int i = 1; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i].equals(language)) {
                return i;
            }
        }
        return 0;
    }

    public static int getLocalLanguageCode(Context context) {
        // A device set to Turkish gives index 3 and CodeDefines.LanguageCode.Turkey. A device set
        // to French gives index 0 and LanguageCode.All.
        return getLanguageCode(getLocalLanguageIndex(context));
    }
}
