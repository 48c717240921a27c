package com.fenriza.meishudou.ui.home.bean;

/**
 * 日记列表：与首页推荐日记同一结构
 */
public class HomeDiaryBean extends HomeRecommentBean {
}
