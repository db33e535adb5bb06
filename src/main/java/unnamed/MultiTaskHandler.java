/*
 * Bundles several unrelated roles in one class: the integer tag chosen at construction selects the
 * role, and the two untyped fields primary and secondary hold that role's collaborators.
 * Constructors either allocate the role's state or store what the caller passes, and most methods
 * simply cast the fields back to the types they expect. The roles cover sending messaging and
 * location requests as binder parcels, reading transport-stream program tables, decoding WebVTT
 * captions with their CSS style blocks, enqueuing one-off and periodic background work, tracking
 * work tokens under a shared lock, resolving string resources, caching availability checks, and
 * failing tracked task completions. Tag 11 handlers cooperate with an owner whose secondary is a
 * map, such as a tag 8 handler: each one removes its completion source from that map when its task
 * ends.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.fennovan.app.R;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements five callback interfaces so one object can be handed to any of them; a method only
 * finds the field types it casts to when the instance was built for that method's role, and
 * otherwise fails at its casts or dereferences.
 */
public final class MultiTaskHandler implements ClientCall, SectionConsumer, CaptionParser, TaskContinuation, CompletionListener {
    /**
     * Role tag fixed by the constructor. Only accept branches on it (12, 13, anything else); the
     * other methods assume the instance was built for them and read primary and secondary without
     * checking it.
     */
    public final int type;
    /**
     * First collaborator of the role, for example the ParsableBytes input for caption parsing, the
     * Context for work enqueueing, the TokenStore for token tracking, or the weakly keyed pending
     * map.
     */
    public Object primary;
    /**
     * Second collaborator of the role; for tag 3 it is a plain Object used only as the monitor
     * around every TokenStore access, and for tag 15 it holds the compat messenger when primary is
     * null.
     */
    public Object secondary;

    /**
     * Allocates the role's own state for tags 5, 8 and 10; any other tag leaves primary and
     * secondary null.
     */
    public MultiTaskHandler(final int type) {
        this.type = type;
        switch (type) {


            case 5:
                // Tag 5 is the caption parser: primary is the reusable input window over each
                // caption buffer, and secondary is the CSS parser whose scratch buffer and builder
                // the style blocks reuse.
                this.primary = new ParsableBytes();
                this.secondary = new CssStyleParser();
                break;

            case 8:
                // Both maps are synchronized wrappers with weak keys, so an entry disappears once
                // its key is unreachable elsewhere; notifyListeners snapshots them under their own
                // locks, and tag 11 handlers remove entries through onComplete.
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                break;

            case 10:
                final AvailabilityChecker checker = AvailabilityChecker.INSTANCE;

                // Tag 10 caches availability answers per minimum version in primary and keeps the
                // shared checker in secondary for lookups that miss the cache.
                this.primary = new SparseIntArray();
                this.secondary = checker;
                break;
        }

    }

    /**
     * Stores a caller-chosen pair under the given tag; in the messaging branches of accept the
     * Parcelable slot is read back as the request to serialize, while primary holds the RPC
     * object.
     */
    public MultiTaskHandler(final Object primary, final Parcelable parcelable, final int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = parcelable;
    }

    /**
     * Wraps a service binder for tag 15 after checking its interface descriptor: the platform
     * messenger descriptor fills primary with a Messenger, the compat descriptor fills secondary
     * with a CompatMessenger, so exactly one field is non-null. Any other descriptor, including
     * null, is logged and rejected with RemoteException.
     */
    public MultiTaskHandler(final IBinder binder) throws RemoteException {
        this.type = 15;
        final String descriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(binder);
            this.secondary = null;
        } else {
            if (!Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + descriptor);
                throw new RemoteException();
            }
            this.secondary = new CompatMessenger(binder);
            this.primary = null;
        }
    }

    /**
     * Tag 11 ties one TaskCompletion to the handler whose secondary map tracks it, so onComplete
     * can later remove it; requireNonNull throws on a missing owner before secondary is set.
     */
    public MultiTaskHandler(final MultiTaskHandler owner, final TaskCompletion source) {
        this.type = 11;
        this.primary = source;
        Objects.requireNonNull(owner);
        this.secondary = owner;
    }

    /**
     * Tag 7 prepares work scheduling with the context and the shared WorkManagerCore; every other
     * tag prepares getStringByName by keeping the context's Resources and a package name.
     */
    public MultiTaskHandler(final Context context, final int type) {
        this.type = type;
        switch (type) {


            default: {
                CommonChecks.checkNotNull(context);
                final Resources resources = context.getResources();
                this.primary = resources;
                // The package name is taken from the package that owns a known string resource, so
                // getStringByName searches that package rather than relying on the context's own
                // package name.
                this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                break;
            }

            case 7: {
                this.primary = context;
                // enqueueWork, enqueuePeriodicWork and getWorkStatus all cast secondary back to
                // this manager.
                this.secondary = WorkManagerCore.getInstance(context);
                break;
            }
        }

    }

    /**
     * Tag 9 pairs a dialog with the controller that manages it.
     */
    public MultiTaskHandler(final DialogController controller, final AlertDialog dialog) {
        this.type = 9;
        this.primary = dialog;
        this.secondary = controller;
    }

    /**
     * Tag 0 wires the plugin host to its preferences file: it registers a change listener that
     * calls back into this handler, then restores any saved callback handle into the host's state.
     */
    public MultiTaskHandler(final Context context, final PluginHost host) {
        this.type = 0;
        this.primary = context;
        this.secondary = host;
        final PreferenceListener listener = new PreferenceListener(1, this);
        // Both reads use the same file name, so they see the same preferences.
        final SharedPreferences sharedPreferences = context.getSharedPreferences("flutter_workmanager_plugin", Context.MODE_PRIVATE);
        // SharedPreferences holds its listeners weakly, so the host keeps this one alive.
        host.preferenceListener = listener::invoke;
        sharedPreferences.registerOnSharedPreferenceChangeListener(host.preferenceListener);
        final SharedPreferences sharedPreferences2 = context.getSharedPreferences("flutter_workmanager_plugin", Context.MODE_PRIVATE);
        final long callbackHandle = sharedPreferences2.getLong("dev.fluttercommunity.workmanager.CALLBACK_DISPATCHER_HANDLE_KEY", -1L);
        // -1 is the default returned when the key is absent; only a stored handle overwrites
        // host.state.callbackHandle, so otherwise the host keeps whatever it already held.
        if (callbackHandle != -1L) {
            host.state.callbackHandle = Long.valueOf(callbackHandle);
        }
    }

    /**
     * Tag 6 routes work-token results through a processor and an executor; the getClass calls act
     * as null checks that throw NullPointerException before either field is stored.
     */
    public MultiTaskHandler(final WorkProcessor processor, final WorkTaskExecutor executor) {
        this.type = 6;
        processor.getClass();
        executor.getClass();
        this.primary = processor;
        this.secondary = executor;
    }

    /**
     * Tag 3 keeps a TokenStore plus a private monitor object, so isTracked, getTask and removeTask
     * all serialize on the same lock.
     */
    public MultiTaskHandler(final TokenStore store) {
        this.type = 3;
        this.primary = store;
        this.secondary = new Object();
    }

    public MultiTaskHandler(final TransportStreamExtractor extractor) {
        this.type = 4;
        this.secondary = extractor;
        // Tag 4 gets a 4-byte scratch reader because each program entry in an association table is
        // exactly four bytes; parsePat refills it for every entry.
        this.primary = new BitReader(4, new byte[4]);
    }

    /**
     * Starts one remote call on an already connected client, with result being the TaskCompletion
     * that the created callback settles. Tag 13 sends a command request, tag 12 registers location
     * updates, and every other tag sends a message request.
     */
    @Override
    public void accept(final Object client, final Object result) {
        final int type = this.type;
        boolean supportsCallback = false;
        switch (type) {
            case 13: {
                final MessagingRpc rpc = (MessagingRpc) this.primary;
                final TaskCompletion source = (TaskCompletion) result;
                final ServiceClient serviceClient = (MessagingClient) client;
                final CommandCallback callback = new CommandCallback(rpc, source);
                final MessagingServiceProxy proxy = (MessagingServiceProxy) serviceClient.getService();
                // Connection info and call options are built fresh on each call with retrying off;
                // the boolean given to CallOptions is false for commands and true in the message
                // branch.
                final ConnectionInfo connectionInfo = new ConnectionInfo(-1, -1, 0, true);
                final CallOptions callOptions = new CallOptions(connectionInfo, false);
                callOptions.retrying = false;
                final CommandRequest request = (CommandRequest) this.secondary;
                // Manual parcel layout: interface token, callback binder, then for each parcelable
                // a 1 marker meaning non-null followed by its fields. The order must match what
                // the remote stub reads; changing it would misalign every field that follows.
                final Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
                obtain.writeStrongBinder(callback);
                obtain.writeInt(1);
                request.writeToParcel(obtain, 0);
                obtain.writeInt(1);
                callOptions.writeToParcel(obtain, 0);
                // The outcome reaches source through the callback binder written above; code 2
                // here and code 1 in the default branch select different remote methods.
                proxy.sendOneway(obtain, 2);
                break;
            }
            case 12: {
                final TaskCompletion source = (TaskCompletion) result;
                final LocationClient locationClient = (LocationClient) client;
                final ListenerRef listenerRef = (ListenerRef) this.primary;
                final LocationRequest location = (LocationRequest) this.secondary;


                // The holder's key identifies this listener across registrations; a holder whose
                // key was already cleared fails requireNonNull.
                final CallbackHolder holder = listenerRef.getHolder();
                final CallbackKey key = (CallbackKey) holder.key;
                Objects.requireNonNull(key);
                // supportsCallback becomes true only when the service advertises the feature with
                // that exact name at version 1 or higher; a null feature array, a missing name or
                // version 0 keep the older registration path.
                final ServiceFeature[] availableFeatures = locationClient.getAvailableFeatures();
                if (availableFeatures != null) {
                    ServiceFeature feature = null;
                    for (int i = 0; i < availableFeatures.length; ++i) {
                        final ServiceFeature candidate = availableFeatures[i];
                        if ("location_updates_with_callback".equals(candidate.name)) {
                            feature = candidate;
                            break;
                        }
                    }
                    if (feature != null && feature.getVersion() >= 1L) {
                        supportsCallback = true;
                    }
                }
                // Holding the transports map lock makes the lookup, the reuse or insertion, and
                // the transact that follows one step with respect to other registrations on the
                // same client.
                synchronized (locationClient.callbackTransports) {
                    LocationCallbackTransport existing = (LocationCallbackTransport) locationClient.callbackTransports.get(key);
                    LocationCallbackTransport transport;
                    // On the older path an existing transport for the same key is reused, pointed
                    // at the new holder, and existing is cleared. Otherwise, including whenever
                    // the callback feature exists, a new transport replaces the mapping while
                    // existing still refers to the old one.
                    if (existing != null && !supportsCallback) {
                        final ListenerRef ref = existing.listenerRef;
                        synchronized (ref) {
                            final CallbackHolder current = (CallbackHolder) ref.holder;
                            // Rebinds only when the holder changed; clearing the old holder's key
                            // detaches it from the reused transport.
                            if (current != holder) {
                                current.key = null;
                                ref.holder = holder;
                            }
                            transport = existing;
                            existing = null;
                        }
                    } else {
                        transport = new LocationCallbackTransport(listenerRef);
                        locationClient.callbackTransports.put(key, transport);
                    }
                    if (supportsCallback) {
                        // Callback path: the receiver spec carries the old and new transports plus
                        // the key's id string, a status stub settles source, and the parcel goes
                        // out with transaction code 88.
                        final ServiceProxy proxy = (LocationServiceProxy) locationClient.getService();
                        final String id = key.toIdString();
                        // The previous transport (if any) is handed over so the service can replace it.
                        final ReceiverSpec receiver = new ReceiverSpec(2, existing, transport, null, id);
                        final StatusCallbackStub statusCallback = new StatusCallbackStub(null, source);
                        final Parcel parcel = proxy.obtainParcel();
                        ParcelHelper.writeParcelable(parcel, receiver);
                        ParcelHelper.writeParcelable(parcel, location);
                        parcel.writeStrongBinder((IBinder) statusCallback);
                        proxy.transact(parcel, 88);
                    } else {
                        // Older path: the location request is wrapped with fixed flags and
                        // Long.MAX_VALUE, the update stub receives both source and the transport,
                        // and the parcel goes out with transaction code 59.
                        final ServiceProxy proxy = (LocationServiceProxy) locationClient.getService();
                        final InternalLocationRequest internalRequest = new InternalLocationRequest(location, null, false, false, false, false, Long.MAX_VALUE);
                        final UpdateCallbackStub updateCallback = new UpdateCallbackStub(source, transport);
                        final String id = key.toIdString();
                        final UpdateRequestData updateData = new UpdateRequestData(1, internalRequest, null, transport, null, updateCallback, id);
                        final Parcel parcel = proxy.obtainParcel();
                        ParcelHelper.writeParcelable(parcel, updateData);
                        proxy.transact(parcel, 59);
                    }
                    // Returning here keeps tag 12 from falling through into the message branch
                    // below; leaving the synchronized block releases the map lock.
                    return;
                }
            }


            // Message branch: stamps the request with this app's version code before sending. If
            // the package lookup throws NameNotFoundException the code stays 0 and the send still
            // goes ahead.
            default: {
                final MessagingRpc rpc = (MessagingRpc) this.primary;
                final TaskCompletion source = (TaskCompletion) result;
                final ServiceClient serviceClient = (MessagingClient) client;
                final MessageCallback callback = new MessageCallback(rpc, source);
                final Context context = rpc.context;
                int versionCode = 0;
                try {
                    final PackageInfoWrapper wrapper = PackageWrappers.forContext(context);
                    final String packageName = context.getPackageName();
                    versionCode = wrapper.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
                } catch (final PackageManager.NameNotFoundException ex) {}
                final MessageRequest request = (MessageRequest) this.secondary;
                // The same request object is mutated, so every send from this handler overwrites
                // its previous version code.
                request.versionCode = versionCode;
                final MessagingServiceProxy proxy = (MessagingServiceProxy) serviceClient.getService();
                final ConnectionInfo connectionInfo = new ConnectionInfo(-1, -1, 0, true);
                final CallOptions callOptions = new CallOptions(connectionInfo, true);
                callOptions.retrying = false;
                final Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
                obtain2.writeStrongBinder(callback);
                obtain2.writeInt(1);
                request.writeToParcel(obtain2, 0);
                obtain2.writeInt(1);
                callOptions.writeToParcel(obtain2, 0);
                proxy.sendOneway(obtain2, 1);
                break;
            }
        }
    }

    /**
     * Reads one program association table section. The first byte must be table ID 0 and the
     * second must have its top bit set, the section syntax indicator; otherwise the section is
     * ignored. skipBytes(6) then passes the rest of the 8-byte header, leaving the 4-byte program
     * entries.
     */
    @Override
    public void parsePat(final ParsableBytes data) {
        final TransportStreamExtractor extractor = (TransportStreamExtractor) this.secondary;
        final SparseArray readers = extractor.readers;
        final BitReader bits = (BitReader) this.primary;
        if (data.readUnsignedByte() != 0) {
            return;
        }
        if ((data.readUnsignedByte() & 0x80) == 0x0) {
            return;
        }
        data.skipBytes(6);
        // The entry count is bytesLeft / 4, so trailing bytes shorter than an entry are dropped.
        // Each entry is a 16-bit program number, 3 reserved bits and a 13-bit PID; for example,
        // bytes 00 01 E1 00 give program 1 and PID 0x100, which is 256.
        for (int programCount = data.bytesLeft() / 4, index = 0; index < programCount; ++index) {
            data.readBytes(bits.data, 0, 4);
            bits.setPosition(0);
            final int programNumber = bits.readBits(16);
            bits.skipBits(3);
            // Program number 0 points to the network information PID, which gets no reader; its 13
            // bits are skipped to finish the entry.
            if (programNumber == 0) {
                bits.skipBits(13);
            } else {
                final int pid = bits.readBits(13);
                // A PID that already has a reader keeps it, so duplicate entries neither replace
                // readers nor raise pmtReaderCount.
                if (readers.get(pid) == null) {
                    readers.put(pid, new SectionAssembler(new ProgramMapReader(extractor, pid)));
                    ++extractor.pmtReaderCount;
                }
            }
        }
        // Unless the extractor is in mode 2, the reader at PID 0 is removed after this table, so
        // later association tables are not parsed.
        if (extractor.mode != 2) {
            readers.remove(0);
        }
    }

    @Override
    public void onTrackDiscontinuity(final TimestampSource timestampSource, final ExtractorOutput sink, final OutputSettings trackIds) {
    }

    /**
     * Decodes a WebVTT buffer into cues and hands them to consumer once, at end of input. The
     * input window covers data from offset to offset+length, and a header that fails validation
     * becomes an IllegalArgumentException. Style blocks fill the styles list that later cues are
     * parsed against, and NOTE blocks are skipped.
     */
    @Override
    public void parseWebVtt(final byte[] data, final int offset, final int length, final ParseOptions options, final ResultConsumer consumer) {
        final ParsableBytes input = (ParsableBytes) this.primary;
        input.reset(offset + length, data);
        input.setPosition(offset);
        final ArrayList styles = new ArrayList<>();
        try {
            HeaderValidator.validate(input);
        } catch (final ParseFailure failure) {
            throw new IllegalArgumentException(failure);
        }
        // Skip the remainder of the header block.
        while (!TextUtils.isEmpty(input.readLine(TextCharsets.UTF_8))) {}
        final ArrayList cues = new ArrayList<>();
        while (true) {
            int blockStart = 0;
            // 0: end of input, 1: comment, 2: style block, 3: cue
            int blockType = -1;
            // Classifies the next block by its first line only; a null line means end of input.
            // Any line other than STYLE or one starting with NOTE counts as a cue, including
            // unrecognised text.
            while (blockType == -1) {
                blockStart = input.position;
                final String line = input.readLine(TextCharsets.UTF_8);
                if (line == null) {
                    blockType = 0;
                } else if ("STYLE".equals(line)) {
                    blockType = 2;
                } else if (line.startsWith("NOTE")) {
                    blockType = 1;
                } else {
                    blockType = 3;
                }
            }
            // Rewinds to the block start so each handler reads its block from the first line.
            input.setPosition(blockStart);
            if (blockType == 0) {
                SubtitleOutputs.output(new CueSubtitle(cues), options, consumer);
                return;
            }
            if (blockType == 1) {
                // TextUtils.isEmpty is true for null as well as for an empty line, so this stops
                // at the blank line that ends the note or at end of input.
                while (!TextUtils.isEmpty(input.readLine(TextCharsets.UTF_8))) {}
                continue;
            }
            if (blockType == 2) {
                // Style blocks are accepted only before the first cue; a later one is reported
                // through Errors.malformed and parsing stops without emitting any cues.
                if (!cues.isEmpty()) {
                    Errors.malformed("A style block was found after the first cue.");
                    return;
                }
                // Consumes the STYLE line, then reads ahead to the blank line that ends the block;
                // the CSS parser's buffer is then windowed over the same byte array from
                // styleStart to that point.
                input.readLine(TextCharsets.UTF_8);
                final CssStyleParser parser = (CssStyleParser) this.secondary;
                final ParsableBytes buffer = parser.buffer;
                final StringBuilder builder = parser.builder;
                builder.setLength(0);
                final int styleStart = input.position;
                while (!TextUtils.isEmpty(input.readLine(TextCharsets.UTF_8))) {}
                final byte[] inputData = input.data;
                buffer.reset(input.position, inputData);
                buffer.setPosition(styleStart);
                final ArrayList parsedStyles = new ArrayList<>();
                while (true) {
                    CssStyleParser.skipWhitespaceAndComments(buffer);
                    String selector;
                    // Each rule must begin with ::cue. When ::cue is followed by { the selector is
                    // empty, which matches every cue, and the position is rewound so the check
                    // below consumes the brace. For ::cue(b.loud) the text up to the closing
                    // parenthesis, here b.loud, becomes the selector and a ) token must follow.
                    // Any other form yields null.
                    if (buffer.bytesLeft() >= 5 && "::cue".equals(buffer.readString(5, TextCharsets.UTF_8))) {
                        final int selectorStart = buffer.position;
                        final String token = CssStyleParser.parseNextToken(buffer, builder);
                        if (token != null) {
                            if ("{".equals(token)) {
                                buffer.setPosition(selectorStart);
                                selector = "";
                            } else {
                                if ("(".equals(token)) {
                                    int position = buffer.position;
                                    final int limit = buffer.limit;
                                    boolean closed = false;
                                    // Scans raw bytes for ')'; the loop exits one past it, so the
                                    // decrement lands on the parenthesis and the string read
                                    // excludes it.
                                    while (position < limit && !closed) {
                                        closed = (char) buffer.data[position++] == ')';
                                    }
                                    position--;
                                    selector = buffer.readString(position - buffer.position, TextCharsets.UTF_8).trim();
                                } else {
                                    selector = null;
                                }
                                if (!")".equals(CssStyleParser.parseNextToken(buffer, builder))) {
                                    selector = null;
                                }
                            }
                        } else {
                            selector = null;
                        }
                    } else {
                        selector = null;
                    }
                    // A null selector or a missing { stops the whole style block; rules parsed
                    // before it are kept, and any later rules in the block are lost.
                    if (selector == null || !"{".equals(CssStyleParser.parseNextToken(buffer, builder))) {
                        break;
                    }
                    // Starts from empty strings and -1 in every tri-state field, meaning unset, so
                    // a rule only changes what it declares.
                    final CueStyle style = new CueStyle();
                    style.id = "";
                    style.tag = "";
                    style.classes = Collections.emptySet();
                    style.voice = "";
                    style.fontFamily = null;
                    style.hasFontColor = false;
                    style.hasBackgroundColor = false;
                    style.strikethrough = -1;
                    style.underline = -1;
                    style.bold = -1;
                    style.italic = -1;
                    style.fontSizeUnit = -1;
                    style.rubyPosition = -1;
                    style.combineUpright = false;
                    if (!"".equals(selector)) {
                        // A trailing [voice] part is matched separately and cut off before the
                        // tag, id and class split.
                        final int voiceStart = selector.indexOf('[');
                        if (voiceStart != -1) {
                            final Matcher matcher = CssStyleParser.VOICE_PATTERN.matcher(selector.substring(voiceStart));
                            if (matcher.matches()) {
                                final String voice = matcher.group(1);
                                voice.getClass();
                                style.voice = voice;
                            }
                            selector = selector.substring(0, voiceStart);
                        }
                        // Splitting on dots with limit -1 keeps empty trailing parts:
                        // c#intro.red.big gives tag c, id intro and classes {red, big}, while a
                        // trailing dot adds an empty class name.
                        final String[] split = selector.split("\\.", -1);
                        final String tagAndId = split[0];
                        final int idStart = tagAndId.indexOf('#');
                        if (idStart != -1) {
                            style.tag = tagAndId.substring(0, idStart);
                            style.id = tagAndId.substring(idStart + 1);
                        }
                        else {
                            style.tag = tagAndId;
                        }
                        if (split.length > 1) {
                            final int end = split.length;
                            ArgumentChecks.checkArgument(end <= split.length);
                            final String[] classNames = Arrays.copyOfRange(split, 1, end);
                            style.classes = new HashSet<>(Arrays.asList(classNames));
                        }
                    }
                    boolean blockEnded = false;
                    String token = null;
                    // Property loop: peeks one token, and null or } ends the rule. Otherwise it
                    // rewinds and parses a name, a colon and a value; a declaration without a name
                    // or a colon is skipped by re-entering the loop.
                    while (!blockEnded) {
                        final int propertyStart = buffer.position;
                        token = CssStyleParser.parseNextToken(buffer, builder);
                        blockEnded = token == null || "}".equals(token);
                        if (blockEnded) {
                            break;
                        }
                        buffer.setPosition(propertyStart);
                        CssStyleParser.skipWhitespaceAndComments(buffer);
                        final String property = CssStyleParser.parseIdentifier(buffer, builder);
                        if ("".equals(property) || !":".equals(CssStyleParser.parseNextToken(buffer, builder))) {
                            continue;
                        }
                        CssStyleParser.skipWhitespaceAndComments(buffer);
                        final StringBuilder valueBuilder = new StringBuilder();
                        String value = null;
                        // Value tokens are concatenated until ; or }, which is rewound so it is
                        // read again as the terminator. If input ends first, value stays null and
                        // the declaration is dropped; an empty value is dropped as well.
                        while (true) {
                            final int partStart = buffer.position;
                            final String part = CssStyleParser.parseNextToken(buffer, builder);
                            if (part == null) {
                                break;
                            }
                            if ("}".equals(part) || ";".equals(part)) {
                                buffer.setPosition(partStart);
                                value = valueBuilder.toString();
                                break;
                            }
                            valueBuilder.append(part);
                        }
                        if (value == null || "".equals(value)) {
                            continue;
                        }
                        final int valueEnd = buffer.position;
                        // A ; terminator is consumed. A } is put back so the property loop sees it
                        // and closes the rule.
                        final String terminator = CssStyleParser.parseNextToken(buffer, builder);
                        if (!";".equals(terminator)) {
                            if (!"}".equals(terminator)) {
                                continue;
                            }
                            // Leave the closing brace for the block loop.
                            buffer.setPosition(valueEnd);
                        }
                        if ("color".equals(property)) {
                            style.fontColor = CssColors.parse(value, true);
                            style.hasFontColor = true;
                        } else if ("background-color".equals(property)) {
                            style.backgroundColor = CssColors.parse(value, true);
                            style.hasBackgroundColor = true;
                        } else if ("ruby-position".equals(property)) {
                            // Only over (1) and under (2) are recognised; any other value leaves
                            // -1.
                            if ("over".equals(value)) {
                                style.rubyPosition = 1;
                            } else if ("under".equals(value)) {
                                style.rubyPosition = 2;
                            }
                        } else if ("text-combine-upright".equals(property)) {
                            // all, or any value starting with digits such as digits 2, turns
                            // upright combination on; anything else turns it off.
                            style.combineUpright = ("all".equals(value) || value.startsWith("digits"));
                        } else if ("text-decoration".equals(property)) {
                            // Only underline sets a value; other decorations leave the field
                            // unset, just as bold and italic below react only to their one
                            // keyword.
                            if ("underline".equals(value)) {
                                style.underline = 1;
                            }
                        } else if ("font-family".equals(property)) {
                            style.fontFamily = TextHelpers.toLowerInvariant(value);
                        } else if ("font-weight".equals(property)) {
                            if ("bold".equals(value)) {
                                style.bold = 1;
                            }
                        } else if ("font-style".equals(property)) {
                            if ("italic".equals(value)) {
                                style.italic = 1;
                            }
                        } else if ("font-size".equals(property)) {
                            // The value is lower-cased before matching; group 2 is the unit,
                            // mapped to 1 for px, 2 for em and 3 for %, and group 1 is parsed as
                            // the float size. For example, 1.5EM gives unit 2 and size 1.5 when
                            // the pattern accepts it. A value the pattern rejects is only logged.
                            final Matcher matcher2 = CssStyleParser.FONT_SIZE_PATTERN.matcher(TextHelpers.toLowerInvariant(value));
                            if (!matcher2.matches()) {
                                TextHelpers.warn("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                continue;
                            }
                            final String unit = matcher2.group(2);
                            unit.getClass();
                            switch (unit) {
                                case "px": {
                                    style.fontSizeUnit = 1;
                                    break;
                                }
                                case "em": {
                                    style.fontSizeUnit = 2;
                                    break;
                                }
                                case "%": {
                                    style.fontSizeUnit = 3;
                                    break;
                                }
                                default: {
                                    Failures.unreachable();
                                    return;
                                }
                            }
                            final String size = matcher2.group(1);
                            size.getClass();
                            style.fontSize = Float.parseFloat(size);
                        }
                    }
                    // A rule is kept only when closed by }; one cut off by end of input is
                    // discarded.
                    if ("}".equals(token)) {
                        parsedStyles.add(style);
                    }
                }
                styles.addAll(parsedStyles);
                continue;
            }
            if (blockType == 3) {
                final Charset utf_8 = TextCharsets.UTF_8;
                // A cue block starts either with the timing line or with an identifier line
                // followed by the timing line; in the second case the trimmed first line is passed
                // to parseCue in place of null. The collected styles go along so matching rules
                // can apply to the cue.
                final String firstLine = input.readLine(utf_8);
                CueInfo cue;
                if (firstLine == null) {
                    cue = null;
                } else {
                    final Pattern headerPattern = CueParser.CUE_HEADER_PATTERN;
                    final Matcher matcher3 = headerPattern.matcher(firstLine);
                    if (matcher3.matches()) {
                        cue = CueParser.parseCue(null, matcher3, input, styles);
                    } else {
                        cue = null;
                        final String secondLine = input.readLine(utf_8);
                        if (secondLine != null) {
                            final Matcher matcher4 = headerPattern.matcher(secondLine);
                            if (matcher4.matches()) {
                                cue = CueParser.parseCue(firstLine.trim(), matcher4, input, styles);
                            }
                        }
                    }
                }
                // A block whose first two lines match no timing header yields no cue and adds
                // nothing.
                if (cue != null) {
                    cues.add(cue);
                }
            }
        }
    }

    /**
     * A failed task passes through unchanged. A result bundle containing the google.messenger key
     * triggers a fresh client.send of the stored request, whose result is mapped by
     * ExtrasHandler.DEFAULT on the direct executor; any other result is returned as is.
     */
    @Override
    public Object onContinueWith(final PendingTask task) {
        final RpcClient client = (RpcClient) this.primary;
        final Bundle request = (Bundle) this.secondary;
        client.getClass();
        if (!task.isSuccessful()) {
            return task;
        }
        final BaseBundle bundle = (Bundle) task.getResult();
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return client.send(request).continueWith(ExecutorRefs.DIRECT, ExtrasHandler.DEFAULT);
        }
        return task;
    }

    /**
     * Returns 1 for every instance, whatever its tag.
     */
    @Override
    public int getType() {
        return 1;
    }

    /**
     * Locks the shared monitor so the check cannot interleave with getTask or removeTask changing
     * the store.
     */
    public boolean isTracked(final WorkId id) {
        synchronized (this.secondary) {
            return ((TokenStore) this.primary).tokens.containsKey(id);
        }
    }

    /**
     * Builds and enqueues a one-time request for BackgroundWorker under the request's unique name.
     * For expedited work, the short foreground service permission is passed to
     * PermissionChecks.warnIfMissing before anything is built.
     */
    public void enqueueWork(final OneOffTaskRequest request) {
        final Map payload = request.payload;
        final Context context = (Context) this.primary;
        final String uniqueName = request.uniqueName;
        final Boolean expedited = request.expedited;
        final Boolean trueValue = Boolean.TRUE;

        if (CommonChecks.areEqual(expedited, trueValue)) {
            PermissionChecks.warnIfMissing(context, "android.permission.FOREGROUND_SERVICE_SHORT_SERVICE", "expedited work (setExpedited)", "FOREGROUND_SERVICE_SHORT_SERVICE is declared by the plugin by default; keep it if you use expedited work (see the workmanager_android README, issue #725).");
        }
        final RequestBuilder builder = new OneTimeRequestBuilder(BackgroundWorker.class);
        // Input data bundles the task name, the converted payload or null, the input options and
        // the unique name.
        final InputData inputData = CommonChecks.buildInputData(request.taskName, (payload != null) ? WorkDefaults.convertPayload(payload) : null, request.inputOptions, uniqueName);
        builder.spec.input = inputData;
        final Long initialDelay = request.initialDelay;
        // A missing initial delay is treated as 0.
        final RequestBuilder delayedBuilder = (OneTimeRequestBuilder) builder.setInitialDelay(initialDelay != null ? initialDelay.longValue() : 0L);
        final ConstraintsConfig constraintsConfig = request.constraints;
        WorkConstraints constraints;
        if (constraintsConfig != null) {
            constraints = WorkDefaults.toConstraints(constraintsConfig);
        }
        else {
            constraints = WorkDefaults.DEFAULT_CONSTRAINTS;
        }
        constraints.getClass();
        delayedBuilder.spec.constraints = constraints;
        final BackoffConfig backoff = request.backoff;
        // Backoff is set only when both policy and delay are present: ordinal 0 maps to
        // EXPONENTIAL and 1 to LINEAR, and a request with only one of them keeps the builder's
        // default.
        if (backoff != null) {
            final Long delay = backoff.delay;
            final BackoffKind kind = backoff.policy;
            if (kind != null && delay != null) {
                final int ordinal = kind.ordinal();
                BackoffPolicyType policyType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    policyType = BackoffPolicyType.LINEAR;
                }
                else {
                    policyType = BackoffPolicyType.EXPONENTIAL;
                }
                delayedBuilder.setBackoff(policyType, delay);
            }
        }
        final String tag = request.tag;
        if (tag != null) {
            delayedBuilder.tags.add(tag);
        }
        // For expedited work the out-of-quota behaviour defaults to running as non-expedited work;
        // ordinal 1 drops the request instead, while ordinal 0 or null keep the default.
        if (CommonChecks.areEqual(expedited, trueValue)) {
            final QuotaPolicyOption quotaOption = request.outOfQuotaPolicy;
            OutOfQuotaBehavior quotaBehavior = OutOfQuotaBehavior.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
            if (quotaOption != null) {
                final int ordinal2 = quotaOption.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    quotaBehavior = OutOfQuotaBehavior.DROP_WORK_REQUEST;
                }
            }
            final WorkSpecData spec = delayedBuilder.spec;
            spec.expedited = true;
            spec.outOfQuotaPolicy = quotaBehavior;
        }
        final OneTimeRequest oneTimeRequest = (OneTimeRequest) delayedBuilder.build();
        final WorkManagerCore manager = (WorkManagerCore) this.secondary;
        final ExistingPolicyOption policyOption = request.existingPolicy;
        ExistingPolicy policy;
        // Maps the existing-work option: ordinals 0 and 3 both give APPEND_OR_REPLACE because it
        // is assigned before the checks, 1 gives KEEP and 2 gives REPLACE; null uses
        // WorkDefaults.DEFAULT_EXISTING_POLICY.
        if (policyOption != null) {
            final int ordinal3 = policyOption.ordinal();
            policy = ExistingPolicy.APPEND_OR_REPLACE;
            if (ordinal3 != 0) {
                if (ordinal3 != 1) {
                    if (ordinal3 != 2) {
                        if (ordinal3 != 3) {
                            WhenErrors.noBranchMatched();
                            return;
                        }
                    }
                    else {
                        policy = ExistingPolicy.REPLACE;
                    }
                }
                else {
                    policy = ExistingPolicy.KEEP;
                }
            }
        }
        else {
            policy = WorkDefaults.DEFAULT_EXISTING_POLICY;
        }
        manager.getClass();
        policy.getClass();
        final List requests = TextHelpers.listOf(oneTimeRequest);
        // The chain holds just this one request, and enqueue submits it to the manager under
        // uniqueName with the chosen policy.
        final UniqueWorkChain chain = new UniqueWorkChain(manager, uniqueName, policy, requests, 0);
        chain.enqueue();
    }

    /**
     * Builds and enqueues periodic work for BackgroundWorker. frequency and flexInterval are
     * seconds converted to milliseconds; constraints, backoff and tag are applied as in
     * enqueueWork, but there is no expedited handling.
     */
    public void enqueuePeriodicWork(final PeriodicTaskRequest request) {
        final String uniqueName = request.uniqueName;
        final String taskName = request.taskName;
        final Map payload = request.payload;
        final Map convertedPayload = (payload != null) ? WorkDefaults.convertPayload(payload) : null;
        final InputOptions inputOptions = request.inputOptions;
        final long frequency = request.frequency;
        final Long flexInterval = request.flexInterval;
        final Long initialDelay = request.initialDelay;
        final ConstraintsConfig constraintsConfig = request.constraints;
        WorkConstraints constraints;
        if (constraintsConfig != null) {
            constraints = WorkDefaults.toConstraints(constraintsConfig);
        }
        else {
            constraints = WorkDefaults.DEFAULT_CONSTRAINTS;
        }
        final BackoffConfig backoff = request.backoff;
        final String tag = request.tag;
        constraints.getClass();
        final TimeUnit seconds = TimeUnit.SECONDS;
        RequestBuilder builder;
        // With a flex interval, both values go to setPeriodic unchanged here. Without one, the
        // interval is raised to at least 900000 ms and used as both interval and flex: frequency
        // 60 becomes 60000 ms, is logged as too small, and both become 900000; frequency 3600
        // keeps 3600000 for both.
        if (flexInterval != null) {
            final long longValue = flexInterval;
            seconds.getClass();
            builder = new PeriodicRequestBuilder(BackgroundWorker.class);
            builder.spec.setPeriodic(seconds.toMillis(frequency), seconds.toMillis(longValue));
        }
        else {
            seconds.getClass();
            builder = new PeriodicRequestBuilder(BackgroundWorker.class);
            final WorkSpecData spec = builder.spec;
            final long millis = seconds.toMillis(frequency);
            spec.getClass();
            if (millis < 900000L) {
                WorkLogger.get().warning(WorkSpecData.TAG, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }
            spec.setPeriodic(Math.max(millis, 900000L), Math.max(millis, 900000L));
        }
        final InputData inputData = CommonChecks.buildInputData(taskName, convertedPayload, inputOptions, uniqueName);
        builder.spec.input = inputData;
        final RequestBuilder delayedBuilder = (PeriodicRequestBuilder) builder.setInitialDelay(initialDelay != null ? initialDelay.longValue() : 0L);
        delayedBuilder.spec.constraints = constraints;
        if (backoff != null) {
            final Long delay = backoff.delay;
            final BackoffKind kind = backoff.policy;
            if (kind != null && delay != null) {
                final int ordinal = kind.ordinal();
                BackoffPolicyType policyType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    policyType = BackoffPolicyType.LINEAR;
                }
                else {
                    policyType = BackoffPolicyType.EXPONENTIAL;
                }
                delayedBuilder.setBackoff(policyType, delay);
            }
        }
        if (tag != null) {
            delayedBuilder.tags.add(tag);
        }
        final PeriodicRequest periodicRequest = (PeriodicRequest) delayedBuilder.build();
        final WorkManagerCore manager = (WorkManagerCore) this.secondary;
        final PeriodicPolicyOption policyOption = request.existingPolicy;
        final PeriodicPolicy keep = PeriodicPolicy.KEEP;
        final PeriodicPolicy update = PeriodicPolicy.UPDATE;
        PeriodicPolicy policy;
        // Ordinal 0 maps to KEEP, 1 to REPLACE and 2 to UPDATE; null takes
        // WorkDefaults.DEFAULT_PERIODIC_POLICY.
        if (policyOption != null) {
            final int ordinal2 = policyOption.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    policy = update;
                } else {
                    policy = PeriodicPolicy.REPLACE;
                }
            } else {
                policy = keep;
            }
        } else {
            policy = WorkDefaults.DEFAULT_PERIODIC_POLICY;
        }
        manager.getClass();
        // UPDATE runs a PeriodicEnqueueAction on the manager's serial executor under a trace named
        // enqueueUniquePeriodic_ plus the unique name. Every other policy goes through a unique
        // chain, where KEEP stays KEEP and anything else becomes REPLACE.
        if (policy == update) {
            final TraceRecorder tracer = manager.configuration.tracer;
            final String operationName = "enqueueUniquePeriodic_".concat(uniqueName);
            final SerialTaskExecutor executor = (SerialTaskExecutor) manager.taskExecutor.serialExecutor;
            executor.getClass();
            OperationRunner.launch(tracer, operationName, executor, new PeriodicEnqueueAction(manager, uniqueName, periodicRequest, 2));
        }
        else {
            final ExistingPolicy existingPolicy = policy == keep ? ExistingPolicy.KEEP : ExistingPolicy.REPLACE;
            final UniqueWorkChain chain = new UniqueWorkChain(manager, uniqueName, existingPolicy, Collections.singletonList(periodicRequest), 0);
            chain.enqueue();
        }
    }

    /**
     * getIdentifier returns 0 when the package has no string with that name, and that case comes
     * back as null instead of reaching getString.
     */
    public String getStringByName(final String name) {
        final String packageName = (String) this.secondary;
        final Resources resources = (Resources) this.primary;
        final int identifier = resources.getIdentifier(name, "string", packageName);
        String string;
        if (identifier == 0) {
            string = null;
        } else {
            string = resources.getString(identifier);
        }
        return string;
    }

    /**
     * Loads the status of work by name on the manager's serial executor; the returned future
     * completes when the database call labelled loadStatusFuture finishes.
     */
    public WorkFuture getWorkStatus(final String workName) {
        final WorkManagerCore manager = (WorkManagerCore) this.secondary;
        final WorkDatabase database = manager.database;
        final WorkTaskExecutor taskExecutor = manager.taskExecutor;
        database.getClass();
        taskExecutor.getClass();
        final IdQuery query = new IdQuery(workName, 5);
        final SerialTaskExecutor executor = (SerialTaskExecutor) taskExecutor.serialExecutor;
        executor.getClass();
        return OperationRunner.executeAsync(executor, "loadStatusFuture", new DatabaseCall(query, 3, database));
    }

    /**
     * A null id fails at getClass before the lock is taken; obtain then runs under the shared
     * monitor.
     */
    public WorkToken getTask(final WorkId id) {
        id.getClass();
        synchronized (this.secondary) {
            return ((TokenStore) this.primary).obtain(id);
        }
    }

    /**
     * Nothing runs inline: a DeferredAction carrying this handler, the token and extras is queued
     * on the executor held in secondary.
     */
    public void postResult(final WorkToken token, final ExtrasHandler extras) {
        token.getClass();

        final WorkTaskExecutor executor = (WorkTaskExecutor) this.secondary;
        executor.execute(new DeferredAction(this, token, extras, 20));
    }

    /**
     * Queues a StopWorkAction on the executor that hands the token and the given reason to the
     * processor in primary.
     */
    public void postResultWithCode(final WorkToken token, final int reason) {
        token.getClass();
        ((WorkTaskExecutor) this.secondary).execute(new StopWorkAction((WorkProcessor) this.primary, token, false, reason));
    }

    /**
     * Removes and returns the token under the same monitor that isTracked and getTask use.
     */
    public WorkToken removeTask(final WorkId id) {
        synchronized (this.secondary) {
            return ((TokenStore) this.primary).remove(id);
        }
    }

    /**
     * Tag 11 callback: once the task finishes, its completion source is removed from the owner's
     * tracked map, so notifyListeners no longer fails it.
     */
    @Override
    public void onComplete(final PendingTask task) {
        final TaskCompletion source = (TaskCompletion) this.primary;
        ((Map) ((MultiTaskHandler) this.secondary).secondary).remove(source);
    }

    /**
     * Returns the cached result for the client's minimum version when present. Otherwise, if a
     * newer version is already cached as 0, this version answers 0 without asking the checker;
     * failing that, the checker decides. Example: a cache holding {12000: 0} and minVersion 11000
     * gives 0, and 11000 is then stored with 0.
     */
    public int resolveIndex(final Context context, final ApiClientSpec client) {
        CommonChecks.checkNotNull(context);
        CommonChecks.checkNotNull(client);
        final int minVersion = client.getMinVersion();
        final SparseIntArray cache = (SparseIntArray) this.primary;
        int cached;
        synchronized (cache) {
            cached = cache.get(minVersion, -1);
        }
        if (cached != -1) {
            return cached;
        }
        // The cache is locked again for the compute and the store. Another thread may resolve the
        // same version between the two blocks, and the later put overwrites the earlier one with
        // its own result.
        final SparseIntArray results = (SparseIntArray) this.primary;
        synchronized (results) {
            int result = 0;
            int index = 0;
            while (true) {
                if (index >= results.size()) {
                    result = -1;
                    break;
                }
                final int keyAt = results.keyAt(index);
                // A newer version already known to be available implies this one is too.
                if (keyAt > minVersion && results.get(keyAt) == 0) {
                    break;
                }
                ++index;
            }
            if (result == -1) {
                result = ((AvailabilityChecker) this.secondary).checkAvailability(context, minVersion);
            }
            results.put(minVersion, result);
            return result;
        }
    }

    /**
     * Copies both synchronized maps under their own locks so the loops run without holding them.
     * Each entry's Boolean value acts as a filter: with includeAll false, only entries marked true
     * are handled, and every handled completion source is failed with an ApiErrorException
     * wrapping status.
     */
    public void notifyListeners(final boolean includeAll, final Status status) {
        final Map pending = (Map) this.primary;
        HashMap pendingCopy;
        synchronized (pending) {
            pendingCopy = new HashMap<>(pending);
        }
        final Map sources = (Map) this.secondary;
        HashMap sourcesCopy;
        synchronized (sources) {
            sourcesCopy = new HashMap<>(sources);
        }
        for (final Map.Entry entry : (Set<Map.Entry>) pendingCopy.entrySet()) {
            if (!includeAll && !(Boolean) entry.getValue()) {
                continue;
            }
            entry.getKey().getClass();
            Errors.fail();
            return;
        }
        for (final Map.Entry entry : (Set<Map.Entry>) sourcesCopy.entrySet()) {
            if (!includeAll && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskCompletion) entry.getKey()).setException(new ApiErrorException(status));
        }
    }
}
