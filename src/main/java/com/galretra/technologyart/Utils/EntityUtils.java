/*
 * Turns an object's instance fields into a map of form parameters by reflection, walking from the
 * runtime class up through its superclasses.
 */
package com.galretra.technologyart.Utils;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class EntityUtils {
    /**
     * 实体的所有（非静态）字段转成 字段名→字符串 的表单参数；null 字段不放入，
     * 字符串、数字、布尔直接转字符串，其他（列表、对象）转 JSON 文本
     */
    public static Map<String, String> entityToMap(Object entity) {
        Map<String, String> map = new HashMap<>();
        // The walk stops before Object. Subclass fields are visited first, so a superclass field
        // with the same name is skipped by the containsKey check.
        for (Class<?> c = entity.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static and synthetic fields are excluded.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || map.containsKey(field.getName())) continue;
                try {
                    field.setAccessible(true);
                    Object value = field.get(entity);
                    if (value == null) continue;
                    // Strings, numbers, booleans and chars become their toString text, so 3.5
                    // becomes "3.5". Anything else, such as a list, is written as fastjson text.
                    boolean plain = value instanceof CharSequence || value instanceof Number || value instanceof Boolean || value instanceof Character;
                    map.put(field.getName(), plain ? String.valueOf(value) : JSON.toJSONString(value));
                } catch (IllegalAccessException e) {
                    MyLog.e("entityToMap: " + e);
                }
            }
        }
        return map;
    }
}
