/*
 * Declares an empty activity, which the test expects to be launched next.
 */
package com.example.unzip;

import android.app.Activity;

public class SecondActivity extends Activity {
}
