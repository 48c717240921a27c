/*
 * Holds a teacher's submitted certification data: role, organization, name, school and three image
 * paths, with each image wrapped in a PathBean.
 */
package com.fenriza.meishudou.ui.login.bean;

/** role: 1 personal teacher, 2 studio teacher. */
public class AuthenticationDataBean {

    private int role;
    private int org_id;
    private String org_name;
    private String name;
    private String schoole;
    private PathBean real_head;
    private PathBean teacher_certification;
    private PathBean employees_card;

    public int getRole() {
        return role;
    }

    public int getOrg_id() {
        return org_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getName() {
        return name;
    }

    public String getSchoole() {
        return schoole;
    }

    public PathBean getReal_head() {
        return real_head;
    }

    public PathBean getTeacher_certification() {
        return teacher_certification;
    }

    public PathBean getEmployees_card() {
        return employees_card;
    }

    /**
     * Any role other than 1, including the int default 0 when nothing was set, counts as not
     * personal.
     */
    public boolean isPersonalTeacher() { return role == 1; }

    /**
     * Wrapper whose only content is an image path string; a null PathBean and a null path are
     * separate cases for callers.
     */
    public static class PathBean {

        private String path;

        public String getPath() {
            return path;
        }
    }
}
