/*
 * Holds registration statistics as text, total and today, with separate lists of students and
 * teachers. The two nested types share id, user_name, mobile and sex but differ after that.
 * Students carry school, grade, address and an introduction; teachers carry graduate, record and
 * an organisation whose only field is its name. All fields are read through getters.
 */
package com.fenriza.meishudou.ui.mine.bean;

import java.util.List;

public class RegisterTodayBean {

    private String register;
    private String register_today;
    private List<StudentListBean> student_list;
    /**
     * Null unless the response includes teacher_list.
     */
    private List<TeacherListBean> teacher_list;

    public String getRegister() {
        return register;
    }

    public String getRegister_today() {
        return register_today;
    }

    public List<StudentListBean> getStudent_list() {
        return student_list;
    }

    public List<TeacherListBean> getTeacher_list() {
        return teacher_list;
    }

    /**
     * Same fields as MyPromotionBean.StudentListBean except role, so the two types are not
     * interchangeable.
     */
    public static class StudentListBean {

        private String id;
        private String user_name;
        private String mobile;
        private int sex;
        private String age;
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

    public static class TeacherListBean {

        private String id;
        private String user_name;
        private String mobile;
        /**
         * Int code; this class attaches no meaning to its values.
         */
        private int sex;
        private String graduate;
        private String record;
        /**
         * Nested object. Read its name through getOrg_info().getName(), which needs a null check
         * when the key is absent.
         */
        private OrgInfoBean org_info;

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

        public String getGraduate() {
            return graduate;
        }

        public String getRecord() {
            return record;
        }

        public OrgInfoBean getOrg_info() {
            return org_info;
        }

        public static class OrgInfoBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
