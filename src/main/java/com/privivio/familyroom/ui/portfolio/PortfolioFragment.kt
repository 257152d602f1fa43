/*
 * Shows a tab bar over a ViewPager2 whose first page is MomentsFragment and which gets a second
 * StoriesFragment page only when some student has a school with showLearningStory set.
 * onViewCreated subscribes to the activity-scoped MainViewModel's selected student list. Each
 * emission runs observeSelectedStudentList, which chooses the list to test, installs a new
 * adapter, attaches the tab mediator, adjusts tab padding and registers a page callback. That
 * callback changes the host MainActivity's settings icon, so it relies on onAttach having stored
 * the activity.
 */
package com.privivio.familyroom.ui.portfolio

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.FamilyMemberQuery
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.main.MainActivity
import com.privivio.familyroom.ui.main.MainViewModel
import com.privivio.familyroom.ui.portfolio.moments.MomentsFragment
import com.privivio.familyroom.ui.portfolio.stories.StoriesFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_portfolio.*
import timber.log.Timber

@AndroidEntryPoint
class PortfolioFragment : Hilt_PortfolioFragment() {

    /**
     * Assigned in onAttach only when the host context is a MainActivity, and read by the
     * page-change callback.
     */
    private lateinit var mActivity: MainActivity
    private val mainViewModel: MainViewModel by activityViewModels()


    /**
     * Holds the first non-null student list received, which later null or empty emissions fall
     * back to.
     */
    var initialStudentLst: List<FamilyMemberQuery.Student2>? = null
    /**
     * Holds the result of the last learning-story check, which decides whether the pager has one
     * page or two.
     */
    private var selectedStudentLearningStory = false


    companion object {

        val TAG: String = PortfolioFragment::class.java.simpleName

        fun newInstance(): PortfolioFragment = PortfolioFragment()
    }


    /**
     * Position 0 always maps to moments and any other position to stories, so a one-page adapter
     * only ever shows moments.
     */
    private fun createUI(viewPager2: ViewPager2, isShowLearning: Boolean) {

        viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return if (isShowLearning) 2
                else 1
            }

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    MomentsFragment()
                } else {
                    StoriesFragment()
                }
            }
        }
    }
    private fun observeSelectedStudentList(studentList: List<FamilyMemberQuery.Student2>?) {

        if (initialStudentLst == null)
            initialStudentLst = studentList

        // For example, a first emission [A] followed by an empty one gives musList [A], and a
        // later emission [B] gives [B].
        val musList =
            if (studentList.isNullOrEmpty()) {
                initialStudentLst
            } else {
                studentList
            }

        // Is true when at least one student has at least one school whose params report
        // showLearningStory true, and a null params or flag counts as false.
        selectedStudentLearningStory =
            !musList.isNullOrEmpty() && musList.any {
                val schools = it.schools
                !schools.isNullOrEmpty() && schools.any { school ->
                    school.params?.showLearningStory == true
                }
            }


        createUI(viewPager2, selectedStudentLearningStory)

        // Titles are indexed by page position, so a one-page pager only reads index 0.
        val tabTitle = listOf<String>(getString(R.string.moments), getString(R.string.learning_stories))
        TabLayoutMediator(
            tabLayout,
            viewPager2,
        ) { tab, position ->
            tab.text = tabTitle[position]
            viewPager2.currentItem = tab.position
        }.attach()


        //// set start and end padding of tab same as padding as the title text
        val paddingInDp = resources.getDimensionPixelSize(R.dimen.material_baseline_grid_2x)
        // Runs after attach(), which fills tabLayout with one tab per page. It moves each tab's
        // horizontal padding off the tab view and onto its TextView children, keeping top and
        // bottom padding as they were.
        for (i in 0 until tabLayout.tabCount) {

            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                tab.view?.let { tabView ->
                    tabView.setPadding(
                        0,
                        tabView.paddingTop,
                        0,
                        tabView.paddingBottom
                    )
                }

                tab.view?.let { tabView ->
                    for (child in tabView.children) {
                        if (child is TextView) {
                            child.setPadding(
                                paddingInDp,
                                child.paddingTop,
                                paddingInDp,
                                child.paddingBottom
                            )
                        }
                    }
                }
            }
        }

        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewPager2.setCurrentItem(position)
                // The settings icon is hidden on the moments page and shown on the stories page.
                mActivity.imageViewSettings.visibility =
                    if (position == 0) View.GONE else View.VISIBLE
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            mActivity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d(
            "onCreateView() called with: inflater = [$inflater], container = [$container], savedInstanceState = [$savedInstanceState]"
        )
        // The inflated layout supplies the tabLayout and viewPager2 views that the synthetic
        // properties reach.
        return inflater.inflate(R.layout.fragment_portfolio, container, false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d(
            "onViewCreated() called with: view = [$view], savedInstanceState = [$savedInstanceState]"
        )
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops emissions once the view is destroyed, and each
        // emission builds the pager setup again.
        mainViewModel.selectedStudentListLiveData.observe(viewLifecycleOwner) {
            observeSelectedStudentList(it)
        }
    }
}
