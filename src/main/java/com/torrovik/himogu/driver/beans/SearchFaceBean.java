/*
 * Holds the result of one face search: a face token and a list of candidate users, each with a
 * group id, a user id, a user info string and a score. Every field is public and also has a getter
 * and a setter, so it can be filled or read either way.
 */
package com.torrovik.himogu.driver.beans;

import java.util.List;

public class SearchFaceBean {

    public String face_token;

    /**
     * Stays null until it is assigned; nothing here creates an empty list, so readers must check
     * for null before iterating.
     */
    public List<UserListBean> user_list;

    public String getFace_token() {
        return face_token;
    }

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    public void setFace_token(String face_token) {
        this.face_token = face_token;
    }

    public void setUser_list(List<UserListBean> user_list) {
        this.user_list = user_list;
    }

    public static class UserListBean {

        public String group_id;

        public String user_id;

        public String user_info;

        /**
         * Stored exactly as given, with no range check or rounding.
         */
        public double score;

        public String getGroup_id() {
            return group_id;
        }

        public double getScore() {
            return score;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_info() {
            return user_info;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_info(String user_info) {
            this.user_info = user_info;
        }
    }
}
