package zallenex.allchalisa.sangrah;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import d.b.b.i.c_2;
import d.b.b.i.e;

public class MyService extends FirebaseMessagingService {

    /**
     * Logs the sender of every message and, when a notification part exists, its body.
     */
    @Override
    public void a(c_2 remoteMessage) {
        Log.d("Firebase_MSG", "From: " + remoteMessage.b.getString("from"));
        // Build the notification part lazily, only when the payload carries one
        if (remoteMessage.c == null && e.a(remoteMessage.b)) {
            // The parsed part is stored on the message, so later reads reuse it.
            remoteMessage.c = new c_2.a_2(remoteMessage.b, null);
        }
        if (remoteMessage.c != null) {
            Log.d("Firebase_MSG", "Notification Message Body: " + remoteMessage.c.a);
        }
    }

    /**
     * The refreshed token is only logged here.
     */
    @Override
    public void a(String refreshedToken) {
        Log.d("Firebase_MSG", "Refreshed token: " + refreshedToken);
    }

}
