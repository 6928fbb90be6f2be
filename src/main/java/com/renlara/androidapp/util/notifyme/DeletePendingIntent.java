/*
 * Receives the delete broadcast that Notification attaches to a shown reminder and removes that
 * reminder's row by id.
 */
package com.renlara.androidapp.util.notifyme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Told when a shown reminder is dismissed (extra "_id", the reminder's id as text): the reminder
 * is deleted from the reminders table.
 */
public class DeletePendingIntent extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The id must be present as decimal text, which is how Notification writes it.
        int id = Integer.parseInt(intent.getStringExtra(Notification.EXTRA_ID));
        new Notification.NotificationDBHelper(context).deleteNotification(id);
    }
}
