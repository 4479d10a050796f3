package com.valneZa.epaper.domain.analytics

/**
 * How the app came to the foreground, sent with the app_open event.
 */
class AppStartStatistics(var appOpenStatus: String)
