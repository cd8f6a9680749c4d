/*
 * Extracts a zip bundled in the app's assets into a directory, one entry at a time, streaming each
 * file's bytes through a single shared buffer. Existing files are kept unless isReWrite is true.
 */
package com.example.unzip;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipAssets {

	public static void unZip(Context context, String assetName, String outputDirectory, boolean isReWrite) throws IOException {
		try (ZipInputStream zip = new ZipInputStream(context.getAssets().open(assetName))) {
			byte[] buffer = new byte[8192];
			ZipEntry entry;
			while ((entry = zip.getNextEntry()) != null) {
				File file = new File(outputDirectory, entry.getName());
				if (entry.isDirectory()) {
					file.mkdirs();
				} else if (isReWrite || !file.exists()) {
					// Creates the parent folders because an archive may list a file before, or
					// without, its directory entry.
					file.getParentFile().mkdirs();
					try (FileOutputStream out = new FileOutputStream(file)) {
						// read stops at the end of the current entry by returning -1, so only this
						// entry's bytes are copied.
						for (int count; (count = zip.read(buffer)) > 0;) {
							out.write(buffer, 0, count);
						}
					}
				}
			}
		}
	}
}
