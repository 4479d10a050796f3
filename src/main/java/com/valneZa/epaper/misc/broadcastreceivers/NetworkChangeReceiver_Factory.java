/*
 * Builds NetworkChangeReceiver objects from a NetworkUtils provider, which is resolved only when
 * get() runs.
 */
package com.valneZa.epaper.misc.broadcastreceivers;

import com.valneZa.h24.epaper.misc.utils.NetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkChangeReceiver_Factory implements Factory<NetworkChangeReceiver> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  public NetworkChangeReceiver_Factory(Provider<NetworkUtils> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public NetworkChangeReceiver get() {
    // A new receiver on each call; listeners live in the receiver, so listeners added to one
    // receiver are not heard by another.
    return newInstance(networkUtilsProvider.get());
  }

  public static NetworkChangeReceiver_Factory create(Provider<NetworkUtils> networkUtilsProvider) {
    return new NetworkChangeReceiver_Factory(networkUtilsProvider);
  }

  /**
   * For callers already holding a NetworkUtils.
   */
  public static NetworkChangeReceiver newInstance(NetworkUtils networkUtils) {
    return new NetworkChangeReceiver(networkUtils);
  }
}
