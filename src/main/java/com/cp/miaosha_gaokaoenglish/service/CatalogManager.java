/*
 * Builds CataLogData entries for catalogs and subcatalogs by reading each row's pk and name, then
 * running count queries on question_select over the same connection. Catalog counts match
 * questions whose subcatalog begins with the catalog key and an underscore; subcatalog counts
 * match the subcatalog key itself. Rows with status above 0 count as studied, and among those,
 * IsCorrect=1 counts as correct. Each public method opens its own connection and closes it before
 * returning.
 */
package com.cp.miaosha_gaokaoenglish.service;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cp.miaosha_gaokaoenglish.Data.CataLogData;
import com.cp.miaosha_gaokaoenglish.Sqlite.DataBaseManager;

import java.util.ArrayList;
import java.util.List;

public class CatalogManager {

	/**
	 * Returns one entry per catalog row, or an empty list for an empty table; moveToFirst binds
	 * row one and the moveToNext loop binds the rest, so each row is bound once.
	 */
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

	/**
	 * Needs the cursor on a row and the database still open. The pattern Pk + "\\_%" reaches SQL
	 * as Pk\_%, so with the escape the underscore is literal: for Pk 3 it matches 3_1 and 3_12 but
	 * not 31_2.
	 */
	private static CataLogData DataBangding(Cursor cursor,SQLiteDatabase database) {
		CataLogData model = new CataLogData();
		model.Pk = cursor.getString(0);
		model.Name = cursor.getString(1);
		
		String sql1 = "SELECT count(*) FROM question_select where subcatalog like ? escape '\\'";
		Cursor cursor2=database.rawQuery(sql1, new String[] { model.Pk+"\\_%" });
		if (cursor2.moveToFirst()) {
			model.QuestionSum = cursor2.getInt(0);
		}
		cursor2.close();
		
		String sql3 = "SELECT count(*) FROM question_select where status>0 and subcatalog like ? escape '\\' ";
		Cursor cursor3=database.rawQuery(sql3, new String[] { model.Pk+"\\_%" });
		if (cursor3.moveToFirst()) {
			model.QuestionIsstutySum = cursor3.getInt(0);
		}
		cursor3.close();
		
		String sql4 = "SELECT count(*) FROM question_select where status>0 and IsCorrect=1 and subcatalog like ? escape '\\' ";
		Cursor cursor4=database.rawQuery(sql4, new String[] { model.Pk+"\\_%" });
		if (cursor4.moveToFirst()) {
			model.IsCorrectSum = cursor4.getInt(0);
		}
		cursor4.close();
		
		return model;
	}
	
	/**
	 * Lists subcatalogs whose cata_fk equals CataPK, using the same row loop as GetList and counts
	 * keyed to each subcatalog.
	 */
	public static List<CataLogData> GetListByCata(String CataPK) {
		List<CataLogData> list = new ArrayList<CataLogData>();
		SQLiteDatabase database = DataBaseManager.GetDatabase();
		String sql = "SELECT pk,name FROM subcatalog where cata_fk =?";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(CataPK) });

		if (cursor.moveToFirst()) {
			list.add(subDataBangding(cursor,database));
		}
		while (cursor.moveToNext()) {
			list.add(subDataBangding(cursor,database));
		}
		cursor.close();
		database.close();
		return list;
	}
	
	private static CataLogData subDataBangding(Cursor cursor,SQLiteDatabase database) {
		CataLogData model = new CataLogData();
		model.Pk = cursor.getString(0);
		model.Name = cursor.getString(1);
		
		// The key has no wildcard, so LIKE matches subcatalog values equal to it, ignoring ASCII
		// case; an _ or % inside the key would act as a wildcard.
		String sql1 = "SELECT count(*) FROM question_select where subcatalog like ?";
		Cursor cursor2=database.rawQuery(sql1, new String[] { String.valueOf(model.Pk) });
		if (cursor2.moveToFirst()) {
			model.QuestionSum = cursor2.getInt(0);
		}
		cursor2.close();
		
		String sql3 = "SELECT count(*) FROM question_select where status>0 and subcatalog like ?";
		Cursor cursor3=database.rawQuery(sql3, new String[] { String.valueOf(model.Pk) });
		if (cursor3.moveToFirst()) {
			model.QuestionIsstutySum = cursor3.getInt(0);
		}
		cursor3.close();
		
		String sql4 = "SELECT count(*) FROM question_select where status>0 and IsCorrect=1  and subcatalog like ?";
		Cursor cursor4=database.rawQuery(sql4, new String[] { String.valueOf(model.Pk) });
		if (cursor4.moveToFirst()) {
			model.IsCorrectSum = cursor4.getInt(0);
		}
		cursor4.close();
		
		return model;
	}

	/**
	 * The cursor must hold a row for subDataBangding to read it.
	 */
	public static CataLogData GetSubCataLogData(String subcataPk) {
		SQLiteDatabase database = DataBaseManager.GetDatabase();
		String sql="SELECT pk,name FROM subcatalog where pk =?";
		Cursor cursor=database.rawQuery(sql, new String[] { String.valueOf(subcataPk) });
		cursor.moveToFirst();
		CataLogData model=subDataBangding(cursor,database);
		cursor.close();
		database.close();
		return model;
	}

	/**
	 * QuestionSum here counts only the catalog's questions at status 2, not all of its questions.
	 */
	public static CataLogData GetCataLogData(String catalog) {
		SQLiteDatabase database=DataBaseManager.GetDatabase();
		String sql="SELECT pk,name FROM catalog where pk =?";
		Cursor cursor=database.rawQuery(sql, new String[] { String.valueOf(catalog) });
		cursor.moveToFirst();
		CataLogData model=new CataLogData();
		model.Pk=cursor.getString(0);
		model.Name=cursor.getString(1);
		cursor.close();
		
		// This underscore is not escaped, so it matches any one character: for pk 3, both 3_1 and
		// 31 match.
		String sql2="SELECT count(*) FROM question_select where status=2 and subcatalog like ?";
		Cursor cursor2=database.rawQuery(sql2, new String[] { model.Pk+"_%" });
		if (cursor2.moveToFirst()) {
			model.QuestionSum = cursor2.getInt(0);
		}
		cursor2.close();
		
		database.close();
		
		return model;
	}

}
