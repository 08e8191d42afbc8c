/*
 * Pairs a title string with a selected flag, for use as one choosable item.
 */
package com.torrovik.himogu.driver.beans;

public class MultiCheckBean {

    public String titleStr;
    //是否选中
    public boolean isCheck;

    public String getTitleStr() {
        return titleStr;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * This writes the public isCheck field read by isCheck().
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }
}
