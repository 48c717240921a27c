/*
 * Pairs a strength name with a level, both kept as strings through plain getters and setters.
 */
package com.fenriza.meishudou.bean.response;

public class StrengthBean {

	private String strengthName;
	private String level;




	public String getStrengthName() {
		return strengthName;
	}

	public void setStrengthName(String strengthName) {
		this.strengthName = strengthName;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}
}
