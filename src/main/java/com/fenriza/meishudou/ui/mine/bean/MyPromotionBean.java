/*
 * Holds promotion statistics returned as text: total and today's registrations, and total, this
 * month's and last month's money, plus a list of registered students. Every field is read-only
 * through getters. The counts and amounts stay strings, so callers must parse them before doing
 * arithmetic.
 */
package com.fenriza.meishudou.ui.mine.bean;

import java.util.List;

public class MyPromotionBean {

    private String register;
    private String register_today;
    private String user_money_total;
    private String user_money_month;
    private String user_money_last_month;
    /**
     * Stays null when the response has no student_list key, since nothing here initialises it.
     */
    private List<StudentListBean> student_list;

    public String getRegister() {
        return register;
    }

    public String getRegister_today() {
        return register_today;
    }

    public String getUser_money_total() {
        return user_money_total;
    }

    public String getUser_money_month() {
        return user_money_month;
    }

    public String getUser_money_last_month() {
        return user_money_last_month;
    }

    public List<StudentListBean> getStudent_list() {
        return student_list;
    }

    /**
     * One registered student. sex and role are int codes whose meanings are not fixed here, while
     * id and age arrive as strings.
     */
    public static class StudentListBean {

        private String id;
        private String user_name;
        private String mobile;
        private int sex;
        private String age;
        private int role;
        private String school;
        private String class_grade;
        private String address;
        private String person_introduce;

        public String getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public int getRole() {
            return role;
        }

        public String getSchool() {
            return school;
        }

        public String getClass_grade() {
            return class_grade;
        }

        public String getAddress() {
            return address;
        }

        public String getPerson_introduce() {
            return person_introduce;
        }
    }
}
