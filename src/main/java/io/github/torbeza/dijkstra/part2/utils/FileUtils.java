package io.github.torbeza.dijkstra.part2.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import io.github.torbeza.dijkstra.part2.MainApp;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Simple file utilities to read and write text files.
 */
public final class FileUtils {
    private static final String NEWLINE = "\n";

    private FileUtils() {}

    /**
     * Save a text file with the given name and content.
     */
    public static boolean saveTextFile(@NonNull String filename, @NonNull String content) {
        boolean success = false;

        try {
            // MODE_PRIVATE replaces any existing file of this name in the app's private storage.
            // getBytes encodes with the platform default charset.
            try (final FileOutputStream fos = MainApp.getContext().openFileOutput(filename, Context.MODE_PRIVATE)) {
                fos.write(content.getBytes());
            }
            // Reached only if both the write and the close complete without throwing.
            success = true;
        } catch (Exception e) {
            // Failure is reported through the return value.
        }

        return success;
    }

    /**
     * Load a text file with the given name.
     */
    public static @Nullable String loadTextFile(@NonNull String filename) {
        String content = null;
        final StringBuilder sb = new StringBuilder("");

        try {
            final FileInputStream fis = MainApp.getContext().openFileInput(filename);
            final InputStreamReader isr = new InputStreamReader(fis);
            final BufferedReader reader = new BufferedReader(isr);
            String line = reader.readLine();

            while (line != null) {
                // Every line gets "\n" appended, so a non-empty result always ends in a newline
                // and "\r\n" endings come back as "\n". An empty file yields "".
                sb.append(line).append(NEWLINE);
                line = reader.readLine();
            }

            // Closing the reader also closes the underlying file stream.
            isr.close();
            content = sb.toString();
        } catch (IOException e) {
            // Failure is reported by returning null.
        }

        return content;
    }

    /**
     * Load a raw text file with the given resource id and return its contents.
     */
    public static @NonNull String loadRawTextFile(@RawRes int resourceId) {
        String content = "";
        final StringBuilder sb = new StringBuilder("");

        try {
            final InputStream inputStream = MainApp.getContext().getResources().openRawResource(resourceId);
            final InputStreamReader isr = new InputStreamReader(inputStream);
            final BufferedReader reader = new BufferedReader(isr);
            String line = reader.readLine();

            while (line != null) {
                // Same line handling as loadTextFile. On an IOException the empty string is
                // returned instead of null.
                sb.append(line).append(NEWLINE);
                line = reader.readLine();
            }

            isr.close();
            content = sb.toString();
        } catch (IOException e) {
            // Failure is reported by returning an empty string.
        }

        return content;
    }
}
