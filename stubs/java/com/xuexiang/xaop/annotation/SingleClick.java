// Stand-in for the XAOP library (com.xuexiang.xaop): marks a click handler that drops repeated clicks.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /** 同一控件两次点击的最小间隔，毫秒 */
    long value() default 1000;
}
