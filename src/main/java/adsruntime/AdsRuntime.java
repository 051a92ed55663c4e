/*
 * Gives code one shared ErrorReporter through the single static INSTANCE.
 */
package adsruntime;

public class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();

    public final ErrorReporter errorReporter = new ErrorReporter();
}
