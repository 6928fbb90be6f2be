/*
 * Creates and schedules a reminder in one step. Builder collects the fields, and build runs the
 * private constructor. The constructor deletes any earlier reminder with the same customer,
 * vehicle and title, cancelling its alarm and shown notification. It then inserts the new row and
 * sets an exact RTC_WAKEUP alarm for that row's id at the reminder's time.
 */
package com.renlara.androidapp.util.notifyme;

import android.app.AlarmManager;
import android.content.Context;

import java.util.Calendar;

/**
 * A local reminder for a customer's vehicle: stored in the reminders table
 * (Notification.NotificationDBHelper) and shown by Notification at its time.
 */
public class NotifyMe {

    private NotifyMe(Builder builder) {
        Notification.NotificationDBHelper helper = new Notification.NotificationDBHelper(builder.context);
        // One reminder per title for a customer's vehicle: a new one replaces the earlier one.
        helper.deleteNotification(Notification.NotificationDBHelper.TABLE,
                builder.customerId, builder.assetId, builder.title, true);
        // Inserting after the delete keeps the new row out of the delete's match; the returned id
        // becomes the alarm's request code.
        int id = helper.insertNotification(builder.customerId, builder.assetId, builder.title,
                builder.content, builder.time.getTimeInMillis(), builder.smallIcon, builder.largeIcon);
        AlarmManager alarmManager = (AlarmManager) builder.context.getSystemService(Context.ALARM_SERVICE);
        // A time already in the past fires at once, which is how the default of now shows the
        // reminder immediately.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, builder.time.getTimeInMillis(),
                Notification.alarmIntent(builder.context, id));
    }

    public static class Builder {

        private final Context context;
        /**
         * Taken when the builder is created, so an unset time means the builder's creation time.
         */
        private Calendar time = Calendar.getInstance();
        /**
         * customerId, assetId and title must be set before build, because the delete binds them;
         * icons that are not set stay 0.
         */
        private String customerId;
        private String assetId;
        private String title;
        private String content;
        private int smallIcon;
        private int largeIcon;

        public Builder(Context context) {
            // Keeping the application context lets a builder outlive the activity that created it
            // without holding on to that activity.
            this.context = context.getApplicationContext();
        }

        /**
         * When the reminder shows; now unless set.
         */
        public Builder time(Calendar time) {
            this.time = time;
            return this;
        }

        public Builder customerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public Builder assetId(String assetId) {
            this.assetId = assetId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder small_icon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder large_icon(int largeIcon) {
            this.largeIcon = largeIcon;
            return this;
        }

        /**
         * Stores the reminder and sets its alarm.
         */
        public NotifyMe build() {
            return new NotifyMe(this);
        }
    }
}
