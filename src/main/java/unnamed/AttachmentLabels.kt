package unnamed

import android.widget.TextView
import com.privivio.familyroom.ui.inbox.AttachmentType

/**
 * The icon of an attachment label: drawable ic_attachment_pdf / ic_attachment_doc /
 * ic_attachment_file at the start of the text, if the app has it.
 */
fun TextView.setAttachmentType(type: AttachmentType) {
    val name = when (type) {
        AttachmentType.PDF -> "ic_attachment_pdf"
        AttachmentType.DOC -> "ic_attachment_doc"
        AttachmentType.OTHER -> "ic_attachment_file"
    }
    val res = resources.getIdentifier(name, "drawable", context.packageName)
    setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0)
}
