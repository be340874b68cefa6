/*
 * Starts MyService with intents as Android would and checks what it logs under "Firebase_MSG". It
 * first confirms the manifest routes the messaging action to MyService, then covers a message with
 * a notification body, one without, and a new token.
 */
package zallenex.allchalisa.sangrah;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {

    private static List<String> logged(Intent intent) {
        // Clears earlier lines so the result holds only this start's logs.
        ShadowLog.clear();
        // Flags 0 and start ID 1; the service handles the intent inside onStartCommand.
        Robolectric.buildService(MyService.class, intent).create().startCommand(0, 1);
        return ShadowLog.getLogsForTag("Firebase_MSG").stream().map(log -> log.msg)
                .collect(Collectors.toList());
    }

    @Test
    public void logsSenderNotificationBodyAndToken() {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage("zallenex.allchalisa.sangrah");
        // Resolves through the manifest, so this fails if the intent filter is missing.
        ResolveInfo service = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveService(message, 0);
        assertEquals(MyService.class.getName(), service.serviceInfo.name);

        assertEquals(List.of("From: sender", "Notification Message Body: Jai"),
                logged(new Intent(message).putExtra("from", "sender")
                        .putExtra("notification.body", "Jai")));
        // Without any "notification." key there is no notification, so only the sender line is
        // logged.
        assertEquals(List.of("From: sender"), logged(new Intent(message).putExtra("from", "sender")));
        // The NEW_TOKEN action goes to onNewToken instead of onMessageReceived.
        assertEquals(List.of("Refreshed token: t1"),
                logged(new Intent("com.google.firebase.messaging.NEW_TOKEN")
                        .putExtra("token", "t1")));
    }
}
