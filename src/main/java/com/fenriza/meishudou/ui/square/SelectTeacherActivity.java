package com.fenriza.meishudou.ui.square;

import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.config.Constants;

/**
 * Picks one of the teachers the user follows; the pick goes back as
 * MessageEvent(teacherChoose, id, name).
 */
public class SelectTeacherActivity extends SelectSchoolActivity {

    @Override
    protected String title() {
        return "名师";
    }

    @Override
    protected String url() {
        return NetUrlUtils.GET_TEACHER_LIST;
    }

    @Override
    protected String nameKey() {
        return "user_nickname";
    }

    @Override
    protected int eventType() {
        return Constants.teacherChoose;
    }
}
