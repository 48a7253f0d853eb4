/*
 * Plain holder for one catalog entry: its key, name and three question counts.
 */
package com.cp.miaosha_gaokaoenglish.Data;

public class CataLogData {
	public String Pk;
	public String Name;
	public int QuestionSum;
	public int QuestionIsstutySum;
	public int IsCorrectSum;
}
