package com.fenriza.commoncore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析，解析失败返回 null
 */
public class JSONUtils {

    private static final Gson mGson = new Gson();

    /**
     * 读取顶层字段：字符串/数字原样返回，对象/数组返回其 JSON 文本，缺失或 null 返回 ""
     */
    public static String getNoteJson(String json, String key) {
        try {
            JsonElement element = JsonParser.parseString(json).getAsJsonObject().get(key);
            if (element == null || element.isJsonNull()) {
                return "";
            }
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static <T> T jsonString2Bean(String json, Class<T> cls) {
        try {
            return mGson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * JSON 数组 → 列表
     */
    public static <T> List<T> jsonString2Beans(String json, Class<T> cls) {
        try {
            return mGson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 字段 key 的数组 → 列表
     */
    public static <T> List<T> parserArray(String json, String key, Class<T> cls) {
        return jsonString2Beans(getNoteJson(json, key), cls);
    }

    /**
     * 字段 key 的对象 → bean
     */
    public static <T> T parserObject(String json, String key, Class<T> cls) {
        return jsonString2Bean(getNoteJson(json, key), cls);
    }

    public static String toJsonString(Object object) {
        return mGson.toJson(object);
    }
}
