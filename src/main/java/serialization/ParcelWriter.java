/*
 * Writes the blocks that ParcelableCreator reads. beginHeader reserves a zero length, and
 * finishHeader, called once the contents are written, backfills it.
 */
package serialization;

import android.os.Parcel;

/**
 * Every block, an object or one of its fields, is an int id, an int byte length and then the
 * bytes, so a reader finds fields by id and skips the ids it does not know.
 */
public final class ParcelWriter {

    public static int beginHeader(Parcel out, int id) {
        out.writeInt(id);
        out.writeInt(0);
        // The returned position is where the contents start; pass it unchanged to finishHeader.
        return out.dataPosition();
    }

    public static void finishHeader(Parcel out, int start) {
        int end = out.dataPosition();
        // The length word sits 4 bytes before start. For an int field the contents take 4 bytes,
        // so 4 is written there.
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static void writeInt(Parcel out, int id, int value) {
        int start = beginHeader(out, id);
        out.writeInt(value);
        finishHeader(out, start);
    }

    public static void writeString(Parcel out, int id, String value) {
        int start = beginHeader(out, id);
        out.writeString(value);
        finishHeader(out, start);
    }
}
