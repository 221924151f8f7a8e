/*
 * Robolectric tests for FileUtils. They cover a save-then-load round trip and null for a name
 * never saved. They also check that a raw resource read matches the source file's UTF-8 text
 * exactly.
 */
package io.github.torbeza.dijkstra.part2.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.github.torbeza.dijkstra.part2.R;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Test
    public void savedTextLoadsBackAndAnUnsavedNameGivesNull() {
        assertTrue(FileUtils.saveTextFile("notes.txt", "first\nsecond\n"));
        assertEquals("first\nsecond\n", FileUtils.loadTextFile("notes.txt"));
        // The name was never written in this test, so loading it gives null instead of throwing.
        assertNull(FileUtils.loadTextFile("never-saved.txt"));
    }

    @Test
    public void rawGraphLoadsWithEachLineEndingInANewline() throws Exception {
        final String expected = new String(Files.readAllBytes(Paths.get("src/main/res/raw/graph.txt")),
                StandardCharsets.UTF_8);
        // Comparing with the file on disk means a dropped, added or altered trailing newline fails
        // the test.
        assertEquals(expected, FileUtils.loadRawTextFile(R.raw.graph));
    }
}
