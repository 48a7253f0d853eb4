/*
 * Serves sequential practice: a summary entry with a fixed title and the total and studied counts
 * over all of question_select, plus the next status-0 question in subcatalog order. Progress lives
 * only in the status column, which UpdateQuestionStatus changes.
 */
package com.cp.miaosha_gaokaoenglish.service;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cp.miaosha_gaokaoenglish.Data.CataLogData;
import com.cp.miaosha_gaokaoenglish.Data.QuestionData;
import com.cp.miaosha_gaokaoenglish.Sqlite.DataBaseManager;

public class SequenceTestManager {

	/**
	 * Uses the same counts as the random summary; Pk stays null and IsCorrectSum stays 0.
	 */
	public static CataLogData GetSubCataLogData() {
		CataLogData model = new CataLogData();
		SQLiteDatabase database = DataBaseManager.GetDatabase();
		model.Name="顺序练习";
		
		String sql3 = "SELECT count(*) FROM question_select ";
		Cursor cursor3=database.rawQuery(sql3, null);
		if (cursor3.moveToFirst()) {
			model.QuestionSum = cursor3.getInt(0);
		}
		cursor3.close();
		
		String sql1 = "SELECT count(*) FROM question_select where status>0 ";
		Cursor cursor2=database.rawQuery(sql1, null);
		if (cursor2.moveToFirst()) {
			model.QuestionIsstutySum = cursor2.getInt(0);
		}
		cursor2.close();

		database.close();
		return model;
	}

	public static QuestionData GetQuestion() {
		QuestionData model = new QuestionData();

		SQLiteDatabase database = DataBaseManager.GetDatabase();
		// Ordering compares subcatalog as text, so 10_1 comes before 2_1, and rows within one
		// subcatalog come back in no set order. The cursor must hold a row.
		String sql = "select  pk,subcatalog,TitleType,Title,SelectType,SelectA,SelectB,SelectC,SelectD,CorrectAnswer,AnswerResolve ,QuestionType from  question_select where status=0  order by subcatalog"
				+ " limit 1 ";
		Cursor cursor = database.rawQuery(sql, null);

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
