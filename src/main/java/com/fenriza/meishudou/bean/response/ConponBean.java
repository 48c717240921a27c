/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.fenriza.meishudou.bean.response;

public class ConponBean {
}
