/*
 * Holds thirteen string settings, each in a private field with a getter that returns it and a
 * setter that replaces it. No method checks, trims or converts a value, and no field depends on
 * another, so callers may set and read them in any order; a field reads null until its setter is
 * called.
 */
package com.fenriza.meishudou.bean.response;

/**
 * Field names keep their underscores, and each accessor name is the field name with its first
 * letter capitalised after get or set, e.g. diary_icon pairs with getDiary_icon and setDiary_icon.
 */
public class ConfigInfoBean {



	private String diary_icon;// 日记记录


	private String diary_small; // 日记统计


	private String enter; // 入驻说明

	private String teacher_explain; //  老师讲解

	/**
	 * Unlike most neighbouring fields this one carries no note; like them it is a plain string
	 * with no default value.
	 */
	private String purchase_information;


	private String issue_icon; // 当前发布

	private String diary_big; // 日记记录大图


	private String dynamic_small; //  经验分享小图


	private String dynamic_icon; //  经验分享


	private String measurement_instructions; // 测量说明


	private String appraise;


	private String dynamic_big; // 经验分享大图

	private String list_out; // 退出登录大图


	public String getDiary_icon() {
		return diary_icon;
	}

	/**
	 * Setters store whatever reference is passed, so null or an empty string replaces the previous
	 * value without error.
	 */
	public void setDiary_icon(String diary_icon) {
		this.diary_icon = diary_icon;
	}

	public String getDiary_small() {
		return diary_small;
	}

	public void setDiary_small(String diary_small) {
		this.diary_small = diary_small;
	}

	public String getEnter() {
		return enter;
	}

	public void setEnter(String enter) {
		this.enter = enter;
	}

	public String getTeacher_explain() {
		return teacher_explain;
	}

	public void setTeacher_explain(String teacher_explain) {
		this.teacher_explain = teacher_explain;
	}

	public String getPurchase_information() {
		return purchase_information;
	}

	public void setPurchase_information(String purchase_information) {
		this.purchase_information = purchase_information;
	}

	public String getIssue_icon() {
		return issue_icon;
	}

	public void setIssue_icon(String issue_icon) {
		this.issue_icon = issue_icon;
	}

	public String getDiary_big() {
		return diary_big;
	}

	public void setDiary_big(String diary_big) {
		this.diary_big = diary_big;
	}

	public String getDynamic_small() {
		return dynamic_small;
	}

	public void setDynamic_small(String dynamic_small) {
		this.dynamic_small = dynamic_small;
	}

	public String getDynamic_icon() {
		return dynamic_icon;
	}

	public void setDynamic_icon(String dynamic_icon) {
		this.dynamic_icon = dynamic_icon;
	}

	public String getMeasurement_instructions() {
		return measurement_instructions;
	}

	public void setMeasurement_instructions(String measurement_instructions) {
		this.measurement_instructions = measurement_instructions;
	}

	public String getAppraise() {
		return appraise;
	}

	public void setAppraise(String appraise) {
		this.appraise = appraise;
	}

	public String getDynamic_big() {
		return dynamic_big;
	}

	public void setDynamic_big(String dynamic_big) {
		this.dynamic_big = dynamic_big;
	}

	public String getList_out() {
		return list_out;
	}

	public void setList_out(String list_out) {
		this.list_out = list_out;
	}
}
