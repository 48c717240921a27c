package com.fenriza.meishudou.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetJsonDataUtilTest {
    @Test
    public void shippedProvinceDataReadsAsProvincesWithTheirCities() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JSONArray provinces = new JSONArray(new GetJsonDataUtil().getJson(context, "province.json"));
        assertEquals(34, provinces.length());
        Set<String> names = new HashSet<>();
        int cities = 0;
        String guangdong = null;
        for (int i = 0; i < provinces.length(); i++) {
            JSONObject province = provinces.getJSONObject(i);
            names.add(province.getString("name"));
            JSONArray cityList = province.getJSONArray("city");
            assertTrue(province.getString("name"), cityList.length() > 0);
            for (int j = 0; j < cityList.length(); j++) {
                JSONObject city = cityList.getJSONObject(j);
                assertTrue(city.getString("name").length() > 0);
                city.getJSONArray("area");
                cities++;
            }
            if ("广东省".equals(province.getString("name"))) {
                guangdong = cityList.toString();
            }
        }
        assertEquals(34, names.size());
        assertTrue(names.contains("北京市") && names.contains("新疆维吾尔自治区") && names.contains("澳门特别行政区"));
        assertTrue(cities > 300);
        assertTrue(guangdong.contains("\"深圳市\"") && guangdong.contains("\"广州市\""));
    }

    @Test
    public void aMissingFileReadsAsEmpty() {
        assertEquals("", new GetJsonDataUtil().getJson(RuntimeEnvironment.getApplication(), "none.json"));
    }
}
