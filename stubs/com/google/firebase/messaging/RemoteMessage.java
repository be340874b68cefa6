// Stand-in for the push client's message: a plain push service stand-in, not the real client. The
// message is the data that its intent carried.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    private static final String NOTIFICATION_PREFIX = "notification.";

    private final Bundle data;
    private Notification notification;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    public String getFrom() {
        return data.getString("from");
    }

    /** The notification part, read once from the data's "notification." keys; null without one. */
    public Notification getNotification() {
        if (notification == null && hasNotification()) {
            notification = new Notification(data);
        }
        return notification;
    }

    private boolean hasNotification() {
        for (String key : data.keySet()) {
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                return true;
            }
        }
        return false;
    }

    public static class Notification {

        private final String body;

        Notification(Bundle data) {
            body = data.getString(NOTIFICATION_PREFIX + "body");
        }

        public String getBody() {
            return body;
        }
    }
}
