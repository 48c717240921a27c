/*
 * Shows the goods being reviewed and lets the user pick a satisfaction level, tap labels supplied
 * by the server, write text and attach up to nine images, then posts the review. initData fills
 * the goods card from the "order_sn" extra and builds the satisfaction grid, the label list and
 * the photo grid. The fields star, labless and mSelectList collect the user's choices. On commit,
 * isUploade checks those choices; if images were picked they are uploaded first and the returned
 * PhotoBean list feeds toEvaluate, otherwise toEvaluate runs at once. A successful review sets
 * RESULT_OK and finishes the activity.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity;
import com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity;
import com.fenriza.meishudou.ui.home.adapter.EditorContentAdapter;
import com.fenriza.meishudou.ui.home.adapter.EditorContentTabAdapter;
import com.fenriza.meishudou.ui.home.bean.EditorSatisfiedBean;
import com.fenriza.meishudou.ui.home.bean.StudioHomeTabBean;
import com.fenriza.meishudou.ui.login.bean.PhotoBean;
import com.fenriza.meishudou.ui.mine.adapter.GridImageAdapter;
import com.fenriza.meishudou.ui.mine.bean.OrderDetrailsBean;
import com.fenriza.meishudou.ui.mine.bean.ToEvaluteBean;
import com.fenriza.meishudou.utils.PhotoSelectSingleUtile;
import com.fenriza.meishudou.widget.CustomRecyclerView;
import com.fenriza.meishudou.widget.FullyGridLayoutManager;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 评价界面
 */
public class EvaluationActivity extends BaseActivity {
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    @BindView(R.id.iv_check_box)
    CheckBox ivCheckBox;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.img_messg)
    ImageView imgMessg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sku)
    TextView tvSku;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_mony)
    TextView tvMony;
    @BindView(R.id.view_goods)
    View viewGoods;
    @BindView(R.id.rey_satisfaction)
    RecyclerView reySatisfaction;
    @BindView(R.id.labels)
    LabelsView labels;
    private EditorContentAdapter contentAdapter;
    //图标
    private static final int[] icon = {R.mipmap.verry_verry_satisfied, R.mipmap.verry_satisfied, R.mipmap.satisfied};
    //类型名称
    private static final String[] name = {"非常满意", "满意", "一般"};
    private int sku_id = 0;//SKU的ID
    private int star = -1;//满意等级：0--非常满意，1--满意，2--一般，-1--未选择
    private int type = 0;
    /**
     * Built by initSatisfied from the icon and name arrays, one bean per index, so entry i pairs
     * icon[i] with name[i].
     */
    private List<EditorSatisfiedBean> satisfiedBeans;
    /**
     * Set only by a successful image upload; while it is null, toEvaluate sends no thumb value.
     */
    private List<PhotoBean> photoBeans;
    private GridImageAdapter gridImageAdapter;
    /**
     * Texts of the labels the user has tapped; isUploade refuses to submit while this is empty.
     */
    private ArrayList<String> labless = new ArrayList<>();
    private EditorContentTabAdapter contentTabAdapter;
    //顶部分类List<String>
    private List<String> tabStrings = new ArrayList<>();
    //图片集合
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Set by initData when the extra is a single goods item. toEvaluate and the view_goods click
     * use it in preference to orderCourseListBean.
     */
    private OrderDetrailsBean.OrderGoodsListBean orderGoodsListBean;
    /**
     * Set by initData when the extra is a whole order; its first goods entry stands in for the
     * item being reviewed.
     */
    private OrderDetrailsBean orderCourseListBean;
    /**
     * Reused for every detail-page launch and cleared before each use, so keys from an earlier
     * launch are not carried over.
     */
    private Bundle bundle = new Bundle();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * Reads the "order_sn" extra, which holds either one order goods item or a whole order. For a
     * whole order only the first goods entry is shown; with neither, viewGoods is hidden.
     */
    @Override
    protected void initData() {
        initTitle("编辑内容");
        Bundle bundle = getIntent().getExtras();
        Serializable message = bundle.getSerializable("order_sn");
        if (message instanceof OrderDetrailsBean.OrderGoodsListBean) {
            orderGoodsListBean = (OrderDetrailsBean.OrderGoodsListBean) message;
            if (orderGoodsListBean == null) {
                viewGoods.setVisibility(View.GONE);
            } else {
                viewGoods.setVisibility(View.VISIBLE);
                ImageUtils.getLocalPic(orderGoodsListBean.getGoods_thumb(), imgMessg, mContext, R.mipmap.ic_default_wide);
                tvTitle.setText(orderGoodsListBean.getGoods_name());
                tvSku.setText(orderGoodsListBean.getSku_name());
                tvShopNum.setText("×" + orderGoodsListBean.getNum());
                tvMony.setText("￥" + orderGoodsListBean.getGoods_money());
            }
        } else {
            viewGoods.setVisibility(View.GONE);
        }
        // This test runs after the first branch and does not depend on its outcome, so it can
        // override the visibility that branch set.
        if (message instanceof OrderDetrailsBean) {
            orderCourseListBean = (OrderDetrailsBean) message;
            if (orderCourseListBean == null || orderCourseListBean.getOrder_goods_list().size() <= 0) {
                viewGoods.setVisibility(View.GONE);
                // Returning here also skips the three setup calls at the end of this method.
                return;
            } else {
                viewGoods.setVisibility(View.VISIBLE);
                // For a whole order only entry 0 is shown, and toEvaluate later takes sku_id and
                // order_sn from this same entry.
                OrderDetrailsBean.OrderGoodsListBean firstGoods = orderCourseListBean.getOrder_goods_list().get(0);
                ImageUtils.getLocalPic(firstGoods.getGoods_thumb(), imgMessg, mContext, R.mipmap.ic_default_wide);
                tvTitle.setText(firstGoods.getGoods_name());
                tvSku.setText(firstGoods.getSku_name());
                tvShopNum.setText("×" + firstGoods.getNum());
                tvMony.setText("￥" + firstGoods.getGoods_money());
                if (orderCourseListBean.getOrder_goods_list().size() <= 0) {
                    viewGoods.setVisibility(View.GONE);
                }
            }
        } else if (orderGoodsListBean == null) {
            viewGoods.setVisibility(View.GONE);
        }

        // The three setup steps touch separate views. inittopTabs only starts a request, so the
        // label list stays empty until the response arrives.
        initSatisfied();
        inittopTabs();
        selectPhotos();
    }

    /**
     * Posts to the agency evaluation label endpoint. On success it shows every entry of the
     * returned type list as a tappable label.
     */
    private void inittopTabs() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.AGENCY_EVALUATION_LABEL)//机构评价标签
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String ret, String msg) {
                        StudioHomeTabBean studioHomeTabBean = JSONUtils.jsonString2Bean(ret, StudioHomeTabBean.class);
                        if (null != studioHomeTabBean) {
                            // The listener below reads the tapped position back from this same
                            // list, so the text stored in labless matches the label that was
                            // shown.
                            final List labelist = new ArrayList();
                            for (int i = 0; i < studioHomeTabBean.getType().size(); i++) {
                                labelist.add(studioHomeTabBean.getType().get(i));
                            }
                            labels.setLabels(labelist);
                            labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                                @Override
                                public void onLabelClick(TextView label, Object data, int position) {
                                    // Each tap appends the label text, and nothing in this class
                                    // removes an entry.
                                    labless.add((String) labelist.get(position));
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    // A network failure shows no message and leaves the label list empty.
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    /**
     * Three satisfaction choices (index 0 非常满意, 1 满意, 2 一般) are shown in a five-column grid, so
     * they fill part of one row. The tapped position becomes star, so star equals the index into
     * name; tapping 满意, for example, sets star to 1.
     */
    private void initSatisfied() {
        satisfiedBeans = new ArrayList<>();
        for (int i = 0; i < icon.length; i++) {
            EditorSatisfiedBean editorSatisfiedBean = new EditorSatisfiedBean();
            editorSatisfiedBean.setIcon(icon[i]);
            editorSatisfiedBean.setName(name[i]);
            satisfiedBeans.add(editorSatisfiedBean);
        }
        reySatisfaction.setLayoutManager(new GridLayoutManager(mContext, 5));
        contentAdapter = new EditorContentAdapter(mContext);
        reySatisfaction.setAdapter(contentAdapter);
        contentAdapter.refreshList(satisfiedBeans);
        contentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<EditorSatisfiedBean>() {
            @Override
            public void onItemClick(View view, int position, EditorSatisfiedBean item) {
                star = position;
                item.setChecked(true);
                contentAdapter.notifyItemChanged(position);

            }

            @Override
            public void onItemLongClick(View view, int position, EditorSatisfiedBean item) {

            }
        });
    }

    /**
     * 图片选择列表
     */
    public void selectPhotos() {
        // Vertical scrolling is turned off, so the four-column photo grid does not scroll inside
        // its parent.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvPhoto.setLayoutManager(manager);
        // onAddPicClickListener is assigned by a field initializer, so it is already non-null when
        // initData reaches this call.
        gridImageAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        gridImageAdapter.setOnIvDelClick(new GridImageAdapter.OnIvDelClick() {
            @Override
            public void onIvDelClick(View v, final int position) {
                gridImageAdapter.delete(position);
            }
        });

        gridImageAdapter.setSelectMax(9);
        // The adapter gets the current mSelectList; onActivityResult later replaces that field
        // with a new list and hands the new list to the adapter again.
        gridImageAdapter.setList(mSelectList);
        rlvPhoto.setAdapter(gridImageAdapter);
    }

    /**
     * Opens the image picker with the current selection. onActivityResult handles the
     * CHOOSE_REQUEST result and replaces mSelectList.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), mSelectList);
            gridImageAdapter.setSelectMax(9);
        }

        @Override
        public void onPicClick() {
        }
    };

    /**
     * Clicks reach this method through the listeners that EvaluationActivity_ViewBinding attaches.
     */
    @OnClick({R.id.img_back, R.id.iv_check_box, R.id.tv_commit, R.id.view_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.view_goods:
                int order_type = 0;
                int goods_id = 0;
                // Without a whole-order bean the single goods item supplies the type and id, so at
                // least one of the two beans must have been set by initData.
                if (orderCourseListBean == null) {
                    order_type = orderGoodsListBean.getOrder_type();
                    goods_id = orderGoodsListBean.getGoods_id();
                } else {
                    order_type = orderCourseListBean.getOrder_type();
                    if (orderCourseListBean.getOrder_goods_list().size() <= 0) {
                        return;
                    } else {
                        goods_id = orderCourseListBean.getOrder_goods_list().get(0).getGoods_id();
                    }
                }
                bundle.clear();
                // With order_type 3 the goods detail page opens with goods_id as "goodsID". With
                // 12 the course detail page opens with it as "course_id". Any other value opens
                // nothing.
                if (order_type == 3) {
                    bundle.putInt("order_type", order_type);
                    bundle.putString("goodsID", goods_id + "");
                    MyApplication.openActivity(this, GoodsDetailActivity.class, bundle);
                } else if (order_type == 12) {
                    bundle.putInt("order_type", order_type);
                    bundle.putString("course_id", goods_id + "");
                    MyApplication.openActivity(this, CourseDetailsActivity.class, bundle);
                }
                break;
            case R.id.iv_check_box:
                // For a whole order the click returns early and type keeps its previous value.
                if (orderGoodsListBean == null) {
                    return;
                }
                if (ivCheckBox.isChecked()) {
                    type = 1;
                } else {
                    type = 0;
                }
                break;
            case R.id.tv_commit:
                // Validation must pass first. When images are selected the upload runs and its
                // success callback calls toEvaluate; otherwise the review is posted directly.
                if (isUploade()) {
                    if (mSelectList.size() > 0) {
                        uploadePhtoe();
                    } else {
                        toEvaluate();
                    }
                }
                break;

        }
    }

    /**
     * 是否验证
     *
     * @return
     */
    private boolean isUploade() {
        // The checks run in order (satisfaction, then labels, then text), and the first one that
        // fails shows its toast and stops. For example, with star still at -1 only "请选择满意度" is
        // shown.
        if (star < 0) {
            toast("请选择满意度");
            return false;
        }

        if (labless.size() <= 0) {
            toast("请选择评价标签");
            return false;
        }
        if (StringUtils.isEmpty(etMessage.getText().toString())) {
            toast("请输入评价内容");
            return false;
        }
        return true;
    }

    /**
     * 上传照片
     */
    private void uploadePhtoe() {
        // This loading dialog is dismissed by the upload's error and failure handlers, or after
        // success by the callbacks in toEvaluate.
        StyledDialogUtils.getInstance().loading(this);
        List<File> files = new ArrayList<>();
        List<String> fileName = new ArrayList<>();
        for (LocalMedia media : mSelectList) {
            // Each LocalMedia is turned into a file path by MyApplication.selectPhotoShow; the
            // file's own name becomes the upload name.
            File file = new File(MyApplication.selectPhotoShow(EvaluationActivity.this, media));
            files.add(file);
            fileName.add(file.getName());
        }
        // All selected files go in one multipart POST under the field "file[]".
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOADE_PHTOE)
                .addFiles("file[]", fileName, files)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String ret, String msg) {
                        Log.e("TAG", "图片上传" + ret);
                        // The parsed PhotoBean list supplies the thumb paths that toEvaluate joins
                        // into the review.
                        photoBeans = JSONUtils.jsonString2Beans(ret, PhotoBean.class);
                        toEvaluate();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Log.e("TAG", "网络请求失败");
                    }
                });
    }

    /**
     * 去提交评价
     */
    private void toEvaluate() {
        List<ToEvaluteBean> evaluteBeans = new ArrayList<>();
        ToEvaluteBean evaluteBean = new ToEvaluteBean();
        if (etMessage != null) {
            evaluteBean.setContent(etMessage.getText().toString());
        }
        // The single goods item gives its goods_id. For a whole order the order's aid is sent
        // instead of the first entry's goods id.
        if (orderGoodsListBean == null) {
            evaluteBean.setGoods_id(orderCourseListBean.getAid());
        } else {
            evaluteBean.setGoods_id(orderGoodsListBean.getGoods_id());
        }
        // For a whole order this requires a non-empty goods list, since entry 0 is read without a
        // check.
        OrderDetrailsBean.OrderGoodsListBean goodsBean = orderGoodsListBean != null ? orderGoodsListBean : orderCourseListBean.getOrder_goods_list().get(0);
        evaluteBean.setSku_id(goodsBean.getSku_id());
        // star is sent as text; picking 非常满意 gives "0".
        evaluteBean.setStar(star + "");
        if (photoBeans != null) {
            // Thumb paths are joined with commas and have no trailing comma; three photos a, b and
            // c give "a,b,c".
            StringBuffer thumbs = new StringBuffer();
            for (int i = 0; i < photoBeans.size(); i++) {
                if (i < photoBeans.size() - 1) {
                    thumbs.append(photoBeans.get(i).getThumb() + ",");
                } else {
                    thumbs.append(photoBeans.get(i).getThumb());

                }
            }
            evaluteBean.setThumb(thumbs.toString());
        }
        evaluteBeans.add(evaluteBean);
        // The request carries the order number from goodsBean, and the single review bean
        // serialized to JSON under goods_comment.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_PRODUCT_EVALUATION)
                .addParam("order_sn", goodsBean.getOrder_sn())
                .addParam("goods_comment", JSONUtils.toJsonString(evaluteBean))
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            List<PhotoBean> photoBeans;

            @Override
            public void onSuccess(String ret, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                Log.e("TAG", "评价" + ret);
                photoBeans = JSONUtils.jsonString2Beans(ret, PhotoBean.class);
                // RESULT_OK tells the launching activity that the review was accepted before this
                // screen closes.
                EvaluationActivity.this.setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                Log.e("TAG", "网络请求失败");
            }
        });
    }


    /**
     * Only a successful result with request code CHOOSE_REQUEST is handled. The returned list replaces the
     * previous selection instead of adding to it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : mSelectList) {
                        Log.e("TAG", "图片集合---->" + JSONUtils.toJsonString(mSelectList));
                    }
                    // The adapter is handed the new list object, because the old reference it held
                    // is no longer mSelectList.
                    gridImageAdapter.setList(mSelectList);
                    gridImageAdapter.notifyDataSetChanged();

                    break;
                default:
                    break;
            }
        }

    }

}
