/*
 * Declares an empty class with no fields or methods.
 */
package com.fenriza.meishudou.ui.home.bean;

public class NaTionalWordsAndMoutheBean {
}
