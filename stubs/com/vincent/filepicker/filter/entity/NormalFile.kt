// Stand-in for MultiType-FilePicker (com.vincent.filepicker:MultiTypeFilePicker): a replacement for a library not served here.
// A picked document as it comes back in the result intent (a parcelable list): its path and name.
package com.vincent.filepicker.filter.entity

import android.os.Parcel
import android.os.Parcelable

class NormalFile(val path: String?, val name: String?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NormalFile> {
        override fun createFromParcel(source: Parcel): NormalFile = NormalFile(source.readString(), source.readString())
        override fun newArray(size: Int): Array<NormalFile?> = arrayOfNulls(size)
    }
}
