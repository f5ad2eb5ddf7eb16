/*
 * Checks that MainActivity's startup reads stored user data into myLang.
 */
package com.fenleza.kids_phone;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void start() {
		Query q = new Query(RuntimeEnvironment.getApplication());
		q.open();
		q.setUserData("0＄en,1＄＄＄");
		// Closed before the activity starts, which then opens its own Query over the same stored
		// data.
		q.close();
		Robolectric.buildActivity(MainActivity.class).setup().destroy();
		assertEquals("en", MainActivity.myLang);
	}
}
