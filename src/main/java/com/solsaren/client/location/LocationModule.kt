/*
 * Dagger module that supplies the location types: the fused client is built from a Context, and
 * the provider and utils are created as the Dosh implementations behind their interfaces.
 */
package com.solsaren.client.location

import android.content.Context
import com.solsaren.client.App
import com.solsaren.client.location.interfaces.LocationProvider
import com.solsaren.client.location.interfaces.LocationUtils
import com.solsaren.client.repositories.IGlobalPreferences
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides

@Module
class LocationModule {

    @Provides
    fun provideLocationProvider(fusedLocationProviderClient: FusedLocationProviderClient,
                                doshLocationUtils: DoshLocationUtils) : LocationProvider =
        DoshLocationProvider(fusedLocationProviderClient, doshLocationUtils)

    @Provides
    fun provideFusedLocationProviderClient(context: Context) : FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun provideLocationUtils(app: App, globalPreferences: IGlobalPreferences) : LocationUtils =
        DoshLocationUtils(app, globalPreferences)
}
