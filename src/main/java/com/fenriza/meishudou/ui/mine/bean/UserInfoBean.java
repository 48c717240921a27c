/*
 * Declares a type with no fields or methods, so instances carry no data.
 */
package com.fenriza.meishudou.ui.mine.bean;

public class UserInfoBean {
}
