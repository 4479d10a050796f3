/*
 * Reports a completed in-app purchase to Piano's external verified conversion endpoint and logs
 * the outcome. trackPurchase checks the OIDC send flag, maps the product ID to a Piano term ID
 * from remote config and builds the payload with buildInappPurchaseData. It then sends the payload
 * with the user's OIDC ID token. The asynchronous Retrofit callback reports true or false both to
 * the caller and to PianoEventsLogger.
 */
package ch.valneza.unity.piano.domain.piano

import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.model.composer.PianoPurchaseTrackingModel

import io.piano.android.api.PianoClient
import io.piano.android.api.anon.model.TermConversion
import io.piano.android.api.common.ApiResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class PianoPurchaseTracker constructor(
    private val remoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
    private val pianoClient: PianoClient,
    private val oidcLoginController: OIDCLoginController,
    private val oidcParametersProvider: OIDCParametersProvider,
    internal val pianoEventsLogger: PianoEventsLogger
) {

    companion object {
        /**
         * Value of the code field in a Piano response body that marks success; it is checked
         * together with HTTP 200.
         */
        const val SUCCESS_CODE_PIANO = 0
    }

    private fun buildInappPurchaseData(
        piPurchaseTrackingModel: PianoPurchaseTrackingModel
    ): String {
        // Day passes omit the autoRenewing field, and a null isDayPass counts as not a day pass.
        // The backslash-escaped quotes match those in the raw string below, because the purchase
        // data is itself a JSON string nested inside the outer object, e.g. `\"autoRenewing\":
        // true ,`.
        val autoRenewing = if (piPurchaseTrackingModel.isDayPass == true) {
            ""
        } else {
            "\\\"autoRenewing\\\": ${piPurchaseTrackingModel.autoRenewing} ,"
        }
        return """{"INAPP_DATA_SIGNATURE": "${piPurchaseTrackingModel.signature}",
                "INAPP_PURCHASE_DATA": "{ $autoRenewing
                 \"packageName\": \"${piPurchaseTrackingModel.packageName}\",
                 \"productId\": \"${piPurchaseTrackingModel.productId}\",
                 \"purchaseToken\": \"${piPurchaseTrackingModel.purchaseToken}\",
                 \"orderId\": \"${piPurchaseTrackingModel.orderId}\"}"    
           }
        """
            .trimIndent()
            .replace("\n", "")
    }

    private fun termIdForProductId(productId: String): String? {
        val termIdToProductIdMappingConfig =
            remoteConfigParametersProvider.getTermIdToProductIdMappingConfig()
        // Builds a productId-to-termId map from the configured pairs. If two entries share a
        // productId, the last one wins. A missing config or an unmapped product yields null.
        return termIdToProductIdMappingConfig?.associate { it.productId to it.termId }
            ?.get(productId)
    }

    fun trackPurchase(aid: String, purchaseTrackingModel: PianoPurchaseTrackingModel, successCallback: ((Boolean)->Unit)?) {
        // A null flag counts as false, so nothing is sent unless the flag is explicitly true.
        if (oidcParametersProvider.shouldSendPurchaseInfo() != true) {
            return
        }
        Timber.d("PPT track ${purchaseTrackingModel} to ${termIdForProductId(purchaseTrackingModel.productId)}")
        val termId: String? =
            termIdForProductId(purchaseTrackingModel.productId)
        val inAppPurchaseData: String = buildInappPurchaseData(purchaseTrackingModel)
        val idToken = oidcLoginController.oidcRefreshToken?.idToken
        // Without a mapped term or a stored ID token, the method returns without calling the API
        // or successCallback.
        if (termId != null && idToken != null) {
            Timber.d("PPT Making purcase call")
            pianoClient.conversionExternalApi.externalVerifiedCreate(
                aid,
                termId,
                inAppPurchaseData,
                idToken
            )
                .enqueue(object : Callback<ApiResponse<TermConversion>> {
                    override fun onFailure(call: Call<ApiResponse<TermConversion>>, t: Throwable) {
                        Timber.d("PPT call failure")
                        successCallback?.invoke(false)
                        pianoEventsLogger.onPianoPurchaseTracked(false, error = t)
                    }

                    override fun onResponse(
                        call: Call<ApiResponse<TermConversion>>,
                        response: Response<ApiResponse<TermConversion>>
                    ) {
                        val apiResponse = response.body()

                        // Success needs HTTP 200, a parsed body and a Piano code of 0. A 200
                        // response whose body code is non-zero is reported as a failure, with that
                        // code and data passed to the logger.
                        if (response.code() == 200 && apiResponse != null && apiResponse.code == SUCCESS_CODE_PIANO) {
                            successCallback?.invoke(true)
                            pianoEventsLogger.onPianoPurchaseTracked(true)
                        } else {
                            successCallback?.invoke(false)
                            pianoEventsLogger.onPianoPurchaseTracked(
                                false,
                                response.body()?.code,
                                response.body()?.data
                            )
                        }
                        Timber.d("PPT Making purchase call success ${response.body()}")

                    }
                })
        }
    }
}
