/*
 * Immutable Parcelable value that holds a version code, flags, a name and a level. It writes them
 * as numbered fields inside a header block, and CREATOR reads them back.
 */
package ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;
import serialization.ParcelWriter;

public final class ParcelableMetadata extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableMetadata> CREATOR = new ParcelableCreator(3);

    public final int versionCode;
    public final int flags;
    public final String name;
    public final int level;

    /**
     * The argument order (versionCode, flags, level, name) differs from the field ids written
     * below.
     */
    public ParcelableMetadata(int versionCode, int flags, int level, String name) {
        this.versionCode = versionCode;
        this.flags = flags;
        this.name = name;
        this.level = level;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // finishHeader needs the start position returned here to close the block.
        int headerStart = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeInt(out, 1, this.flags);
        ParcelWriter.writeString(out, 2, this.name);
        ParcelWriter.writeInt(out, 3, this.level);
        // versionCode goes under id 1000, apart from fields 1–3.
        ParcelWriter.writeInt(out, 1000, this.versionCode);
        ParcelWriter.finishHeader(out, headerStart);
    }
}
