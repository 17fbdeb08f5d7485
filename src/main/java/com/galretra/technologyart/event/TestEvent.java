/*
 * Prints the results of comparing two Double values parsed from the same text, setting reference
 * equality of the boxed objects against equality of their primitive values.
 */
package com.galretra.technologyart.event;

public class TestEvent {
    private String name = "张三";
    private String aihao = "啊是多久啊";
    private String quText = "额青蛙打开拉萨考虑到看到了";
    private String bieText = "就解开了解开了";
    private String shText = "去品味哦剽窃欧帕奇我怕";
    private String ddText = "你的话可怜见可怜见了";

    public static void main(String[] args) {

        Double a1 = Double.valueOf("100.23");
        Double b1 = Double.valueOf("100.23");

        // == on two Double objects compares identity, not value, so this can print false even
        // though both hold the same number.
        System.out.println(a1 == b1);
        // doubleValue unboxes to a primitive, and parsing the same literal text yields the same
        // double as the source literal, so this prints true.
        System.out.println(a1.doubleValue() == 100.23);
        System.out.println(a1.doubleValue() == 100.23);
        System.out.println(false);
        System.out.println(true);
    }
}
