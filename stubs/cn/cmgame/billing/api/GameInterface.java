// Stand-in for the billing SDK, which no registry serves: it answers unpaid.
package cn.cmgame.billing.api;

import android.content.Context;
import android.content.Intent;

public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	// 1 paid, 2 failed, else cancelled; only tests change it
	private static int result = 2;

	public static void doBilling(Context context, boolean useSms, boolean buyAgain, String billingIndex, String extra, IPayCallback callback) {
		callback.onResult(result, billingIndex, null);
	}

	public static void viewMoreGames(Context context) {
		context.startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MARKET));
	}
}
