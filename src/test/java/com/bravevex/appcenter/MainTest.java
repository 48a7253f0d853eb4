/*
 * Launches Main under Robolectric, where setup() runs create, start and resume. The activity must
 * then be resumed, and the first child of its content frame, the root of its layout, must be a
 * LinearLayout.
 */
package com.bravevex.appcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void startsResumedWithArticleLayout() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		assertTrue(main.isResumed());
		ViewGroup content = main.findViewById(android.R.id.content);
		assertEquals(LinearLayout.class, content.getChildAt(0).getClass());
	}

}
