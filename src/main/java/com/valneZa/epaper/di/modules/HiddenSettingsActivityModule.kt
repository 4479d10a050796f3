package com.valneZa.epaper.di.modules

import dagger.Module

/**
 * Provides nothing: the activity's subcomponent is built from the application's bindings alone.
 */
@Module
class HiddenSettingsActivityModule
