// Stand-in for the maker's app-centre kit (payment service): it reaches no payment service and
// answers unpaid.
package com.bravevex.appcenter.paymentsystem;

import android.app.Activity;
import android.util.Log;

public class AppPayClient {

	public static boolean StartClient(Activity activity) {
		Log.i("AppPayClient", "started for " + activity.getPackageName() + ": unpaid");
		return false;
	}

}
