/*
 * Binder interface whose methods are the remote calls MeasurementServiceStub dispatches by
 * transaction code; each can throw RemoteException. Events, user properties, conditional user
 * properties, default parameters and session state are passed as parcelable types, and several
 * calls carry a t9_2 argument alongside them.
 */
package analytics.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.fa_2;
import com.google.android.gms.measurement.internal.n9_2;
import com.google.android.gms.measurement.internal.q_2;
import com.google.android.gms.measurement.internal.t9_2;

import java.util.List;

public interface MeasurementService extends IInterface {
    /**
     * Transaction code 1; the event is read before the t9_2.
     */
    void logEventToApp(q_2 event, t9_2 metadata) throws RemoteException;

    void setUserProperty(n9_2 property, t9_2 metadata) throws RemoteException;

    /**
     * Code 5; appId and origin follow the event as two strings in that order.
     */
    void logEvent(q_2 event, String appId, String origin) throws RemoteException;

    void beginSession(t9_2 metadata) throws RemoteException;

    void resetSession(t9_2 metadata) throws RemoteException;

    List<n9_2> getUserPropertiesForApp(t9_2 metadata, boolean includeInternal) throws RemoteException;

    /**
     * Code 9; the returned bytes go back in the reply.
     */
    byte[] getEventPayload(q_2 event, String appId) throws RemoteException;

    /**
     * Code 10; the long timestamp precedes the three strings.
     */
    void recordAnalyticsEvent(long timestamp, String name, String origin, String appId) throws RemoteException;

    String getAppInstanceId(t9_2 metadata) throws RemoteException;

    void setConditionalUserProperty(fa_2 property, t9_2 metadata) throws RemoteException;

    void clearConditionalUserProperty(fa_2 property) throws RemoteException;

    List<n9_2> queryUserProperties(String origin, String name, boolean includeInternal, t9_2 metadata) throws RemoteException;

    List<n9_2> getUserPropertiesByName(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    List<fa_2> queryConditionalUserPropertiesForApp(String origin, String name, t9_2 metadata) throws RemoteException;

    List<fa_2> queryConditionalUserProperties(String appId, String origin, String name) throws RemoteException;

    void resetAnalyticsData(t9_2 metadata) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, t9_2 metadata) throws RemoteException;

    /**
     * Code 20, the highest code the stub dispatches.
     */
    void initializeMeasurement(t9_2 metadata) throws RemoteException;

}
