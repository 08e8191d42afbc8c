/*
 * Holds two public strings, a file path and an attachment id, exposed through getters only.
 */
package com.torrovik.himogu.driver.beans;

public class ImgUploadBean {

    public String filePath;
    public String attachfileId;

    public String getAttachfileId() {
        return attachfileId;
    }

    public String getFilePath() {
        return filePath;
    }
}
