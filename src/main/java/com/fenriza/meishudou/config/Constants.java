package com.fenriza.meishudou.config;

/**
 * MessageEvent types posted on EventBus between screens.
 */
public class Constants {
    public static final int schoolChoose = 1;
    public static final int teacherChoose = 2;
    public static final int isSchoolComment = 3;
    public static final int isAllCommentPrise = 4;
}
