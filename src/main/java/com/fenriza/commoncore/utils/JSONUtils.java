package com.fenriza.commoncore.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Gson 解析，解析失败返回 null
 */
public class JSONUtils {

    private static final Gson mGson = new GsonBuilder().registerTypeAdapterFactory(new EnclosingFactory()).create();

    /**
     * Beans with non-static inner item classes (an order's goods read the order's status): Gson leaves their enclosing
     * instance null, so once a bean is read, each inner item it holds is given the bean as its enclosing instance.
     */
    private static class EnclosingFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            boolean hasInner = false;
            for (Class<?> c : type.getRawType().getDeclaredClasses()) hasInner |= !Modifier.isStatic(c.getModifiers());
            if (!hasInner) return null;
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    T bean = delegate.read(in);
                    if (bean != null) link(bean);
                    return bean;
                }
            };
        }

        private static void link(Object bean) {
            try {
                for (Field f : bean.getClass().getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    Object v = f.get(bean);
                    for (Object item : v instanceof Collection ? (Collection<?>) v : Collections.singletonList(v)) {
                        if (item == null || item.getClass().getEnclosingClass() != bean.getClass()) continue;
                        for (Field outer : item.getClass().getDeclaredFields()) {
                            if (outer.isSynthetic() && outer.getType() == bean.getClass()) {
                                outer.setAccessible(true);
                                outer.set(item, bean);
                            }
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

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
