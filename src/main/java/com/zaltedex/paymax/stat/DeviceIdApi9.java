/*
 * Override used from SDK 9 on. It reports Build.SERIAL and treats storage as internal when it is
 * not removable. It writes ids like the base class but widens read access with File.setReadable
 * instead of running chmod.
 */
package com.zaltedex.paymax.stat;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DeviceIdApi9 extends DeviceIdApi {
	@Override
	public String getSerialNo() {
		return Build.SERIAL;
	}

	@Override
	public boolean isSdInternal() {
		// When true, DeviceId uses the plain ID_FILE name without the sensor digest.
		return !Environment.isExternalStorageRemovable();
	}


	@Override
	public void saveIdToFile(File file, String deviceId) {
		FileOutputStream fos = null;
		try
		{
            fos = new FileOutputStream(file);
            fos.write(deviceId.getBytes());
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
				}
			}
		}
		// ownerOnly false grants read access to all users. This runs even if the write failed, and
		// its result is not checked.
		file.setReadable(true, false);
	}
}
