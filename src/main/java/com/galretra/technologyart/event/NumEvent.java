/*
 * An immutable pair of a count type and its latest number, set once in the constructor and read
 * through getters.
 */
package com.galretra.technologyart.event;

/**
 * 数量变化事件：type为"opus"（作品）或"credentials"（证件），num为最新数量
 */
public class NumEvent {
    private String type;
    private int num;

    public NumEvent(String type, int num) {
        this.type = type;
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public int getNum() {
        return num;
    }
}
