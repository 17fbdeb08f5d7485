/*
 * Pairs a station id with its station name as two Strings, both null until set; nothing checks
 * that the two belong together.
 */
package com.galretra.technologyart.bean;

public class StationBean {
    private String stationid;
    private String station;

    public String getStationid() {
        return stationid;
    }

    public void setStationid(String stationid) {
        this.stationid = stationid;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }
}
