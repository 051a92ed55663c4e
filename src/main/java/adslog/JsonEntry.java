/*
 * Lets an object write its own fields into a JsonWriter that is already open; the write may fail
 * with an IOException.
 */
package adslog;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonEntry {
    void writeParams(JsonWriter writer) throws IOException;
}
