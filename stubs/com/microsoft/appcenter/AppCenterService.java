// Stand-in for AppCenter (com.microsoft.appcenter:appcenter): what AppCenter.start takes.
package com.microsoft.appcenter;

public interface AppCenterService {
}
