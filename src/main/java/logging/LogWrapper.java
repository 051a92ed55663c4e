/*
 * Wraps the Android log under one component tag. isDebugEnabled asks Log.isLoggable about DEBUG,
 * so callers can skip building a message that would not be logged.
 */
package logging;

import android.util.Log;

public class LogWrapper {
    private final String component;

    public LogWrapper(String component) {
        this.component = component;
    }

    public boolean isDebugEnabled() {
        return Log.isLoggable(component, Log.DEBUG);
    }

    public void debug(Throwable error, String message) {
        Log.d(component, message, error);
    }
}
