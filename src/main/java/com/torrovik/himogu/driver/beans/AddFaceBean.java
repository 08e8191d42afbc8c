/*
 * Carries one face_token string, readable directly or through getFace_token.
 */
package com.torrovik.himogu.driver.beans;

public class AddFaceBean {
    public String face_token;

    public String getFace_token() {
        return face_token;
    }
}
