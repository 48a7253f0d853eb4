/*
 * Lists every catalog with QuestionSum set to its count of status-2 questions and the other counts
 * left at 0; GetList shares one connection with each row's count and then closes it.
 */
package com.cp.miaosha_gaokaoenglish.service;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cp.miaosha_gaokaoenglish.Data.CataLogData;
import com.cp.miaosha_gaokaoenglish.Sqlite.DataBaseManager;

import java.util.ArrayList;
import java.util.List;

public class ReviewLibraryManager {

	public static List<CataLogData> GetList() {
		List<CataLogData> list = new ArrayList<CataLogData>();
		SQLiteDatabase database = DataBaseManager.GetDatabase();
		String sql = "SELECT pk,name FROM catalog ";
		Cursor cursor = database.rawQuery(sql, null);

		if (cursor.moveToFirst()) {
			list.add(DataBangding(cursor,database));
		}
		while (cursor.moveToNext()) {
			list.add(DataBangding(cursor,database));
		}
		cursor.close();
		database.close();
		return list;
	}

	private static CataLogData DataBangding(Cursor cursor,SQLiteDatabase database) {
		CataLogData model = new CataLogData();
		model.Pk = cursor.getString(0);
		model.Name = cursor.getString(1);
		String sql1 = "SELECT count(*) FROM question_select where subcatalog like ? and status=2";
		// The pattern is the key plus % only, so pk 3 matches subcatalogs 3_1 and also 31_2.
		Cursor cursor2=database.rawQuery(sql1, new String[] { model.Pk+"%" });
		if (cursor2.moveToFirst()) {
			model.QuestionSum = cursor2.getInt(0);
		}
		cursor2.close();
		return model;
	}

}
