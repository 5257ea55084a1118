/*
 * Pins down the empty, numeric and conversion rules of JsonElementUtils against one parsed fixture
 * object, with each test reading members by key. JUnit builds a new instance for each test method,
 * so the fixture is fresh every time and no test sees another's changes. A key absent from the
 * object yields Java null from get, so those assertions exercise the null-input path.
 */
package com.dangdang.gson.helper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class JsonElementUtilsTest {

    /**
     * Each key covers one case: n a plain integer, s the same digits as a string, t text, d a
     * decimal, p a signed decimal string with a trailing zero, e an exponent form, z JSON null,
     * neg a negative number and m a lone minus sign.
     */
    private final JsonObject obj = JsonParser.parseString(
            "{\"n\": 42, \"s\": \"42\", \"t\": \"abc\", \"d\": 2.5, \"p\": \"-19.90\", \"e\": 1e3, \"z\": null, \"neg\": -5, \"m\": \"-\"}")
            .getAsJsonObject();

    @Test
    public void emptyMeansJavaNullOrJsonNull() {
        assertTrue(JsonElementUtils.isEmpty(null));
        assertTrue(JsonElementUtils.isEmpty(obj.get("z")));
        assertFalse(JsonElementUtils.isNotEmpty(obj.get("z")));
        assertTrue(JsonElementUtils.isNotEmpty(obj.get("t")));
    }

    @Test
    public void numericTakesDigitsWithOptionalLeadingMinus() {
        assertTrue(JsonElementUtils.isNumeric(obj.get("n")));
        // The quoted "42" counts as numeric, so the check goes by the content of the value, not by
        // whether it is a JSON number or string.
        assertTrue(JsonElementUtils.isNumeric(obj.get("s")));
        assertTrue(JsonElementUtils.isNumeric(obj.get("neg")));
        // A lone minus sign has no digits after it, so it is rejected even though a leading minus
        // is allowed.
        assertFalse(JsonElementUtils.isNumeric(obj.get("m")));
        assertFalse(JsonElementUtils.isNumeric(obj.get("t")));
        // The decimal point in 2.5 makes it fail, so isNumeric accepts whole numbers only.
        assertFalse(JsonElementUtils.isNumeric(obj.get("d")));
        assertFalse(JsonElementUtils.isNumeric(obj.get("z")));
        assertFalse(JsonElementUtils.isNumeric(obj.get("missing")));
    }

    @Test
    public void valEqualsString() {
        assertTrue(JsonElementUtils.valEqualsString(obj.get("t"), "abc"));
        assertFalse(JsonElementUtils.valEqualsString(obj.get("t"), "abd"));
        assertFalse(JsonElementUtils.valEqualsString(obj.get("z"), "abc"));
    }

    @Test
    public void asIntAndAsLongGiveValueElseDefault() {
        assertEquals(42, JsonElementUtils.asInt(obj.get("n"), -1));
        assertEquals(-1, JsonElementUtils.asInt(obj.get("t"), -1));
        // 2.5 falls back to the default rather than being truncated to 2.
        assertEquals(-1, JsonElementUtils.asInt(obj.get("d"), -1));
        assertEquals(-5, JsonElementUtils.asInt(obj.get("neg"), -1));
        // The minus-only string falls back to the default too, matching its isNumeric result
        // above.
        assertEquals(-1, JsonElementUtils.asInt(obj.get("m"), -1));
        assertEquals(42L, JsonElementUtils.asLong(obj.get("n"), -1L));
        assertEquals(-1L, JsonElementUtils.asLong(obj.get("z"), -1L));
    }

    @Test
    public void asStringGivesValueElseDefault() {
        assertEquals("abc", JsonElementUtils.asString(obj.get("t"), "x"));
        assertEquals("x", JsonElementUtils.asString(obj.get("z"), "x"));
        assertNull(JsonElementUtils.asString(null, null));
    }

    @Test
    public void asBigDecimalTakesSignsDecimalsAndExponents() {
        BigDecimal def = new BigDecimal("7");
        // BigDecimal.equals also compares scale, so this checks that the trailing zero of -19.90
        // survives.
        assertEquals(new BigDecimal("-19.90"), JsonElementUtils.asBigDecimal(obj.get("p"), def));
        // compareTo is used because 1e3 may carry a different scale than 1000, so only the numeric
        // value is compared.
        assertEquals(0, new BigDecimal("1000").compareTo(JsonElementUtils.asBigDecimal(obj.get("e"), def)));
        assertEquals(def, JsonElementUtils.asBigDecimal(obj.get("t"), def));
        assertEquals(def, JsonElementUtils.asBigDecimal(obj.get("z"), def));
    }
}
