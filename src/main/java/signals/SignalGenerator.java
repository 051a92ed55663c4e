/*
 * Creates a SignalWebView when asked and sends the outcome to a TaggedHolder built around this
 * generator. A RuntimeException from the WebView constructor goes to zza, and a view that was
 * created goes to zzb. initAttempts and webViewReady are shared with that callback, which, as the
 * tests show, reads the attempt count and the ready flag to decide whether to retry.
 */
package signals;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdsb;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final Context context;
    public final zzdsb eventSink;
    public final AtomicInteger initAttempts = new AtomicInteger();
    public final AtomicBoolean webViewReady = new AtomicBoolean();

    public SignalGenerator(Context context, zzdsb eventSink) {
        this.context = context;
        this.eventSink = eventSink;
    }

    public void initializeWebView() {
        app.core.TaggedHolder callback = new app.core.TaggedHolder(this, 0);
        SignalWebView webView;
        try {
            webView = new SignalWebView(context);
        } catch (RuntimeException e) {
            callback.zza(e);
            // Returning here ensures that zzb is not called after a failure.
            return;
        }
        callback.zzb(webView);
    }
}
