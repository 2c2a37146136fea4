// Stand-in for the retired Crashlytics kit (not served by any registry): a kit object that Fabric.with accepts.
package com.crashlytics.android;

public class Crashlytics {
}
