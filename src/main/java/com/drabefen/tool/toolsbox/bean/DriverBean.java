/*
 * Holds one reply of the question bank as its fields are parsed: reason and error_code carry the
 * reply's status, and result holds the questions as ResultBean entries.
 */
package com.drabefen.tool.toolsbox.bean;

import java.util.List;

/**
 * Reply of the driving-test question bank: the questions are in result, null on an error reply.
 */
public class DriverBean {
    private String reason;
    private int error_code;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One question with up to four option texts in item1 to item4, plus its answer and
     * explanation. Getters exist only for the fields the list rows show.
     */
    public static class ResultBean {
        private String id;
        private String question;
        private String answer;
        /**
         * An option may be null or empty; DriverListAdapter leaves such options out of the row.
         */
        private String item1;
        private String item2;
        private String item3;
        private String item4;
        private String explains;
        private String url;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public String getItem1() {
            return item1;
        }

        public String getItem2() {
            return item2;
        }

        public String getItem3() {
            return item3;
        }

        public String getItem4() {
            return item4;
        }

        public String getExplains() {
            return explains;
        }
    }
}
