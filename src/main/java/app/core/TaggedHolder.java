/*
 * Holds one payload object and an integer kind, and adapts that payload to many unrelated callback
 * and writer interfaces. Most methods cast payload to the one type they need, so callers must only
 * invoke the methods that match the constructor they used; any other cast throws
 * ClassCastException. The payloads cover a content-provider client for font queries, menu and
 * hover callbacks for a window delegate or cascading popup, protobuf field writers over a
 * CodedOutputStream, and ad signal WebView init callbacks. Others are realtime listen start and
 * stop over a persistent connection, plus small wrappers for headers, sets, crypto engines and
 * URIs. Only toString reads kind.
 */
package app.core;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.appcompat.widget.MenuItemHoverListener;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzdsb;
import com.google.android.gms.internal.ads.zzgcd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.crypto.NoSuchPaddingException;

import org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface;

import session.BasicSession;
import session.Session;
import session.SessionConfig;
import session.SessionFactory;

public final class TaggedHolder implements menu.MenuCallback, MenuItemHoverListener, fonts.ProviderQuery, ServiceWorkerClientBoundaryInterface, SessionFactory, adslog.JsonEntry, zzgcd, BaseGmsClient.BaseConnectionCallbacks, crypto.EngineProvider, Continuation, sync.ListenHandler {
    /**
     * Tag set by each constructor; 20 makes toString print payload as header lines, and every
     * other value falls back to Object.toString.
     */
    public int kind;
    /**
     * Set only by constructors and never reassigned by the methods here; depending on the
     * constructor it is a possibly null ContentProviderClient, a String array, a HashSet, a
     * CodedOutputStream, a channel or an arbitrary object.
     */
    public Object payload;

    {
        // Instance initializer runs before every constructor body, so 19 survives only for the
        // no-argument constructor; every other constructor overwrites it.
        this.kind = 19;
    }

    public TaggedHolder() {
    }

    /**
     * Looks up the FirebaseAuth bound to the app named in target and applies the tenant only when
     * one is given, so a null tenantId leaves the instance's tenant untouched; the instance's
     * currentUser field is returned as is.
     */
    public static FirebaseUser resolveUser(account.AuthTarget target) {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(core.AppHandle.byName(target.appName));
        String tenantId = target.tenantId;
        if (tenantId != null) {
            firebaseAuth.setTenantId(tenantId);
        }
        return firebaseAuth.currentUser;
    }

    /**
     * General constructor where the caller picks both payload and kind; the EngineFactory
     * constructor at the end routes here with kind 12.
     */
    public TaggedHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // ServiceWorkerClientBoundaryInterface
    public String[] getSupportedFeatures() {
        // Advertises the single feature whose callback, shouldInterceptRequest, is forwarded
        // below.
        return new String[]{"SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"};
    }

    @Override // ServiceWorkerClientBoundaryInterface
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest webResourceRequest) {
        // Payload must be a webview.RequestInterceptor; its response, null included, is returned
        // unchanged.
        return ((webview.RequestInterceptor) this.payload).shouldInterceptRequest(webResourceRequest);
    }

    /**
     * Kind 2. acquireUnstableContentProviderClient returns null when no provider matches the uri,
     * so payload may be null here; close and queryFonts both check for that.
     */
    public TaggedHolder(Context context, Uri uri) {
        this.kind = 2;
        this.payload = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    @Override // fonts.ProviderQuery
    public void close() {
        // Releases the client acquired in the Uri constructor once queries are done; a null
        // client, meaning no provider was found, is skipped.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.payload;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override // crypto.EngineProvider
    public Object getInstance(String name) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Delegates to the EngineFactory payload with a null second argument, passing its
        // NoSuchAlgorithmException and NoSuchPaddingException through.
        return ((crypto.EngineFactory) this.payload).create(name, null);
    }

    public void deactivate() {
        // Clears the active flag of the holder inside the SyncState payload. The change happens
        // while holding the state's monitor and after checkOpen, so it is serialized with other
        // code that locks the same state.
        query.SyncState state = (query.SyncState) this.payload;
        synchronized (state) {
            state.checkOpen();
            ((control.StateHolder) state.holder).setActive(false);
        }
    }

    public void activate() {
        // Mirror of deactivate with the same lock and checkOpen order, setting active to true.
        query.SyncState state = (query.SyncState) this.payload;
        synchronized (state) {
            state.checkOpen();
            ((control.StateHolder) state.holder).setActive(true);
        }
    }

    @Override // fonts.ProviderQuery
    public Cursor queryFonts(Uri uri, String[] projection, String[] selectionArgs) {
        // No provider matched the uri, so there is nothing to query.
        if (this.payload == null) {
            return null;
        }
        try {
            // The selection is fixed to a single placeholder, so selectionArgs supplies the value
            // bound to query; sort order and cancellation signal are both null.
            return ((ContentProviderClient) this.payload).query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            // A RemoteException is logged and turned into null, the same result a caller gets when
            // no provider exists.
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override // zzgcd
    public void zza(Throwable error) {
        // Failure path of the WebView initialization. It reports the error, sends an sgf event
        // with six tagged pairs, logs it, and may then retry; sgi_rn carries the attempt count
        // read before any increment below.
        adsruntime.AdsRuntime.INSTANCE.errorReporter.zzw(error, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        zzdsb eventSink = ((signals.SignalGenerator) this.payload).eventSink;
        Pair[] pairs = new Pair[6];
        pairs[0] = new Pair("sgf_reason", error.getMessage());
        pairs[1] = new Pair("se", "query_g");
        pairs[2] = new Pair("ad_format", "BANNER");
        pairs[3] = new Pair("rtype", Integer.toString(6));
        pairs[4] = new Pair("scar", "true");
        signals.SignalGenerator generator = (signals.SignalGenerator) this.payload;
        pairs[5] = new Pair("sgi_rn", Integer.toString(generator.initAttempts.get()));
        adsevents.EventReporter.report(eventSink, "sgf", pairs);
        adslog.AdLogger.error("Failed to initialize webview for loading SDKCore. ", error);
        adsconfig.FlagStore flagStore = adsconfig.FlagStore.INSTANCE;
        // Retries only when the zzjB flag is on and no earlier success has set webViewReady.
        if (((Boolean) flagStore.flags.zza(zzbcl.zzjB)).booleanValue() && !generator.webViewReady.get()) {
            // getAndIncrement returns the count before this attempt. With zzjC at 3, counts 0, 1
            // and 2 start another initializeWebView, while the call that reads 3 stops, though the
            // counter still rises to 4.
            int attempt = generator.initAttempts.getAndIncrement();
            if (attempt < ((Integer) flagStore.flags.zza(zzbcl.zzjC)).intValue()) {
                generator.initializeWebView();
            }
        }
    }

    @Override // zzgcd
    public void zzb(Object result) {
        // Success path. When zzjB is on it sends an sgs event with the same pairs as the failure
        // path minus sgf_reason, then marks the generator ready, which blocks further retries in
        // zza; with the flag off webViewReady is left as it was.
        signals.SignalWebView webView = (signals.SignalWebView) result;
        adslog.AdLogger.info("Initialized webview successfully for SDKCore.");
        if (((Boolean) adsconfig.FlagStore.INSTANCE.flags.zza(zzbcl.zzjB)).booleanValue()) {
            zzdsb eventSink = ((signals.SignalGenerator) this.payload).eventSink;
            Pair[] pairs = new Pair[5];
            pairs[0] = new Pair("se", "query_g");
            pairs[1] = new Pair("ad_format", "BANNER");
            pairs[2] = new Pair("rtype", Integer.toString(6));
            pairs[3] = new Pair("scar", "true");
            signals.SignalGenerator generator = (signals.SignalGenerator) this.payload;
            pairs[4] = new Pair("sgi_rn", Integer.toString(generator.initAttempts.get()));
            adsevents.EventReporter.report(eventSink, "sgs", pairs);
            ((signals.SignalGenerator) this.payload).webViewReady.set(true);
        }
    }

    /**
     * Forwards the connection event; the Bundle is not passed on.
     */
    @Override // BaseGmsClient.BaseConnectionCallbacks
    public void onConnected(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.ClientConnection) this.payload).onConnected();
    }

    /**
     * Forwards the suspension cause unchanged.
     */
    @Override // BaseGmsClient.BaseConnectionCallbacks
    public void onConnectionSuspended(int cause) {
        ((com.google.android.gms.common.api.internal.ClientConnection) this.payload).onConnectionSuspended(cause);
    }

    @Override // menu.MenuCallback
    public boolean onSubMenuSelected(menu.MenuTree subMenu) {
        // Only a root menu notifies the window callback; selecting a nested submenu just returns
        // true.
        if (subMenu == subMenu.rootMenu()) {
            WindowDelegate delegate = (WindowDelegate) this.payload;
            if (delegate.actionBarFeature) {
                Window.Callback callback = delegate.window.getCallback();
                // Skipped when the window has no callback or the delegate is destroyed, so no
                // menu-opened event reaches a torn-down window.
                if (callback != null && !((WindowDelegate) this.payload).destroyed) {
                    callback.onMenuOpened(108, subMenu);
                }
            }
        }
        // Always true, whether or not the callback was notified.
        return true;
    }

    @Override // menu.MenuCallback
    public void onMenuClosed(menu.MenuTree closedMenu, boolean allMenusAreClosing) {
        // A closed submenu is mapped to its root, and the panel whose menu is that root is the one
        // closed.
        menu.MenuTree root = closedMenu.rootMenu();
        boolean isSubMenu = root != closedMenu;
        WindowDelegate delegate = (WindowDelegate) this.payload;
        if (isSubMenu) {
            closedMenu = root;
        }
        // Linear search over the panel array. A null array counts as empty, and an unmatched menu
        // leaves panel null, so nothing is closed.
        PanelState[] panels = delegate.panels;
        int length = panels != null ? panels.length : 0;
        PanelState panel;
        int index = 0;
        while (true) {
            if (index >= length) {
                panel = null;
                break;
            }
            panel = panels[index];
            if (panel != null && panel.menu == closedMenu) {
                break;
            } else {
                index++;
            }
        }
        // For a submenu, the panel-closed notification is sent with the root menu first and the
        // panel is then closed fully (true); for a root menu, the caller's allMenusAreClosing flag
        // is passed through.
        if (panel != null) {
            if (isSubMenu) {
                ((WindowDelegate) this.payload).callOnPanelClosed(panel.featureId, panel, root);
                ((WindowDelegate) this.payload).closePanel(panel, true);
            } else {
                ((WindowDelegate) this.payload).closePanel(panel, allMenusAreClosing);
            }
        }
    }

    /**
     * Cancels only the delayed open task that onItemHoverEnter posted with this menu as its token.
     */
    @Override // MenuItemHoverListener
    public void onItemHoverExit(menu.MenuTree hoveredMenu, MenuItem menuItem) {
        ((menu.CascadingPopup) this.payload).handler.removeCallbacksAndMessages(hoveredMenu);
    }

    /**
     * Removing with a null token clears every pending callback and message on the handler, so at
     * most one delayed open task from this path is pending at a time.
     */
    @Override // MenuItemHoverListener
    public void onItemHoverEnter(menu.MenuTree hoveredMenu, menu.MenuEntry item) {
        menu.PopupInfo nextInfo;
        ((menu.CascadingPopup) this.payload).handler.removeCallbacksAndMessages(null);
        // Finds the popup whose menu is the hovered one; -1 means the hovered menu is not among
        // the open popups, and nothing is scheduled.
        int size = ((menu.CascadingPopup) this.payload).popups.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (hoveredMenu == ((menu.PopupInfo) ((menu.CascadingPopup) this.payload).popups.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            // The popup after the hovered one goes to the task, or null when the hovered menu is
            // last; with three popups and a hover on index 1, nextInfo is popups[2].
            int nextIndex = index + 1;
            if (nextIndex < ((menu.CascadingPopup) this.payload).popups.size()) {
                nextInfo = (menu.PopupInfo) ((menu.CascadingPopup) this.payload).popups.get(nextIndex);
            } else {
                nextInfo = null;
            }
            menu.HoverOpenTask task = new menu.HoverOpenTask(this, nextInfo, item, hoveredMenu, 0);
            // The hover task runs 200 ms later and is tagged with the hovered menu, so
            // onItemHoverExit can cancel it by that token.
            long uptimeMillis = SystemClock.uptimeMillis() + 200;
            ((menu.CascadingPopup) this.payload).handler.postAtTime(task, hoveredMenu, uptimeMillis);
        }
    }

    /**
     * The variant argument is ignored; this builds the same kind 20 header holder.
     */
    public TaggedHolder(http.HeaderBuffer headers, int variant) {
        this(headers);
    }

    public TaggedHolder(http.HeaderBuffer headers) {
        this.kind = 20;
        ArrayList entries = headers.entries;
        // toArray copies the entries into a fresh array, so later changes to the buffer's list do
        // not show here; toString reads even indexes as names and odd ones as values.
        this.payload = (String[]) entries.toArray(new String[entries.size()]);
    }

    public TaggedHolder(ArrayList list) {
        this.kind = 17;
        // Kind 17. Copying into a HashSet drops duplicates and order, and a null list throws
        // NullPointerException.
        this.payload = new HashSet(list);
    }

    /**
     * Kind 4 wraps a protobuf output stream so the write methods below forward to it; a null
     * output throws NullPointerException naming the parameter before payload is set.
     */
    public TaggedHolder(androidx.datastore.preferences.protobuf.CodedOutputStream output) {
        this.kind = 4;
        if (output != null) {
            this.payload = output;
            // The output keeps a back reference to this writer, and writeGroup relies on it when
            // it passes output.wrapper to the schema.
            output.wrapper = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public TaggedHolder(channel.MessengerHost messenger) {
        this.kind = 18;
        // Kind 18 opens a message channel named flutter/system on the given messenger, using the
        // JSON codec.
        this.payload = new io.flutter.plugin.common.BasicMessageChannel(messenger, "flutter/system", util.JsonCodec.INSTANCE, null);
    }

    @Override // SessionFactory
    public Session createSession(int index) {
        // Index is ignored; each call returns a new BasicSession built from a new
        // SessionConfig(3).
        return new BasicSession(new SessionConfig(3));
    }

    @Override // Continuation
    public Object then(Task task) {
        // Rewrites the URI held in payload after an App Check token task. On success the fragment
        // becomes fac= plus the token, replacing any existing fragment, so a URI ending in /page
        // with token abc comes back ending in /page#fac=abc. This happens even when the result
        // carries an error, which is only logged; on failure the URI is rebuilt unchanged.
        Uri uri = (Uri) this.payload;
        Uri.Builder builder = uri.buildUpon();
        if (task.isSuccessful()) {
            appcheck.TokenResult result = (appcheck.TokenResult) task.getResult();
            core.ServiceError error = result.error;
            if (error != null) {
                Log.w("RecaptchaActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(error)));
            }
            builder.fragment("fac=" + result.token);
        } else {
            diag.Logs.warnWithDetail("Unexpected error getting App Check token: ", task.getException().getMessage(), "RecaptchaActivity");
        }
        return builder.build();
    }

    @Override
    public String toString() {
        // Only kind 20 has a custom form.
        switch (this.kind) {
            case 20:
                StringBuilder builder = new StringBuilder();
                // Size is the string array length halved, rounded up; an odd trailing name is still
                // printed, with a null value.
                int size = (((String[]) this.payload).length + 1) / 2;
                // For payload {"Host", "a", "Accept"}, size is (3 + 1) / 2 = 2, and the output is
                // "Host: a" then "Accept: null", each line ending in a newline.
                for (int i = 0; i < size; i++) {
                    int nameIndex = i * 2;
                    String value = null;
                    // nameIndex stays inside the array for every i below size, so only the value
                    // index can fall outside it, on odd lengths.
                    String name = (nameIndex < 0 || nameIndex >= ((String[]) this.payload).length) ? null : ((String[]) this.payload)[nameIndex];
                    builder.append(name);
                    builder.append(": ");
                    int valueIndex = nameIndex + 1;
                    if (valueIndex >= 0 && valueIndex < ((String[]) this.payload).length) {
                        value = ((String[]) this.payload)[valueIndex];
                    }
                    builder.append(value);
                    builder.append("\n");
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    @Override // adslog.JsonEntry
    public void writeParams(JsonWriter writer) throws IOException {
        // Writes a params object for a logged body. Bodies under 10000 bytes go in whole as text,
        // larger ones only as an MD5 digest, and bodylength is always the byte count rather than
        // the decoded text's length.
        writer.name("params").beginObject();
        byte[] body = (byte[]) this.payload;
        int length = body.length;
        // Decoding runs before the size check, so large bodies are decoded too, since the digest
        // is taken over the decoded text.
        String bodyText = text.ByteText.decode(body);
        if (length < 10000) {
            writer.name("body").value(bodyText);
        } else {
            String digest = adslog.Digests.digest(bodyText, "MD5");
            // A null digest leaves no body field at all; bodylength is still written.
            if (digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    @Override // sync.ListenHandler
    public void startListening(query.QueryRef queryRef, sync.ListenTag tag, sync.ListenHook hashHook, sync.ListenHook onComplete) {
        // Registers a listen on the realtime connection. It builds the wire path and params, wraps
        // onComplete in a ListenCompletion tied to this holder, records the listen in the
        // connection's listens map, and sends it at once only if connected.
        link.PersistentLink connection = ((sync.SyncCore) this.payload).connection;
        ArrayList path = queryRef.path.segments();
        HashMap params = queryRef.params.wireParams();
        // An untagged listen stores a null tag id, which stopListening later uses to omit q and t.
        Long tagId = tag != null ? Long.valueOf(tag.id) : null;
        sync.ListenCompletion completion = new sync.ListenCompletion(0, this, onComplete);
        link.ListenQuery listenQuery = new link.ListenQuery(path, params);
        logging.LogWrapper logger = connection.logger;
        if (logger.isDebugEnabled()) {
            logger.debug(null, "Listening on " + listenQuery);
        }
        HashMap listens = connection.listens;
        // Each path-plus-params pair may be listened to once, and a second listen for an equal
        // ListenQuery fails this assertion; callers must call stopListening first.
        util.Checks.hardAssert("listen() called twice for same QuerySpec.", !listens.containsKey(listenQuery));
        if (logger.isDebugEnabled()) {
            logger.debug(null, "Adding listen query: " + listenQuery);
        }
        link.OutstandingListen outstanding = new link.OutstandingListen(completion, listenQuery, tagId, hashHook);
        // Stored before any send, so the map holds the listen even while disconnected.
        listens.put(listenQuery, outstanding);
        if (connection.isConnected()) {
            connection.sendListen(outstanding);
        }
        connection.idleCheck();
    }

    @Override // sync.ListenHandler
    public void stopListening(query.QueryRef queryRef) {
        // Removes the listen for an equal path and params. The unlisten action n is sent only when
        // a listen was found and the connection is up.
        link.PersistentLink connection = ((sync.SyncCore) this.payload).connection;
        ArrayList path = queryRef.path.segments();
        HashMap params = queryRef.params.wireParams();
        link.ListenQuery listenQuery = new link.ListenQuery(path, params);
        logging.LogWrapper logger = connection.logger;
        if (logger.isDebugEnabled()) {
            logger.debug(null, "unlistening on " + listenQuery);
        }
        link.OutstandingListen outstanding = connection.removeListen(listenQuery);
        if (outstanding != null && connection.isConnected()) {
            HashMap request = new HashMap<>();
            link.ListenQuery removedQuery = outstanding.query;
            // The request uses the path and params stored with the removed listen, not the ones
            // rebuilt from queryRef.
            request.put("p", util.Checks.pathString(removedQuery.path));
            Long tagId = outstanding.tag;
            // Only tagged listens add q and t; an untagged one sends just p.
            if (tagId != null) {
                request.put("q", removedQuery.params);
                request.put("t", tagId);
            }
            connection.sendAction("n", false, request, null);
        }
        connection.idleCheck();
    }

    /**
     * Writes the IEEE 754 bit pattern unchanged as a 64-bit fixed field; raw bits keep NaN
     * payloads as they are.
     */
    public void writeDouble(int fieldNumber, double value) {
        androidx.datastore.preferences.protobuf.CodedOutputStream output = (androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload;
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Enum numbers go out as int32 varints, so a negative one is written in the ten-byte
     * sign-extended form.
     */
    public void writeEnum(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload).writeInt32(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload).writeBool(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, androidx.datastore.preferences.protobuf.ByteString value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload).writeBytes(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload).writeFixed32(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload).writeFixed64(fieldNumber, value);
    }

    public void writeGroup(int fieldNumber, androidx.datastore.preferences.protobuf.Schema schema, Object message) {
        androidx.datastore.preferences.protobuf.CodedOutputStream output = (androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload;
        androidx.datastore.preferences.protobuf.MessageLite group = (androidx.datastore.preferences.protobuf.MessageLite) message;
        // A group is framed by a start tag of wire type 3 and an end tag of wire type 4 with the
        // same field number; the body is written between them through the writer held in
        // output.wrapper.
        output.writeTag(fieldNumber, 3);
        // When this holder was built by the CodedOutputStream constructor, the wrapper is this
        // holder, so the group body comes back through these same write methods.
        schema.writeTo(group, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    public void writeInt32(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload).writeInt32(fieldNumber, value);
    }

    /**
     * int64 and uint64 share the varint encoding of the two's-complement bits, so a negative value
     * takes ten bytes.
     */
    public void writeInt64(int fieldNumber, long value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload).writeUInt64(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, androidx.datastore.preferences.protobuf.Schema schema, Object message) {
        androidx.datastore.preferences.protobuf.CodedOutputStream output = (androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload;
        // Unlike writeGroup, the stream writes the nested message itself as a length-delimited
        // field.
        output.writeMessage(fieldNumber, (androidx.datastore.preferences.protobuf.MessageLite) message, schema);
    }

    /**
     * Same encoding as writeFixed64: the long is written as eight raw little-endian bytes.
     */
    public void writeRawLong(int fieldNumber, long value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload).writeFixed64(fieldNumber, value);
    }

    /**
     * ZigZag maps small magnitudes to small varints: 0 to 0, -1 to 1, 1 to 2 and -2 to 3. The
     * arithmetic shift by 31 spreads the sign bit over the word before the xor.
     */
    public void writeSInt32(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload).writeInt32(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * Same ZigZag mapping over 64 bits, written as an unsigned varint; -3 gives (-1) ^ (-6) = 5.
     */
    public void writeSInt64(int fieldNumber, long value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload).writeUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public void writeUInt32(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload).writeUInt32(fieldNumber, value);
    }

    /**
     * Same call as writeUInt32.
     */
    public void writeUInt32Field(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload).writeUInt32(fieldNumber, value);
    }

    public void writeUInt64(int fieldNumber, long value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload).writeUInt64(fieldNumber, value);
    }

    /**
     * Takes value before fieldNumber, the reverse of the other writers; like writeDouble it writes
     * the raw IEEE 754 bits, here as a 32-bit fixed field.
     */
    public void writeFloat(float value, int fieldNumber) {
        androidx.datastore.preferences.protobuf.CodedOutputStream output = (androidx.datastore.preferences.protobuf.CodedOutputStream) this.payload;
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Kind 12 holder whose EngineFactory serves getInstance.
     */
    public TaggedHolder(crypto.EngineFactory factory) {
        this(factory, 12);
    }
}
