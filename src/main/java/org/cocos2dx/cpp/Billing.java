/*
 * Runs one in-app purchase at a time through GameInterface.doBilling and reports the outcome to
 * native code. sendMessage stores the item index and sets sms_value to DEALWITH; the pay callback
 * then resets it to INITIAL, calls callBillingSuccess or callBillingfaile with that index, and
 * shows a short toast.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

public class Billing {

	/**
	 * sendMessage starts a purchase only while this is INITIAL, so it doubles as the busy flag.
	 */
	public static byte sms_value = 0;
	public static final byte INITIAL = 0;
	public static final byte SUCCEED = 100;
	public static final byte FAIL = -1;
	public static final byte DEALWITH = 50;
	/**
	 * The callback reads this shared field when the result arrives, so it identifies the pending
	 * purchase.
	 */
	public static int sms_index = 0;
	public static int BUYFORMGAME = 1;
	public static int BUYFORMLEVEL = 2;
	public static int BUYFORMGAMEBUTTON = 3;
	public static int BUYSW = 4;
	public static int buyGameForm = 0;
	public static boolean isBuyAgian = false;
	/**
	 * Indexed by sms_index alongside buyAgian, so valid indexes run from 0 to 11.
	 */
	public static String[] billingIndex={"001", "002", "003", "004", "005", "006", "007", "008", "009", "010", "011", "012",};
	public static boolean[] buyAgian={true,true,true,true,true,true,true,true,true, true, true, true,};
	public static String[] wowcodes = { "001", "002", "003", "004", "005",
			"006", "007", "008", "009", "010", };
	public static String[] smscodes = { "5162362", "5162363",
			"5162364", "5162365", "5162366", "5162367", "5162368", "5162369",
			"5162370", "5162371", };
	public static String[] smsnames = { "分数泡泡", "超级指针", "魔法泡泡", "炸弹泡泡",
			"星星泡泡", "回复体力", "超值礼包", "白金礼包", "豪华礼包", "泡泡+10", };

	public static native void callBillingSuccess(int tag);
	public static native void callBillingfaile(int tag);

	public static byte getResult() {
		return sms_value;
	}
	
	public static void sendMessage(final Activity activity, int index) {
		// Ignore new requests while a billing is still in progress
		if(sms_value != INITIAL){
			return;
		}
		sms_index = index;
		sms_value = DEALWITH;
		// Each callback branch resets sms_value to INITIAL so the next request is accepted; codes
		// other than 1 or 2 take the cancel path.
		GameInterface.doBilling(activity, true, buyAgian[sms_index], billingIndex[sms_index], null,new GameInterface.IPayCallback() {
							public void onResult(int resultCode,String billingIndex, Object obj) {
								String result = "";
								switch (resultCode) {
								case 1: // success
									result = "购买道具成功！";
									callBillingSuccess(sms_index);
									setResult(INITIAL);
									break;
								case 2: // failure
									result = "购买道具 失败！";
									// Only the failure path sets buyGameForm to -1; cancellation
									// leaves it unchanged.
									buyGameForm = -1;
									setResult(INITIAL);
									callBillingfaile(sms_index);
									break;
								default:
									result = "取消购买！";
									setResult(INITIAL);
									callBillingfaile(sms_index);
									break;
								}
								Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
								
							}
						});
	}
	
	public static void setResult(byte i){
		sms_value = i;
	}
	
	public static void showMoreGame(){
		GameInterface.viewMoreGames(AppActivity.instance);
	}
    
}
