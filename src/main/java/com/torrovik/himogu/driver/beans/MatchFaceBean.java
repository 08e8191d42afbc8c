/*
 * Holds a face-match result: a numeric score and a list of faces, each carrying only a token.
 */
package com.torrovik.himogu.driver.beans;

import java.util.List;

public class MatchFaceBean {

    public double score;
    /**
     * The list is null until set, so callers must check it before iterating; an empty list and an
     * unset one are different states.
     */
    public List<FaceListBean> face_list;

    public List<FaceListBean> getFace_list() {
        return face_list;
    }

    public double getScore() {
        return score;
    }

    public void setFace_list(List<FaceListBean> face_list) {
        this.face_list = face_list;
    }

    public void setScore(double score) {
        this.score = score;
    }

    /**
     * Each entry wraps exactly one token string.
     */
    public static class FaceListBean {

        public String face_token;

        public String getFace_token() {
            return face_token;
        }

        public void setFace_token(String face_token) {
            this.face_token = face_token;
        }
    }
}
