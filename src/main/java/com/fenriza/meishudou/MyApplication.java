package com.fenriza.meishudou;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.fenriza.meishudou.utils.EaseMobHelper;
import com.fenriza.meishudou.utils.PushUtils;
import com.fenriza.meishudou.utils.UMengHelper;
import com.fenriza.meishudou.widget.ImageLoader;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.ZoomMediaLoader;

import org.litepal.LitePal;

public class MyApplication extends Application {

    public static Context mContext;

    public static PreferenceProvider mPreferenceProvider;

    /**
     * 最近一次定位结果，未定位时为null
     */
    private static BDLocation mLocation;

    private LocationClient mLocationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // 每次创建都重新赋值（测试中静态变量会保留）
        mContext = this;
        mPreferenceProvider = new PreferenceProvider(this);
        mLocation = null;
        //环信
        EaseMobHelper.initHuanXin(this);
        //友盟推送、分享
        UMengHelper.init(this);
        PushUtils.getToken(this);
        //数据库
        LitePal.initialize(this);
        //图片预览
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        //百度地图检索
        SDKInitializer.initialize(this);
        initLocation();
    }

    private void initLocation() {
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    return;
                }
                mLocation = location;
                mPreferenceProvider.setLocation(location.getProvince());
            }
        });
        mLocationClient.start();
    }

    public static BDLocation getStrLocation() {
        return mLocation;
    }

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    /**
     * 选择的图片/视频对应的本地文件路径：压缩后、裁剪后、Android Q 沙盒副本，否则原路径
     */
    public static String selectPhotoShow(Activity activity, LocalMedia media) {
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (media.isCut()) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        return media.getPath();
    }
}
