/*
 * Fixed location of the sqlite file: a dictionary folder under the external storage root, worked
 * out once at class load.
 */
package com.cp.miaosha_gaokaoenglish.utility;

import android.os.Environment;

public class Constant
{
	public final static String DATABASE_PATH = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/dictionary";

	public final static String DATABASE_FILENAME = "gaokaoyufa.sqlite";
}
