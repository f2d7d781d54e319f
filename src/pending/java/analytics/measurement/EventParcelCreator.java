/*
 * Rebuilds a q_2 from a parcel written in the SafeParcel field format, reading fields by id until
 * the object's end position.
 */
package analytics.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.p_2;
import com.google.android.gms.measurement.internal.q_2;

public final class EventParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        p_2 params = null;
        String origin = null;
        long time = 0;
        // validateObjectHeader returns the position where this object's data ends, bounding the
        // loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 2 to 5 carry name, params, origin and time; any other id, including 1, is
            // skipped, and a repeated id keeps its last value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    params = SafeParcelReader.createParcelable(parcel, header, p_2.CREATOR);
                    break;
                case 4:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    time = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fields never seen keep null or 0; ensureAtEnd throws if reading stopped anywhere but the
        // end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new q_2(name, params, origin, time);
    }

    @Override
    public final Object[] newArray(int size) {
        return new q_2[size];
    }
}
