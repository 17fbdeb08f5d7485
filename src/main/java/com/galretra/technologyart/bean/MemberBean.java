package com.galretra.technologyart.bean;

public class MemberBean {
    /**
     * membertype holds a String code, so compare it with equals, not ==.
     */
    private String membertype; // 0 绿 1 金  2 白金 3紫金
    private String memberid;
}
