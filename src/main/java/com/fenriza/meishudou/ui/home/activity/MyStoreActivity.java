/*
 * Builds the store home screen from several independent network requests. initData first wires the
 * coupon grid, the category tab strip, the hot-goods list and the category ViewPager, then fires
 * six requests whose callbacks fill the banner, the marquee text, the coupon grid, the hot list
 * and the category pages in whatever order the responses arrive. The only chained calls are
 * whetherToReceive and getDiscounts: the second runs only after the first reports an unclaimed
 * new-user status. The category response feeds both the tab strip and the pager. Tab taps move the
 * pager, page changes highlight the tab and update currentFragment, and the filter popup refreshes
 * whichever fragment currentFragment holds.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.stx.xmarqueeview.XMarqueeView;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.CoupunListAdapter;
import com.fenriza.meishudou.adapter.MarqueeViewAdapter;
import com.fenriza.meishudou.adapter.MyShopHotListAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.ShopLampBean;
import com.fenriza.meishudou.bean.WhetherToReceiveBean;
import com.fenriza.meishudou.bean.response.DisCountBean;
import com.fenriza.meishudou.bean.response.GoodsTypesBean;
import com.fenriza.meishudou.bean.response.HotGoodsListBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.CouponComerPop;
import com.fenriza.meishudou.pop.SelectGoodsPop;
import com.fenriza.meishudou.ui.adapter.HorizontalTextAdapter;
import com.fenriza.meishudou.ui.home.bean.HomeBannerBean;
import com.fenriza.meishudou.ui.home.fragment.MyStoreFragment;
import com.fenriza.meishudou.utils.LoginCheckUtils;
import com.fenriza.meishudou.widget.GlideImageLoaderHomeBanner;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * State shared between callbacks lives in fields here: adapter and listFragment are filled by the
 * category request, and currentFragment is then kept in step by the page listener and read by the
 * filter popup.
 */
public class MyStoreActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.img_car)
    ImageView imgCar;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.banner_store)
    Banner bannerStore;
    @BindView(R.id.m_view)
    XMarqueeView mView;
    @BindView(R.id.rec_coupon)
    RecyclerView recCoupon;
    @BindView(R.id.rec_hot)
    RecyclerView recHot;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rec_store_sort)
    RecyclerView recStoreSort;
    @BindView(R.id.vp_store)
    ViewPager vpStore;
    @BindView(R.id.img_store)
    LinearLayout imgStore;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_limit)
    LinearLayout llLimit;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.rl_create)
    RelativeLayout rlCreate;
    @BindView(R.id.rl_best)
    RelativeLayout rlBest;
    /**
     * Created lazily on the first filter tap and then reused for every later tap, so its listener
     * is attached only once.
     */
    private SelectGoodsPop selectGoodsPop;
    private MyShopHotListAdapter hotListAdapter;
    private CoupunListAdapter coupunListAdapter;
    /**
     * Stays null until the category request succeeds; it is assigned before it is given to the
     * pager, so the page listener only reads it once it exists.
     */
    private TabFragmentPagerAdapter adapter;
    /**
     * The same list object is handed to the pager adapter, so the fragments appended in
     * getGoodTypes are exactly the pages the pager shows, index for index.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    /**
     * Null until categories load, then set to the first page's fragment, and replaced on every
     * page selection.
     */
    private MyStoreFragment currentFragment;
    private HorizontalTextAdapter textAdapter;
    /**
     * Holds the last parsed order-discount list, which may be null when parsing yields nothing.
     */
    private List<DisCountBean> listCoupon;
    /**
     * Built only from the first non-empty announcement response.
     */
    private MarqueeViewAdapter mLampAdapter;

    @Override
    protected void setStatusBar() {
        // 白色状态栏，黑色字体
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_store;
    }

    /**
     * Adapters and listeners are installed before any request is sent, so each response callback
     * finds its adapter already attached and only has to hand it data.
     */
    @Override
    protected void initData() {
        //优惠券
        recCoupon.setLayoutManager(new GridLayoutManager(mContext, 2));
        coupunListAdapter = new CoupunListAdapter(mContext);
        recCoupon.setAdapter(coupunListAdapter);
        //顶部菜单
        recStoreSort.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        textAdapter = new HorizontalTextAdapter(mContext);
        // A tab tap only moves the pager; the page-change listener below then highlights the tab,
        // so both tab taps and swipes update the highlight through one path.
        textAdapter.setOnClickListener(new HorizontalTextAdapter.onClickListener() {
            @Override
            public void onClick(int position) {
                vpStore.setCurrentItem(position);
            }
        });
        recStoreSort.setAdapter(textAdapter);
        //商品列表vp
        vpStore.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Highlights the tab and scrolls the strip so it stays visible. The cast holds
                // because getGoodTypes puts only MyStoreFragment instances into the pager list.
                textAdapter.changeType(position);
                recStoreSort.scrollToPosition(position);
                currentFragment = (MyStoreFragment) adapter.getItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //热门
        recHot.setLayoutManager(new LinearLayoutManager(mContext));
        hotListAdapter = new MyShopHotListAdapter(mContext);
        hotListAdapter.setOnClickListener(new MyShopHotListAdapter.onClickListener() {
            @Override
            public void onClick(String goodsId) {
                // The detail screen receives the tapped goods id under the extra key "goodsID".
                startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("goodsID", goodsId));
            }
        });
        recHot.setAdapter(hotListAdapter);
        // These six requests do not depend on each other and may complete in any order; each one
        // updates only its own view.
        whetherToReceive();
        initBannerImg();
        initTextLunbo();
        getDiscount();
        getHotGoods();
        getGoodTypes();
    }

    /**
     * Asks the server for the new-user coupon status. Any new_status other than 1 triggers
     * getDiscounts, which may then show the claim popup. For example, 0 leads to the popup
     * request, while 1 does nothing further.
     */
    private void whetherToReceive() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.WHETHER_TO_RECEIVE)
                .get()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDiscount result = " + result + " msg = " + msg);
                        WhetherToReceiveBean toReceiveBean = JSONUtils.jsonString2Bean(result, WhetherToReceiveBean.class);
                        if (toReceiveBean.getNew_status() != 1) {
                            getDiscounts();
                        }
                    }

                    @Override
                    public void onError(int state, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDiscount onError = " + state + " msg = " + msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "getDiscount onFailure ");
                    }
                });
    }


    /**
     * Uses method "1" for the coupon list shown in the popup, unlike getDiscount, which uses "2"
     * for the grid. The user id is added only when a user is logged in, so guests send the method
     * alone.
     */
    private void getDiscounts() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_DISCOUNT_LIST)
                .addParam("method", "1");
        if (LoginCheckUtils.checkUserIsLogin()) {
            builder.addParam("user_id", MyApplication.mPreferenceProvider.getUId());
        }
        builder.get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDiscount result = " + result + " msg = " + msg);
                        List<DisCountBean> list = JSONUtils.jsonString2Beans(result, DisCountBean.class);
                        //如果有新人优惠券，弹出领取
                        if (list != null && list.size() > 0) {
                            // A new popup is built for each successful response and centred over
                            // the root layout; an empty or null list shows nothing.
                            CouponComerPop pop = new CouponComerPop(mContext);
                            pop.initData(list).showAtLocation(llParent, Gravity.CENTER, 0, 0);
                        }
                    }

                    @Override
                    public void onError(int state, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDiscount onError = " + state + " msg = " + msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "getDiscount onFailure ");
                    }
                });
    }


    /**
     * The AllGoodsActivity type extra follows the mapping noted in getHotGoods: 0 featured, 1
     * newest, 2 hottest, 3 self-run, 4 search. The limited-time entry opens its own screen with no
     * extra.
     */
    @OnClick({R.id.ll_new, R.id.ll_hot, R.id.ll_limit, R.id.ll_search, R.id.img_back, R.id.img_car, R.id.img_store, R.id.rl_best, R.id.rl_create, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_new:
                //最新
                startActivity(new Intent(mContext, AllGoodsActivity.class).putExtra("type", 1));
                break;
            case R.id.ll_hot:
                //最热
                startActivity(new Intent(mContext, AllGoodsActivity.class).putExtra("type", 2));

                break;
            case R.id.ll_limit:
                //限时
                startActivity(new Intent(mContext, TimeKillActivity.class));
                break;
            case R.id.ll_search:
                //搜索
                startActivity(new Intent(mContext, AllGoodsActivity.class).putExtra("type", 4));
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_car:
                //购物车
                startActivity(new Intent(mContext, ShoppingCarActivity.class));
                break;
            case R.id.rl_best:
                //精选
                startActivity(new Intent(mContext, AllGoodsActivity.class).putExtra("type", 0));
                break;
            case R.id.rl_create:
                //自营
                startActivity(new Intent(mContext, AllGoodsActivity.class).putExtra("type", 3));
                break;
            case R.id.tv_select:
                //筛选
                if (selectGoodsPop == null) {
                    selectGoodsPop = new SelectGoodsPop(mContext);
                    selectGoodsPop.setOnClickListener(new SelectGoodsPop.onClickListener() {
                        @Override
                        public void onClick(int id) {
                            // currentFragment is read when the option is tapped, not when the
                            // popup is built, so the reused popup always refreshes the page
                            // showing at that moment. Before any category page exists there is
                            // nothing to refresh.
                            selectGoodsPop.dismiss();
                            // Options chosen before categories load are dropped, because only the
                            // popup is dismissed.
                            if (currentFragment != null) {
                                currentFragment.refreshData(id);
                            }
                        }
                    });
                }
                // Each tap re-shows the same popup, anchored on the right of the root layout.
                selectGoodsPop.showAtLocation(llParent, Gravity.RIGHT, 0, 0);
                break;
        }
    }

    /**
     * Serves the pre-built category fragments from the shared list instead of creating them on
     * demand, so the page count always equals the number of categories added.
     */
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {


        private List<Fragment> mlist;
        private FragmentManager mfragmentManager;

        public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> mlist) {
            super(fm);
            this.mlist = mlist;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }


        @Override
        public Fragment getItem(int i) {
            // Returns the stored instance, so the call from onPageSelected yields the fragment
            // built for that category rather than a new one.
            return mlist.get(i);
        }


        @Override
        public int getCount() {
            return mlist.size();
        }




    }

    /**
     * 轮播图
     *
     */

    private void initBannerImg() {
        // Requests the store carousel images by POST with typeid 7, as the inline note says.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_LUNBO)
                .addParam("typeid", "7")//7商城轮播图
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "initBannerImg result = " + result + " msg = " + msg);
                        List<HomeBannerBean> list = JSONUtils.jsonString2Beans(result, HomeBannerBean.class);
                        // A null parse leaves the banner unconfigured and empty.
                        if (list == null) {
                            return;
                        } else {
                            // The response can arrive after the activity has been destroyed; the
                            // banner is then left alone instead of being configured and started on
                            // a finished screen.
                            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                                return;
                            }
                            // Settings are applied before start() so the first cycle already uses
                            // the circle indicator, the depth-page transition and the image
                            // loader.
                            bannerStore.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                            bannerStore.setImageLoader(new GlideImageLoaderHomeBanner());
                            bannerStore.setImages(list);
                            bannerStore.setBannerAnimation(Transformer.DepthPage);
                            bannerStore.isAutoPlay(true);
                            // Each slide stays 5000 ms, which is five seconds, before auto-play
                            // moves on.
                            bannerStore.setDelayTime(5000);
                            bannerStore.setIndicatorGravity(BannerConfig.CENTER);
                            bannerStore.start();
                            bannerStore.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // The click position indexes the same list passed to
                                    // setImages, so each slide opens the target of its own bean.
                                    list.get(position).startToActivity(mContext, bannerStore,position);
                                }
                            });

                        }


                    }

                    @Override
                    public void onError(int state, String msg) {
                        toast(msg);
                        LogUtils.e("zhefu_TAG********", "initBannerImg onError = " + state + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "initBannerImg onFailure ");
                    }
                });

    }
    //轮播文案
    private void initTextLunbo() {
        // Fetches page 1 of type 3 announcements and reads the array under "data" into the
        // marquee.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GONGGAO_JIEKOU)
                .addParam("page", "1")
                .addParam("type", "3")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "initTextLunbo result = " + result + " msg = " + msg);
                        List<ShopLampBean> lampList = JSONUtils.parserArray(result, "data", ShopLampBean.class);
                        if (lampList != null && lampList.size() > 0) {
                            // The marquee adapter is created and attached only once; an empty or
                            // null list leaves the marquee without an adapter.
                            if (mLampAdapter == null) {
                                mLampAdapter = new MarqueeViewAdapter(lampList, mContext);
                                mView.setAdapter(mLampAdapter);
                            }

                        }

                    }

                    @Override
                    public void onError(int state, String msg) {
                        toast(msg);
                        LogUtils.e("zhefu_TAG********", "initTextLunbo onError = " + state + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "initTextLunbo onFailure ");
                    }
                });
    }

    private void getHotGoods() {
        // The hot list reuses the goods-list endpoint with type 2 and hot=1, limited to PAGE_SIZE
        // items.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MYSHOP_LIST)
                .addParam("type", 2)//type：0:精选 1：最新商品 2，最热，3自营，4搜索
                .addParam("size", NetUrlUtils.PAGE_SIZE)//每页条数
                .addParam("hot", 1)//1获取首页最热商品所需参数
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "getHotGoods result = " + result + " msg = " + msg);
                        List<HotGoodsListBean> list = JSONUtils.parserArray(result, "data", HotGoodsListBean.class);
                        // On a null parse the hot list keeps whatever it already shows, which is
                        // empty on first load.
                        if (list == null) {
                            return;
                        } else {//处理数据
                            hotListAdapter.setListBeans(list);
                        }
                    }

                    @Override
                    public void onError(int state, String msg) {
                        toast(msg);
                        LogUtils.e("zhefu_TAG********", "getHotGoods onError = " + state + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "getHotGoods onFailure ");
                    }
                });
    }

    //订单优惠
    private void getDiscount() {
        // Method "2" fetches the order discounts shown in the coupon grid. As with getDiscounts,
        // the user id is sent only when logged in.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_DISCOUNT_LIST)
                .addParam("method", "2");
        if (LoginCheckUtils.checkUserIsLogin()) {
            builder.addParam("user_id", MyApplication.mPreferenceProvider.getUId());
        }
        builder.get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDiscount result = " + result + " msg = " + msg);
                        listCoupon = JSONUtils.jsonString2Beans(result, DisCountBean.class);
                        // Null or zero coupons hide the grid entirely, so it takes no space. For
                        // example, three coupons make it visible with two rows of two columns.
                        if (listCoupon == null || listCoupon.size() == 0) {
                            recCoupon.setVisibility(View.GONE);
                        } else {
                            recCoupon.setVisibility(View.VISIBLE);
                            coupunListAdapter.setList(listCoupon);
                        }

                    }

                    @Override
                    public void onError(int state, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDiscount onError = " + state + " msg = " + msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "getDiscount onFailure ");
                    }
                });
    }
    //展示不同碎片
    private void getGoodTypes() {
        // Requests categories with pid 0 and max_level 1. Each returned entry becomes one tab and
        // one pager page.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_GOODS_TYPE)
                .addParam("pid", "0")
                .addParam("max_level", "1")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "getGoodTypes result = " + result + " msg = " + msg);
                        List<GoodsTypesBean> list = JSONUtils.jsonString2Beans(result, GoodsTypesBean.class);
                        // With no categories the pager and tab strip stay empty and
                        // currentFragment stays null, so filtering does nothing.
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        // Marking the first category as chosen makes the tab strip highlight tab
                        // 0, matching the pager's starting page.
                        list.get(0).setChosed(true);
                        for (int i = 0; i < list.size(); i++) {
                            Bundle arguments = new Bundle();
                            MyStoreFragment fragment = new MyStoreFragment();
                            // Each fragment gets its category serialized to JSON under the key
                            // "GoodsTypesBean" in its arguments, and the key must match what
                            // MyStoreFragment reads.
                            arguments.putString("GoodsTypesBean", new Gson().toJson(list.get(i)));
                            fragment.setArguments(arguments);
                            if (i == 0) {
                                // Setting the first fragment here lets the filter refresh page 0
                                // before the user has swiped at all.
                                currentFragment = fragment;
                            }
                            listFragment.add(fragment);
                        }
                        // The adapter is created before the null check on the pager, so the
                        // fragments and adapter exist even when nothing is shown.
                        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), listFragment);
                        if (vpStore == null) {
                            return;
                        }
                        vpStore.setAdapter(adapter);
                        // Starts on page 0, which matches the chosen tab and the current fragment
                        // set above.
                        vpStore.setCurrentItem(0);
                        // The tab strip gets the same list, so tab i and page i always refer to
                        // the same category.
                        textAdapter.setGoodsTypesBeanList(list);
                    }

                    @Override
                    public void onError(int state, String msg) {
                        LogUtils.e("zhefu_TAG********", "getGoodTypes onError = " + state + " msg = " + msg);
                        toast(msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "getGoodTypes onFailure ");

                    }
                });
    }

}
