// Stand-in for the maker's app-centre kit (device key), which is not to be had here.
package com.bravevex.appcenter.utility;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class DeviceKeyGenerator {

	/**
	 * Makes the device key once and keeps it in the app's preferences, so later starts get the
	 * same key.
	 */
	public static String BuilderKey(Activity activity) {
		SharedPreferences preferences = activity.getSharedPreferences("appcenter", Activity.MODE_PRIVATE);
		String key = preferences.getString("device_key", null);
		if (key == null) {
			key = UUID.randomUUID().toString();
			preferences.edit().putString("device_key", key).commit();
		}
		Log.i("DeviceKeyGenerator", "device key " + key);
		return key;
	}

}
