/*
 * Holds an image's id, path and thumb.
 */
package com.fenriza.meishudou.bean.response;

public class ImageBean {

    private String id;
    private String path;
    /**
     * id and path have setters, while thumb is read-only, so a thumb can be set only through
     * reflection.
     */
    private String thumb;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
