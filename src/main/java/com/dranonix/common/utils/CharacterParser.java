/*
 * Turns Chinese text into lowercase pinyin letters through one shared ICU Transliterator, built on
 * first use.
 */
package com.dranonix.common.utils;

import android.icu.text.Transliterator;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 汉字转拼音，用于按首字母排序（联系人、城市列表）
 */
public class CharacterParser {

    private static CharacterParser instance;
    private final Transliterator transliterator;

    private CharacterParser() {
        // Han-Latin produces pinyin with tone marks and spaces between syllables, and Latin-ASCII
        // then strips the marks.
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * 汉字转成小写拼音（不带空格），其它字符不变，例如 "张三a" 得 "zhangsana"
     */
    public String getSelling(String chs) {
        if (TextUtils.isEmpty(chs)) {
            return "";
        }
        // Removing the spaces joins the syllables into one sortable key.
        return transliterator.transliterate(chs).replace(" ", "").toLowerCase(Locale.ROOT);
    }
}
