/*
 * Runs EvaluationViewModel against a stub server in two dependent steps. loadMenu fills the menu
 * LiveData, and the first menu entry, wrapped with a title in EvaluationIdTitle, is passed to
 * loadEvaluation. The loaded evaluation must be a checklist holding a single score, so the id
 * chosen from the menu is what drives the second fetch.
 */
package com.privivio.familyroom.ui.evaluation

import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.testPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import unnamed.ResourceStatus

/** The checklist evaluation's menu (checklists only, newest first) and the chosen evaluation's scores. */
@RunWith(RobolectricTestRunner::class)
class EvaluationViewModelTest {
    /**
     * Each test instance starts its own server, and stopServer stops it afterwards.
     */
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theMenuListsTheChecklistsAndTheFirstOneLoadsWithItsScores() {
        val viewModel = EvaluationViewModel_Factory.newInstance(testPreferences(), server.signedInClient())

        viewModel.loadMenu()

        val menu = viewModel.evaluationMenuLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, menu.status)
        // The order matters: 701 must come before 702.
        assertEquals(listOf(701, 702), menu.data!!.map { it.id })

        viewModel.loadEvaluation(EvaluationIdTitle(menu.data!!.first(), "Academic year"))

        val evaluation = viewModel.evaluationLiveData.awaitResult().data!!
        assertEquals("option_checklist", evaluation.type)
        assertEquals("A", evaluation.learningAreas!!.single().learningObjectives!!.single().scores!!.single().option)
    }
}
