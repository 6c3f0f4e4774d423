/*
 * Checks sizes at unit boundaries: 1023 bytes, exactly 1024 as 1.0 KB, 1.5 MiB, and 2048 GiB still
 * shown in GB.
 */
package com.quavivik.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class FileSizeFormatterTest {

	@Test
	public void eachSizeInItsUnitWithOneDecimal() {
		// The US locale fixes the decimal point in the expected strings.
		Locale.setDefault(Locale.US);
		assertEquals("1023 B", FileSizeFormatter.formatFileSize(1023));
		assertEquals("1.0 KB", FileSizeFormatter.formatFileSize(1024));
		assertEquals("1.5 MB", FileSizeFormatter.formatFileSize(1572864));
		assertEquals("2048.0 GB", FileSizeFormatter.formatFileSize(2048L << 30));
	}

}
