package unnamed

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.choice.AlbumChoice
import java.util.Date

// Everyday health (ui/everydayhealth): the GraphQL inputs and enums the area names without their schema names.
typealias ActivityType2 = ActivityKind
typealias ActivitySubType2 = ActivitySubKind
typealias ActivityInfo = ActivityInfoInput
typealias Volume = VolumeInput
typealias Dose = DoseInput
typealias DoseInfo = DoseInput
typealias Duration = DurationInput
typealias Frequency = FrequencyInput
typealias Height = HeightInput
typealias Weight = WeightInput
typealias Temperature = TemperatureInput
typealias Inventory = InventoryInput
typealias Media = ActivityMediaInput
typealias GetStsMutation = GetStsQuery

// The names the area reads on an activity of ActivitiesQuery.
val ActivitiesQuery.Activity.type: ActivityKind? get() = activityType
val ActivitiesQuery.Activity.subType: ActivitySubKind? get() = activitySubType
val ActivitiesQuery.Activity.info: ActivitiesQuery.ActivityInfo? get() = activityInfo
val ActivitiesQuery.Activity.media: List<ActivitiesQuery.ActivityMedium>? get() = activityMedia
val ActivitiesQuery.Activity.medias: List<ActivitiesQuery.ActivityMedium>? get() = activityMedia
val ActivitiesQuery.Activity.activityClass: ActivitiesQuery.Class? get() = class_
/** Activities made at once for several children share one hash: they are shown as one entry. */
val ActivitiesQuery.Activity.groupKey: String get() = activityHash ?: id
val ActivitiesQuery.Activity.date: Date? get() = startTime

/** A picked photo (1) or video (2). */
val AlbumFile.mediaType: Int get() = type
val AlbumFile.mimeType: String?
    get() = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path).lowercase())
        ?: if (type == AlbumFile.TYPE_VIDEO) "video/mp4" else "image/jpeg"

/** The media type the server takes for a picked file's type (1 photo, 2 video). */
fun Int.toActivityMediaTypeEnum(): MediaType2 = when (this) {
    AlbumFile.TYPE_VIDEO -> MediaType2.VIDEO
    else -> MediaType2.PHOTO
}

/** Picks photos and videos from the device; [onResult] gets the picked files. */
class MediaPicker(private val context: Context) {
    var onResult: (List<AlbumFile>) -> Unit = {}

    fun start() {
        AlbumChoice(context).multipleChoice()
            .onResult(Action { result -> onResult(result) })
            .start()
    }
}

class MediaPickerBuilder(private val context: Context) {
    fun build(): MediaPicker = MediaPicker(context)
}

/** A decimal number field (digits and one separator). */
fun EditText.setupNumericInput() {
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    keyListener = DigitsKeyListener.getInstance("0123456789.")
    filters = arrayOf(InputFilter.LengthFilter(10))
}

/** Who is looking at an entry: the signed-in family member. */
data class MemberInfo(val id: String, val name: String?, val profileImageUrl: String?)

fun toMemberInfo(familyMember: FamilyMemberQuery.FamilyMember): MemberInfo =
    MemberInfo(familyMember.id, familyMember.name, familyMember.profileImageUrl)

/** Marks an entry's card with the family member who opened it and the entry's text (read by accessibility). */
fun ConstraintLayout.bindFamilyMember(memberInfo: MemberInfo?, details: String?) {
    tag = memberInfo
    contentDescription = listOfNotNull(memberInfo?.name, details?.takeIf { it.isNotBlank() }).joinToString(" · ")
}

// The names the area reads on an activity's media and inventory.
val ActivitiesQuery.ActivityMedium.mediaType: MediaType2? get() = type
val ActivitiesQuery.ActivityMedium.thumbnailUrl: String? get() = thumbnail
val ActivitiesQuery.ActivityMedium.videoUrl: String? get() = hlsVideo
val ActivitiesQuery.ActivityMedium.fileName: String? get() = mediaFileIdentifier?.substringAfterLast('/')?.substringBeforeLast('.')
val ActivitiesQuery.ActivityMedium.fileIdentifierId: String? get() = mediaFileIdentifier
val ActivitiesQuery.Inventory.type: InventoryItem? get() = unit
val ActivitiesQuery.Student.profileThumbnail: String? get() = profileImageUrl
val ActivitiesQuery.ExecutedBy.profileThumbnail: String? get() = profileImageUrl

// AppUtils helpers the area's adapters call.
fun AppUtils.hide(view: View) {
    view.visibility = View.GONE
}

fun AppUtils.clear(view: ImageView) {
    Glide.with(view).clear(view)
}

fun AppUtils.clearImage(view: ImageView) = clear(view)

fun AppUtils.formatDuration(millis: Long): String = millis.formatDuration()

/** A typed number ("1.5" or "1,5"), or null when it is not one. */
fun DateFormatter.parseDouble(text: String): Double? = text.trim().replace(',', '.').toDoubleOrNull()
