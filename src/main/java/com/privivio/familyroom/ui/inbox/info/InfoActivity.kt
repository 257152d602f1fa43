/*
 * Unwraps the TBinder extras into a ConversationDetail or a BroadcastDetail and builds one flat
 * list of FastAdapter items from it. The list holds a creator row, a header followed by one row
 * per child, and, for a conversation, a row for the other parents. A conversation is used when
 * both extras are present, and neither gives an empty screen.
 */
package com.privivio.familyroom.ui.inbox.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.inbox.TBinder
import com.privivio.familyroom.ui.inbox.surveys.info.ForChildItem
import unnamed.BroadcastDetail
import unnamed.ConversationDetail
import unnamed.Resource

/**
 * Who a conversation or broadcast is from and for: its creator, the children it is about (with their class
 * in the conversation's school) and, for conversations, how many parents of other children take part.
 * CommunicationActivity hands the loaded conversation ("conversation", a [TBinder] of
 * Resource<ConversationDetail>) or broadcast ("broadcast", a [TBinder] of [BroadcastDetail]) over in the extras.
 */
class InfoActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_CONVERSATION = "conversation"
        const val EXTRA_BROADCAST = "broadcast"

        fun getIntent(context: Context): Intent = Intent(context, InfoActivity::class.java)
    }

    /**
     * A single item adapter holds rows of several item types, and FastAdapter wraps it for the
     * RecyclerView.
     */
    private val itemAdapter = ItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private val fastAdapter = FastAdapter.with(itemAdapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.info)

        with(findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(context)
            adapter = fastAdapter
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        }

        // Each step uses an as? cast, so a missing extra, another binder, or a Resource without a
        // ConversationDetail yields null instead of failing.
        val conversation = ((intent.extras?.getBinder(EXTRA_CONVERSATION) as? TBinder<*>)?.t as? Resource<*>)
            ?.data as? ConversationDetail
        val broadcast = (intent.extras?.getBinder(EXTRA_BROADCAST) as? TBinder<*>)?.t as? BroadcastDetail

        itemAdapter.set(
            when {
                conversation != null -> items(conversation)
                broadcast != null -> items(broadcast)
                else -> emptyList()
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun items(conversation: ConversationDetail): List<IItem<out RecyclerView.ViewHolder>> {
        val items = mutableListOf<IItem<out RecyclerView.ViewHolder>>()
        // No creator row is added when createdBy is null.
        conversation.createdBy?.let {
            items.add(CreatedByUIModel(it.profileThumbnailUrl, it.name, it.role, it.title))
        }
        val students = conversation.students.orEmpty()
        // The header is added only when at least one child follows it.
        if (students.isNotEmpty()) items.add(ForChildItem())
        students.forEach { student ->
            val className = student.studentClassLevels.orEmpty()
                .filter { conversation.school == null || it.school?.id == conversation.school.id }
                .mapNotNull { it.name }
                .joinToString()
            items.add(ChildUIModel(student.profileThumbnailUrl, student.name, className))
        }
        val otherParents = conversation.otherParents.orEmpty()
        // All other parents go into one row.
        if (otherParents.isNotEmpty()) items.add(IncludesUIModel(otherParents))
        return items
    }

    private fun items(broadcast: BroadcastDetail): List<IItem<out RecyclerView.ViewHolder>> {
        val items = mutableListOf<IItem<out RecyclerView.ViewHolder>>()
        broadcast.createdBy?.let {
            // A broadcast creator uses the full profile image and has no title.
            items.add(CreatedByUIModel(it.profileImageUrl, it.name, it.role, null))
        }
        // Built like the conversation list, without the other-parents row.
        val students = broadcast.students.orEmpty()
        if (students.isNotEmpty()) items.add(ForChildItem())
        students.forEach { student ->
            val className = student.studentClassLevels.orEmpty()
                .filter { broadcast.school == null || it.school?.id == broadcast.school.id }
                .mapNotNull { it.name }
                .joinToString()
            items.add(ChildUIModel(student.profileThumbnailUrl, student.name, className))
        }
        return items
    }
}
