/*
 * Read-only province and city tree. It has no setters or constructors, so its fields stay null
 * unless they are filled by field access such as reflection-based parsing, and getPickerViewText
 * returns the same name as getName.
 */
package com.galretra.technologyart.bean;

import java.util.List;

public class ProvinceInfo {
    private String name;
    private List<City> city;

    public String getPickerViewText() {
        return name;
    }

    public String getName() {
        return name;
    }

    public List<City> getCity() {
        return city;
    }

    public static class City {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
