package com.torrovik.himogu.driver.beans;

/**
 * Result of the login request: the session token sent with later requests.
 */
public class LoginBean {

    public String token;

    public String getToken() {
        return token;
    }
}
