package com.dangdang.gson.helper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * 在json解析过程中，经常需要做大量的非空判断，该类是专门用于解析gson中json对象的工具类
 */
public final class JsonObjectUtils {


    /**
     * 判断该json对象是否含有某个key
     *
     * @param jsonObject json对象
     * @param key        节点id
     * @return
     */
    public static boolean containsKey(JsonObject jsonObject, String key) {
        boolean isTrue = false;
        if (jsonObject != null && !jsonObject.isJsonNull()) {
            // A missing key and an explicit JSON null both give false.
            isTrue = JsonElementUtils.isNotEmpty(jsonObject.get(key));
        }
        return isTrue;
    }

    /**
     * 判断该json对象是否含有某个key且对应值为数字类型
     *
     * @param jsonObject json对象
     * @param key        节点id
     * @return
     */
    public static boolean containsNumeric(JsonObject jsonObject, String key) {
        boolean isTrue = false;
        if (jsonObject != null && !jsonObject.isJsonNull()) {
            // Digits with an optional leading '-': "2.5" under the key gives false, as does a missing key.
            isTrue = JsonElementUtils.isNumeric(jsonObject.get(key));
        }
        return isTrue;
    }

    /**
     * 判断该json对象是否含有某个key且对应值为某值
     *
     * @param jsonObject json对象
     * @param key        节点id
     * @param val        属性值
     * @return true：节点key存在，且值不为空，且值为val
     */
    public static boolean containsKV(JsonObject jsonObject, String key, String val) {
        boolean isTrue = false;
        if (jsonObject != null && !jsonObject.isJsonNull()) {
            JsonElement jsonElement = jsonObject.get(key);
            if (!(jsonElement == null || jsonElement.isJsonNull())) {
                // Calling equals on the stored string means a null val yields false rather than
                // throwing, unlike JsonElementUtils.valEqualsString.
                isTrue = jsonElement.getAsString().equals(val);
            }
        }
        return isTrue;
    }

    /**
     * 获取该节点的int值，默认值为0
     *
     * @param jsonObject json对象
     * @param key        节点id
     * @return int值
     */
    public static int getAsInt(JsonObject jsonObject, String key) {
        return getAsInt(jsonObject, key, 0);
    }

    /**
     * 获取该节点的int值，默认值为defaultVal
     *
     * @param jsonObject json对象
     * @param key        节点id
     * @return int值
     */
    public static int getAsInt(JsonObject jsonObject, String key, int defaultVal) {
        // jsonObject must be non-null here; unlike the contains methods, the getters call get on
        // it directly. A missing, null or non-numeric value gives defaultVal.
        return JsonElementUtils.asInt(jsonObject.get(key), defaultVal);
    }

    /**
     * 获取该节点的long值，默认值为0L
     *
     * @param jsonObject json对象
     * @param key        节点id
     * @return long值
     */
    public static long getAsLong(JsonObject jsonObject, String key) {
        return getAsLong(jsonObject, key, 0);
    }

    /**
     * 获取该节点的long值，默认值为defaultVal
     *
     * @param jsonObject json对象
     * @param key        节点id
     * @return long值
     */
    public static long getAsLong(JsonObject jsonObject, String key, long defaultVal) {
        // Same numeric rule as getAsInt; a whole number past long range gives defaultVal.
        return JsonElementUtils.asLong(jsonObject.get(key), defaultVal);
    }


    /**
     * 获取该jsonObject节点对应的字符串属性值,默认值为null
     *
     * @param jsonObject
     * @param key
     * @return String值
     */
    public static String getAsString(JsonObject jsonObject, String key) {
        // A missing key and a JSON null both return null, so callers cannot tell them apart.
        return getAsString(jsonObject, key, null);
    }

    /**
     * 获取该jsonObject节点对应的字符串属性值,默认值为defaultVal
     *
     * @param jsonObject
     * @param key
     * @return String值
     */
    public static String getAsString(JsonObject jsonObject, String key, String defaultVal) {
        return JsonElementUtils.asString(jsonObject.get(key), defaultVal);
    }

    /**
     * 获取该jsonObject节点对应的BigDecimal属性值,默认值为0
     *
     * @param jsonObject
     * @param key
     * @return BigDecimal值
     */
    public static BigDecimal getAsBigDecimal(JsonObject jsonObject, String key) {
        // Missing, null and non-numeric values all come back as zero, indistinguishable from a
        // stored 0.
        return getAsBigDecimal(jsonObject, key, BigDecimal.ZERO);
    }

    /**
     * 获取该jsonObject节点对应的BigDecimal属性值,默认值为defaultVal
     *
     * @param jsonObject
     * @param key
     * @param defaultVal
     * @return BigDecimal值
     */
    public static BigDecimal getAsBigDecimal(JsonObject jsonObject, String key, BigDecimal defaultVal) {
        return JsonElementUtils.asBigDecimal(jsonObject.get(key), defaultVal);
    }
}
