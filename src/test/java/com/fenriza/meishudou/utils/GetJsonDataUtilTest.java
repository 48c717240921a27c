package com.fenriza.meishudou.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fenriza.meishudou.ui.mine.bean.JsonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetJsonDataUtilTest {
    @Test
    public void shippedProvinceDataReadsAsProvincesWithTheirCities() {
        String json = new GetJsonDataUtil().getJson(RuntimeEnvironment.getApplication(), "province.json");
        // Parsed into the bean the certification screen reads it with.
        List<JsonBean> provinces = new Gson().fromJson(json, new TypeToken<List<JsonBean>>() {
        }.getType());
        assertEquals(34, provinces.size());
        Set<String> names = new HashSet<>();
        Set<String> cities = new HashSet<>();
        for (JsonBean province : provinces) {
            names.add(province.getName());
            assertTrue(province.getName(), province.getCityList().size() > 0);
            for (JsonBean.CityBean city : province.getCityList()) {
                assertTrue(city.getName().length() > 0);
                assertNotNull(city.getArea());
                cities.add(city.getName());
            }
        }
        assertEquals(34, names.size());
        assertTrue(names.contains("北京市") && names.contains("新疆维吾尔自治区") && names.contains("澳门特别行政区"));
        assertTrue(cities.size() > 300);
        assertTrue(cities.contains("深圳市") && cities.contains("拉萨市"));
    }

    @Test
    public void aMissingFileReadsAsEmpty() {
        assertEquals("", new GetJsonDataUtil().getJson(RuntimeEnvironment.getApplication(), "none.json"));
    }
}
