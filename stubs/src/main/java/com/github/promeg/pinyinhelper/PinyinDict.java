// Stand-in for TinyPinyin's PinyinDict (com.github.promeg.pinyinhelper), which no registry serves: a
// lexicon of words whose reading differs from their characters' usual one.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    Set<String> words();

    String[] toPinyin(String word);
}
