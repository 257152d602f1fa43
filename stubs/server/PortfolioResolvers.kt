// Stand-in for the Family Room servers, portfolio area (seeded from seed_portfolio.json, one copy per Store):
// - main API (PortfolioResolvers): the moments feed (one entry per album, with the files that tag the asked
//   children of the caller), one album, and album/file likes;
// - SIX API (StoryResolvers): learning stories of the caller's children's schools (filter, pages), one story,
//   its comments, likes, who liked it, the learning areas and the PDF export request.
// A parent is known to SIX by the family-member id (seed_portfolio.json adds fm-1001 to the SIX users).
package stubs.server

import com.google.gson.Gson
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

data class AlbumAuthor(val name: String? = null, val profileThumbnailUrl: String? = null, val gender: String? = null)
data class AlbumThumbnail(val url: String? = null, val width: Int? = null, val height: Int? = null)

data class AlbumFile(
    val id: String = "",
    val type: String? = null,
    val caption: String? = null,
    val studentId: String? = null,
    val createdAt: String? = null,
    val thumbnail: AlbumThumbnail? = null,
    val sourceUrl: String? = null,
    val videoUrl: String? = null,
    val taggedComments: String? = null,
    val nextComments: String? = null,
    val learningAreas: List<String> = emptyList(),
    val likedBy: List<String> = emptyList()
)

data class SeedAlbum(
    val id: String = "",
    val title: String? = null,
    val description: String? = null,
    val createdAt: String = "",
    val schoolId: Int = 0,
    val className: String? = null,
    val createdBy: AlbumAuthor? = null,
    val likedBy: List<String> = emptyList(),
    val files: List<AlbumFile> = emptyList()
)

data class SeedStory(
    val id: Int = 0,
    val schoolId: Int = 0,
    val userId: String? = null,
    val title: String? = null,
    val caption: String? = null,
    val createdAt: String = "",
    val updatedAt: String = "",
    val commentable: Boolean = true,
    val learningAreas: List<String> = emptyList(),
    val likedBy: List<String> = emptyList(),
    val content: Map<String, Any?>? = null
)

data class SeedComment(
    val id: Int = 0,
    val storyId: Int = 0,
    val userId: String? = null,
    val visibility: String = "SHOW",
    val updatedAt: String = "",
    val content: Map<String, Any?>? = null
)

data class PortfolioSeed(
    val albums: List<SeedAlbum> = emptyList(),
    val stories: List<SeedStory> = emptyList(),
    val comments: List<SeedComment> = emptyList(),
    val learningAreas: List<String> = emptyList(),
    val sixUsers: List<SixUser> = emptyList()
)

/** The portfolio data of one Store, with the likes and comments the app adds. */
class PortfolioState(seed: PortfolioSeed) {
    val albums = seed.albums
    val stories = seed.stories
    val learningAreas = seed.learningAreas
    val comments = CopyOnWriteArrayList(seed.comments)
    val albumLikes = seed.albums.associate { it.id to CopyOnWriteArraySet(it.likedBy) }
    val fileLikes = seed.albums.flatMap { it.files }.associate { it.id to CopyOnWriteArraySet(it.likedBy) }
    /** Likers of each story, in the order they liked it. */
    val storyLikes = seed.stories.associate { it.id to CopyOnWriteArrayList(it.likedBy) }

    companion object {
        private val states = WeakHashMap<Store, PortfolioState>()

        fun of(store: Store): PortfolioState = synchronized(states) {
            states.getOrPut(store) {
                val seed = Gson().fromJson(File("stubs/server/seed_portfolio.json").readText(), PortfolioSeed::class.java)
                seed.sixUsers.filter { user -> store.sixUsers.none { it.id == user.id } }.forEach { store.sixUsers.add(it) }
                PortfolioState(seed)
            }
        }
    }
}

private fun utcNow(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

/** The caller's children and the schools they attend. */
private fun DataFetchingEnvironment.family(store: Store): Pair<List<Student>, Set<Int>> {
    val students = store.studentsOf(caller().member())
    return students to students.flatMap { it.schoolIds }.toSet()
}

object PortfolioResolvers : Resolvers {
    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("portfolio") { env ->
                val state = PortfolioState.of(store)
                val member = env.caller().member()
                val (students, schools) = env.family(store)
                val asked = env.arg<List<String?>?>("studentIds")?.filterNotNull()
                val ids = students.map { it.id }.filter { asked == null || it in asked }.toSet()
                val offset = (env.arg<Int?>("offset") ?: 0).coerceAtLeast(0)
                val limit = (env.arg<Int?>("limit") ?: 10).coerceAtLeast(1)
                state.albums
                    .filter { it.schoolId in schools && it.files.any { f -> f.studentId in ids } }
                    .sortedByDescending { it.createdAt }
                    .drop(offset).take(limit)
                    .map { album ->
                        mapOf(
                            "album" to mapOf(
                                "id" to album.id, "title" to album.title,
                                "hasLiked" to (member.id in state.albumLikes.getValue(album.id)),
                                "likeCount" to state.albumLikes.getValue(album.id).size
                            ),
                            "createdAt" to album.createdAt,
                            "createdBy" to album.createdBy,
                            "school" to mapOf("name" to store.schools.firstOrNull { it.id == album.schoolId }?.name),
                            "class" to mapOf("name" to album.className),
                            "caption" to album.description,
                            "files" to album.files.filter { it.studentId in ids }.map { fileMap(state, store, album, it, member.id) }
                        )
                    }
            }
            type.dataFetcher("album") { env ->
                val state = PortfolioState.of(store)
                val member = env.caller().member()
                val (students, schools) = env.family(store)
                val album = state.albums.firstOrNull { it.id == env.arg<String>("id") && it.schoolId in schools }
                    ?: throw ApiError("Album not found", 404)
                val asked = env.arg<List<String?>?>("studentIds")?.filterNotNull()
                    ?: env.arg<String?>("studentId")?.let { listOf(it) }
                val ids = students.map { it.id }.filter { asked == null || it in asked }.toSet()
                mapOf(
                    "title" to album.title,
                    "createdBy" to album.createdBy,
                    "hasLiked" to (member.id in state.albumLikes.getValue(album.id)),
                    "likeCount" to state.albumLikes.getValue(album.id).size,
                    "school" to mapOf("name" to store.schools.firstOrNull { it.id == album.schoolId }?.name),
                    "class" to mapOf("name" to album.className),
                    "createdAt" to album.createdAt,
                    "description" to album.description,
                    "files" to album.files.filter { it.studentId in ids }.map { fileMap(state, store, album, it, member.id) }
                )
            }
        }
        wiring.type("Mutation") { type ->
            type.dataFetcher("likeAlbum") { env -> albumLikes(env, store).add(env.caller().member().id); true }
            type.dataFetcher("unlikeAlbum") { env -> albumLikes(env, store).remove(env.caller().member().id); true }
            type.dataFetcher("likeMediaFile") { env -> fileLikes(env, store).add(env.caller().member().id); true }
            type.dataFetcher("unlikeMediaFile") { env -> fileLikes(env, store).remove(env.caller().member().id); true }
        }
    }

    private fun albumLikes(env: DataFetchingEnvironment, store: Store): MutableSet<String> {
        val (_, schools) = env.family(store)
        val state = PortfolioState.of(store)
        val album = state.albums.firstOrNull { it.id == env.arg<String>("albumId") && it.schoolId in schools }
            ?: throw ApiError("Album not found", 404)
        return state.albumLikes.getValue(album.id)
    }

    private fun fileLikes(env: DataFetchingEnvironment, store: Store): MutableSet<String> {
        val (students, schools) = env.family(store)
        val state = PortfolioState.of(store)
        val mediaId = env.arg<String>("mediaId")
        state.albums.firstOrNull { a -> a.schoolId in schools && a.files.any { it.id == mediaId && it.studentId in students.map { s -> s.id } } }
            ?: throw ApiError("Media file not found", 404)
        return state.fileLikes.getValue(mediaId)
    }

    private fun fileMap(state: PortfolioState, store: Store, album: SeedAlbum, file: AlbumFile, memberId: String): Map<String, Any?> {
        val student = store.students.firstOrNull { it.id == file.studentId }
        return mapOf(
            "id" to file.id,
            "createdBy" to album.createdBy,
            "school" to mapOf("name" to store.schools.firstOrNull { it.id == album.schoolId }?.name),
            "class" to mapOf("name" to album.className),
            "createdAt" to (file.createdAt ?: album.createdAt),
            "caption" to file.caption,
            "type" to file.type,
            "thumbnail" to file.thumbnail?.let { it.copy(url = store.files(it.url)) },
            "sourceUrl" to store.files(file.sourceUrl),
            "videoUrl" to file.videoUrl,
            "student" to student?.let {
                mapOf("id" to it.id, "name" to it.name, "profileImageUrl" to it.profileImageUrl, "profileThumbnailUrl" to it.profileImageUrl)
            },
            "tagged_comments" to file.taggedComments,
            "taggedComments" to file.taggedComments,
            "nextComments" to file.nextComments,
            "mediaLearningAreas" to file.learningAreas.map { mapOf("name" to it) },
            "hasLiked" to (memberId in state.fileLikes.getValue(file.id)),
            "likeCount" to state.fileLikes.getValue(file.id).size
        )
    }
}

object StoryResolvers : Resolvers {
    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("stories") { env ->
                val state = PortfolioState.of(store)
                val member = env.caller().member()
                val (_, schools) = env.family(store)
                val filter = env.arg<Map<String, Any?>>("filter")
                @Suppress("UNCHECKED_CAST")
                val organisations = (filter["organisationIds"] as? List<Any?>)?.mapNotNull { (it as? Number)?.toInt() }
                @Suppress("UNCHECKED_CAST")
                val areas = (filter["learningAreas"] as? List<String?>)?.filterNotNull().orEmpty()
                val range = filter["dateRange"] as? Map<*, *>
                val start = (range?.get("start") as? String)?.take(10)
                val end = (range?.get("end") as? String)?.take(10)
                val limit = (env.arg<Int?>("limit") ?: 10).coerceAtLeast(1)
                val page = (env.arg<Int?>("page") ?: 1).coerceAtLeast(1)
                val nodes = state.stories
                    .filter { it.schoolId in schools && (organisations == null || it.schoolId in organisations) }
                    .filter { areas.isEmpty() || it.learningAreas.any { area -> area in areas } }
                    .filter { (start == null || it.createdAt.take(10) >= start) && (end == null || it.createdAt.take(10) <= end) }
                    .sortedByDescending { it.createdAt }
                    .drop((page - 1) * limit).take(limit)
                    .map { storyNode(store, state, it, member.id) }
                mapOf("nodes" to nodes)
            }
            type.dataFetcher("littleStory") { env ->
                val state = PortfolioState.of(store)
                val member = env.caller().member()
                val story = story(env, store, env.arg("id"))
                mapOf(
                    "id" to story.id, "userId" to story.userId, "title" to story.title, "content" to store.files(story.content),
                    "liked" to (member.id in state.storyLikes.getValue(story.id)),
                    "likeCount" to state.storyLikes.getValue(story.id).size,
                    "commentCount" to visibleComments(state, story.id).size,
                    "learningAreas" to story.learningAreas,
                    "commentable" to story.commentable
                )
            }
            type.dataFetcher("comments") { env ->
                val state = PortfolioState.of(store)
                val storyId = (env.arg<Map<String, Any?>?>("filter")?.get("storyId") as? Number)?.toInt()
                    ?: throw ApiError("filter.storyId is required", 400)
                story(env, store, storyId)
                mapOf("edges" to visibleComments(state, storyId).map { comment ->
                    mapOf("node" to mapOf("id" to comment.id, "userId" to comment.userId, "content" to comment.content, "updatedAt" to comment.updatedAt))
                })
            }
            type.dataFetcher("storyLikes") { env ->
                val state = PortfolioState.of(store)
                val story = story(env, store, env.arg("storyId"))
                state.storyLikes.getValue(story.id).map { userId ->
                    mapOf("userId" to userId, "userType" to if (store.sixUsers.any { it.id == userId && it.title == "Teacher" }) "TEACHER" else "PARENT")
                }
            }
            type.dataFetcher("learningAreas") { env ->
                env.caller().session()
                PortfolioState.of(store).learningAreas
            }
            type.dataFetcher("printPdf") { env ->
                story(env, store, env.arg("storyId"))
                mapOf("success" to true)
            }
        }
        wiring.type("Mutation") { type ->
            type.dataFetcher("likeStory") { env ->
                val state = PortfolioState.of(store)
                val member = env.caller().member()
                val story = story(env, store, env.arg("storyId"))
                val input = env.arg<Map<String, Any?>?>("input").orEmpty()
                val userId = input["userId"] as? String ?: member.id
                if (userId != member.id) throw ApiError("Forbidden", 403)
                val likers = state.storyLikes.getValue(story.id)
                if (input["action"] == "UNLIKE") {
                    likers.remove(userId)
                    null
                } else {
                    if (userId !in likers) likers.add(userId)
                    storyNode(store, state, story, member.id)
                }
            }
            type.dataFetcher("createComment") { env ->
                val state = PortfolioState.of(store)
                val member = env.caller().member()
                val input = env.arg<Map<String, Any?>?>("input").orEmpty()
                val storyId = (input["storyId"] as? Number)?.toInt() ?: throw ApiError("input.storyId is required", 400)
                val story = story(env, store, storyId)
                if (!story.commentable) throw ApiError("Comments are turned off for this story", 403)
                @Suppress("UNCHECKED_CAST")
                val content = try {
                    Gson().fromJson(input["content"] as? String, Map::class.java) as Map<String, Any?>?
                } catch (e: Exception) {
                    null
                } ?: throw ApiError("content must be an EditorJS JSON document", 400)
                val comment = SeedComment(
                    id = (state.comments.maxOfOrNull { it.id } ?: 8000) + 1,
                    storyId = story.id,
                    userId = member.id,
                    visibility = (input["visibility"] as? String) ?: "SHOW",
                    updatedAt = utcNow(),
                    content = content
                )
                state.comments.add(comment)
                mapOf("id" to comment.id, "userId" to comment.userId, "content" to comment.content, "updatedAt" to comment.updatedAt)
            }
        }
    }

    /** A story of one of the caller's children's schools, or an ApiError 404. */
    private fun story(env: DataFetchingEnvironment, store: Store, id: Int): SeedStory {
        val (_, schools) = env.family(store)
        return PortfolioState.of(store).stories.firstOrNull { it.id == id && it.schoolId in schools }
            ?: throw ApiError("Story not found", 404)
    }

    private fun visibleComments(state: PortfolioState, storyId: Int) =
        state.comments.filter { it.storyId == storyId && it.visibility == "SHOW" }.sortedBy { it.updatedAt }

    private fun storyNode(store: Store, state: PortfolioState, story: SeedStory, memberId: String) = mapOf(
        "id" to story.id.toString(), "userId" to story.userId, "title" to story.title, "caption" to story.caption,
        "likeCount" to state.storyLikes.getValue(story.id).size,
        "commentCount" to visibleComments(state, story.id).size,
        "createdAt" to story.createdAt, "updatedAt" to story.updatedAt, "content" to store.files(story.content),
        "liked" to (memberId in state.storyLikes.getValue(story.id))
    )
}
