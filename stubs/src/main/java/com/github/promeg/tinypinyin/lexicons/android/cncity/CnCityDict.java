// Stand-in for TinyPinyin's Chinese city lexicon (com.github.promeg.tinypinyin.lexicons.android.cncity),
// which no registry serves: the readings of place names whose characters read otherwise elsewhere
// (重庆 is CHONG QING, not ZHONG QING), for Pinyin's longest-match lookup.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CnCityDict implements PinyinDict {
    private static final String WORDS = "重庆:CHONG QING,长沙:CHANG SHA,长春:CHANG CHUN,长治:CHANG ZHI,长白:CHANG BAI,"
            + "长乐:CHANG LE,长兴:CHANG XING,长葛:CHANG GE,厦门:XIA MEN,成都:CHENG DU,都匀:DU YUN,都江堰:DU JIANG YAN,"
            + "东莞:DONG GUAN,六安:LU AN,蚌埠:BENG BU,番禺:PAN YU,蔚县:YU XIAN,铅山:YAN SHAN,歙县:SHE XIAN,黄陂:HUANG PI,"
            + "荥阳:XING YANG,尉氏:WEI SHI,什邡:SHI FANG,喀什:KA SHI,繁峙:FAN SHI,单县:SHAN XIAN,莘县:SHEN XIAN,"
            + "朝阳:CHAO YANG,乐清:YUE QING,乐山:LE SHAN,洪洞:HONG TONG,柏乡:BAI XIANG,台州:TAI ZHOU,丽水:LI SHUI,"
            + "丽江:LI JIANG,曲阜:QU FU,涡阳:GUO YANG,大理:DA LI,石家庄:SHI JIA ZHUANG,泊头:BO TOU";
    private static CnCityDict sInstance;
    private final Map<String, String[]> mMap = new HashMap<>();

    private CnCityDict() {
        // The lexicon here is only this short fixed list, and the context passed to getInstance is
        // ignored. The real CnCityDict reads a far larger list of place names from the library's
        // bundled asset file.
        for (String entry : WORDS.split(",")) {
            String[] kv = entry.split(":");
            mMap.put(kv[0], kv[1].split(" "));
        }
    }

    public static synchronized CnCityDict getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CnCityDict();
        }
        return sInstance;
    }

    @Override
    public Set<String> words() {
        return mMap.keySet();
    }

    @Override
    public String[] toPinyin(String word) {
        return mMap.get(word);
    }
}
