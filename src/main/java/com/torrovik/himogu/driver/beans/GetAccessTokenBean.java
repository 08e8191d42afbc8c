package com.torrovik.himogu.driver.beans;

/**
 * Reply of the OAuth token request (oauth/2.0/token), decoded as it comes, without the API
 * envelope: access_token on success, error (with no token) on failure.
 */
public class GetAccessTokenBean {

    public String access_token;
    public String error;

    public String getAccess_token() {
        return access_token;
    }

    public String getError() {
        return error;
    }
}
