// Stand-in for AppCenter Crashes (com.microsoft.appcenter:appcenter-crashes): the service class
// handed to AppCenter.start.
package com.microsoft.appcenter.crashes;

import com.microsoft.appcenter.AppCenterService;

public final class Crashes implements AppCenterService {
  private Crashes() {
  }
}
