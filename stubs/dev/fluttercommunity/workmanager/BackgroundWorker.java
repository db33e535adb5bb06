// Stand-in for the Flutter workmanager plugin's BackgroundWorker: the worker that runs a Dart
// task in a background Flutter engine.
package dev.fluttercommunity.workmanager;

public class BackgroundWorker {
}
