package com.dangdang.gson.helper;

import com.google.gson.JsonElement;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * 在json解析过程中，经常需要做大量的非空判断，该类是专门用于解析gson中json节点的工具类
 */
public class JsonElementUtils {

    /**
     * 判断该节点是否为空节点
     *
     * @param element
     * @return
     */
    public static boolean isEmpty(JsonElement element) {
        return element == null || element.isJsonNull();
    }

    /**
     * 判断该节点是否非空节点
     *
     * @param element
     * @return
     */
    public static boolean isNotEmpty(JsonElement element) {
        return !isEmpty(element);
    }

    /**
     * 判断该节点是否为数字
     *
     * @param element
     * @return
     */
    public static boolean isNumeric(JsonElement element) {
        // Digits with at most one leading '-' count, so "-5" is numeric while "-", "1.5" and a JSON
        // number 3.0 (read as "3.0") are not. Objects make getAsString throw, so the element should
        // be a primitive.
        return isNotEmpty(element) && StringUtils.isNumeric(StringUtils.removeStart(element.getAsString(), "-"));
    }

    /**
     * 判断该节点的值是否等于指定字符串
     *
     * @param element
     * @return
     */
    public static boolean valEqualsString(JsonElement element,String str) {
        // str must not be null once the element is non-empty, because equals is called on it.
        return isNotEmpty(element) && str.equals(element.getAsString());
    }

    /**
     * 获取该节点的int值
     *
     * @param element
     * @param defaultVal 默认值
     * @return
     */
    public static int asInt(JsonElement element, int defaultVal) {
        if (isNumeric(element)) {
            // A whole number beyond int range, such as 3000000000, gives defaultVal.
            return NumberUtils.toInt(element.getAsString(), defaultVal);
        }
        return defaultVal;
    }

    /**
     * 获取该节点的Long值
     *
     * @param element
     * @param defaultVal
     * @return
     */
    public static long asLong(JsonElement element, long defaultVal) {
        if (isNumeric(element)) {
            return NumberUtils.toLong(element.getAsString(), defaultVal);
        }
        return defaultVal;
    }

    /**
     * 获取该节点的string值
     *
     * @param element    对应json节点
     * @param defaultVal 默认值
     * @return String
     */
    public static String asString(JsonElement element, String defaultVal) {
        if (isNotEmpty(element)) {
            return element.getAsString();
        }
        return defaultVal;
    }

    /**
     * 获取该节点的BigDecimal值
     *
     * @param element    对应json节点
     * @param defaultVal 默认值
     * @return BigDecimal
     */
    public static BigDecimal asBigDecimal(JsonElement element, BigDecimal defaultVal) {
        if (isNotEmpty(element)) {
            String numberStr = element.getAsString();
            // Unlike asInt, decimals and exponents pass here, so "-1.5" and "1e3" give a
            // BigDecimal.
            if (NumberUtils.isNumber(numberStr)) {
                try {
                    return new BigDecimal(numberStr);
                } catch (NumberFormatException e) {
                    // isNumber also passes hex and type suffixes such as "0x1F" and "1L"; they give
                    // defaultVal.
                }
            }
        }
        return defaultVal;
    }

}
