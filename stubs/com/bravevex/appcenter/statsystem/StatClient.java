// Stand-in for the maker's app-centre kit (statistics service): it sends nothing anywhere and
// only logs what it is told.
package com.bravevex.appcenter.statsystem;

import android.app.Activity;
import android.util.Log;

public class StatClient {

	public static void StartClient(Activity activity) {
		Log.i("StatClient", "started for " + activity.getPackageName());
	}

	public static void onCreate(Activity activity) {
		Log.i("StatClient", "onCreate " + activity.getClass().getName());
	}

}
