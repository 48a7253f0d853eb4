/*
 * Launches Main once and asserts nothing. ShadowLog is pointed at standard output before setup, so
 * every Log call from onCreate onwards is printed.
 */
package com.bravevex.appcenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric stands for Android and launches the launcher activity, printing the
 * app's log lines. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(Main.class).setup();
	}

}
