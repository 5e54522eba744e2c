/*
 * Loads every id in R's nested classes under Robolectric, checks that its resource name
 * round-trips and that its content opens, then checks the application's icon and banner ids.
 */
package com.dravoria.puzzlewood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	@Test
	public void eachIdResolvesToItsResource() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Resources res = app.getResources();
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// getInt(null) reads the static field; the expected name assumes the nested class
				// name matches the resource type.
				int id = field.getInt(null);
				assertEquals("com.dravoria.puzzlewood:" + type.getSimpleName() + "/" + field.getName(), res.getResourceName(id));
				if (type == R.drawable.class) {
					assertNotNull(res.getDrawable(id, null));
				} else {
					// Other types open as raw streams; read() returns -1 on an empty resource,
					// failing the test.
					try (InputStream in = res.openRawResource(id)) {
						assertTrue(in.read() >= 0);
					}
				}
			}
		}
		assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
		assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
	}
}
