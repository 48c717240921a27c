/*
 * Keeps the signed-in user's state in MyApplication.mPreferenceProvider and maps app user ids to
 * Hyphenate chat ids using the startHx prefix. saveData writes the login response at sign-in.
 * isLogin treats the user as signed in only when both the user id and the token are non-empty.
 * clearData undoes the login by unbinding push, blanking the stored fields and logging out of the
 * chat server. The getters and the reflection helper only read.
 */
package com.fenriza.meishudou.utils;

import android.app.Activity;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.ui.login.bean.UserBean;

import java.lang.reflect.Field;

public class UserUtils {

	//环信id的前缀
	public static String startHx = "xiaowennuan";


	/**
	 * 获取头像
	 *
	 */
	public static String getUserHeader() {
		return MyApplication.mPreferenceProvider.getPhoto();
	}
	
	/**
	 * 获取昵称
	 *
	 */
	public static String getNickName() {
		return MyApplication.mPreferenceProvider.getUserName();
	}
	/**
	 * 递频id转成环信id
	 * @param user_study_id
	 *            人员学号/id
	 */
	public static String getJMOrHXNameFromUserId(String user_study_id){
		// Inverse of the prefix branch in getUserIdFromHx: "42" gives "xiaowennuan42", which maps
		// back to "42".
		return startHx+user_study_id;
	}
	/**
	 * 从环信id获取递频
	 * @param from
	 *            来自环信的个人id
	 */
	public static String getUserIdFromHx(String from){
		// Null gives "". Ids starting with startHx lose that prefix ("xiaowennuan42" becomes "42").
		// Other ids containing "tc" anywhere lose their first two characters ("tc42"
		// becomes "42"). All others lose one ("x42" becomes "42").
		if(from == null){
			return "";
		}else if(from.startsWith(startHx)){
			return from.substring(startHx.length());
		}else if(from.contains("tc")){
			return from.substring(2, from.length());
		}else{
			return from.substring(1, from.length());
		}
	}

	/**
	 * 保存登录信息
	 *
	 * @param bean
	 *            授权登录信息
	 */
	public static void saveData(UserBean bean) {
		// The login flag is set before any check, so it stays true even when the zero-id return
		// below is taken.
		MyApplication.mPreferenceProvider.setIsLogin(true);
		LogUtils.e("zhefu_userbean***********", "" + (bean.getUserinfo().getUser_token() != null));
		if (!StringUtils.isEmpty(bean.getUserinfo().getUser_token() + ""))
			MyApplication.mPreferenceProvider.setToken(bean.getUserinfo().getUser_token());
		if (!StringUtils.isEmpty(bean.getUserinfo().getId() + "")) {
			// An id of 0 stops here with the token stored but no user id, IM id, profile or role
			// written; if no user id was saved earlier, isLogin then still returns false.
			if (Integer.valueOf(bean.getUserinfo().getId()) == 0) {
				return;
			}
			MyApplication.mPreferenceProvider.setUId(bean.getUserinfo().getId() + "");
			MyApplication.mPreferenceProvider.setId(bean.getUserinfo().getId() + "");
		}
		if (!StringUtils.isEmpty(bean.getUserinfo().getIm_id() + "")) {
			MyApplication.mPreferenceProvider.setIMId(bean.getUserinfo().getIm_id());
		}
		if (!StringUtils.isEmpty(bean.getUserinfo().getId() + "")) {
			// Uses the same startHx-plus-id form as getJMOrHXNameFromUserId, so the stored chat
			// identifier matches ids built elsewhere.
			MyApplication.mPreferenceProvider.setHxImIdentifier(startHx + bean.getUserinfo().getId());
		}
		if (!StringUtils.isEmpty(bean.getUserinfo().getHead_img())) {
			MyApplication.mPreferenceProvider.setPhoto(bean.getUserinfo().getHead_img());
		}
		if (!StringUtils.isEmpty(bean.getUserinfo().getUser_nickname())) {
			MyApplication.mPreferenceProvider.setUserName(bean.getUserinfo().getUser_nickname());
		}

		if (!StringUtils.isEmpty(bean.getUserinfo().getMobile())) {
			MyApplication.mPreferenceProvider.setPhone(bean.getUserinfo().getMobile() + "");
		}

		// A negative role is not stored, which leaves any earlier role in place.
		if (bean.getUserinfo().getRole() >= 0)
			MyApplication.mPreferenceProvider.setRole(bean.getUserinfo().getRole());

	}



	public static boolean isLogin() {
		return !StringUtils.isEmpty(MyApplication.mPreferenceProvider.getUId())
				&& !StringUtils.isEmpty(MyApplication.mPreferenceProvider.getToken());
	}

	/**
	 * 清除登录信息
	 */
	public static void clearData(Activity activity) {
		// The unbind is built here, while the token that names the user is still set.
		PushUtils.registPush(activity, false);
		MyApplication.mPreferenceProvider.setIsLogin(false);
		MyApplication.mPreferenceProvider.setToken("");
		MyApplication.mPreferenceProvider.setUId("");
		MyApplication.mPreferenceProvider.setPhoto("");
		MyApplication.mPreferenceProvider.setUserName("");

		MyApplication.mPreferenceProvider.setClasss("");

		UserUtils.logOutHx();
	}




	public static void logOutHx() {
		// Runs asynchronously and the callback only logs, so clearData returns before the chat
		// logout finishes and its outcome is not reported back.
		EMClient.getInstance().logout(true, new EMCallBack() {

			@Override
			public void onSuccess() {

				LogUtils.e("TAG", "退出聊天服务器成功！");
			}

			@Override
			public void onProgress(int progress, String status) {

			}

			@Override
			public void onError(int code, String message) {
				LogUtils.e("TAG", "退出聊天服务器失败！");
			}
		});

	}
	/**
	 * 通过反射读取对象中指定名称的字段值，失败时返回null
	 */
	public static Object getSpecifiedFieldObject(Object target, String fieldName)
	{
		// A null target throws here, outside the try.
		Class<?> clazz = target.getClass();
		try
		{
			// getDeclaredField only sees fields declared by the object's own class, not inherited
			// ones, so an inherited name also ends in null.
			Field field = clazz.getDeclaredField(fieldName);
			field.setAccessible(true);
			return field.get(target);
		} catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		} catch (SecurityException e)
		{
			e.printStackTrace();
		} catch (IllegalArgumentException e)
		{
			e.printStackTrace();
		} catch (IllegalAccessException e)
		{
			e.printStackTrace();
		}
		// Every caught failure lands here, so null means either a failure or a field whose value
		// is null.
		return null;
	}
}
