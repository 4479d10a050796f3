// Stand-in for the C1 connector SDK (com.prirovan.connector.sdk): a sign-in service that runs
// in the process. It knows no user until a test's own call adds one (addUser); a known user with
// the right password gets a session, whose user has no subscription and no purchases; anything
// else is refused with a 401 WebServiceException. The session token and the device's tracking id
// are kept in the app's preferences; the sessions themselves live only as long as the process.
// Every call answers at once, on the caller's thread.
package com.prirovan.connector.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirovan.connector.sdk.datamodel.Session;
import com.prirovan.connector.sdk.datamodel.User;
import com.prirovan.connector.sdk.exception.PreferencesException;
import com.prirovan.connector.sdk.model.C1ConnectorSettings;
import com.prirovan.connector.sdk.model.entity.ManagerEntity;
import com.prirovan.connector.sdk.remoting.ApiResponseStatus;
import com.prirovan.connector.sdk.remoting.WebServiceCallback;
import com.prirovan.connector.sdk.remoting.WebServiceException;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class C1Connector {
	private static final String PREFERENCES = "com.prirovan.connector.sdk.session";
	private static final String KEY_SESSION_TOKEN = "global_session_token";
	private static final String KEY_TRACKING_ID = "tracking_id";

	/** Passwords of the known users, by login. */
	private static final Map<String, String> passwords = new ConcurrentHashMap<>();
	/** Users of the known logins. */
	private static final Map<String, User> users = new ConcurrentHashMap<>();
	/** Open sessions, by global session token. */
	private static final Map<String, Session> sessions = new ConcurrentHashMap<>();

	private final SharedPreferences preferences;
	private final C1ConnectorSettings settings;
	private boolean networkSecurityHeaderEnabled;

	public C1Connector(Context context, C1ConnectorSettings settings) {
		this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		this.settings = settings;
	}

	/** Makes a user known to every connector of the process; for tests. */
	public static void addUser(String login, String password) {
		users.put(login, new User(UUID.randomUUID().toString(), login));
		passwords.put(login, password);
	}

	public void enableNetworkSecurityHeader(boolean enabled) throws PreferencesException {
		networkSecurityHeaderEnabled = enabled;
	}

	public void createLoginTicket(WebServiceCallback<String> callback) throws PreferencesException {
		callback.onSuccess(ApiResponseStatus.OK, UUID.randomUUID().toString());
	}

	/**
	 * Opens a session for a known login with its password and keeps its token; the previous
	 * session of this app ends. A wrong login or password is refused with status 401.
	 */
	public void createGlobalSession(String login, String password, boolean keepSession,
									WebServiceCallback<Session> callback) throws PreferencesException {
		String knownPassword = login == null ? null : passwords.get(login);
		if (knownPassword == null || !knownPassword.equals(password)) {
			callback.onFailure(new WebServiceException(401, "Wrong login or password"));
			return;
		}
		endStoredSession();
		String token = UUID.randomUUID().toString();
		Session session = new Session(token, users.get(login), null);
		sessions.put(token, session);
		preferences.edit().putString(KEY_SESSION_TOKEN, token).apply();
		callback.onSuccess(ApiResponseStatus.OK, session);
	}

	/** Answers the open session of the kept token; an unknown or ended one gives status 404. */
	public void validateGlobalSession(WebServiceCallback<Session> callback) throws PreferencesException {
		String token = getGlobalSessionToken();
		Session session = token == null ? null : sessions.get(token);
		if (session == null) {
			callback.onFailure(new WebServiceException(404, "Session not found"));
		} else {
			callback.onSuccess(ApiResponseStatus.OK, session);
		}
	}

	/** Ends the session of the kept token and forgets the token; without a session: status 404. */
	public void terminateGlobalSession(WebServiceCallback<ManagerEntity.SessionState> callback) throws PreferencesException {
		if (endStoredSession()) {
			callback.onSuccess(ApiResponseStatus.OK, ManagerEntity.SessionState.TERMINATED);
		} else {
			callback.onFailure(new WebServiceException(404, "Session not found"));
		}
	}

	/** Gives the device a tracking id for the service, once; later calls answer the same id. */
	public void registerDeviceForService(String serviceId, String campaignId,
										 WebServiceCallback<String> callback) throws PreferencesException {
		String trackingId = getTrackingId();
		if (trackingId == null) {
			trackingId = UUID.randomUUID().toString();
			preferences.edit().putString(KEY_TRACKING_ID, trackingId).apply();
		}
		callback.onSuccess(ApiResponseStatus.OK, trackingId);
	}

	public String getTrackingId() {
		return preferences.getString(KEY_TRACKING_ID, null);
	}

	public String getGlobalSessionToken() {
		return preferences.getString(KEY_SESSION_TOKEN, null);
	}

	private boolean endStoredSession() {
		String token = getGlobalSessionToken();
		if (token == null) {
			return false;
		}
		preferences.edit().remove(KEY_SESSION_TOKEN).apply();
		return sessions.remove(token) != null;
	}
}
