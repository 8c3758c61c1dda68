/*
 * Unit tests for the helper class functions: cutting tags out of text with removeTags, and finding
 * a string's index with getIndexOfItemInArray.
 */
package com.lorvitia.origami_for_xmas;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FunctionsTest {
    @Test
    public void removeTagsCutsTagsAndKeepsAnOpenBracket() {
        functions funcs = new functions();
        // The outer spaces go too, so the result is trimmed once the tags are cut.
        assertEquals("ab", funcs.removeTags(" a<p></p>b "));
        assertEquals("a c d", funcs.removeTags("<b>a</b> c <i>d</i>"));
        // The tag <x> is removed, but the later < with no closing > stays, with its spaces.
        assertEquals("a < b", funcs.removeTags("a<x> < b"));
    }

    @Test
    public void getIndexOfItemInArrayFindsTheItemOrGivesMinusOne() {
        String[] items = {"star", "tree", "tree"};
        // "tree" sits at indexes 1 and 2, and the first match wins; a null or empty array gives -1
        // rather than failing.
        assertEquals(1, functions.getIndexOfItemInArray(items, "tree"));
        assertEquals(-1, functions.getIndexOfItemInArray(items, "boot"));
        assertEquals(-1, functions.getIndexOfItemInArray(null, "tree"));
        assertEquals(-1, functions.getIndexOfItemInArray(new String[0], "tree"));
    }
}
