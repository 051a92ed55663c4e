/*
 * Checks the roles that TaggedHolder takes on, each chosen by the constructor used and, for the
 * two-argument forms, by the int kind. Each test wraps one payload, calls the matching interface
 * method and then inspects the wrapped object or the side effects it records. The roles covered
 * include auth, web interception, fonts, crypto, connections, sync listens, ad signals, body
 * logging and protobuf writing. Robolectric supplies the Android classes, and JUnit creates a
 * fresh instance for each test, so the field setups below start clean every time.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SearchRecentSuggestionsProvider;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.JsonWriter;
import android.webkit.WebResourceResponse;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.Schema;

import com.google.android.gms.common.api.internal.ClientConnection;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzdsb;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.protobuf.CodedInputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

import link.PersistentLink;
import query.QueryParams;
import query.QueryPath;
import query.QueryRef;
import signals.SignalGenerator;
import sync.ListenTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner provides a real application context, a content resolver and a main looper
 * for these tests.
 */
@RunWith(RobolectricTestRunner.class)
public class HolderJobsTest {
    @Test
    public void resolvesTheSignedInUserOfTheAppAndSetsItsTenant() {
        // byName gives the same "shop" handle on each call, so the test works on the same auth
        // instance that resolveUser looks up.
        FirebaseAuth auth = FirebaseAuth.getInstance(core.AppHandle.byName("shop"));
        auth.currentUser = new FirebaseUser();
        assertSame(auth.currentUser, TaggedHolder.resolveUser(new account.AuthTarget("shop", "t1")));
        assertEquals("t1", auth.tenantId);
        // A null tenant leaves the earlier "t1" in place instead of clearing it.
        TaggedHolder.resolveUser(new account.AuthTarget("shop", null));
        assertEquals("t1", auth.tenantId);
    }

    @Test
    public void serviceWorkerRequestsGoToTheInterceptor() {
        WebResourceResponse response = new WebResourceResponse("text/plain", "UTF-8", null);
        // Kind 0 with a RequestInterceptor payload makes the holder a service-worker client that
        // hands requests to the interceptor.
        TaggedHolder holder = new TaggedHolder((webview.RequestInterceptor) request -> response, 0);
        assertEquals(List.of("SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"), List.of(holder.getSupportedFeatures()));
        // The null request passes straight through; this interceptor ignores it and returns the
        // prepared response.
        assertSame(response, holder.shouldInterceptRequest(null));
    }

    /**
     * Test provider that echoes the selection string and the first argument back as one row, so
     * the test can see the query the holder built. It reads args[0], so a call without arguments
     * would throw.
     */
    public static class FontProvider extends SearchRecentSuggestionsProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"selection", "arg"});
            cursor.addRow(new Object[]{selection, args[0]});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }
    }

    @Test
    public void fontQueryReachesTheProviderOrGivesNull() {
        Context context = RuntimeEnvironment.getApplication();
        // Registers the provider under the authority "fonts.test"; "none.test" stays unregistered.
        Robolectric.setupContentProvider(FontProvider.class, "fonts.test");
        Uri uri = Uri.parse("content://fonts.test/list");
        TaggedHolder fonts = new TaggedHolder(context, uri);
        Cursor cursor = fonts.queryFonts(uri, null, new String[]{"Roboto"});
        assertTrue(cursor.moveToFirst());
        // The holder builds the selection "query = ?" and passes the family name as its argument.
        assertEquals("query = ?", cursor.getString(0));
        assertEquals("Roboto", cursor.getString(1));
        fonts.close();
        Uri missing = Uri.parse("content://none.test/list");
        TaggedHolder none = new TaggedHolder(context, missing);
        // When no provider serves the authority, the query gives null instead of throwing.
        assertNull(none.queryFonts(missing, null, new String[]{"Roboto"}));
        none.close();
    }

    @Test
    public void cryptoEngineIsLookedUpByName() throws Exception {
        TaggedHolder engines = new TaggedHolder(new crypto.EngineFactory());
        // The holder passes getInstance on to EngineFactory.create, and the returned object is a
        // Cipher for the same transformation.
        assertEquals("AES/GCM/NoPadding", ((Cipher) engines.getInstance("AES/GCM/NoPadding")).getAlgorithm());
    }

    @Test
    public void connectionCallbacksMarkTheConnection() {
        ClientConnection connection = new ClientConnection();
        TaggedHolder holder = new TaggedHolder(connection, 0);
        // onConnected ignores its Bundle, null here, and sets the flag. onConnectionSuspended then
        // clears the flag and stores the cause 2.
        holder.onConnected(null);
        assertTrue(connection.connected);
        holder.onConnectionSuspended(2);
        assertFalse(connection.connected);
        assertEquals(2, connection.suspendedCause);
    }

    /**
     * Fills a HeaderBuffer with the raw entries and returns the text form of a holder wrapping it.
     */
    private static String dump(String... entries) {
        http.HeaderBuffer headers = new http.HeaderBuffer();
        headers.entries.addAll(List.of(entries));
        return new TaggedHolder(headers).toString();
    }

    @Test
    public void headersDumpInPairsAndAnOddNameWithNull() {
        // Entries pair up as name and value, and each pair prints as "name: value\n". A single
        // leftover name gets "null" as its value.
        assertEquals("Host: a.test\nAccept: */*\n", dump("Host", "a.test", "Accept", "*/*"));
        assertEquals("X: null\n", dump("X"));
    }

    @Test
    public void sessionsCarryConfigThree() {
        // Index 7 still gives config value 3, so the value does not come from the index.
        assertEquals(3, ((session.BasicSession) new TaggedHolder().createSession(7)).config.value);
    }

    @Test
    public void appCheckTokenGoesIntoTheFragment() {
        // Kind 0 with a Uri payload makes then() turn a token task into a URI based on this one.
        TaggedHolder holder = new TaggedHolder(Uri.parse("https://a.test/recaptcha"), 0);
        // The token goes into the fragment as "fac=" followed by the token.
        assertEquals("fac=tok", ((Uri) holder.then(Tasks.forResult(new appcheck.TokenResult("tok", null)))).getFragment());
        // A result that also carries a ServiceError still uses its token, here "ph".
        Object withError = holder.then(Tasks.forResult(new appcheck.TokenResult("ph", new core.ServiceError("quota"))));
        assertEquals("fac=ph", ((Uri) withError).getFragment());
        // A failed task gives back the original URI with no fragment.
        assertEquals("https://a.test/recaptcha", holder.then(Tasks.forException(new Exception("down"))).toString());
    }

    PersistentLink link = new PersistentLink(new logging.LogWrapper("SyncTest"));
    TaggedHolder listener = new TaggedHolder(new sync.SyncCore(link), 0);
    HashMap wire = new HashMap(Map.of("l", 5));
    QueryRef ref = new QueryRef(new QueryPath("users", "ada"), new QueryParams(wire));
    /**
     * The body a tagged listen should send: the path as "/users/ada", the params as the wire map
     * and tag 9 as a Long.
     */
    Map body = Map.of("p", "/users/ada", "q", wire, "t", 9L);

    {
        // The link starts connected, so listens go out at once; one test turns this off.
        link.connected = true;
    }

    @Test
    public void listenThenUnlistenGoOnTheWire() {
        // startListening records the listen and, because the link is connected, sends it straight
        // away as request 0 with action "q".
        listener.startListening(ref, new ListenTag(9), null, null);
        assertFalse(link.idle);
        // stopListening finds the listen through an equal path and equal params, removes it and
        // sends action "n" with the same body as request 1. After that the link is idle.
        listener.stopListening(ref);
        assertEquals(List.of(Map.of("r", 0L, "a", "q", "b", body), Map.of("r", 1L, "a", "n", "b", body)), link.outgoing);
        assertTrue(link.idle);
    }

    @Test
    public void offlineListenIsOnlyRecordedAndUnknownUnlistenSendsNothing() {
        // While offline the listen is recorded in listens but not sent.
        link.connected = false;
        listener.startListening(ref, new ListenTag(9), null, null);
        assertEquals(1, link.listens.size());
        link.connected = true;
        // Path [users] differs from [users, ada], so no listen matches: nothing is sent and the
        // recorded listen stays.
        listener.stopListening(new QueryRef(new QueryPath("users"), new QueryParams(wire)));
        assertEquals(List.of(), link.outgoing);
        assertEquals(1, link.listens.size());
    }

    @Test
    public void untaggedListenSendsItsPathAndMayNotRepeat() {
        // Without a tag the body holds only "p".
        listener.startListening(ref, null, null, null);
        assertEquals(List.of(Map.of("r", 0L, "a", "q", "b", Map.of("p", "/users/ada"))), link.outgoing);
        // A separate but equal QueryRef produces an equal ListenQuery, so the second listen fails
        // with an AssertionError.
        QueryRef same = new QueryRef(new QueryPath("users", "ada"), new QueryParams(new HashMap(wire)));
        AssertionError error = assertThrows(AssertionError.class, () -> listener.startListening(same, null, null, null));
        assertTrue(error.getMessage().contains("listen() called twice for same QuerySpec."));
    }

    @Test
    public void syncStateActivatesAndDeactivatesItsHolderUntilClosed() {
        query.SyncState state = new query.SyncState();
        control.StateHolder target = new control.StateHolder();
        state.holder = target;
        // Kind 0 with a SyncState payload makes activate and deactivate set the active flag on the
        // state's holder.
        TaggedHolder sync = new TaggedHolder(state, 0);
        sync.activate();
        assertTrue(target.active);
        sync.deactivate();
        assertFalse(target.active);
        state.closed = true;
        // Once the state is closed, activate throws and the holder's flag stays false.
        assertThrows(IllegalStateException.class, sync::activate);
        assertFalse(target.active);
    }

    /**
     * Each test gets a new event sink and generator, so recorded events and counters start empty.
     */
    zzdsb sink = new zzdsb();
    SignalGenerator generator = new SignalGenerator(RuntimeEnvironment.getApplication(), sink);
    TaggedHolder signals = new TaggedHolder(generator, 0);
    /**
     * The success event expected after a retry; its "sgi_rn" is "1", where the failure event had
     * "0".
     */
    Map success = Map.of("action", "sgs", "se", "query_g", "ad_format", "BANNER", "rtype", "6", "scar", "true", "sgi_rn", "1");

    @Test
    public void initResultIsReportedAndAFailureRetries() {
        // The failure is reported with its message as "sgf_reason". A retry then builds the
        // WebView again, which works under Robolectric, so the success event is added and the view
        // is marked ready.
        signals.zza(new RuntimeException("boom"));
        assertEquals(List.of(Map.of("action", "sgf", "sgf_reason", "boom", "se", "query_g", "ad_format", "BANNER", "rtype", "6", "scar", "true", "sgi_rn", "0"), success), sink.events);
        assertTrue(generator.webViewReady.get());
    }

    @Test
    public void noRetryAtTheLimitOrOnceReady() {
        // Each of the two failures is reported but neither one retries: the first because the
        // attempts already stand at 3, the second because the view is ready. That leaves exactly
        // two events and a counter of 0.
        generator.initAttempts.set(3);
        signals.zza(new RuntimeException("boom"));
        generator.initAttempts.set(0);
        generator.webViewReady.set(true);
        signals.zza(new RuntimeException("boom"));
        assertEquals(2, sink.events.size());
        assertEquals(0, generator.initAttempts.get());
    }

    @Test
    public void flagOffNeitherRetriesNorReportsSuccess() {
        // Turning the static flag zzjB off stops both the retry and the success report. The
        // finally block turns it back on so later tests see it on.
        zzbcl.zzjB.value = false;
        try {
            signals.zza(new RuntimeException("boom"));
            signals.zzb(null);
        } finally {
            zzbcl.zzjB.value = true;
        }
        // Only the failure event is recorded.
        assertEquals(1, sink.events.size());
        assertFalse(generator.webViewReady.get());
    }

    /**
     * Writes the holder's params for a body inside an enclosing object and returns the JSON text.
     */
    private String params(byte[] body) throws IOException {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        // Kind 0 with a byte[] payload selects the request-body writer.
        new TaggedHolder(body, 0).writeParams(writer);
        writer.endObject().close();
        return out.toString();
    }

    @Test
    public void requestBodyIsLoggedInFullOrAsItsDigest() throws IOException {
        // A 2-byte body is written in full together with its length.
        assertEquals("{\"params\":{\"body\":\"hi\",\"bodylength\":2}}", params("hi".getBytes()));
        // A 10000-byte body is written as a hex digest instead of its text, and its exact length
        // is still given.
        assertEquals("{\"params\":{\"bodydigest\":\"0d0c9c4db6953fee9e03f528cafd7d3e\",\"bodylength\":10000}}", params("a".repeat(10000).getBytes()));
    }

    /**
     * Reads the next tag and checks that it equals field << 3 | wireType, then returns the stream
     * so the caller can read the value. For example, field 8 with wire type 1 gives tag 65.
     */
    private static CodedInputStream at(CodedInputStream in, int field, int wireType) throws IOException {
        assertEquals(field << 3 | wireType, in.readTag());
        return in;
    }

    @Test
    public void writtenFieldsReadBack() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A holder wrapping a CodedOutputStream offers typed write methods, which must encode the
        // same way protobuf's own writers do.
        CodedOutputStream output = new CodedOutputStream(bytes);
        TaggedHolder writer = new TaggedHolder(output);
        // The schema writes field 1 = 42 into whichever nested message or group it is given.
        Schema schema = (message, inner) -> inner.writeInt32(1, 42);
        MessageLite message = new MessageLite() {};
        writer.writeInt32(1, -5);
        writer.writeSInt32(2, -6);
        writer.writeSInt64(3, -7L);
        writer.writeUInt32(4, 8);
        writer.writeUInt64(5, 9L);
        writer.writeEnum(6, 2);
        writer.writeBool(7, true);
        writer.writeDouble(8, 1.5);
        // writeFloat takes the value before the field number, unlike the other writers.
        writer.writeFloat(2.5f, 9);
        writer.writeFixed32(10, 11);
        writer.writeFixed64(11, 12L);
        writer.writeBytes(12, new ByteString(new byte[]{1, 2}));
        writer.writeMessage(13, schema, message);
        writer.writeGroup(14, schema, message);
        // Flushing moves the buffered bytes into the ByteArrayOutputStream before they are read
        // back.
        output.flush();
        CodedInputStream in = CodedInputStream.newInstance(bytes.toByteArray());
        // Varint fields use wire type 0, 64-bit fixed fields use 1, length-delimited fields use 2
        // and 32-bit fixed fields use 5.
        assertEquals(-5, at(in, 1, 0).readInt32());
        assertEquals(-6, at(in, 2, 0).readSInt32());
        assertEquals(-7L, at(in, 3, 0).readSInt64());
        assertEquals(8, at(in, 4, 0).readUInt32());
        assertEquals(9L, at(in, 5, 0).readUInt64());
        assertEquals(2, at(in, 6, 0).readEnum());
        assertEquals(true, at(in, 7, 0).readBool());
        assertEquals(1.5, at(in, 8, 1).readDouble(), 0);
        assertEquals(2.5f, at(in, 9, 5).readFloat(), 0);
        assertEquals(11, at(in, 10, 5).readFixed32());
        assertEquals(12L, at(in, 11, 1).readFixed64());
        assertArrayEquals(new byte[]{1, 2}, at(in, 12, 2).readByteArray());
        // A message is length-delimited: its bytes are read out and parsed as a separate stream
        // that holds field 1.
        assertEquals(42, at(CodedInputStream.newInstance(at(in, 13, 2).readByteArray()), 1, 0).readInt32());
        // A group sits between a start tag of wire type 3 and an end tag of wire type 4 around its
        // inner field.
        assertEquals(42, at(at(in, 14, 3), 1, 0).readInt32());
        at(in, 14, 4);
        // Nothing else may follow the group's end tag.
        assertTrue(in.isAtEnd());
    }

    @Test
    public void messengerGetsTheFlutterSystemChannel() {
        channel.MessengerHost messenger = new channel.MessengerHost() {};
        // The one-argument MessengerHost constructor wraps a new channel around the messenger and
        // stores the channel as the payload.
        TaggedHolder holder = new TaggedHolder(messenger);
        io.flutter.plugin.common.BasicMessageChannel channel = (io.flutter.plugin.common.BasicMessageChannel) holder.payload;
        assertSame(messenger, channel.messenger);
        assertEquals("flutter/system", channel.name);
        assertSame(util.JsonCodec.INSTANCE, channel.codec);
    }

    @Test
    public void listBecomesTheSetOfItsItems() {
        // A list payload becomes the set of its items, which drops the duplicate "a", and the
        // holder gets kind 17.
        TaggedHolder holder = new TaggedHolder(new ArrayList(List.of("a", "b", "a")));
        assertEquals(17, holder.kind);
        assertEquals(Set.of("a", "b"), holder.payload);
    }
}
