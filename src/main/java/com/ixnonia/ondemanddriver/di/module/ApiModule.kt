/*
 * Builds the network and service graph. Two Retrofit instances share identical OkHttp and Gson
 * settings but have different base URLs; API interfaces are created from them, and services are
 * built from those APIs plus SharedPrefs. The two Retrofit bindings are told apart only by the
 * @Named strings ixnonia_retrofit and ondemand_retrofit, which must match exactly wherever they
 * are consumed. Every provider is @Reusable, so Dagger may return an earlier instance instead of
 * calling it again.
 */
package com.ixnonia.ondemanddriver.di.module

import android.content.Context

import com.google.android.libraries.places.api.Places
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.mapbox.android.core.location.LocationEngine
import com.ixnonia.ondemanddriver.api.AgencyApi
import com.ixnonia.ondemanddriver.api.LoginApi
import com.ixnonia.ondemanddriver.api.OnDemandApi
import com.ixnonia.ondemanddriver.api.ProdLocationApi
import com.ixnonia.ondemanddriver.api.UserApi
import com.ixnonia.ondemanddriver.api.VehicleApi
import com.ixnonia.ondemanddriver.api.interceptors.ResponseInterceptor
import com.ixnonia.ondemanddriver.rx.SmartCompositeDisposable
import com.ixnonia.ondemanddriver.services.AgencyService
import com.ixnonia.ondemanddriver.services.LocationService
import com.ixnonia.ondemanddriver.services.PlacesService
import com.ixnonia.ondemanddriver.services.UserService
import com.ixnonia.ondemanddriver.utils.DateTimeUtil
import com.ixnonia.ondemanddriver.utils.SharedPrefs

import dagger.Module
import dagger.Provides
import dagger.Reusable

import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.OkHttpClient
import okhttp3.Protocol

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object ApiModule {

    // Create reusable token
    @Provides
    @Reusable
    @Named("token")
    internal fun provideToken(sharedPrefs: SharedPrefs): String {
        // The token is read from SharedPrefs when this provider runs. Because the binding is
        // @Reusable, a consumer may receive a string made earlier rather than a fresh read.
        return sharedPrefs.authToken()
    }
    /**************************************************************************************************
    1. Login and User
    ***************************************************************************************************/
    @Provides
    @Reusable
    internal fun provideLoginApi(@Named("ixnonia_retrofit")retrofit: Retrofit): LoginApi {
        // Retrofit.create returns a dynamic proxy that turns the interface's annotated methods
        // into HTTP calls against the ixnonia instance's base URL.
        return retrofit.create(LoginApi::class.java)
    }

    @Provides
    @Reusable
    internal fun provideUserApi(@Named("ixnonia_retrofit")retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }


    /**************************************************************************************************
    2. Agency
    ***************************************************************************************************/

    @Provides
    @Reusable
    internal fun provideAgencyApi(@Named("ixnonia_retrofit")retrofit: Retrofit): AgencyApi {
        return retrofit.create(AgencyApi::class.java)
    }

    @Provides
    @Reusable
    internal fun provideVehicleApi(@Named("ixnonia_retrofit")retrofit: Retrofit): VehicleApi {
        return retrofit.create(VehicleApi::class.java)
    }

    @Provides
    @Reusable
    internal fun provideOnDemandApi(@Named("ixnonia_retrofit")retrofit: Retrofit): OnDemandApi {
        return retrofit.create(OnDemandApi::class.java)
    }

    @Provides
    @Reusable
    internal fun provideProdLocationApi(@Named("ondemand_retrofit")retrofit: Retrofit): ProdLocationApi {
        // This is the only interface bound to the ondemand Retrofit, so its relative paths resolve
        // against the dispatch.url base.
        return retrofit.create(ProdLocationApi::class.java)
    }

    /**************************************************************************************************
    3. Retrofit
    ***************************************************************************************************/

    @Provides
    @Reusable
    @Named("ixnonia_retrofit")
    internal fun provideIxnoniaRetrofitInterface(sharedPrefs: SharedPrefs): Retrofit {
        // Every call passes through a ResponseInterceptor built with SharedPrefs. Only HTTP/1.1 is
        // used, and connect, read and write each time out after 15 seconds, so a stalled call ends
        // as an Rx error. Gson maps field names to lower snake case, for example rideId to
        // ride_id. It also sends null fields as explicit JSON nulls, skips fields marked @Since
        // above 1.0, writes maps with object keys as arrays of pairs, and pretty-prints request
        // bodies.
        val okClient = OkHttpClient().newBuilder()
            .addInterceptor(ResponseInterceptor(sharedPrefs))
            .protocols(listOf(Protocol.HTTP_1_1))
            .readTimeout(15L, TimeUnit.SECONDS)
            .connectTimeout(15L, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)
            .build()

        // Map camelCase fields to snake_case json keys
        val gsonBuilder = GsonBuilder()
            .enableComplexMapKeySerialization()
            .serializeNulls()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setPrettyPrinting()
            .setVersion(1.0)
            .create()


        // The base URL comes from the gateway.url system property, with a fixed fallback. Calls
        // are subscribed on the io scheduler, so callers need no subscribeOn but must switch
        // threads themselves before touching views.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("gateway.url", "https://gateway.example"))
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(okClient)
            .build()
    }

    @Provides
    @Reusable
    @Named("ondemand_retrofit")
    internal fun provideOndemandRetrofitInterface(sharedPrefs: SharedPrefs): Retrofit {
        // Repeats the ixnonia configuration setting for setting, so any change to the interceptor,
        // timeouts or Gson settings must be made in both providers.
        val okClient = OkHttpClient().newBuilder()
            .addInterceptor(ResponseInterceptor(sharedPrefs))
            .protocols(listOf(Protocol.HTTP_1_1))
            .readTimeout(15L,
                TimeUnit.SECONDS
            )
            .connectTimeout(15L,
                TimeUnit.SECONDS
            )
            .writeTimeout(15L,
                TimeUnit.SECONDS
            )
            .build()

        // Map camelCase fields to snake_case json keys
        val gsonBuilder = GsonBuilder()
            .enableComplexMapKeySerialization()
            .serializeNulls()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setPrettyPrinting()
            .setVersion(1.0)
            .create()

        // Differs from the ixnonia instance only in taking its base URL from the dispatch.url
        // system property.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("dispatch.url", "https://dispatch.example"))
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(okClient)
            .build()
    }


    /**************************************************************************************************
    4. Services
     ***************************************************************************************************/
    @Provides
    @Reusable
    internal fun provideUserService(
        sharedPrefs: SharedPrefs,
        loginApi: LoginApi,
        userApi: UserApi,
        datetimeUtil: DateTimeUtil
    ): UserService {
        return UserService(sharedPrefs, loginApi, userApi, datetimeUtil)
    }

    @Provides
    @Reusable
    internal fun provideAgencyService(
        agencyApi: AgencyApi,
        vehicleApi: VehicleApi,
        onDemandApi: OnDemandApi,
        sharedPrefs: SharedPrefs,
    ): AgencyService {
        return AgencyService(
            agencyApi,
            vehicleApi,
            onDemandApi,
            sharedPrefs,
        )
    }

    @Provides
    @Reusable
    internal fun provideLocationService(
        disposable: SmartCompositeDisposable,
        vehicleApi: VehicleApi,
        prodLocationApi: ProdLocationApi,
        locationEngine: LocationEngine,
        sharedPrefs: SharedPrefs,
    ): LocationService {
        // Username, agency vehicle and instance id are read from SharedPrefs once, when the
        // service is built, and passed in as values. The username is null whenever getUser returns
        // null.
        return LocationService(
            disposable,
            vehicleApi,
            prodLocationApi,
            locationEngine,
            sharedPrefs.getUser()?.username,
            sharedPrefs.getAgencyVehicle(),
            sharedPrefs.instanceId()
        )
    }

    @Provides
    @Reusable
    internal fun providePlacesService(context: Context): PlacesService {
        // Places.createClient needs the Places SDK to have been initialized earlier in the
        // process, and throws otherwise.
        val placesClient = Places.createClient(context)
        return PlacesService(placesClient)
    }
}
