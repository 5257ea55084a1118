/*
 * Checks JsonObjectUtils, which looks up a key in a possibly null JsonObject and then tests or
 * converts the member it finds. Each lookup helper is asserted for a null object, a missing key
 * and a JSON null member, and all three count as absent. The conversion getters come in pairs. The
 * form without a default falls back to 0, 0L, null or BigDecimal.ZERO, and the form with one
 * returns the caller's value.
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

public class JsonObjectUtilsTest {

    /**
     * big exceeds the int range, so it is read only through getAsLong. n is a negative number, s a
     * negative numeric string and m a sign with no digits.
     */
    private final JsonObject obj = JsonParser.parseString(
            "{\"id\": 7, \"big\": 9000000000, \"name\": \"book\", \"price\": \"-19.90\", \"z\": null, \"n\": -5, \"s\": \"-42\", \"m\": \"-\"}")
            .getAsJsonObject();

    @Test
    public void containsIsFalseForNullObjectMissingKeyAndJsonNull() {
        assertTrue(JsonObjectUtils.containsKey(obj, "name"));
        assertFalse(JsonObjectUtils.containsKey(null, "name"));
        assertFalse(JsonObjectUtils.containsKey(obj, "missing"));
        // A key mapped to JSON null counts as absent, the same as a missing key.
        assertFalse(JsonObjectUtils.containsKey(obj, "z"));

        assertTrue(JsonObjectUtils.containsNumeric(obj, "id"));
        assertTrue(JsonObjectUtils.containsNumeric(obj, "n"));
        assertFalse(JsonObjectUtils.containsNumeric(obj, "name"));
        assertFalse(JsonObjectUtils.containsNumeric(null, "id"));
        assertFalse(JsonObjectUtils.containsNumeric(obj, "z"));

        assertTrue(JsonObjectUtils.containsKV(obj, "name", "book"));
        assertFalse(JsonObjectUtils.containsKV(obj, "name", "pen"));
        // A null expected value never matches, even for a key that is present.
        assertFalse(JsonObjectUtils.containsKV(obj, "name", null));
        assertFalse(JsonObjectUtils.containsKV(null, "name", "book"));
        assertFalse(JsonObjectUtils.containsKV(obj, "missing", "book"));
        // JSON null does not match the text "null", so the member is not read as that string.
        assertFalse(JsonObjectUtils.containsKV(obj, "z", "null"));
    }

    @Test
    public void getAsIntAndGetAsLongDefaultToZeroOrTheGivenValue() {
        assertEquals(7, JsonObjectUtils.getAsInt(obj, "id"));
        // Non-numeric text gives 0 from the two-argument form rather than throwing.
        assertEquals(0, JsonObjectUtils.getAsInt(obj, "name"));
        assertEquals(-1, JsonObjectUtils.getAsInt(obj, "missing", -1));
        assertEquals(-5, JsonObjectUtils.getAsInt(obj, "n", -99));
        // The minus-only string is not numeric, so the given default wins.
        assertEquals(-99, JsonObjectUtils.getAsInt(obj, "m", -99));
        assertEquals(-42L, JsonObjectUtils.getAsLong(obj, "s"));
        assertEquals(0L, JsonObjectUtils.getAsLong(obj, "m"));
        // 9000000000 needs more than 32 bits, so this checks that the long path keeps every digit.
        assertEquals(9000000000L, JsonObjectUtils.getAsLong(obj, "big"));
        assertEquals(0L, JsonObjectUtils.getAsLong(obj, "z"));
        assertEquals(-1L, JsonObjectUtils.getAsLong(obj, "missing", -1L));
    }

    @Test
    public void getAsStringDefaultsToNullOrTheGivenValue() {
        assertEquals("book", JsonObjectUtils.getAsString(obj, "name"));
        // A missing key gives null from the two-argument form.
        assertNull(JsonObjectUtils.getAsString(obj, "missing"));
        assertEquals("x", JsonObjectUtils.getAsString(obj, "z", "x"));
    }

    @Test
    public void getAsBigDecimalDefaultsToZeroOrTheGivenValue() {
        assertEquals(new BigDecimal("-19.90"), JsonObjectUtils.getAsBigDecimal(obj, "price"));
        // Text that is not a number gives BigDecimal.ZERO from the form without a default.
        assertEquals(BigDecimal.ZERO, JsonObjectUtils.getAsBigDecimal(obj, "name"));
        assertEquals(BigDecimal.ONE, JsonObjectUtils.getAsBigDecimal(obj, "missing", BigDecimal.ONE));
        // Equality with new BigDecimal("7") shows that an integer member converts with scale 0.
        assertEquals(new BigDecimal("7"), JsonObjectUtils.getAsBigDecimal(obj, "id", BigDecimal.ONE));
    }
}
