/*
 * Copies the bundled gaokaoyufa.sqlite asset to a fixed path and opens that file on demand for the
 * service classes, which each open, use and close their own connection.
 */
package com.cp.miaosha_gaokaoenglish.Sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.cp.miaosha_gaokaoenglish.utility.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class DataBaseManager {

	/**
	 * Any failure is only logged and never thrown, so callers cannot tell from the call whether
	 * the copy worked.
	 */
	public static void initDataBase(Context context) {
		try {
			String filePath = Constant.DATABASE_PATH + "/"
					+ Constant.DATABASE_FILENAME;

			File dir = new File(Constant.DATABASE_PATH);
			if (!dir.exists()) {
				dir.mkdir();
			}

			// 每次都删除数据库
			File dbf = new File(filePath);
			if (dbf.exists()) {
				dbf.delete();
			}
			if (!dbf.exists()) {// 判断数据库文件是否存在，若不存在则执行导入
				// 欲导入的数据库
				try (InputStream is = context.getResources().getAssets()
						.open("gaokaoyufa.sqlite");
						FileOutputStream fos = new FileOutputStream(filePath)) {
					byte[] buffer = new byte[8 * 1000];
					int count = 0;
					// read returns -1 at end of stream, which ends the loop.
					while ((count = is.read(buffer)) > 0) {
						fos.write(buffer, 0, count);
					}
				}
			}
			Log.i("数据库操作", "初始化数据库成功！");
		} catch (Exception ex) {
			Log.e("数据库操作", "初始化数据库失败！", ex);
		}
	}

	/**
	 * Returns null if opening throws; a missing file makes openOrCreateDatabase create an empty
	 * database, so initDataBase must run first.
	 */
	public static SQLiteDatabase GetDatabase() {
		String path = Constant.DATABASE_PATH + "/" + Constant.DATABASE_FILENAME;
		SQLiteDatabase database = null;
		try {
			database = SQLiteDatabase.openOrCreateDatabase(path, null);
		} catch (Exception ex) {
			Log.e("数据库操作", "获取数据库失败！", ex);
		}
		return database;
	}

}
