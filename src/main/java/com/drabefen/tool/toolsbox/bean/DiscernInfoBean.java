/*
 * Holds an immutable result made of score and name strings plus a nested BaikeInfo that carries a
 * URL string and a description; toString embeds the nested object's own toString.
 */
package com.drabefen.tool.toolsbox.bean;

public final class DiscernInfoBean {
    private final String score;
    private final String name;
    private final BaikeInfo baike_info;

    public DiscernInfoBean(String score, String name, BaikeInfo baike_info) {
        this.score = score;
        this.name = name;
        this.baike_info = baike_info;
    }

    public BaikeInfo getBaike_info() {
        return this.baike_info;
    }

    public String getName() {
        return this.name;
    }

    public String getScore() {
        return this.score;
    }


    @Override
    public String toString() {
        return "DiscernInfoBean(score=" + this.score + ", name=" + this.name + ", baike_info=" + this.baike_info + ')';
    }

    public static final class BaikeInfo {
        private final String baike_url;
        private final String description;

        public BaikeInfo(String baike_url, String description) {
            this.baike_url = baike_url;
            this.description = description;
        }

        public String getBaike_url() {
            return this.baike_url;
        }

        public String getDescription() {
            return this.description;
        }

        /**
         * Combines the two field hashes with multiplier 31, so field hashes of 3 and 5 give 3*31+5
         * = 98; a null url or description throws NullPointerException.
         */
        public int hashCode() {
            return (this.baike_url.hashCode() * 31) + this.description.hashCode();
        }

        public String toString() {
            return "BaikeInfo(baike_url=" + this.baike_url + ", description=" + this.description + ')';
        }
    }
}
