/*
 * Checks that renaming onto an existing name returns false and keeps that file's contents, while a
 * free name returns true and the new file exists.
 */
package com.quavivik.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void renameRefusesAnExistingNameAndKeepsThatFile() throws Exception {
		File song = folder.newFile("song.mp3");
		File taken = folder.newFile("taken.mp3");
		// The four bytes of "kept" make any overwrite of this file show up in its length.
		try (FileWriter out = new FileWriter(taken)) {
			out.write("kept");
		}
		assertFalse(Util.renameFile(song, "taken.mp3"));
		assertEquals(4, taken.length());
		assertTrue(Util.renameFile(song, "new.mp3"));
		assertTrue(new File(folder.getRoot(), "new.mp3").exists());
	}

}
