// Stand-in for AppCenter Analytics (com.microsoft.appcenter:appcenter-analytics): the service
// class handed to AppCenter.start.
package com.microsoft.appcenter.analytics;

import com.microsoft.appcenter.AppCenterService;

public final class Analytics implements AppCenterService {
  private Analytics() {
  }
}
