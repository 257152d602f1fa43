/*
 * Turns a story query result and its comment data into the ordered list of adapter rows for the
 * story detail screen. The story content is written to JSON and read back through Gson, with
 * EJDeserializer handling the block list. Every file in each image block is then gathered as an
 * Attachment for the header. Rows are appended as header, optional content section, reactions,
 * tags and comments, and that list order is the order they appear on screen.
 */
package com.privivio.familyroom.ui.portfolio.stories.details

import android.content.Context
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavController
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.inbox.communication.Attachment
import com.privivio.familyroom.ui.main.MainActivity
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.Block
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.BlockType
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.EJDeserializer
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.HeaderData
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.MediaData
import com.privivio.familyroom.ui.portfolio.stories.details.block.helper.NewParentCommentDataClass
import com.privivio.familyroom.ui.portfolio.stories.details.block.helper.commentList
import com.privivio.familyroom.ui.portfolio.stories.details.block.helper.parentComments
import timber.log.Timber
import unnamed.LittleStoryDetailQuery
import com.mikepenz.fastadapter.IItem
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Maps an English learning-area label to its string resource. Any text that is not listed falls
 * through to the aesthetics resource.
 */
fun String.convertLearningAreasToString(): Int {
    return when (this) {
        "Social and Emotional Development" -> R.string.social_and_emotional_development
        "Language and Literacy" -> R.string.language_and_literacy
        "Numeracy" -> R.string.numeracy
        "Motor Skills Development" -> R.string.motor_skills_development
        "Discovery of the World" -> R.string.discovery_of_the_world
        else -> R.string.aesthetics_and_creative_expression
    }
}

fun toUiItems(
    context: Context,
    navigation: NavController,
    scrollView: NestedScrollView,
    mActivity: MainActivity,
    data: Pair<LittleStoryDetailQuery.Data?, NewParentCommentDataClass?>,
    userName: String,
    userImage: String,
    publishedDate: String,
    appPreferences: AppPreferences,
): List<IItem<*>> {
    // Either comment list is null when data.second or its field is null, and it is handed to
    // Comment unchanged.
    val childComments = data.second?.commentData?.commentList()?.comments() // child comment
    val parentComments = data.second?.parentData?.parentComments() // parent comment
    val storyDetailData = data.first?.littleStory
    val uiItems = ArrayList<IItem<*>>()
    // @JvmSuppressWildcards makes the reflected type exactly List<Block> rather than a wildcard
    // type. Gson picks registered adapters by exact Type, so without it EJDeserializer would not
    // be used for the block list.
    val listType = object : TypeToken<List<@JvmSuppressWildcards Block>>() {}.type
    val gson = GsonBuilder()
        .apply { registerTypeAdapter(listType, EJDeserializer()) }
        .create()

    // serialize the story content and parse it back as editor blocks
    val jsonContent = gson.toJson(storyDetailData?.content())
    // The round trip turns the generic query content object into EJResponse, whose blocks field
    // goes through EJDeserializer.
    val stories = gson.fromJson(jsonContent, EJResponse::class.java)

    val imageList = arrayListOf<Attachment>()
    // Each file of an IMAGE block becomes its own Attachment tagged with that block's id, and
    // other block types are skipped. For example, image blocks holding 2 and 3 files give 5
    // attachments that carry two distinct ids.
    stories.blocks?.forEach { block ->
        if (block.type == BlockType.IMAGE) {
            (block.data as MediaData).file.forEach { file -> imageList.add(Attachment(block.id, (block.data as MediaData), file)) }
        }
    }

    Timber.d("story $imageList")

    val headerUIData = HeaderUIData(
        storyID = storyDetailData?.storyId(),
        userName = userName,
        userProfileImage = userImage,
        imageList = imageList,
        updatedAt = publishedDate,
    )
    uiItems.add(
        StoryDetailHeader(navigation ,mActivity, headerUIData),
    )

    // An empty story adds no section, so the header is followed directly by the reaction row.
    if (stories.blocks.isNotEmpty()) {
        uiItems.add(
            StoryDetailSection(
                mActivity,
                storyDetailData = stories,
                titleBlockData = HeaderData(text = storyDetailData?.title() ?: "", level = 3),
            ),
        )
    }

    uiItems.add(
        StoryDetailReaction(
            scrollView,
            storyDetailData?.hasLiked()!!,
            storyDetailData.likesCount(),
            storyDetailData.commentsCount(),
            mActivity,
            storyDetailData.storyId() ?: 0,
        ),
    )
    uiItems.add(
        StoryDetailTag(context, storyDetailData.tags(), appPreferences),
    )

    uiItems.add(
        Comment(
            context,
            mActivity,
            childComments,
            parentComments,
            appPreferences,
            storyDetailData.commentEnabled()!!,
            storyDetailData.commentsCount(),
        )
    )

    return uiItems
}
