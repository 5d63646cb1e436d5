package android.ext;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a Record from a Parcel. */
class RecordCreator implements Parcelable.Creator<Record> {

    @Override
    public Record createFromParcel(Parcel in) {
        return new Record(in);
    }

    @Override
    public Record[] newArray(int size) {
        return new Record[size];
    }
}
