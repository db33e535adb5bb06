/*
 * Runs MessageTask kinds that need Android classes under Robolectric: kind 3 drives a workmanager
 * BackgroundWorker against a Flutter engine whose Dart side is faked by a channel handler, kind 0
 * hands over a fragment's saved view state, kind 14 loads emoji font metadata, and kind 20 closes
 * the verse overlay. Channel messages and font callback results all go into got, which is compared
 * in full.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import androidx.work.WorkerParameters;
import com.fennovan.islamic_companion.VerseOverlayActivity;
import dev.fluttercommunity.workmanager.BackgroundWorker;
import io.flutter.embedding.engine.FlutterEngine;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MessageTask's kinds on Android parts: the worker, fragment state, emoji fonts, the overlay. */
@RunWith(RobolectricTestRunner.class)
public class MessageTaskAndroidTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    /**
     * Fills the worker's fields by hand, records each pigeon executeTask message and answers it
     * with a success reply, then runs kind 3 twice; the test expects got to hold a single message
     * across both worker() calls, so neither the missing-key input nor the repeated run sends one.
     */
    private BackgroundWorker worker(Map input, Tuple timeout) {
        BackgroundWorker w = new BackgroundWorker(app, new WorkerParameters(new InputData(input)));
        w.h = new FlutterEngine(app);
        w.f = new WorkmanagerApi(w.h.getDartExecutor(), "s");
        w.i = timeout;
        w.l = new ResultCompleter();
        w.h.getDartExecutor().setMessageHandler(
                "dev.flutter.pigeon.workmanager_platform_interface.WorkmanagerFlutterApi.executeTask.s",
                (m, reply) -> { got.add(m); reply.reply(List.of(true)); });
        new MessageTask(3, w).run();
        new MessageTask(3, w).run();
        return w;
    }

    /** Serves the files of the app's files folder. */
    public static class FontProvider extends ContentProvider {
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void workerSendsTheTaskToDart() {
        String key = "dev.fluttercommunity.workmanager.DART_TASK";
        // Input without the DART_TASK key is expected to end in a FailureResult.
        assertTrue(worker(Map.of("k", 1), null).l.get() instanceof FailureResult);
        Tuple t = new Tuple();
        t.second = new AtomicBoolean(true);
        Handler h = new Handler(app.getMainLooper());
        // A timeout runnable is posted 9 seconds ahead; a successful run is expected to clear the
        // flag in t.second and remove that callback from the handler.
        MessageTask timeout = new MessageTask(8, t);
        t.third = h;
        t.fourth = timeout;
        h.postDelayed(timeout, 9000);
        assertSame(WorkResult.SUCCESS, worker(Map.of(key, "job"), t).l.get());
        assertEquals(List.of(List.of("job", Map.of(key, "job"))), got);
        assertFalse(((AtomicBoolean) t.second).get() || h.hasCallbacks(timeout));
    }

    @Test
    public void fragmentStateFontsAndOverlay() throws Exception {
        BaseFragment f = new BaseFragment();
        f.mViewLifecycleOwner = new ViewLifecycleHolder();
        Bundle state = f.mSavedViewRegistryState = new Bundle();
        // Kind 0 is expected to move the saved bundle to the view lifecycle owner's controller and
        // null the field, so it is handed over only once.
        new MessageTask(0, f).run();
        assertSame(state, f.mViewLifecycleOwner.savedStateController.restoredState);
        assertNull(f.mSavedViewRegistryState);
        // Two table records, 'meta' the second: its data is the 4 bytes at 44.
        ByteBuffer font = ByteBuffer.allocate(48).putShort(4, (short) 2).putInt(28, 0x6d657461);
        font.putInt(36, 44).putInt(40, 4).putInt(44, 42);
        File file = new File(app.getFilesDir(), "emoji.ttf");
        Files.write(file.toPath(), font.array());
        Util callback = new Util() {
            public void onLoaded(MetadataRepo repo) { got.add(repo.typeface != null ? repo.metadata.getInt(0) : null); }
            public void onFailed(Throwable error) { got.add(error.getMessage()); }
        };
        Robolectric.setupContentProvider(FontProvider.class, "fonts");
        // Three sources: a file URI, a content URI served by FontProvider, and a null URI whose
        // FontInfo carries result code 1; the first two should load the 42 stored in the metadata
        // table, the last should fail with that code in its message.
        for (Uri uri : new Uri[] {Uri.fromFile(file), Uri.parse("content://fonts/emoji.ttf"), null}) {
            FontRequestWorker w = new FontRequestWorker(app, c -> new FontInfo(uri == null ? 1 : 0, uri), callback);
            new MessageTask(14, w).run();
            // The worker is expected to drop its callback after reporting, whether loading
            // succeeded or failed.
            assertNull(w.callback);
        }
        assertEquals(List.of(42, 42, "fetchFonts result is not OK. (1)"), got);
        VerseOverlayActivity overlay = Robolectric.buildActivity(VerseOverlayActivity.class).setup().get();
        new MessageTask(20, overlay).run();
        assertTrue(overlay.isFinishing());
    }
}
