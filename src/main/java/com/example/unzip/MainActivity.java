/*
 * Extracts the bundled data.zip asset into a directory under external storage on first launch,
 * then opens the activity named by the caller and closes itself. A private preference flag, set
 * only after a successful unzip, lets later launches skip extraction. Extraction runs on a
 * background thread behind a progress dialog that cannot be dismissed.
 */
package com.example.unzip;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import java.io.IOException;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartToUnzip("com.example.unzip.SecondActivity","/Android/obb");
	}
	
	public void StartToUnzip(final String classname ,String fileName){
		// fileName is appended directly, so it must begin with a separator; "/Android/obb" gives
		// "<storage root>/Android/obb".
		final String OUTPUT_DIRECTORY = Environment.getExternalStorageDirectory().getAbsolutePath()+fileName;
		final SharedPreferences sp = this.getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
		final ProgressDialog dialog = new ProgressDialog(this);
		
		// The assets are extracted only once; the flag is stored after a successful unzip
		if(sp.getBoolean("isUnzip", false)){
			
			Log.e("已经解压", "isUnzip");
			
			Intent localIntent = new Intent();
			localIntent.setClassName(this, classname);
			startActivity(localIntent);
			finish();
			
		}else{
			
			dialog.setTitle("提示");
			dialog.setMessage("正在解压文件，请稍后！");
	        dialog.setCancelable(false);
	        dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			
			new Thread(){
				public void run() {
					try {
						// On IOException the flag stays false, so the next launch retries the
						// unzip, yet the code below still opens the target activity.
						UnzipAssets.unZip(MainActivity.this, "data.zip", OUTPUT_DIRECTORY, false);
						
						SharedPreferences.Editor e = sp.edit();
						e.putBoolean("isUnzip", true);
						e.commit();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
					dialog.cancel();
					Log.e("MainActivity","当前线程"+Thread.currentThread().getName());
					
					Intent localIntent = new Intent();
					localIntent.setClassName(MainActivity.this, classname);
					startActivity(localIntent);
					finish();
					
				};
			}.start();
		}	
	}  
	
}
