/*
 * Describes one photo with an id, a type, a full path and a thumbnail path; type, path and thumb
 * can be written, while id has only a getter.
 */
package com.fenriza.meishudou.ui.login.bean;

public class PhotoBean {

    private String id;
    private int type;
    private String path;
    private String thumb;

    public String getId() {
        return id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
