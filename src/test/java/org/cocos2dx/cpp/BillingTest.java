package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;
import static org.robolectric.util.ReflectionHelpers.setStaticField;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.cmgame.billing.api.GameInterface;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

	private AppActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		setStaticField(GameInterface.class, "result", 2);
		Billing.setResult(Billing.INITIAL);
		Billing.buyGameForm = Billing.BUYFORMGAME;
	}

	@Test
	public void showMoreGameStartsAppMarket() {
		Billing.showMoreGame();
		Intent intent = shadowOf(activity).getNextStartedActivity().getSelector();
		assertTrue(intent.hasCategory(Intent.CATEGORY_APP_MARKET));
	}

	@Test
	public void unpaidPurchaseFails() {
		Billing.sendMessage(activity, 0);
		assertEquals("购买道具 失败！", getTextOfLatestToast());
		assertEquals(-1, Billing.buyGameForm);
		assertEquals(Billing.INITIAL, Billing.getResult());
	}

	@Test
	public void paidAndCancelledPurchases() {
		setStaticField(GameInterface.class, "result", 1);
		Billing.sendMessage(activity, 11);
		assertEquals("购买道具成功！", getTextOfLatestToast());
		assertEquals(Billing.INITIAL, Billing.getResult());
		setStaticField(GameInterface.class, "result", 3);
		Billing.sendMessage(activity, 0);
		assertEquals("取消购买！", getTextOfLatestToast());
		assertEquals(Billing.BUYFORMGAME, Billing.buyGameForm);
	}

	@Test
	public void requestWhilePendingIsIgnored() {
		Billing.setResult(Billing.DEALWITH);
		Billing.sendMessage(activity, 0);
		assertNull(getTextOfLatestToast());
	}
}
