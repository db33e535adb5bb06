// Stand-in for Flutter's PluginRegistry: an engine's plugins, by class.
package io.flutter.embedding.engine.plugins;

import java.util.HashMap;
import java.util.Map;

public class PluginRegistry {
  private final Map<Class<?>, FlutterPlugin> plugins = new HashMap<>();

  public void add(FlutterPlugin plugin) {
    plugins.put(plugin.getClass(), plugin);
  }

  public FlutterPlugin get(Class<?> pluginClass) {
    return plugins.get(pluginClass);
  }
}
