/*
 * Checks the question-bank managers against the bundled SQLite bank. Each test launches Main,
 * marks questions with UpdateQuestionStatus(status, pk[, correct]), then reads counts and next
 * questions back through the catalog, review, random and sequence managers. As used here, statuses
 * 1 and 2 both count as studied, while only status 2 counts for review.
 */
package com.cp.miaosha_gaokaoenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.bravevex.appcenter.Main;
import com.cp.miaosha_gaokaoenglish.Data.CataLogData;
import com.cp.miaosha_gaokaoenglish.Sqlite.DataBaseManager;
import com.cp.miaosha_gaokaoenglish.service.CatalogManager;
import com.cp.miaosha_gaokaoenglish.service.QuestionManager;
import com.cp.miaosha_gaokaoenglish.service.RandomTestManager;
import com.cp.miaosha_gaokaoenglish.service.ReviewLibraryManager;
import com.cp.miaosha_gaokaoenglish.service.SequenceTestManager;
import com.cp.miaosha_gaokaoenglish.utility.Constant;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bundled bank: catalog 1 has 1_1 (questions 1-3) and 1_2 (4-5), catalog 2 has 2_1 (6-7)
 * and 2_2 (8-9); all start unanswered.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {

	/**
	 * Kept because DataBaseManager.initDataBase takes the activity in the storage test.
	 */
	private Main main;

	@Before
	public void start() {
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	private static void assertCounts(CataLogData data, String pk, int sum, int studied, int correct) {
		assertEquals(pk, data.Pk);
		assertEquals(sum, data.QuestionSum);
		assertEquals(studied, data.QuestionIsstutySum);
		assertEquals(correct, data.IsCorrectSum);
	}

	@Test
	public void catalogOverviewCountsAnswers() {
		// Question 1 gets status 2 and is correct, and question 4 gets status 1 and is wrong, so
		// catalog 1 reads 5, 2, 1 while catalog 2 stays at 4, 0, 0.
		QuestionManager.UpdateQuestionStatus(2, "1", 1);
		QuestionManager.UpdateQuestionStatus(1, "4", 0);
		List<CataLogData> list = CatalogManager.GetList();
		assertEquals(2, list.size());
		assertCounts(list.get(0), "1", 5, 2, 1);
		assertEquals("动词时态", list.get(0).Name);
		assertCounts(list.get(1), "2", 4, 0, 0);
	}

	@Test
	public void subcatalogsOfACatalog() {
		// Question 6 lies in 2_1, so only that row moves, and GetSubCataLogData must match the
		// list row.
		QuestionManager.UpdateQuestionStatus(1, "6", 1);
		List<CataLogData> list = CatalogManager.GetListByCata("2");
		assertEquals(2, list.size());
		assertCounts(list.get(0), "2_1", 2, 1, 1);
		assertCounts(list.get(1), "2_2", 2, 0, 0);
		CataLogData one = CatalogManager.GetSubCataLogData("2_1");
		assertCounts(one, "2_1", 2, 1, 1);
		assertEquals("动词不定式", one.Name);
	}

	@Test
	public void practiseGivesFirstUnansweredQuestion() {
		// Gives the lowest-pk unanswered question of the subcatalog: marking 1 moves 1_1 on to 2,
		// and 1_2 starts at question 4.
		assertEquals("1", QuestionManager.GetQuestionBySubCataLog("1_1").pk);
		QuestionManager.UpdateQuestionStatus(1, "1");
		assertEquals("2", QuestionManager.GetQuestionBySubCataLog("1_1").pk);
		assertEquals("C", QuestionManager.GetQuestionBySubCataLog("1_2").CorrectAnswer);
	}

	@Test
	public void resetMarksAllUnanswered() {
		QuestionManager.UpdateQuestionStatus(1, "1", 1);
		QuestionManager.UpdateQuestionStatus(2, "8", 0);
		// With no argument the reset clears every subcatalog, so the bank-wide studied count drops
		// from 2 to 0.
		QuestionManager.ReSetData();
		assertEquals(0, RandomTestManager.GetSubCataLogData().QuestionIsstutySum);
		assertEquals("1", QuestionManager.GetQuestionBySubCataLog("1_1").pk);
	}

	@Test
	public void resetOfOneSubcatalogLeavesTheOthers() {
		QuestionManager.UpdateQuestionStatus(1, "1");
		QuestionManager.UpdateQuestionStatus(1, "4");
		// Only 1_1 is cleared; question 4 in 1_2 keeps its status.
		QuestionManager.ReSetData("1_1");
		assertEquals(0, CatalogManager.GetSubCataLogData("1_1").QuestionIsstutySum);
		assertEquals(1, CatalogManager.GetSubCataLogData("1_2").QuestionIsstutySum);
	}

	@Test
	public void reviewComesByIndexAmongStatusTwoOnly() {
		// Questions 1 and 4 go to status 2, and question 2 goes to status 1, which review ignores.
		QuestionManager.UpdateQuestionStatus(2, "1");
		QuestionManager.UpdateQuestionStatus(1, "2");
		QuestionManager.UpdateQuestionStatus(2, "4");
		List<CataLogData> list = ReviewLibraryManager.GetList();
		assertEquals(2, list.get(0).QuestionSum);
		assertEquals(0, list.get(1).QuestionSum);
		// Unlike GetList's total of 5, GetCataLogData reports only the two status-2 questions
		// here.
		assertEquals(2, CatalogManager.GetCataLogData("1").QuestionSum);
		// The index is zero-based among catalog 1's status-2 questions, so 0 gives 1 and 1 gives
		// 4.
		assertEquals("1", QuestionManager.GetReQuestionByCataLog("1", 0).pk);
		assertEquals("4", QuestionManager.GetReQuestionByCataLog("1", 1).pk);
	}

	@Test
	public void randomPracticeGivesAnUnansweredQuestion() {
		// Marking every question but 7 leaves exactly one unanswered, so the random pick is
		// forced.
		for (int pk = 1; pk <= 9; pk++) {
			if (pk != 7) {
				QuestionManager.UpdateQuestionStatus(1, String.valueOf(pk));
			}
		}
		CataLogData summary = RandomTestManager.GetSubCataLogData();
		assertEquals(9, summary.QuestionSum);
		assertEquals(8, summary.QuestionIsstutySum);
		assertEquals("7", RandomTestManager.GetQuestion().pk);
	}

	@Test
	public void sequencePracticeWalksSubcatalogsInOrder() {
		// All three questions of 1_1 are answered, so the sequence moves on to 1_2.
		QuestionManager.UpdateQuestionStatus(1, "1");
		QuestionManager.UpdateQuestionStatus(1, "2");
		QuestionManager.UpdateQuestionStatus(1, "3");
		CataLogData summary = SequenceTestManager.GetSubCataLogData();
		assertEquals(9, summary.QuestionSum);
		assertEquals(3, summary.QuestionIsstutySum);
		assertEquals("1_2", SequenceTestManager.GetQuestion().subcatalog);
	}

	@Test
	public void storageCopiesTheBankAndInitBringsItBack() {
		assertTrue(new File(Constant.DATABASE_PATH, Constant.DATABASE_FILENAME).isFile());
		// Question 5 is changed, then initDataBase copies the bank back, so all 9 rows read status
		// 0 again.
		QuestionManager.UpdateQuestionStatus(2, "5", 1);
		DataBaseManager.initDataBase(main);
		SQLiteDatabase database = DataBaseManager.GetDatabase();
		assertEquals(9, DatabaseUtils.queryNumEntries(database, "question_select", "status=0"));
		database.close();
	}

	@Test
	public void catalogCountNeedsTheUnderscoreAfterThePk() {
		SQLiteDatabase database = DataBaseManager.GetDatabase();
		// Catalog 3 gets questions in 3_1 and 31, and only the first counts: the pk must be
		// followed by an underscore.
		database.execSQL("insert into catalog (pk, name) values ('3', 'x')");
		database.execSQL("insert into question_select (subcatalog, status, IsCorrect) values ('3_1', 0, 0), ('31', 0, 0)");
		database.close();
		assertCounts(CatalogManager.GetList().get(2), "3", 1, 0, 0);
	}

}
