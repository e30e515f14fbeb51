/*
 * Checks that HandlerFactory sets the async flag of the handlers it creates, by sending one
 * message through an async handler and one through a plain handler on the main looper.
 */
package app.handler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerFactoryTest {

    @Test
    public void asyncHandlersSendAsynchronousMessages() {
        Handler async = HandlerFactory.INSTANCE.createHandler(Looper.getMainLooper(), true);
        Handler plain = HandlerFactory.INSTANCE.createHandler(Looper.getMainLooper(), false);

        Message fromAsync = async.obtainMessage(1);
        Message fromPlain = plain.obtainMessage(2);
        // The long delay keeps both messages queued, so their flags are read before they run;
        // sending is where an async handler marks its messages.
        async.sendMessageDelayed(fromAsync, 10_000);
        plain.sendMessageDelayed(fromPlain, 10_000);

        assertTrue(fromAsync.isAsynchronous());
        assertFalse(fromPlain.isAsynchronous());
        // Removing both keeps them from running later on the shared main looper.
        async.removeMessages(1);
        plain.removeMessages(2);
    }
}
