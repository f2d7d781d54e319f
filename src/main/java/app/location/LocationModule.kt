/*
 * Factory methods that build the location stack: a fused location client from a context, a
 * LocationUpdater over that client, and DoshLocationUtils over the context and preferences.
 */
package app.location

import android.content.Context
import app.location2.LocationClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.arch.utils.LocationUtils
import location.util.DoshLocationUtils

class LocationModule {
    fun provideFusedLocationProviderClient(context: Context) : FusedLocationProviderClient
            = LocationServices.getFusedLocationProviderClient(context)

    /**
     * The parameter is typed as the concrete DoshLocationUtils, and the result is exposed only as
     * the LocationClient interface.
     */
    fun provideLocationUpdater(fusedLocationProviderClient: FusedLocationProviderClient,
                               doshLocationUtils: DoshLocationUtils) : LocationClient
            = LocationUpdater(fusedLocationProviderClient, doshLocationUtils)

    fun provideLocationUtils(context: Context,
                             globalPreferences: IGlobalPreferences) : LocationUtils
            = DoshLocationUtils(context, globalPreferences)
}
