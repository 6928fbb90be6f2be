/*
 * Receives a reminder's alarm and holds, in the nested NotificationDBHelper, the store that
 * NotifyMe writes to. An alarm built by alarmIntent carries the reminder id as text. onReceive
 * reads that row and, if it still exists, posts a notification under the same id; a tap on it
 * opens the launcher activity, and dismissing it reaches DeletePendingIntent. The id is the row
 * key, the notification id and the request code of all three PendingIntents, which lets
 * deleteNotification later cancel both the alarm and the shown notification.
 */
package com.renlara.androidapp.util.notifyme;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a reminder that NotifyMe scheduled, when its alarm goes off. The reminders are kept in
 * the "notification" table of NotificationDBHelper until they are deleted there or their shown
 * notification is dismissed (DeletePendingIntent).
 * <p>
 * Tapping the notification opens the app's launcher activity with the extra "_id" (the
 * notification id as text), which the splash screen uses to clear it.
 */
public class Notification extends BroadcastReceiver {

    /**
     * Used as the extra key on every intent; it equals the name of the table's id column.
     */
    static final String EXTRA_ID = "_id";
    private static final String CHANNEL_ID = "notifyme";
    private static final String CHANNEL_NAME = "Reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra must be present as decimal text, which alarmIntent provides.
        int id = Integer.parseInt(intent.getStringExtra(EXTRA_ID));
        NotificationDBHelper helper = new NotificationDBHelper(context);
        ContentValues reminder = helper.getNotification(id);
        if (reminder == null) {
            // Deleted after it was scheduled.
            return;
        }
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android 8 (O); creating a channel that already exists keeps it, so
        // this runs on every alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }

        // With CLEAR_TOP and SINGLE_TOP, a launcher activity already running at the top receives
        // the intent instead of a new instance being stacked on it.
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open.putExtra(EXTRA_ID, String.valueOf(id));
        open.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intent dismissed = new Intent(context, DeletePendingIntent.class);
        dismissed.putExtra(EXTRA_ID, String.valueOf(id));

        // Using the reminder id as the request code keeps each reminder's tap and delete intents
        // apart, because extras alone do not distinguish PendingIntents; FLAG_UPDATE_CURRENT
        // refreshes the extras of one that already exists. A tap cancels the notification without
        // sending the delete intent, so only an explicit dismissal deletes the row through
        // DeletePendingIntent.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(reminder.getAsInteger(NotificationDBHelper.SMALL_ICON))
                .setLargeIcon(BitmapFactory.decodeResource(
                        context.getResources(), reminder.getAsInteger(NotificationDBHelper.LARGE_ICON)))
                .setContentTitle(reminder.getAsString(NotificationDBHelper.TITLE))
                .setContentText(reminder.getAsString(NotificationDBHelper.CONTENT))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(reminder.getAsString(NotificationDBHelper.CONTENT)))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(
                        context, id, open, PendingIntent.FLAG_UPDATE_CURRENT))
                .setDeleteIntent(PendingIntent.getBroadcast(
                        context, id, dismissed, PendingIntent.FLAG_UPDATE_CURRENT));
        // Posting under the row id replaces any earlier notification for the same reminder and
        // lets cancel(id) remove it.
        manager.notify(id, builder.build());
    }

    /**
     * The alarm that shows reminder {@code id}; the same request code finds it again to cancel it.
     */
    static PendingIntent alarmIntent(Context context, int id) {
        // An explicit intent to this receiver. PendingIntents are compared by their intent,
        // ignoring extras, together with the request code, so using the id as the request code is
        // what makes each reminder's alarm distinct.
        Intent intent = new Intent(context, Notification.class);
        intent.putExtra(EXTRA_ID, String.valueOf(id));
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The reminders table. Every value goes into the SQL as a parameter.
     */
    public static class NotificationDBHelper extends SQLiteOpenHelper {

        static final String TABLE = "notification";
        static final String ID = "_id";
        static final String CUSTOMER_ID = "customer_id";
        static final String ASSET_ID = "asset_id";
        static final String TITLE = "title";
        static final String CONTENT = "content";
        static final String TIME = "time";
        static final String SMALL_ICON = "small_icon";
        static final String LARGE_ICON = "large_icon";

        private static final String DATABASE = "notifyme.db";
        private static final int VERSION = 1;
        /**
         * Matches a reminder for a customer's vehicle by title; the arguments bind in the order
         * customer, asset, title.
         */
        private static final String REMINDER_OF =
                CUSTOMER_ID + " = ? AND " + ASSET_ID + " = ? AND " + TITLE + " = ?";

        private final Context context;

        public NotificationDBHelper(Context context) {
            super(context, DATABASE, null, VERSION);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT means the ids of deleted rows are never handed out again, so a new
            // reminder never takes the notification id or request code of an old one. TIME holds
            // epoch milliseconds; the icon columns hold drawable resource ids.
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + CUSTOMER_ID + " TEXT, "
                    + ASSET_ID + " TEXT, "
                    + TITLE + " TEXT, "
                    + CONTENT + " TEXT, "
                    + TIME + " INTEGER, "
                    + SMALL_ICON + " INTEGER, "
                    + LARGE_ICON + " INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // One version so far.
        }

        /**
         * Stores a reminder and returns its id.
         */
        int insertNotification(String customerId, String assetId, String title, String content,
                               long time, int smallIcon, int largeIcon) {
            ContentValues values = new ContentValues();
            values.put(CUSTOMER_ID, customerId);
            values.put(ASSET_ID, assetId);
            values.put(TITLE, title);
            values.put(CONTENT, content);
            values.put(TIME, time);
            values.put(SMALL_ICON, smallIcon);
            values.put(LARGE_ICON, largeIcon);
            try {
                // insertOrThrow throws on failure instead of returning -1; the row id is narrowed
                // to int so it can serve as the notification id and request code.
                return (int) getWritableDatabase().insertOrThrow(TABLE, null, values);
            } finally {
                // Closing after each call means every method opens the database again.
                close();
            }
        }

        /**
         * The reminder's columns, or null when there is no reminder {@code id}.
         */
        ContentValues getNotification(int id) {
            // try-with-resources closes the cursor before the finally block closes the database.
            try (Cursor cursor = getReadableDatabase().query(TABLE, null, ID + " = ?",
                    new String[]{String.valueOf(id)}, null, null, null)) {
                // The id is the primary key, so at most one row matches; when none matches, the
                // result is null.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                ContentValues values = new ContentValues();
                // Only the four columns that onReceive needs are copied; the time, customer and
                // vehicle columns are left out.
                values.put(TITLE, cursor.getString(cursor.getColumnIndexOrThrow(TITLE)));
                values.put(CONTENT, cursor.getString(cursor.getColumnIndexOrThrow(CONTENT)));
                values.put(SMALL_ICON, cursor.getInt(cursor.getColumnIndexOrThrow(SMALL_ICON)));
                values.put(LARGE_ICON, cursor.getInt(cursor.getColumnIndexOrThrow(LARGE_ICON)));
                return values;
            } finally {
                close();
            }
        }

        /**
         * Deletes the reminders titled {@code title} of the customer's vehicle from {@code table}
         * (the reminders table, "notification"). With {@code cancelScheduled}, their alarms are
         * cancelled and their notifications taken off the status bar too.
         */
        public void deleteNotification(String table, String customerId, String assetId, String title,
                                       boolean cancelScheduled) {
            // customerId, assetId and title are bound as selection arguments and must not be null;
            // every matching row is removed, duplicates included.
            String[] args = {customerId, assetId, title};
            List<Integer> ids = new ArrayList<>();
            try {
                SQLiteDatabase db = getWritableDatabase();
                try (Cursor cursor = db.query(table, new String[]{ID}, REMINDER_OF, args,
                        null, null, null)) {
                    // The ids are read before the delete, because the rows, and their ids with
                    // them, are gone afterwards.
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getInt(0));
                    }
                }
                db.delete(table, REMINDER_OF, args);
            } finally {
                close();
            }
            // The database is closed before the alarms are cancelled; cancelling needs only the
            // collected ids.
            if (cancelScheduled) {
                for (int id : ids) {
                    cancel(id);
                }
            }
        }

        /**
         * Deletes reminder {@code id}.
         */
        void deleteNotification(int id) {
            try {
                getWritableDatabase().delete(TABLE, ID + " = ?", new String[]{String.valueOf(id)});
            } finally {
                close();
            }
        }

        private void cancel(int id) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Building the alarm PendingIntent again with the same request code finds the
            // scheduled one; the shown notification is removed by the same id.
            alarmManager.cancel(alarmIntent(context, id));
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
        }
    }
}
