/*
 * Builds FileCache objects for Dagger from a provider of ObjectToStringConverter and a provider of
 * Context. Dagger either keeps the factory made by create and calls get, or calls newInstance with
 * values it already holds.
 */
package com.valneZa.epaper.data.cache;

import android.content.Context;
import com.valneZa.epaper.misc.converters.ObjectToStringConverter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class FileCache_Factory implements Factory<FileCache> {
  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<Context> contextProvider;

  public FileCache_Factory(Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<Context> contextProvider) {
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileCache get() {
    // Both providers are asked on every call and a new FileCache is built each time, so keeping a
    // single instance is up to the component.
    return newInstance(objectToStringConverterProvider.get(), contextProvider.get());
  }

  public static FileCache_Factory create(Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<Context> contextProvider) {
    return new FileCache_Factory(objectToStringConverterProvider, contextProvider);
  }

  public static FileCache newInstance(ObjectToStringConverter objectToStringConverter, Context context) {
    return new FileCache(objectToStringConverter, context);
  }
}
