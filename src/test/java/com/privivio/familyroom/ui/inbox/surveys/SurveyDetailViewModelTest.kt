/*
 * Tests the survey detail view model against a stub server. The view model is built through its
 * generated factory with preferences that carry a family member, and it is given a client for the
 * "/six" path plus a survey code and page mode before loading. Loading fills surveyInfoLiveData,
 * and the questions helper pulls the question DTOs out of it. The tests then set answers on those
 * DTOs, validate them with checkAnswer, submit, and read back what the stub server stored. The
 * first test opens a second detail view model and a survey-list view model on the same server
 * store, so its steps must run in the order written.
 */
package com.privivio.familyroom.ui.inbox.surveys

import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.sixAdapters
import com.privivio.familyroom.testPreferences
import com.privivio.familyroom.ui.inbox.StudentHolder
import com.privivio.familyroom.ui.inbox.surveys.info.ChildItem
import com.privivio.familyroom.ui.inbox.surveys.info.ForChildItem
import com.privivio.familyroom.ui.inbox.surveys.info.TeacherItem
import com.privivio.familyroom.ui.newinbox.survey.SurveyViewModel_Factory
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.InboxSurveyResolvers
import stubs.server.StubServer
import unnamed.FamilyMemberQuery
import unnamed.GsonProvider
import unnamed.NotificationSubscription
import unnamed.ResourceStatus

/** Answering a survey sent to the parent (then listed as submitted), and its info page (who it is from, for which child). */
@RunWith(RobolectricTestRunner::class)
class SurveyDetailViewModelTest {
    /**
     * Each test instance starts its own stub server, and stopServer stops it after every test, so
     * stored answers never carry over from one test to the next.
     */
    private val server = StubServer().start()
    /**
     * One client signed in on the "/six" path with sixAdapters. The first test shares it between
     * the detail view model and the survey-list view model.
     */
    private val sixApi = server.signedInClient("/six", adapters = sixAdapters)

    /** The view model as the component builds it, opened the way SurveyDetailFragment.initExtras opens it. */
    private fun viewModel(pageMode: Int) = SurveyDetailViewModel_Factory.newInstance(testPreferences().apply {
        // The server records this family member's id as the responder's userId, which the first
        // test checks as "fm-1001" after submitting.
        setFamilyMember(GsonProvider.gson().fromJson("""{"typename":"FamilyMember","id":"fm-1001"}""", FamilyMemberQuery.FamilyMember::class.java))
    }).also {
        // newInstance only constructs the view model, so the API field is set here through the
        // generated members injector. This has to happen before loadSurveyInfo runs.
        SurveyDetailViewModel_MembersInjector.injectSixAPI(it, sixApi)
        it.surveyCode = "sv-6001"
        it.pageMode = pageMode
    }

    /**
     * Waits for the loaded result, keeps only the question DTOs and keys them by id. A null data
     * list gives an empty map. The tests rely on these being the objects the view model reads,
     * because setting value, values or date on them changes what checkAnswer and submitSurvey see.
     */
    private fun SurveyDetailViewModel.questions() =
        surveyInfoLiveData.awaitResult().data.orEmpty().filterIsInstance<SurveyQuestionDTO>().associateBy { it.id }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theParentAnswersTheSurveyAndTheServerKeepsTheAnswers() {
        val viewModel = viewModel(pageMode = 2)
        viewModel.loadSurveyInfo()
        val questions = viewModel.questions()
        // associateBy builds an insertion-ordered map, so the keys keep the order in which the
        // server listed the questions.
        assertEquals(listOf(101, 102, 103, 104), questions.keys.toList())
        assertEquals(true, viewModel.surveyInfoLiveData.value!!.data!!.filterIsInstance<SurveyReplied>().single().canSubmit)

        questions.getValue(101).value = "Painting"
        // Only 101 has an answer at this point, so validation must fail on the required question
        // 102.
        assertFalse("question 102 is required", viewModel.checkAnswer())
        questions.getValue(102).value = "Satisfied"
        // Question 103 takes several answers through its values list, and 104 takes a parsed date
        // instead of text.
        questions.getValue(103).values.addAll(listOf("Art", "Music"))
        questions.getValue(104).date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2030-03-14")
        assertTrue(viewModel.checkAnswer())

        viewModel.submitSurvey()
        assertEquals(ResourceStatus.SUCCESS, viewModel.submitSurveyLiveData.awaitResult().status)
        // Reads the survey straight from the stub server's store. single() fails if more than one
        // response was saved.
        val stored = InboxSurveyResolvers.surveys(server.store).single { it.surveyCode == "sv-6001" }.responses.single()
        assertEquals("fm-1001", stored.userId)
        // Answers are flattened into pairs in question order. The multi-choice 103 gives one pair
        // per ticked option, in ticking order, and the date is sent formatted as yyyy-MM-dd.
        assertEquals(
            listOf(101 to "Painting", 102 to "Satisfied", 103 to "Art", 103 to "Music", 104 to "2030-03-14"),
            stored.answers
        )
        // The read flag can land after submitting has finished, so the test polls for it before
        // asserting.
        awaitUntil { server.store.surveys.single { it.id == "sv-6001" }.read } // opening the survey marks it read
        assertTrue(server.store.surveys.single { it.id == "sv-6001" }.read)

        // Opened again read-only, the survey shows the saved answers and no longer offers Submit
        val again = viewModel(pageMode = 1)
        again.loadSurveyInfo()
        val saved = again.questions()
        assertEquals("Satisfied", saved.getValue(102).value)
        assertEquals(listOf("Art", "Music"), saved.getValue(103).values)
        assertEquals(false, again.surveyInfoLiveData.value!!.data!!.filterIsInstance<SurveyReplied>().single().canSubmit)
        // and the survey list shows it submitted (status 4, which opens it read-only)
        val list = SurveyViewModel_Factory.newInstance(testPreferences(), ApplicationProvider.getApplicationContext(), NotificationSubscription(), sixApi)
        list.surveys()
        assertEquals(4, list.surveysLiveData.awaitResult().data!!.map { it.survey!! }.single { it.surveyCode == "sv-6001" }.surveyStatus)
    }

    @Test
    fun aRequiredCheckboxWithOtherTickedButLeftBlankIsAnsweredByItsTickedOptions() {
        val viewModel = viewModel(pageMode = 2)
        viewModel.loadSurveyInfo()
        val questions = viewModel.questions()
        questions.getValue(101).value = "Painting"
        questions.getValue(102).value = "Satisfied"
        questions.getValue(103).values.add("Art")
        // A CustomValue with null text stands for "Other" ticked with nothing written. The test
        // expects the ticked option "Art" alone to satisfy the required question.
        questions.getValue(103).customValues.add(CustomValue(3, null)) // as ticking "Other" adds it

        assertTrue(viewModel.checkAnswer())
    }

    @Test
    fun theInfoPageNamesTheTeacherWhoSentTheSurveyAndTheChild() {
        // studentList gives the view model the child and class that the info page is built from.
        val viewModel = viewModel(pageMode = 2).apply { studentList = listOf(StudentHolder("st-2001", listOf("K2 Rainbow"))) }
        viewModel.loadSurveyInfo()
        // Waits for the survey to finish loading before the info query is made.
        viewModel.questions()

        viewModel.fourUsersQuery()
        val items = viewModel.fourUsersQueryLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, items.status)
        // The teacher is expected as the first item. The cast fails if anything else comes first.
        val teacher = items.data!!.first() as TeacherItem
        assertEquals("Ms. Lim Hui Min", teacher.name)
        assertEquals("Teacher", teacher.title)
        assertEquals(listOf("Ethan Tan"), items.data!!.filterIsInstance<ChildItem>().map { it.name })
        assertEquals(1, items.data!!.filterIsInstance<ForChildItem>().size)
    }
}
