/*
 * Reads and updates rows of question_select, where the fetch query serves only rows at status 0
 * and the update methods set other values. ReSetData puts questions back to status 0,
 * GetQuestionBySubCataLog serves a pending question of one subcatalog, and GetReQuestionByCataLog
 * pages through a catalog's status-2 questions one at a time. Every method opens its own
 * connection and closes it before returning.
 */
package com.cp.miaosha_gaokaoenglish.service;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cp.miaosha_gaokaoenglish.Data.QuestionData;
import com.cp.miaosha_gaokaoenglish.Sqlite.DataBaseManager;

public class QuestionManager {

	/**
	 * Sets status 0 on every question and leaves IsCorrect unchanged.
	 */
	public static void ReSetData() {
		SQLiteDatabase database = DataBaseManager.GetDatabase();
		String sql = "update question_select set status=0 ";
		database.execSQL(sql);
		database.close();

	}

	/**
	 * Compares subcatalog with =, so only exact matches are reset.
	 */
	public static void ReSetData(String subcatalog) {
		SQLiteDatabase database = DataBaseManager.GetDatabase();
		String sql = "update question_select set status=0  where  subcatalog=? ";
		database.execSQL(sql, new Object[] { String.valueOf(subcatalog) });
		database.close();

	}

	/**
	 * Without ORDER BY, SQLite decides which pending row comes back. The cursor must hold a row,
	 * so at least one status-0 question must exist.
	 */
	public static QuestionData GetQuestionBySubCataLog(String subcatalog) {
		QuestionData model = new QuestionData();

		SQLiteDatabase database = DataBaseManager.GetDatabase();
		String sql = "select  pk,subcatalog,TitleType,Title,SelectType,SelectA,SelectB,SelectC,SelectD,CorrectAnswer,AnswerResolve ,QuestionType from  question_select where status=0 and subcatalog=?"
				+ "  limit 1";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(subcatalog) });
		cursor.moveToFirst();

		model.pk = cursor.getString(0);
		model.subcatalog = cursor.getString(1);
		model.TitleType = cursor.getInt(2);
		model.Title = cursor.getString(3);
		model.SelectType = cursor.getInt(4);
		model.SelectA = cursor.getString(5);
		model.SelectB = cursor.getString(6);
		model.SelectC = cursor.getString(7);
		model.SelectD = cursor.getString(8);
		model.CorrectAnswer = cursor.getString(9);
		model.AnswerResolve = cursor.getString(10);
		model.QuestionType = cursor.getInt(11);
		cursor.close();

		database.close();

		return model;
	}

	/**
	 * status is an int, so only a number is concatenated into the SQL; the key is bound as a
	 * parameter.
	 */
	public static void UpdateQuestionStatus(int status, String Pk) {
		SQLiteDatabase database = DataBaseManager.GetDatabase();
		String sql = "update question_select set status=" + String.valueOf(status)
				+ "  where pk=?";
		database.execSQL(sql, new Object[] { String.valueOf(Pk) });
		database.close();

	}
	
	/**
	 * Also writes IsCorrect, which CatalogManager counts as correct when it is 1.
	 */
	public static void UpdateQuestionStatus(int status, String Pk,int IsCorrect) {
		SQLiteDatabase database = DataBaseManager.GetDatabase();
		String sql = "update question_select set status=" + String.valueOf(status)+",IsCorrect="+IsCorrect
				+ " where pk=?";
		database.execSQL(sql, new Object[] { String.valueOf(Pk) });
		database.close();
		
	}

	/**
	 * index is a zero-based offset among status-2 rows whose subcatalog starts with catalog: index
	 * 2 gives LIMIT 2,1, the third row, in whatever order SQLite scans them.
	 */
	public static QuestionData GetReQuestionByCataLog(String catalog, int index) {
		QuestionData model = new QuestionData();

		SQLiteDatabase database = DataBaseManager.GetDatabase();
		String sql = "select  pk,subcatalog,TitleType,Title,SelectType,SelectA,SelectB,SelectC,SelectD,CorrectAnswer,AnswerResolve ,QuestionType from  question_select where status=2 and subcatalog like ?"
				+ "  limit " + String.valueOf(index) + " ,1";
		Cursor cursor = database.rawQuery(sql, new String[] { catalog + "%" });
		cursor.moveToFirst();

		model.pk = cursor.getString(0);
		model.subcatalog = cursor.getString(1);
		model.TitleType = cursor.getInt(2);
		model.Title = cursor.getString(3);
		model.SelectType = cursor.getInt(4);
		model.SelectA = cursor.getString(5);
		model.SelectB = cursor.getString(6);
		model.SelectC = cursor.getString(7);
		model.SelectD = cursor.getString(8);
		model.CorrectAnswer = cursor.getString(9);
		model.AnswerResolve = cursor.getString(10);
		model.QuestionType = cursor.getInt(11);
		cursor.close();

		database.close();

		return model;

	}

}
