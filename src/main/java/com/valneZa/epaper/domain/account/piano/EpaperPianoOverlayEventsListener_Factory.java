/*
 * Supplies EpaperPianoOverlayEventsListener objects, which need no dependencies, so the factory
 * has no state and each get() constructs a new listener.
 */
package com.valneZa.epaper.domain.account.piano;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EpaperPianoOverlayEventsListener_Factory implements Factory<EpaperPianoOverlayEventsListener> {
  @Override
  public EpaperPianoOverlayEventsListener get() {
    return newInstance();
  }

  public static EpaperPianoOverlayEventsListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EpaperPianoOverlayEventsListener newInstance() {
    return new EpaperPianoOverlayEventsListener();
  }

  /**
   * The shared factory is created only when create() first touches this holder; JVM class
   * initialization runs that creation once, even across threads.
   */
  private static final class InstanceHolder {
    private static final EpaperPianoOverlayEventsListener_Factory INSTANCE = new EpaperPianoOverlayEventsListener_Factory();
  }
}
