/*
 * Holds a configuration response whose single issue object carries thirteen named string values,
 * such as dynamic_big, diary_icon and purchase_information. The outer class only wraps an
 * IssueBean, so callers reach a value through getIssue() and then the matching getter. Every
 * IssueBean field is a plain string with a getter and setter, and none is checked or derived.
 */
package com.fenriza.meishudou.ui.home.bean;

public class PeizhiBean {


    /**
     * issue : {"dynamic_big":"dynamic_big","dynamic_icon":"dynamic_icon","list_out":"list_out","measurement_instructions":"measurement_instructions","teacher_explain":"teacher_explain","purchase_information":"purchase_information","enter":"enter","diary_big":"diary_big","issue_icon":"issue_icon","diary_icon":"diary_icon","appraise":"appraise","diary_small":"diary_small","dynamic_small":"dynamic_small"}
     */

    private IssueBean issue;

    /**
     * Returns null if no issue was ever set, so callers that chain a getter onto this result need
     * an issue to be present.
     */
    public IssueBean getIssue() {
        return issue;
    }

    /**
     * Replaces the whole IssueBean at once; no single value can be set from the outer class.
     */
    public void setIssue(IssueBean issue) {
        this.issue = issue;
    }

    /**
     * Being static, it can be created without a PeizhiBean instance; each field matches the key of
     * the same name in the issue sample above.
     */
    public static class IssueBean {
        /**
         * dynamic_big : dynamic_big
         * dynamic_icon : dynamic_icon
         * list_out : list_out
         * measurement_instructions : measurement_instructions
         * teacher_explain : teacher_explain
         * purchase_information : purchase_information
         * enter : enter
         * diary_big : diary_big
         * issue_icon : issue_icon
         * diary_icon : diary_icon
         * appraise : appraise
         * diary_small : diary_small
         * dynamic_small : dynamic_small
         */

        private String dynamic_big;
        /**
         * dynamic_big, dynamic_icon and dynamic_small form one group of values, as diary_big,
         * diary_icon and diary_small form another.
         */
        private String dynamic_icon;
        private String list_out;
        private String measurement_instructions;
        private String teacher_explain;
        private String purchase_information;
        private String enter;
        private String diary_big;
        private String issue_icon;
        private String diary_icon;
        private String appraise;
        private String diary_small;
        private String dynamic_small;

        /**
         * The getters are in a different order from the fields, but each one returns only its own
         * field.
         */
        public String getPurchase_information() {
            return purchase_information;
        }

        public void setPurchase_information(String purchase_information) {
            this.purchase_information = purchase_information;
        }

        public String getMeasurement_instructions() {
            return measurement_instructions;
        }

        public void setMeasurement_instructions(String measurement_instructions) {
            this.measurement_instructions = measurement_instructions;
        }

        public String getDynamic_small() {
            return dynamic_small;
        }

        public void setDynamic_small(String dynamic_small) {
            this.dynamic_small = dynamic_small;
        }

        public String getTeacher_explain() {
            return teacher_explain;
        }

        public void setTeacher_explain(String teacher_explain) {
            this.teacher_explain = teacher_explain;
        }

        public String getDiary_small() {
            return diary_small;
        }

        public void setDiary_small(String diary_small) {
            this.diary_small = diary_small;
        }

        public String getDiary_big() {
            return diary_big;
        }

        public void setDiary_big(String diary_big) {
            this.diary_big = diary_big;
        }

        public String getDiary_icon() {
            return diary_icon;
        }

        public void setDiary_icon(String diary_icon) {
            this.diary_icon = diary_icon;
        }

        public String getAppraise() {
            return appraise;
        }

        public void setAppraise(String appraise) {
            this.appraise = appraise;
        }

        public String getList_out() {
            return list_out;
        }

        public void setList_out(String list_out) {
            this.list_out = list_out;
        }

        public String getDynamic_big() {
            return dynamic_big;
        }

        public void setDynamic_big(String dynamic_big) {
            this.dynamic_big = dynamic_big;
        }

        public String getDynamic_icon() {
            return dynamic_icon;
        }

        public void setDynamic_icon(String dynamic_icon) {
            this.dynamic_icon = dynamic_icon;
        }


        public String getEnter() {
            return enter;
        }

        public void setEnter(String enter) {
            this.enter = enter;
        }

        public String getIssue_icon() {
            return issue_icon;
        }

        public void setIssue_icon(String issue_icon) {
            this.issue_icon = issue_icon;
        }
    }
}
