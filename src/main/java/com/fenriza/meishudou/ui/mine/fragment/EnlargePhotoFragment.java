/*
 * Shows one enlarged image from a url argument. Tapping the image finishes the host activity, and
 * the save button passes the same url to DonwloadSaveImg.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.utils.DonwloadSaveImg;

/**
 * 大图中的一张（参数 "url"）：点图关闭，可保存到相册
 */
public class EnlargePhotoFragment extends LazyBaseFragments {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_save)
    TextView tvSave;

    public static EnlargePhotoFragment newInstance(String url) {
        EnlargePhotoFragment fragment = new EnlargePhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public View bindLayout(@NonNull LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.fragment_enlarge_photo, null);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Needs the arguments from newInstance. The url read here is used both for display and for
        // saving, so both always refer to the same image.
        String url = getArguments().getString("url");
        ImageUtils.getPic(url, ivImage, mContext);
        // Finishes the whole activity, not just this fragment, so every page in the host closes
        // together.
        ivImage.setOnClickListener(v -> mContext.finish());
        tvSave.setOnClickListener(v -> DonwloadSaveImg.donwloadImg(mContext, url));
    }
}
