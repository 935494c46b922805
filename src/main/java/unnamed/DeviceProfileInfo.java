/*
 * Carries a device profile's lists, flags and label across Android process boundaries as a
 * Parcelable, with CREATOR handling the reverse direction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class DeviceProfileInfo implements Parcelable {
    public ArrayList names;
    public int flags;
    public ArrayList aliases;
    public TrackInfo[] entries;
    public String label;
    public ArrayList extras;
    public ArrayList mediaItems;
    public ArrayList otherItems;
    public static final Parcelable.Creator<DeviceProfileInfo> CREATOR = new ParcelCreator((byte) 8);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Fields are written in a fixed order that differs from their declaration order, and
        // whatever reads the parcel must consume them in this exact sequence or later values are
        // misread.
        parcel.writeStringList(this.otherItems);
        parcel.writeStringList(this.aliases);
        parcel.writeTypedArray(this.entries, n);
        parcel.writeInt(this.flags);
        parcel.writeString(this.label);
        parcel.writeStringList(this.extras);
        parcel.writeTypedList(this.mediaItems);
        parcel.writeTypedList(this.names);
    }
}
