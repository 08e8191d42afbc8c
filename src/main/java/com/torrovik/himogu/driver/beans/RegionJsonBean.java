/*
 * Models a two-level place list: a named region holding cities, each holding its area names as
 * plain strings.
 */
package com.torrovik.himogu.driver.beans;

import java.util.List;

public class RegionJsonBean {

    public String name;
    /**
     * Null on a fresh object until setCity or a direct write fills it.
     */
    public List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static nested, so city entries can be created without an enclosing region instance.
     */
    public static class CityBean {

        public String name;
        public List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
