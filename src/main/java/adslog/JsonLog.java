package adslog;

public class JsonLog {
    public static final Object monitor = new Object();
}
