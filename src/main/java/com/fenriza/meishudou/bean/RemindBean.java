/*
 * Holds a user's id and user_name, both strings with getters and setters.
 */
package com.fenriza.meishudou.bean;

public class RemindBean {

    private String id;
    private String user_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
