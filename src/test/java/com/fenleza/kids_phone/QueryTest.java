/*
 * Robolectric tests for Query's user-data string, per-key point counting with timestamps, and sync
 * responses; each test gets a fresh opened Query that is closed afterwards.
 */
package com.fenleza.kids_phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class QueryTest {
	private Query q;

	@Before
	public void open() {
		q = new Query(RuntimeEnvironment.getApplication());
		q.open();
	}

	@After
	public void close() {
		q.close();
	}

	@Test
	public void userData() {
		assertEquals("0＄＄＄＄", q.getUserData());
		q.setUserData("9＄de,2＄n＄m＄e");
		// The stored form resets the leading field to 0 and blanks the fields after the language.
		assertEquals("0＄de,2＄＄＄", q.getUserData());
		assertEquals("de", MainActivity.myLang);
	}

	@Test
	public void scores() {
		assertEquals("", q.getScores());
		Locale l = Locale.getDefault();
		// An Arabic default locale checks that timestamps still use ASCII digits, since \d matches
		// only those.
		Locale.setDefault(new Locale("ar", "EG"));
		// Counting CloseGuard errors before and after shows that point leaves nothing unclosed.
		int open = ShadowCloseGuard.getErrors().size();
		try {
			q.point("a");
			q.point("b");
			q.point("a");
		} finally {
			Locale.setDefault(l);
		}
		assertEquals(open, ShadowCloseGuard.getErrors().size());
		String d = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d";
		assertTrue(q.getScores().matches("＠" + d + "＄a＄2＠" + d + "＄b＄1"));
	}

	@Test
	public void sync() {
		q.sync("8＄{demo}");
		assertTrue(q.getUserData().startsWith("-1＄"));
		q.sync("9＄x");
		assertTrue(q.getUserData().startsWith("0＄"));
		q.sync("7＄{full}");
		q.sync("");
		// An empty sync keeps the ID and state set by the earlier 7 response.
		assertEquals("7", q.getUserID());
		assertTrue(q.getUserData().startsWith("1＄"));
	}
}
