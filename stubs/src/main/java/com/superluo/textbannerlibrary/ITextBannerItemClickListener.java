// Stand-in for the TextBannerView library's ITextBannerItemClickListener (com.superluo.textbannerlibrary),
// which no registry serves: told which text line was clicked.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
