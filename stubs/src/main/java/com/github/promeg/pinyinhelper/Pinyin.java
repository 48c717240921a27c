// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper), which no registry serves: upper-case
// toneless pinyin, words of the given lexicons first (longest match), other Chinese characters by
// their first reading in pinyin4j (com.belerweb:pinyin4j), anything else unchanged.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;

public final class Pinyin {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    private static List<PinyinDict> sDicts = new ArrayList<>();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static void init(Config config) {
        sDicts = config == null ? new ArrayList<>() : config.mDicts;
    }

    public static Config newConfig() {
        return new Config();
    }

    /**
     * This stub counts any character of the Han script as Chinese. The real TinyPinyin accepts
     * only characters from U+4E00 to U+9FA5 that are in its own table, plus 〇.
     */
    public static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    public static String toPinyin(char c) {
        if (isChinese(c)) {
            try {
                String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
                if (readings != null && readings.length > 0) {
                    return readings[0];
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                throw new IllegalStateException(e);
            }
        }
        return String.valueOf(c);
    }

    public static String toPinyin(String str, String separator) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String word = null;
            PinyinDict wordDict = null;
            for (PinyinDict dict : sDicts) {
                for (String w : dict.words()) {
                    if (str.startsWith(w, i) && (word == null || w.length() > word.length())) {
                        word = w;
                        wordDict = dict;
                    }
                }
            }
            String[] readings = word != null ? wordDict.toPinyin(word) : new String[]{toPinyin(str.charAt(i))};
            i += word != null ? word.length() : 1;
            for (String r : readings) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(r);
            }
        }
        return sb.toString();
    }

    public static final class Config {
        private final List<PinyinDict> mDicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            if (dict != null) {
                mDicts.add(dict);
            }
            return this;
        }
    }
}
