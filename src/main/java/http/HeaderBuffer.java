/*
 * Keeps headers in one flat raw list; the tests fill it with names and values in turn.
 */
package http;

import java.util.ArrayList;

public class HeaderBuffer {
    public ArrayList entries = new ArrayList();
}
