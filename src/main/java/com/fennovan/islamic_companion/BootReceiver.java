/*
 * Reads the enabled flag through VerseStore on each boot broadcast and, if it is set, hands off to
 * ScreenOnService's companion start, which picks the start call by SDK level.
 */
package com.fennovan.islamic_companion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Restarts the verse service after a reboot when the feature is enabled.
public final class BootReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // A null action matches neither string, so the receiver returns without reading settings.
    boolean booted =
        Intent.ACTION_BOOT_COMPLETED.equals(action)
            || "android.intent.action.QUICKBOOT_POWERON".equals(action);
    if (!booted) {
      return;
    }
    if (VerseStore.INSTANCE.readSettings(context).getEnabled()) {
      ScreenOnService.Companion.start(context);
    }
  }
}
