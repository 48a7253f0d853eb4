/*
 * Plain holder for one question_select row, filled column by column in select order by the service
 * classes.
 */
package com.cp.miaosha_gaokaoenglish.Data;

public class QuestionData {
	public String pk;
	public String subcatalog;
	public int TitleType;
	public String Title;
	public int SelectType;
	public String SelectA;
	public String SelectB;
	public String SelectC;
	public String SelectD;
	public String CorrectAnswer;
	public String AnswerResolve;
	public int QuestionType;
}
