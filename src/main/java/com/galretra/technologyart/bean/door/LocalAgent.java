/*
 * Plain holder for one partner location: an id and name, a latitude and longitude, a province,
 * city, area and street address, and an introduction text. All nine fields are strings that start
 * null and are set without checks.
 */
package com.galretra.technologyart.bean.door;

public class LocalAgent {
    private String partnerid;
    private String name;
    /**
     * Latitude and longitude are kept as strings, so any map or distance code must parse them
     * first and deal with null or badly formed values itself.
     */
    private String lat;
    private String lon;
    /**
     * Province, city and area are kept apart from the street address, so showing a full address
     * means joining the four fields.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    private String introduce;

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
