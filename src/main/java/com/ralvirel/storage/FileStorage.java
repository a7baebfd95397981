/*
 * Reads and writes whole text files in the app's private storage as UTF-8. Reading turns any
 * failure, including a missing file, into the caller's default, while writing replaces the file's
 * contents and lets IO errors escape unchecked.
 */
package com.ralvirel.storage;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;

public final class FileStorage {
    public static final String readFile(Context context, String file, String defaultData) {
        try (FileInputStream fileInput = context.openFileInput(file)) {
            byte[] data = ByteStreamsKt.readBytes(fileInput);
            return new String(data, Charsets.UTF_8);
        } catch (Exception e) {
            return defaultData;
        }
    }

    public static final void writeFile(Context context, String file, String data) {
        // MODE_PRIVATE overwrites rather than appends. A null data throws NullPointerException,
        // which this catch does not handle.
        try (FileOutputStream fileOutput = context.openFileOutput(file, Context.MODE_PRIVATE)) {
            byte[] bytes = data.getBytes(Charsets.UTF_8);
            fileOutput.write(bytes);
        } catch (IOException ex) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and the original
            // IOException propagates.
            throw sneakyThrow(ex);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
