/*
 * Receives Firebase Cloud Messaging callbacks and only logs them under the tag Firebase_MSG: the
 * sender, the notification body when present, and each refreshed registration token.
 */
package zallenex.allchalisa.sangrah;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("Firebase_MSG", "From: " + remoteMessage.getFrom());
        // Data-only messages carry no notification payload, so the body is read only when one
        // exists.
        if (remoteMessage.getNotification() != null) {
            Log.d("Firebase_MSG", "Notification Message Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String refreshedToken) {
        Log.d("Firebase_MSG", "Refreshed token: " + refreshedToken);
    }

}
