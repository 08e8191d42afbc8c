package com.torrovik.himogu.driver.beans;

/**
 * A day cell of CalendarView: where its number is drawn and which day it is.
 */
public class Point {

    public int x;
    public int y;
    public int num;

    public Point(int x, int y, int num) {
        this.x = x;
        this.y = y;
        this.num = num;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
