/*
 * Launches MainActivity three times and checks that each launch starts SecondActivity. It also
 * checks that info.txt is written only on the second launch, which is the only one where the
 * storage path is usable and nothing was extracted before.
 */
package com.example.unzip;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	File android = new File(Environment.getExternalStorageDirectory(), "Android");
	File file = new File(android, "obb/data/sub/info.txt");

	private boolean launchWrites() throws Exception {
		// Deleting the file first makes the result reflect only this launch.
		file.delete();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Waits up to five seconds (50 × 100 ms) for the activity to finish.
		for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
			Thread.sleep(100);
		}
		assertEquals(SecondActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		return file.exists();
	}

	@Test
	public void unzipsOnceAndOpensSecondActivity() throws Exception {
		// A plain file named Android blocks creating the directory, so this launch is expected to
		// write nothing.
		android.createNewFile();
		assertFalse(launchWrites());
		android.delete();
		assertTrue(launchWrites());
		// The file was just deleted, yet no rewrite is expected, so extraction happens once.
		assertFalse(launchWrites());
	}
}
