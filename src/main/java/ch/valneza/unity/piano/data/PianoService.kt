/*
 * Retrofit calls of the Piano module. Each takes its full address through @Url, and as suspend
 * functions they are called from coroutines.
 */
package ch.valneza.unity.piano.data

import ch.valneza.unity.piano.model.entitlement.EntitlementRequestParameters
import ch.valneza.unity.piano.model.oidc.OIDCAuthRequestObject
import ch.valneza.unity.piano.model.oidc.OIDCRefreshToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * String results arrive as the raw body through the scalars converter. OIDCRefreshToken is parsed
 * from JSON by Gson.
 */
interface PianoService {
    @POST
    suspend fun authToken(@Url url: String, @Body body: OIDCAuthRequestObject): OIDCRefreshToken?

    @POST
    suspend fun getAnonymousInAppEntitlements(@Url url: String, @Body body: EntitlementRequestParameters): String?

    @GET
    suspend fun getC1EntitlementInfoWithAuthToken(@Url url: String, @Header("Authorization") bearer: String): String?

    @GET
    suspend fun getC1EntitlementInfo(@Url url: String): String?

    @POST
    suspend fun flushCache(@Url url: String): Any?
}
