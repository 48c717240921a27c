/*
 * Lists works, each row showing a title and a horizontal strip of its photos. On each bind the
 * holder builds or reuses a media select list stored on the work, so the work and its row share
 * one list that photo adds and deletes change. A map from title to the latest bound holder lets
 * the two clear methods reach a work's row and refresh its strip. Adding photos goes out to the
 * listener set through setOnWoerReyOnClickeSelcterPhoto.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.mine.bean.PerfectInformationBean;
import com.fenriza.meishudou.utils.PictureZoomUtiles;
import com.fenriza.meishudou.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作品
 */
public class WokersAdapter extends BaseQuickAdapter<PerfectInformationBean.WorksBean, WokersAdapter.WokersViewHolder> {
    /**
     * The map is keyed by title, so works with equal titles overwrite each other and only the
     * holder bound last is kept.
     */
    Map<String, WokersViewHolder> viewHolderHashMap = new HashMap<>();

    public WokersAdapter() {
        super(R.layout.layout_the_famous_teacher);
        // Taps on the delete icon reach the child click listener set on this adapter.
        addChildClickViewIds(R.id.img_delete);
    }

    @Override
    protected void convert(WokersViewHolder holder, PerfectInformationBean.WorksBean worksBean) {
        holder.setContent(worksBean, getItemPosition(worksBean));
        viewHolderHashMap.put(worksBean.getTitle(), holder);
        if (holder.mPhotoAdapter == null) {
            holder.mPhotoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties every work's image and select lists and refreshes any mapped holder, then empties
     * the data list in place. Each work's image list must be non-null.
     */
    public void clear() {
        List<PerfectInformationBean.WorksBean> worksBeanList = getData();
        for (PerfectInformationBean.WorksBean wokers : worksBeanList) {
            WokersViewHolder viewHolder = viewHolderHashMap.get(wokers.getTitle());
            wokers.getImage().clear();
            if (wokers.getmSelectList() != null) {
                wokers.getmSelectList().clear();
            }
            if (viewHolder != null) {
                viewHolder.clear();
            }
        }
        worksBeanList.clear();
    }

    /**
     * Empties one work's photos but keeps the work in the list. The position must be in range. The
     * strip is refreshed only when a holder still shows this work's select list.
     */
    public void clear(int positon) {
        List<PerfectInformationBean.WorksBean> worksBeanList = getData();
        PerfectInformationBean.WorksBean wokers = worksBeanList.get(positon);
        WokersViewHolder viewHolder = viewHolderHashMap.get(wokers.getTitle());
        wokers.getImage().clear();
        if (wokers.getmSelectList() != null) {
            wokers.getmSelectList().clear();
        }
        // The identity check confirms the mapped holder still shows this work's list, and was not
        // rebound to another work.
        if (viewHolder != null && viewHolder.mSelectList == wokers.getmSelectList()) {
            viewHolder.mPhotoAdapter.notifyDataSetChanged();
        }
    }


     protected class WokersViewHolder extends BaseViewHolder {
        private MAsteImageAdapter mPhotoAdapter;
        @BindView(R.id.tv_titls)
        TextView tvTitls;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.rlv_photo)
        CustomRecyclerView rlvPhoto;
        /**
         * Replaced on each bind by the list stored on the work.
         */
        private  List<LocalMedia> mSelectList = new ArrayList<>();
        private MAsteImageAdapter.onAddPicClickListener onAddPicClickListener=new MAsteImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {

            }

            @Override
            public void onPicClick(int position) {

            }
        };

        public WokersViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(PerfectInformationBean.WorksBean perfectInformationBean, int position) {
            // Only the first bind builds the select list from the work's images. Later binds reuse
            // the stored list, so photos added or deleted since then are kept.
            boolean fresh = perfectInformationBean.getmSelectList() == null;
            mSelectList = fresh ? new ArrayList<LocalMedia>() : perfectInformationBean.getmSelectList();
            perfectInformationBean.setmSelectList(mSelectList);
            tvTitls.setText(perfectInformationBean.getTitle());
            if (fresh && perfectInformationBean.getImage() != null) {
                for (PerfectInformationBean.WorksBean.ImageBean imageBean : perfectInformationBean.getImage()) {
                    // Copying stops at the first null image. For images [a, null, b] the list
                    // holds only a.
                    if (imageBean==null){
                        break;
                    }
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(imageBean.getPath());
                    mSelectList.add(localMedia);
                }

            }
            // The zoom paths are a snapshot taken at bind time, so photos added later do not
            // appear in the zoom view until the row binds again.
            ArrayList<String> paths = new ArrayList<>();
            List<LocalMedia> selectList = perfectInformationBean.getmSelectList();
            if (selectList != null) {
                for (LocalMedia localMedia : selectList) {
                    paths.add(localMedia.getPath());
                }
            }
            // Each bind makes a fresh layout manager and photo adapter for the strip.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlvPhoto.setLayoutManager(linearLayoutManager);
            mPhotoAdapter = new MAsteImageAdapter(getContext(), new MAsteImageAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                   if (onWoerReyOnClickeSelcterPhoto!=null){
                       // mPhotoAdapter and mSelectList are read from the holder when the click
                       // happens, so the listener gets the strip and list of the current bind.
                       onWoerReyOnClickeSelcterPhoto.onClicke(mPhotoAdapter,mSelectList,perfectInformationBean);
                   }
                }

                @Override
                public void onPicClick(int postion) {
                    // The holder's context is cast to Activity, so the list must be hosted in one.
                    PictureZoomUtiles.getInstance((Activity) getContext()).isShowOictureZoom(paths,
                            linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager, postion,
                            R.id.fiv);
                }
            });
            mPhotoAdapter.setOnIvDelClick(new MAsteImageAdapter.OnIvDelClick() {
                @Override
                public void onIvDelClick(View v, int pos) {
                    mPhotoAdapter.delete(pos);
                    // Delete positions count over the whole select list, which can be longer than
                    // the images. With 3 images and 2 added photos, pos 4 leaves the image list
                    // untouched.
                    if (pos<perfectInformationBean.getImage().size()){
                        perfectInformationBean.getImage().remove(pos);
                    }
                }
            });
            // A very large cap leaves the photo count effectively unlimited.
            mPhotoAdapter.setSelectMax(999999999);
            // The strip shows the same list object that the work stores, so changes made through
            // either one are seen by both.
            mPhotoAdapter.setList(mSelectList);
            rlvPhoto.setAdapter(mPhotoAdapter);
        }


         /**
          * Clears the list shared with the work, so the work's select list empties too, and then
          * redraws the strip.
          */
         public void clear() {
            mSelectList.clear();
            mPhotoAdapter.notifyDataSetChanged();
         }
     }

    /**
     * 选择作品图片的回调接口
     */
    public interface OnWoerReyOnClickeSelcterPhoto {
        void onClicke(MAsteImageAdapter mPhotoAdapter, List<LocalMedia> selectList, PerfectInformationBean.WorksBean worksBean);
    }

    /**
     * The listener is null until the setter runs, and add-photo clicks are ignored while it is
     * null.
     */
    private OnWoerReyOnClickeSelcterPhoto onWoerReyOnClickeSelcterPhoto;

    public void setOnWoerReyOnClickeSelcterPhoto(OnWoerReyOnClickeSelcterPhoto onWoerReyOnClickeSelcterPhoto) {
        this.onWoerReyOnClickeSelcterPhoto = onWoerReyOnClickeSelcterPhoto;
    }

}
