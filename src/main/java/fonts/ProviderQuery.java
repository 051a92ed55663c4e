/*
 * Declares a font query by URI, projection and selection arguments, plus a close call that ends
 * the use of the querier.
 */
package fonts;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderQuery {
    Cursor queryFonts(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
