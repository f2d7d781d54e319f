/*
 * Server side of MeasurementService: an incoming transaction code selects one interface method,
 * whose arguments are read from the data parcel and whose result, if any, is written to the reply
 * after a no-exception marker. Subclasses supply the method bodies. Codes 3 and 8 are not handled,
 * so like any unlisted code they return false.
 */
package analytics.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.measurement.internal.fa_2;
import com.google.android.gms.measurement.internal.n9_2;
import com.google.android.gms.measurement.internal.q_2;
import com.google.android.gms.measurement.internal.t9_2;

import java.util.List;

public abstract class MeasurementServiceStub extends v0_2 implements MeasurementService {
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    // Reads the arguments for the transaction code, calls the matching method and writes the reply.
    @Override
    protected final boolean r(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Shared holder for the five cases that return a list.
        List list;
        switch (code) {
            case 1:
                // Java evaluates arguments left to right, so the parcel must hold the event first
                // and the t9_2 second.
                logEventToApp(v_2.a(data, q_2.CREATOR), v_2.a(data, t9_2.CREATOR));
                break;
            case 2:
                setUserProperty(v_2.a(data, n9_2.CREATOR), v_2.a(data, t9_2.CREATOR));
                break;
            case 4:
                beginSession(v_2.a(data, t9_2.CREATOR));
                break;
            case 5:
                // The first string read becomes appId and the second origin.
                logEvent(v_2.a(data, q_2.CREATOR), data.readString(), data.readString());
                break;
            case 6:
                resetSession(v_2.a(data, t9_2.CREATOR));
                break;
            case 7:
                // writeNoException comes before the list so the caller can read the status before
                // the payload.
                list = getUserPropertiesForApp(v_2.a(data, t9_2.CREATOR), v_2.e(data));
                reply.writeNoException();
                reply.writeTypedList(list);
                // Returning here skips the common writeNoException at the end, which would add a
                // second status after the list.
                return true;
            case 9:
                {
                    // Code 9 reads the event and one string, and replies with the byte array.
                    byte[] eventPayload = getEventPayload(v_2.a(data, q_2.CREATOR), data.readString());
                    reply.writeNoException();
                    reply.writeByteArray(eventPayload);
                    return true;
                }
            case 10:
                // Reads a long, then three strings mapped to name, origin and appId.
                recordAnalyticsEvent(data.readLong(), data.readString(), data.readString(), data.readString());
                break;
            case 11:
                {
                    String appInstanceId = getAppInstanceId(v_2.a(data, t9_2.CREATOR));
                    reply.writeNoException();
                    reply.writeString(appInstanceId);
                    return true;
                }
            case 12:
                setConditionalUserProperty(v_2.a(data, fa_2.CREATOR), v_2.a(data, t9_2.CREATOR));
                break;
            case 13:
                clearConditionalUserProperty(v_2.a(data, fa_2.CREATOR));
                break;
            case 14:
                list = queryUserProperties(data.readString(), data.readString(), v_2.e(data), v_2.a(data, t9_2.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            case 15:
                list = getUserPropertiesByName(data.readString(), data.readString(), data.readString(), v_2.e(data));
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            case 16:
                list = queryConditionalUserPropertiesForApp(data.readString(), data.readString(), v_2.a(data, t9_2.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            case 17:
                list = queryConditionalUserProperties(data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            case 18:
                resetAnalyticsData(v_2.a(data, t9_2.CREATOR));
                break;
            case 19:
                // A Bundle of default event parameters is read before the t9_2.
                setDefaultEventParameters(v_2.a(data, Bundle.CREATOR), v_2.a(data, t9_2.CREATOR));
                break;
            case 20:
                initializeMeasurement(v_2.a(data, t9_2.CREATOR));
                break;
            default:
                // Any code not listed, including 3 and 8, returns false and leaves the reply
                // untouched.
                return false;
        }
        // Void methods end here: the reply holds only the no-exception marker.
        reply.writeNoException();
        return true;
    }
}
