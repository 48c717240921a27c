package com.fenriza.commoncore.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenriza.meishudou.bean.ClassBeanData;
import com.fenriza.meishudou.bean.ConfigBean;

import org.junit.Test;

import java.util.List;

public class JSONUtilsTest {

    private static final String REPLY = "{\"code\":1,\"msg\":\"操作成功\",\"data\":{\"id\":7,\"name\":\"素描课\",\"shop_price\":99.5,"
            + "\"teacher_info\":{\"user_id\":3,\"name\":\"王老师\"}},\"list\":[{\"id\":1},{\"id\":2,\"name\":\"色彩\"}],"
            + "\"issue\":{\"appraise\":\"<p>规则</p>\"},\"empty\":null}";

    @Test
    public void getNoteJsonReadsTopLevelFieldsAsText() {
        assertEquals("1", JSONUtils.getNoteJson(REPLY, "code"));
        assertEquals("0", JSONUtils.getNoteJson("{\"code\":\"0\",\"msg\":\"验证码错误\"}", "code"));
        assertEquals("操作成功", JSONUtils.getNoteJson(REPLY, "msg"));
        // objects and arrays come back as their JSON text, which parses again
        String data = JSONUtils.getNoteJson(REPLY, "data");
        assertEquals("7", JSONUtils.getNoteJson(data, "id"));
        assertEquals("{\"user_id\":3,\"name\":\"王老师\"}", JSONUtils.getNoteJson(data, "teacher_info"));
        assertEquals("[{\"id\":1},{\"id\":2,\"name\":\"色彩\"}]", JSONUtils.getNoteJson(REPLY, "list"));
        // absent, null and unparsable give ""
        assertEquals("", JSONUtils.getNoteJson(REPLY, "none"));
        assertEquals("", JSONUtils.getNoteJson(REPLY, "empty"));
        assertEquals("", JSONUtils.getNoteJson("<html>502</html>", "code"));
    }

    @Test
    public void beansAreReadFromDataAndFromKeys() {
        ClassBeanData bean = JSONUtils.jsonString2Bean(JSONUtils.getNoteJson(REPLY, "data"), ClassBeanData.class);
        assertEquals(7, bean.getId());
        assertEquals("素描课", bean.getName());
        assertEquals("99.5", bean.getShop_price());
        assertEquals("王老师", bean.getTeacher_info().getName());

        List<ClassBeanData> list = JSONUtils.parserArray(REPLY, "list", ClassBeanData.class);
        assertEquals(2, list.size());
        assertEquals("色彩", list.get(1).getName());
        List<ClassBeanData> beans = JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(REPLY, "list"), ClassBeanData.class);
        assertEquals(1, beans.get(0).getId());

        ConfigBean config = JSONUtils.parserObject(REPLY, "issue", ConfigBean.class);
        assertEquals("<p>规则</p>", config.getAppraise());

        // what can't be read gives null
        assertNull(JSONUtils.jsonString2Bean("", ClassBeanData.class));
        assertNull(JSONUtils.jsonString2Bean("{\"id\":\"x\"}", ClassBeanData.class));
        assertNull(JSONUtils.jsonString2Beans("{\"id\":1}", ClassBeanData.class));
        assertNull(JSONUtils.parserArray(REPLY, "none", ClassBeanData.class));
    }
}
