/*
 * Rebuilds the parcel classes from the id and length blocks that ParcelWriter produces.
 * createFromParcel first indexes every field in the object's block by id, recording where each
 * value starts. It then builds the object for its type by jumping to the fields it needs. Finally
 * it leaves the parcel at the block's end, so the next value in the parcel reads correctly.
 */
package ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import ads.binder.AdRequestParcel;
import ads.binder.DimensionsParcel;
import ads.binder.PaidEventParcel;
import ads.binder.StringParcel;
import client.ErrorParcel;

/**
 * Reads the blocks that ParcelWriter writes. The type picks the parcel class: 3 ParcelableMetadata,
 * 18 DimensionsParcel, 19 StringParcel, 20 ErrorParcel, 21 AdRequestParcel, 22 PaidEventParcel.
 * A field that is missing reads as 0 or null; a field id the type does not know is skipped.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int type;

    public ParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // The object's own header id is read and not checked.
        in.readInt();
        int length = in.readInt();
        // The length counts only the bytes after the length word, so end is the first byte past
        // the block; an empty block with length 0 indexes no fields.
        int end = in.dataPosition() + length;
        // Where each field's value starts, by field id.
        Map<Integer, Integer> fields = new HashMap<>();
        while (in.dataPosition() < end) {
            int id = in.readInt();
            int fieldLength = in.readInt();
            // If an id appears twice, only its last position is kept.
            fields.put(id, in.dataPosition());
            in.setDataPosition(in.dataPosition() + fieldLength);
        }
        Object result;
        switch (type) {
            case 3:
                // versionCode comes from field 1000; flags, level and name come from fields 1, 3
                // and 2.
                result = new ParcelableMetadata(readInt(in, fields, 1000), readInt(in, fields, 1), readInt(in, fields, 3), readString(in, fields, 2));
                break;
            case 18:
                result = new DimensionsParcel(readInt(in, fields, 1), readInt(in, fields, 2));
                break;
            case 19:
                result = new StringParcel(readString(in, fields, 15));
                break;
            case 20:
                result = new ErrorParcel(readInt(in, fields, 1), readString(in, fields, 2), readString(in, fields, 3));
                break;
            case 21:
                result = new AdRequestParcel();
                break;
            default:
                result = new PaidEventParcel();
                break;
        }
        // Field reads leave the position inside the block, so it is reset to end; otherwise a
        // value written after this object would be read from the wrong place.
        in.setDataPosition(end);
        return result;
    }

    private static int readInt(Parcel in, Map<Integer, Integer> fields, int id) {
        Integer position = fields.get(id);
        if (position == null) {
            return 0;
        }
        in.setDataPosition(position);
        return in.readInt();
    }

    private static String readString(Parcel in, Map<Integer, Integer> fields, int id) {
        Integer position = fields.get(id);
        if (position == null) {
            return null;
        }
        in.setDataPosition(position);
        return in.readString();
    }

    @Override
    public final Object[] newArray(int size) {
        return new Parcelable[size];
    }
}
