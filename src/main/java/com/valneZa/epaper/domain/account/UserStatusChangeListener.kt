/*
 * Callback through which an implementer receives the user's new status.
 */
package com.valneZa.epaper.domain.account

import com.valneZa.epaper.data.models.local.UserStatus

interface UserStatusChangeListener {
	fun onUserStateChanged(newStatus: UserStatus)
}
