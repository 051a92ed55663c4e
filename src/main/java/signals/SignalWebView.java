/*
 * A WebView subclass that adds nothing beyond a constructor taking a Context.
 */
package signals;

import android.content.Context;
import android.webkit.WebView;

public class SignalWebView extends WebView {
    public SignalWebView(Context context) {
        super(context);
    }
}
