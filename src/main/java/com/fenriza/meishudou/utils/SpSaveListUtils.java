/*
 * Stores one list per preferences file as a JSON string: setDataList serializes it with Gson and
 * commits, getDataList parses it back, and clearList blanks a key. The single editor made in the
 * constructor is shared by all three methods. Each write clears the whole file first, so only the
 * most recently written key survives.
 */
package com.fenriza.meishudou.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 以JSON形式在SharedPreferences中保存List
 */
public class SpSaveListUtils {

    private SharedPreferences preferences;
    /**
     * Reused for every write, and each write ends with commit(), which writes synchronously.
     */
    private SharedPreferences.Editor editor;

    /**
     * @param context
     * @param spSaveName sp的名称
     */
    public SpSaveListUtils(Context context,String spSaveName) {
        preferences = context.getSharedPreferences(spSaveName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Description 将List转换成JSON字符串保存
     * @param key
     * @param datalist
     */
    public <T> void setDataList(String key, List<T> datalist) {
        // A null or empty list is ignored, so the previously stored value stays in place.
        if (null == datalist || datalist.size() <= 0)
            return;
        Gson gson = new Gson();
        String strJson = gson.toJson(datalist);
        editor.clear();
        editor.putString(key, strJson);
        editor.commit();
    }

    /**
     * Description 取出JSON字符串,并转换成List返回
     * @param key
     * @return List<T>
     */
    public <T> List<T> getDataList(String key) {
        List<T> datalist = new ArrayList<T>();
        // A missing key yields a new empty list rather than null.
        String strJson = preferences.getString(key, null);
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, new TypeToken<List<T>>() {}.getType());

        return datalist;

    }

    /**
     * Description 清除数据
     * @param key Sp的key值
     */
    public void clearList(String key){
        editor.clear();
        editor.putString(key, "");
        editor.commit();
    }
}
