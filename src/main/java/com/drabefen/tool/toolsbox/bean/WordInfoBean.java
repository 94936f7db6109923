/*
 * Holds a result-count string and a list of WordsResultBean items, each wrapping one words string;
 * hashCode and toString both descend into the list.
 */
package com.drabefen.tool.toolsbox.bean;

import java.util.ArrayList;

public class WordInfoBean {

    private String words_result_num;
    private ArrayList<WordsResultBean> words_result;

    public WordInfoBean(String words_result_num, ArrayList<WordsResultBean> words_result) {
        this.words_result_num = words_result_num;
        this.words_result = words_result;
    }

    public ArrayList<WordsResultBean> getWords_result() {
        return words_result;
    }

    public String getWords_result_num() {
        return words_result_num;
    }

    public static class WordsResultBean {

        private String words;

        public WordsResultBean(String words) {
            this.words = words;
        }

        public String getWords() {
            return words;
        }

        /**
         * Hashes the text alone, and a null words throws NullPointerException.
         */
        @Override
        public int hashCode() {
            return this.words.hashCode();
        }

        @Override
        public String toString() {
            return "WordsResultBean(words=" + this.words + ')';
        }
    }

    /**
     * ArrayList.hashCode folds in each element's hashCode, so a list holding one entry "ab" hashes
     * to 31 + "ab".hashCode(). That list hash is then added to the count's hash times 31, and a
     * null count or list throws.
     */
    @Override
    public int hashCode() {
        return (this.words_result_num.hashCode() * 31) + this.words_result.hashCode();
    }

    @Override
    public String toString() {
        return "WordInfoBean(words_result_num=" + this.words_result_num + ", words_result=" + this.words_result + ')';
    }
}
