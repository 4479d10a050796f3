/*
 * Injectable singleton whose class body declares no members at all.
 */
package com.valneZa.epaper.misc.utils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DateUtils @Inject constructor()
