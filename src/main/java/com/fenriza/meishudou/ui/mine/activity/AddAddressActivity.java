/*
 * Collects a shipping address and submits it through either the add or the edit endpoint,
 * depending on whether mBean was filled from an incoming event. The region is chosen through
 * chained pickers built from province.json. setRegion stores the choice in mProvince, mCity and
 * mDistrict and updates the label. save validates the form before sending, and a successful save
 * reports RESULT_OK and closes the screen.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.fenriza.commoncore.utils.InputCheckUtil;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.bean.AddressBean;
import com.fenriza.meishudou.ui.mine.bean.JsonBean;
import com.fenriza.meishudou.utils.GetJsonDataUtil;
import com.hyphenate.easeui.config.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 新增收货地址；粘性事件 320 带入 AddressBean 时为编辑
 */
public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_select_id)
    TextView tvSelectId;
    @BindView(R.id.edt_add_id)
    EditText edtAddId;
    @BindView(R.id.edt_add_name)
    EditText edtAddName;
    @BindView(R.id.edt_add_phone)
    EditText edtAddPhone;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.tv_commit)
    Button tvCommit;

    //编辑的地址，新增时为 null
    private AddressBean mBean;
    /**
     * Empty strings, not null, mean that no region has been picked yet. setRegion keeps mDistrict
     * non-null, so the label never shows null for the district.
     */
    private String mProvince = "", mCity = "", mDistrict = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this screen into the event bus, which onReceiveStickyEvent relies
        // on.
        return true;
    }

    @Override
    protected void initData() {
        initTitle("新增收货地址");
        edtAddId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the detail address length against 50; for example, 12 characters gives
                // 12/50.
                tvNum.setText(s.length() + "/50");
            }
        });
    }

    @Override
    public void onReceiveStickyEvent(EventMessage events) {
        // Other event types are ignored and left sticky.
        if (events.getType() != 320) {
            return;
        }
        // 取出后移除，之后的新增不再带入这条地址
        EventBus.getDefault().removeStickyEvent(events);
        // Type 320 is read as an AddressBean. From here on, mBean being non-null is what makes
        // save use the edit endpoint.
        mBean = (AddressBean) events.getData();
        centerTitle.setText("编辑收货地址");
        edtAddName.setText(mBean.getName());
        edtAddPhone.setText(mBean.getMobile());
        edtAddId.setText(mBean.getAddress());
        // Goes through setRegion so the stored region fields and the label match the bean, letting
        // save pass without reopening the pickers.
        setRegion(mBean.getProvince(), mBean.getCity(), mBean.getDistrict());
    }

    @OnClick({R.id.right_title, R.id.tv_select_address, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Any view other than the region label, that is right_title or tv_commit, saves.
        if (view.getId() == R.id.tv_select_address) {
            clearFocus();
            selectRegion();
        } else {
            save();
        }
    }

    /**
     * Shows a one-column options picker with the given title and calls listener with the chosen
     * index as its first argument.
     */
    private void pick(String title, List<String> items, OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView<String> picker = new OptionsPickerView.Builder(this, listener).setTitleText(title).build();
        picker.setPicker(items);
        picker.show();
    }

    //省 → 市 → 区（有区时）
    private void selectRegion() {
        // Reads and parses the whole province file on each tap; provinces stays captured by the
        // picker callbacks below.
        List<JsonBean> provinces = JSONUtils.jsonString2Beans(new GetJsonDataUtil().getJson(this, "province.json"), JsonBean.class);
        List<String> names = new ArrayList<>();
        for (JsonBean p : provinces) {
            names.add(p.getName());
        }
        // Each selection opens the next picker from its listener. For example, choosing province
        // index 2 lists that province's cities, and the city index c1 then picks both the city
        // name and its area list.
        pick("选择省份", names, (p1, p2, p3, v) -> {
            JsonBean province = provinces.get(p1);
            List<String> cities = new ArrayList<>();
            for (JsonBean.CityBean c : province.getCity()) {
                cities.add(c.getName());
            }
            pick("选择城市", cities, (c1, c2, c3, cv) -> {
                List<String> areas = province.getCity().get(c1).getArea();
                // Cities with no area list end the chain here with an empty district instead of
                // showing an empty picker.
                if (areas == null || areas.isEmpty()) {
                    setRegion(province.getName(), cities.get(c1), "");
                } else {
                    pick("选择区县", areas, (a1, a2, a3, av) -> setRegion(province.getName(), cities.get(c1), areas.get(a1)));
                }
            });
        });
    }

    private void setRegion(String province, String city, String district) {
        mProvince = province;
        mCity = city;
        mDistrict = district == null ? "" : district;
        tvSelectAddress.setText(mProvince + " " + mCity + " " + mDistrict);
    }

    private void save() {
        String name = edtAddName.getText().toString().trim();
        String mobile = edtAddPhone.getText().toString().trim();
        String address = edtAddId.getText().toString().trim();
        // Checks stop at the first failure, each with its own toast, in this order: name, phone
        // format, region, then detail address.
        if (StringUtils.isEmpty(name)) {
            toast("请输入收货人姓名");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(mProvince)) {
            toast("请选择所在地区");
            return;
        }
        if (StringUtils.isEmpty(address)) {
            toast("请输入详细地址");
            return;
        }
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // A new address is always sent as not default; an edit sends back the id and default flag
        // it arrived with.
        if (mBean == null) {
            builder.url(NetUrlUtils.ADD_SHIPPING_ADDRESS).addParam("is_default", "0");
        } else {
            builder.url(NetUrlUtils.EDIT_SHIPPING_ADDRESS)
                    .addParam("address_id", mBean.getAddress_id())
                    .addParam("is_default", mBean.getIs_default());
        }
        builder.addParam("name", name)
                .addParam("mobile", mobile)
                .addParam("province", mProvince)
                .addParam("city", mCity)
                .addParam("district", mDistrict)
                .addParam("address", address)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        toast(msg);
                        // The toast shows the server's message, and RESULT_OK is set before finish
                        // so the caller receives it.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络连接失败");
                    }
                });
    }
}
