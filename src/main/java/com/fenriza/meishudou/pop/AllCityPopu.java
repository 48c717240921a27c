/*
 * A popup that lists cities from the province.json asset. At the top it adds a header row, the
 * recent cities stored in preferences, then a second label row, followed by the asset's entries.
 * The list is built once, during construction. Tapping any row posts an EventBus message with code
 * 305 and the row's name, then dismisses. A real city, meaning neither label row, is first moved
 * to the front of the stored recent list by saveCity. Showing dims the host window to 0.7 alpha;
 * dismissing restores it.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.HomeCityLeftBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AllCityPopu extends PopupWindow {
    private Activity mContext;
    @BindView(R.id.rlv_meet_province)
    RecyclerView rlvMeetProvince;
    private AllCityPopu.ProvenceAdapter provenceAdapter;
    @BindView(R.id.ll_rooot_view)
    LinearLayout llRoootView;

    public AllCityPopu(Activity mContext) {
        this.mContext = mContext;
        initView();
    }
    public AllCityPopu(Activity mContext,String oldCity) {
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        //设置弹窗的View
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_all_city, null);
        // Binding must come before the list setup in getPopuWindow, which uses rlvMeetProvince.
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //外部不允许点击
        setOutsideTouchable(false);
        //设置背景透明
        ColorDrawable dw = new ColorDrawable(0x0000000);
        setBackgroundDrawable(dw);
        // The asset is read and the list is filled here, on the thread that constructs the popup.
        getPopuWindow();
    }

    private void getPopuWindow() {
        String json=getJson("province.json",mContext);
        rlvMeetProvince.setLayoutManager(new LinearLayoutManager(mContext));
        provenceAdapter = new AllCityPopu.ProvenceAdapter(mContext);
        rlvMeetProvince.setAdapter(provenceAdapter);
        List<HomeCityLeftBean> homeCityLeftBeans=JSONUtils.jsonString2Beans(json, HomeCityLeftBean.class);
        // Builds the order [header, recent 1..N, second label, asset entries...]. Example: stored
        // ["A","B"] puts the header at 0, A at 1, B at 2 and the second label at 3, which is
        // strings.size()+1.
        HomeCityLeftBean tempBeen=new HomeCityLeftBean();
        tempBeen.setName("最近访问");
        homeCityLeftBeans.add(0,tempBeen);
        LogUtils.e("zhefu_gson_*****",MyApplication.mPreferenceProvider.getRecentCityFamous());
        // Recent cities are stored as a JSON array of strings. If there are none, or the list is
        // empty, only the second label is inserted, at index 1.
        List<String> strings=JSONUtils.jsonString2Beans(MyApplication.mPreferenceProvider.getRecentCityFamous(), String.class);
        if (strings!=null&&strings.size()>0){
            for (int i=0;i<strings.size();i++){
                HomeCityLeftBean tempBeen1=new HomeCityLeftBean();
                tempBeen1.setName(strings.get(i));
                homeCityLeftBeans.add(i+1,tempBeen1);
            }
            HomeCityLeftBean tempBeen2=new HomeCityLeftBean();
            tempBeen2.setName("热门城市");
            homeCityLeftBeans.add(strings.size()+1,tempBeen2);
        }else {
            HomeCityLeftBean tempBeen1=new HomeCityLeftBean();
            tempBeen1.setName("热门城市");
            homeCityLeftBeans.add(1,tempBeen1);
        }
        provenceAdapter.refreshList(homeCityLeftBeans);
        provenceAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeCityLeftBean>() {

            @Override
            public void onItemClick(View view, int position, HomeCityLeftBean data) {
                // Label rows are never saved as recent cities, but they still post the event and
                // dismiss like any other row.
                if (!"最近访问".equals(data.getName()) && !"热门城市".equals(data.getName())) {
                    saveCity(data.getName());
                }
                // The chosen name leaves through EventBus with message code 305, not through a
                // callback on this popup.
                EventBusUtils.post(new EventMessage<String>(305,data.getName()));
                dismiss();
            }

            @Override
            public void onItemLongClick(View view, int position, HomeCityLeftBean data) {

            }
        });
    }

    /**
     * Moves Data to the front of the stored recent-city list and writes the list back. Example:
     * stored ["B","C"] with Data "C" becomes ["B"] after the removal, then ["C","B"].
     */
    private void saveCity(String Data) {
         List<String> strings=JSONUtils.jsonString2Beans(MyApplication.mPreferenceProvider.getRecentCityFamous(), String.class);
         if (strings==null){
             strings=new ArrayList<>();
         }
         // Drops the existing entry for the name, so it appears only once, at the front.
         for (int i = 0;i<strings.size();i++){
             String string=strings.get(i);
             if (string.equals(Data)){
                 strings.remove(i);
             }
         }
         // Only a list that holds exactly ten entries is trimmed. The oldest entry, at index 9, is
         // removed before the insert, so the size stays at ten.
         if (strings.size()==10){
             strings.remove(9);
         }
         strings.add(0,Data);
        LogUtils.e("zhefu_gson*****",new Gson().toJson(strings));
         // Written in the same JSON-array format that getPopuWindow and saveCity read back.
         MyApplication.mPreferenceProvider.setRecentCityFamous(new Gson().toJson(strings));
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims the host activity while the popup is up; dismiss undoes this.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Joins the asset's lines with no separator between them, which is harmless for JSON. The
     * reader is closed by try-with-resources. On an IOException, such as a missing file, it prints
     * the trace and returns whatever was read, possibly an empty string.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * An inner, non-static adapter; m_Inflater, getItem and mOnItemClickListener come from
     * AFinalRecyclerViewAdapter.
     */
    class ProvenceAdapter extends AFinalRecyclerViewAdapter<HomeCityLeftBean> {


        public ProvenceAdapter(Activity mContent) {
            super(mContent);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int vtype) {
            // Each row is inflated from item_meete_provence without attaching it to parent, as
            // RecyclerView requires.
            return new AllCityPopu.ProvenceAdapter.AddressViewHolder(m_Inflater.inflate(R.layout.item_meete_provence, parent, false));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
            ((AllCityPopu.ProvenceAdapter.AddressViewHolder) holder).setContent(getItem(position), position);
        }

        protected class AddressViewHolder extends BaseRecyclerViewHolder {
            @BindView(R.id.tv_provence)
            TextView tvProvence;
            @BindView(R.id.rl_provence)
            RelativeLayout rlProvence;

            public AddressViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }

            /**
             * A click is wired only if a listener exists at bind time. getPopuWindow sets it right
             * after refreshList, before the rows are laid out. Each bind replaces the row's
             * listener with one that captures this row's position and data.
             */
            private void setContent(HomeCityLeftBean data, int position) {
                tvProvence.setText(data.getName());
                if (mOnItemClickListener != null) {
                    rlProvence.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(rlProvence, position, data);
                        }
                    });
                }

            }
        }

    }

}
