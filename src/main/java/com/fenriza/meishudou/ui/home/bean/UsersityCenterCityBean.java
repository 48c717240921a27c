/*
 * Declares no members of its own, so it carries only what BasicBean provides.
 */
package com.fenriza.meishudou.ui.home.bean;

import com.fenriza.meishudou.base.BasicBean;

public class UsersityCenterCityBean extends BasicBean {

}
