/*
 * Rebuilds a Metadata object from a Parcel written as a record of tagged fields bounded by a
 * header. Fields are read in whatever order they appear until the end position from the header,
 * unknown tags are skipped, and the collected values are passed to the Metadata constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readObjectHeader(parcel);
        // Each value keeps its default of null, false or 0 when its tag is absent from the parcel.
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Bundle bundle = null;
        String fourthString = null;
        boolean flag = false;
        long firstLong = 0;
        long secondLong = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the field id is held in the low 16 bits of the header
            switch ((char) readInt) {
                case 1:
                    firstLong = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 2:
                    secondLong = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 3:
                    flag = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 4:
                    firstString = ParcelUtils.readString(parcel, readInt);
                    break;
                case 5:
                    secondString = ParcelUtils.readString(parcel, readInt);
                    break;
                case 6:
                    thirdString = ParcelUtils.readString(parcel, readInt);
                    break;
                case 7:
                    bundle = ParcelUtils.readBundle(parcel, readInt);
                    break;
                case 8:
                    fourthString = ParcelUtils.readString(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Closes the record at the end position taken from the header before the result is built.
        ParcelUtils.finishObjectHeader(parcel, end);

        // The constructor order differs from the tag order: the longs from tags 1 and 2 and the
        // flag from tag 3 come first, then the strings from tags 4 to 6, the bundle, and the
        // string from tag 8.
        return new Metadata(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Metadata[i];
    }
}
