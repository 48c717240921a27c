/*
 * Holds a topic's id and topic_name, both strings that are read-only from outside.
 */
package com.fenriza.meishudou.bean;

public class TopicBean {

    private String id;
    private String topic_name;

    public String getId() {
        return id;
    }

    public String getTopic_name() {
        return topic_name;
    }
}
