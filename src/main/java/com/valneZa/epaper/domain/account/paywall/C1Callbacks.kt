/*
 * Bridges the callback-style WebServiceCallback interface into suspending code. Each class wraps a
 * Continuation, and the suspended coroutine behind it resumes with whatever value the success,
 * failure or cancel handler picks. LogoutIoCoroutine is a suspend function object that calls
 * PaywallSDKManager.endSession.
 */
package com.valneZa.epaper.domain.account.paywall

import com.prirovan.connector.sdk.datamodel.Session
import com.prirovan.connector.sdk.model.entity.ManagerEntity
import com.prirovan.connector.sdk.remoting.ApiResponseStatus
import com.prirovan.connector.sdk.remoting.WebServiceCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// The C1 connector callbacks of PaywallSDKManager: each resumes its continuation once; a failure
// or a cancel gives the empty answer (null, "", false), except that a failed session check goes
// to PaywallSDKManager.handleSessionError.

class AuthSessionCallback(private val cont: Continuation<Session?>) : WebServiceCallback<Session> {
	override fun onSuccess(status: ApiResponseStatus, response: Session?) = cont.resume(response)
	/**
	 * The exception is dropped, so a caller cannot tell a failure from a cancel or an absent
	 * session, because all three give null.
	 */
	override fun onFailure(e: Exception) = cont.resume(null)
	override fun onCancel() = cont.resume(null)
}

class CreateLoginTicketCallback(private val cont: Continuation<String>) : WebServiceCallback<String> {
	/**
	 * A null response is mapped so that the Continuation<String> result never carries null.
	 */
	override fun onSuccess(status: ApiResponseStatus, response: String?) = cont.resume(response ?: "")
	override fun onFailure(e: Exception) = cont.resume("")
	override fun onCancel() = cont.resume("")
}

class EndSessionCallback(private val cont: Continuation<Boolean>) : WebServiceCallback<ManagerEntity.SessionState> {
	/**
	 * Only TERMINATED counts as success; any other SessionState gives false, just as a failure or
	 * a cancel does.
	 */
	override fun onSuccess(status: ApiResponseStatus, response: ManagerEntity.SessionState) =
		cont.resume(response == ManagerEntity.SessionState.TERMINATED)
	override fun onFailure(e: Exception) = cont.resume(false)
	override fun onCancel() = cont.resume(false)
}

class RegisterDeviceCallback(private val continuation: Continuation<String>) : WebServiceCallback<String> {
	override fun onSuccess(status: ApiResponseStatus, response: String?) = continuation.resume(response ?: "")
	override fun onFailure(e: Exception) = continuation.resume("")
	override fun onCancel() = continuation.resume("")
}

class SessionServiceTicketCallback(
	private val continuation: Continuation<Session?>,
	private val manager: PaywallSDKManager
) : WebServiceCallback<Session> {
	override fun onSuccess(status: ApiResponseStatus, response: Session?) = continuation.resume(response)
	/**
	 * Unlike the other handlers, this one does not resume the continuation itself.
	 * handleSessionError receives it and has to resume it, or the waiting coroutine stays
	 * suspended.
	 */
	override fun onFailure(e: Exception) = manager.handleSessionError(e, continuation)
	override fun onCancel() = continuation.resume(null)
}

/** Ends the C1 session on the connector. */
class LogoutIoCoroutine(private val manager: PaywallSDKManager) : suspend (CoroutineScope) -> Unit {
	/**
	 * Suspends until endSession, called with the TERMINATED state, returns.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		manager.endSession(ManagerEntity.SessionState.TERMINATED)
	}
}
