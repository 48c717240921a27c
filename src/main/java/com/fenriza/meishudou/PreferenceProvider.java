/*
 * Stores the signed-in user's details and the app's city and location choices in one private
 * SharedPreferences file named "meishudou_preference", with one key per value. Strings go through
 * get and put, so a key that was never written reads as an empty string, not null. The login flag
 * and the role are stored as a boolean and an int, with defaults false and 0. Every write uses
 * apply, so the new value is visible to reads at once in memory while the disk write happens in
 * the background.
 */
package com.fenriza.meishudou;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的用户与设置信息（MyApplication.mPreferenceProvider）
 */
public class PreferenceProvider {

    /**
     * One instance of this preferences file; all getters and setters below read and write through
     * it.
     */
    private final SharedPreferences mSp;

    public PreferenceProvider(Context context) {
        mSp = context.getSharedPreferences("meishudou_preference", Context.MODE_PRIVATE);
    }

    /**
     * Falls back to "" when the key is missing, so a caller can't tell an unset key from one set
     * to an empty string.
     */
    private String get(String key) {
        return mSp.getString(key, "");
    }

    /**
     * apply returns at once and reports no failure; a disk write that fails is not seen by the
     * caller.
     */
    private void put(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public boolean getIsLogin() {
        return mSp.getBoolean("is_login", false);
    }

    public void setIsLogin(boolean isLogin) {
        mSp.edit().putBoolean("is_login", isLogin).apply();
    }

    /**
     * 0 is returned on a fresh install or after the preferences are cleared, as well as for a
     * stored 0.
     */
    public int getRole() {
        return mSp.getInt("role", 0);
    }

    public void setRole(int role) {
        mSp.edit().putInt("role", role).apply();
    }

    public String getToken() {
        return get("token");
    }

    public void setToken(String token) {
        put("token", token);
    }

    public String getUId() {
        return get("uid");
    }

    public void setUId(String uid) {
        put("uid", uid);
    }

    public void setId(String id) {
        put("id", id);
    }

    public String getIMId() {
        return get("im_id");
    }

    public void setIMId(String imId) {
        put("im_id", imId);
    }

    public void setHxImIdentifier(String identifier) {
        put("hx_im_identifier", identifier);
    }

    public String getPhoto() {
        return get("photo");
    }

    public void setPhoto(String photo) {
        put("photo", photo);
    }

    public String getUserName() {
        return get("user_name");
    }

    public void setUserName(String userName) {
        put("user_name", userName);
    }

    public String getPhone() {
        return get("phone");
    }

    public void setPhone(String phone) {
        put("phone", phone);
    }

    public String getMobile() {
        return get("mobile");
    }

    public void setMobile(String mobile) {
        put("mobile", mobile);
    }

    public String getCode() {
        return get("code");
    }

    public void setCode(String code) {
        put("code", code);
    }

    public String getClasss() {
        return get("classs");
    }

    public void setClasss(String classs) {
        put("classs", classs);
    }

    public String getUmengToken() {
        return get("umeng_token");
    }

    public void setUmengToken(String token) {
        put("umeng_token", token);
    }

    /**
     * 首页选择的城市
     */
    public String getCity() {
        return get("city");
    }

    public void setCity(String city) {
        put("city", city);
    }

    public String getProvince() {
        return get("province");
    }

    public void setProvince(String province) {
        put("province", province);
    }

    /**
     * 定位所在省份
     */
    public String getLocation() {
        return get("location");
    }

    public void setLocation(String location) {
        put("location", location);
    }

    /**
     * 最近选择的城市（json 数组）
     */
    public String getRecentCity() {
        return get("recent_city");
    }

    /**
     * Stores the JSON text as given; nothing here parses or checks it, so the caller must build
     * and read the array itself.
     */
    public void setRecentCity(String json) {
        put("recent_city", json);
    }

    public String getRecentCityFamous() {
        return get("recent_city_famous");
    }

    public void setRecentCityFamous(String json) {
        put("recent_city_famous", json);
    }

    /**
     * 聊天对象的头像、昵称、备注，按环信id保存
     */
    public void setOthersHeader(String imId, String header) {
        // The key is the prefix plus the IM id, e.g. id abc gives "others_header_abc"; a null id
        // makes the key "others_header_null" through string concatenation.
        put("others_header_" + imId, header);
    }

    public void setOthersUserName(String imId, String userName) {
        put("others_user_name_" + imId, userName);
    }

    public void setRemrkName(String imId, String remark) {
        // Same per-id key scheme with the "remark_name_" prefix; no matching getter for these
        // per-id keys is defined here.
        put("remark_name_" + imId, remark);
    }
}
