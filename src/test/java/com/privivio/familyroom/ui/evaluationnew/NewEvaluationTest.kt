/*
 * Exercises the new evaluation screens' view models through a client on the stub server's "/six"
 * path. Each test builds a view model from its factory and sets the inputs it reads: child ids and
 * filter, a detail id, or school ids. It then calls load or printEvaluation and awaits the
 * LiveData result. The detail tests also run toUiItems on the result, so they cover the mapping
 * from the network model to list items as well as the fetch.
 */
package com.privivio.familyroom.ui.evaluationnew

import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.sixAdapters
import com.privivio.familyroom.ui.evaluationnew.detail.ChecklistFixedHeaderItem
import com.privivio.familyroom.ui.evaluationnew.detail.ChecklistRegularHeaderItem
import com.privivio.familyroom.ui.evaluationnew.detail.NewEvaluationDetailViewModel_Factory
import com.privivio.familyroom.ui.evaluationnew.detail.OptionRegular
import com.privivio.familyroom.ui.evaluationnew.detail.SummaryReport
import com.privivio.familyroom.ui.evaluationnew.detail.toUiItems
import com.privivio.familyroom.ui.evaluationnew.filter.FilterResult
import com.privivio.familyroom.ui.evaluationnew.filter.NewEvaluationFilterViewModel_Factory
import com.privivio.familyroom.ui.evaluationnew.filter.OLDEST
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.EvaluationResolvers
import stubs.server.PrintRequest
import stubs.server.StubServer
import unnamed.ResourceStatus

/** The new evaluations per child, one evaluation's detail, the filter's years, export as PDF. */
@RunWith(RobolectricTestRunner::class)
class NewEvaluationTest {
    private val server = StubServer().start()
    /**
     * This client uses the "/six" path and sixAdapters on the same server. That is why a print
     * request sent through it can be read back from server.store.
     */
    private val six = server.signedInClient("/six", adapters = sixAdapters)

    @After
    fun stopServer() = server.stop()

    @Test
    fun theChildsEvaluationsOfTheFilteredYearComeInTheChosenOrder() {
        val viewModel = NewEvaluationViewModel_Factory.newInstance(six)
        viewModel.childIds = listOf("st-2001")
        // With year 2026 and OLDEST, the weekly checklist must come before the term report, so the
        // order assertion fails if the sort is not applied.
        viewModel.filterResult = FilterResult(year = 2026, sort = OLDEST)

        viewModel.load()

        val child = viewModel.itemsLiveData().awaitResult().data!!.childEvaluations!!.single()
        assertEquals(4101, child.classId)
        assertEquals(listOf("Weekly literacy", "Term 4 development report"), child.learningEvaluations!!.map { it.checklist!!.name })
    }

    @Test
    fun theDetailShowsTheGradeLegendAndTheEvaluatorsSummary() {
        val viewModel = NewEvaluationDetailViewModel_Factory.newInstance(six)
        viewModel.id = 9101

        viewModel.load()

        val items = viewModel.networkItemsLiveData().awaitResult().data!!
            .toUiItems(ApplicationProvider.getApplicationContext(), viewModel.id)
        // The first UI item must be the fixed header whose option list holds a single
        // OptionRegular; its option keys form the grade legend.
        val legend = (items.first() as ChecklistFixedHeaderItem).optionList!!.single() as OptionRegular
        assertEquals(listOf("A", "B"), legend.options!!.map { it.key })
        // The summary must be the last UI item and carries the evaluator's name.
        assertEquals("Ms. Lim Hui Min", (items.last() as SummaryReport).teacherName)
    }

    @Test
    fun aWeeklyChecklistsDetailShowsTheChosenWeekFirst() {
        val viewModel = NewEvaluationDetailViewModel_Factory.newInstance(six)
        viewModel.id = 9001

        viewModel.load()

        val items = viewModel.networkItemsLiveData().awaitResult().data!!
            .toUiItems(ApplicationProvider.getApplicationContext(), viewModel.id)
        val header = items.first() as ChecklistRegularHeaderItem
        // For a weekly checklist, the first item is the regular header, and its score text joins
        // grade and number as "B : 70".
        assertEquals("Weekly literacy" to "B : 70", header.name to header.score)
        // The header lists the weeks as labels; two are expected, in this order.
        assertEquals(listOf("23 Nov 2026", "30 Nov 2026"), header.learningEvaluationItems!!.map { it.label })
    }

    @Test
    fun theFilterOffersTheYearsThatHaveEvaluations() {
        val viewModel = NewEvaluationFilterViewModel_Factory.newInstance(six)
        viewModel.schoolIds = listOf(3001)

        viewModel.load()

        val range = viewModel.itemsLiveData().awaitResult().data!!.range!!
        // For school 3001 the filter's range runs from 2025 to 2026.
        assertEquals(2025 to 2026, range.from to range.to)
    }

    @Test
    fun exportingSendsTheChildsClassEvaluationsToTheMembersEmail() {
        val viewModel = NewEvaluationViewModel_Factory.newInstance(six)

        // The call takes the child id and the class id. The server records them with the member's
        // email, which EvaluationResolvers.prints reads back as the single request.
        viewModel.printEvaluation("st-2001", 4101)

        assertEquals(ResourceStatus.SUCCESS, viewModel.printEvaluationLiveData().awaitResult().status)
        assertEquals(PrintRequest("st-2001", 4101, "jane.tan@example.com"), EvaluationResolvers.prints(server.store).single())
    }
}
