// Stand-in for Firebase Remote Config's ConfigUpdate: a real-time config update.
package com.google.firebase.remoteconfig;

public class ConfigUpdate {
}
