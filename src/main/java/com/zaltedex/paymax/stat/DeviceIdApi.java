/*
 * Base implementation used below SDK 9. It reports no serial number, treats external storage as
 * removable, and writes ids to a file that a shell chmod then makes read-only.
 */
package com.zaltedex.paymax.stat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DeviceIdApi {
	public String getSerialNo() {
		return null;
	}

	public boolean isSdInternal() {
		return false;
	}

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
		try {
			// Runs even if the write failed. Mode 444 leaves the file readable by everyone and
			// writable by no one.
			Process process = Runtime.getRuntime().exec("chmod 444 " + file.getAbsolutePath());
			try {
				// Closes the child's input and waits for it; the finally block then releases its
				// streams and the process.
				process.getOutputStream().close();
				process.waitFor();
			} finally {
				process.getInputStream().close();
				process.getErrorStream().close();
				process.destroy();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			// Restores the interrupt flag instead of dropping it.
			Thread.currentThread().interrupt();
		}
	}
}
