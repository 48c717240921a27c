package com.fenriza.meishudou.base;

/** Common base of list beans. */
public class BasicBean {
}
