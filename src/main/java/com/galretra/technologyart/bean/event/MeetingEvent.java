/*
 * Immutable message carrying a list position and an integer sign-in value, both set once in the
 * constructor.
 */
package com.galretra.technologyart.bean.event;

public class MeetingEvent {
    private int position;
    private int hassignin;

    public MeetingEvent(int position, int hassignin) {
        this.position = position;
        this.hassignin = hassignin;
    }

    /**
     * Prints both numbers, for example MeetingEvent{position=3, hassignin=1}.
     */
    @Override
    public String toString() {
        return "MeetingEvent{position=" + position + ", hassignin=" + hassignin + "}";
    }

    public int getPosition() {
        return position;
    }

    public int getHassignin() {
        return hassignin;
    }
}
