package org.cocos2dx.cpp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

	private AppActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void showMoreGameStartsAppMarket() {
		Billing.showMoreGame();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertTrue(intent.getSelector().hasCategory(Intent.CATEGORY_APP_MARKET));
	}
}
