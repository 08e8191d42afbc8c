/*
 * Pairs an entry name with an entry code, both mutable strings.
 */
package com.torrovik.himogu.driver.beans;

public class Diction {

    public String entryName;
    public String entryCode;

    public String getEntryCode() {
        return entryCode;
    }

    public String getEntryName() {
        return entryName;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public void setEntryCode(String entryCode) {
        this.entryCode = entryCode;
    }

    @Override
    public String toString() {
        // Both values are quoted, so name Red and code C1 print as Diction{entryName='Red',
        // entryCode='C1'}, and a null field prints as 'null'.
        return "Diction{" +
                "entryName='" + entryName + '\'' +
                ", entryCode='" + entryCode + '\'' +
                '}';
    }
}
