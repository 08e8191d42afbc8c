/*
 * Event payload for a download: progress is a percentage, or -1 on failure, and filePath is filled
 * only once finish is true.
 */
package com.torrovik.himogu.driver.utils.checkupdate;

public class UpdateMessage {

    public UpdateMessage(boolean finish, int progress, String filePath) {
        this.finish = finish;
        this.progress = progress;
        this.filePath = filePath;
    }
    public boolean finish;
    public int progress;
    public String filePath;
}
