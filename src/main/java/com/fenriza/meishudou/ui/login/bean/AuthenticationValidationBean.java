/*
 * Holds a certification review result (message, numeric status, verify flag and title text) and
 * turns it into checks and display text. Status 0, 1 and 2 mean pending, passed and failed. isNO,
 * isOk and reviewTheStatus all read that status, while isIdentity maps the title text to a role
 * code.
 */
package com.fenriza.meishudou.ui.login.bean;

import android.widget.TextView;

import java.io.Serializable;

/**
 * 类说明：认证审核信息
 */
public class AuthenticationValidationBean implements Serializable {

    private String msg;
    private int status;
    private int verify;
    private String title;

    private final int IS_NO = 2;//不通过
    private final int IS_OK = 1;//通过
    private final int IS_TO_AUDIT = 0;//待审核

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVerify() {
        return verify;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 判断审核状态：true 已审核
     *               false  未审核
     */
    public boolean isAuthenticationValidation() {
        // Any non-zero verify counts as reviewed, including a negative one; only 0 counts as not
        // reviewed.
        if (verify != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断身份
     */
    public int isIdentity() {
        // Only an exact match of one of the three titles is recognised; a null title or any other
        // text returns -1.
        if ("学生".equals(title)) {
            return STUDENT;
        } else if ("名师".equals(title)) {
            return INDIVIDUAL_TEACHER;
        }else if ("运营工作人员".equals(title)) {
            return EMPLOPYEES;
        }
        return -1;
    }


    private static final int STUDENT = 0;//学生
    private static final int INDIVIDUAL_TEACHER = 1;//工作室
    private static final int AGENCY_MASTERS = 2;//工作机构老师
    private static final int EMPLOPYEES = 3;//运营人员

    public void reviewTheStatus(TextView tvCertificateInstitution) {
        // A status outside 0 to 2 leaves the TextView's current text unchanged, because none of
        // the three checks match.
        if (status == IS_TO_AUDIT) tvCertificateInstitution.setText("审核中");
        if (status == IS_OK) tvCertificateInstitution.setText("已认证");
        if (status == IS_NO) tvCertificateInstitution.setText("认证失败");
    }

    /**
     * 审核失败
     *
     * @return
     */
    public boolean isNO() {
        if (status == IS_NO) return true;
        return false;
    }

    /**
     * 已认证
     *
     * @return
     */
    public boolean isOk() {
        if (status == IS_OK) return true;
        return false;
    }
}
