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

    @Override
    public boolean equals(Object o) {
        return o instanceof Point && ((Point) o).x == x && ((Point) o).y == y && ((Point) o).num == num;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + num;
    }
}
