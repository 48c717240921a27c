/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.fenriza.meishudou.bean.response;

public class ActivityDetailBean {
}
