/*
 * Pairs a position with a difference value and picks the pair whose difference is smallest.
 */
package com.fenriza.meishudou.utils;

import java.util.List;

public class CenterItemUtils {
 public static class  CenterViewItem{
     public CenterViewItem(int position,int differ){
        this.position = position;
        this.differ = differ;
     }
        public int position;
        public int differ;
    }

    /**
     * Because the test uses <=, a tie goes to the later item: with differs [5, 2, 2] the item at
     * index 2 is returned. An empty list throws from get(0).
     */
    public static CenterViewItem getMinDifferItem(List<CenterViewItem> mList){
        CenterViewItem mTem = mList.get(0);

        for (int i = 0; i< mList.size(); i++){
            if (mList.get(i).differ <= mTem.differ){
                mTem = mList.get(i);
            }
        }
        return mTem;
    }
}
