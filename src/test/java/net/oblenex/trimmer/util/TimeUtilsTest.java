/*
 * Checks that toFormattedTime drops partial seconds (12999 ms gives 00:12) and adds an hours field
 * from 3600000 ms up.
 */
package net.oblenex.trimmer.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeUtilsTest {

	@Test
	public void minutesAndSecondsWithHoursFromAnHourUp() {
		assertEquals("00:12", TimeUtils.toFormattedTime(12999));
		assertEquals("59:59", TimeUtils.toFormattedTime(3599000));
		assertEquals("01:00:05", TimeUtils.toFormattedTime(3605000));
	}

}
