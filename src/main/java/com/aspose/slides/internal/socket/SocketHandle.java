/*
 * Declares the operations of a socket handle in the style of a native socket API. Every method
 * writes a status code into returnArr[0], and in TcpSocketHandle 0 means success. Methods also
 * return byte counts or a readiness flag directly. poll waits for a read, write or error condition
 * on the handle.
 */
package com.aspose.slides.internal.socket;

import com.aspose.slides.internal.http.EndPoint;
import com.aspose.slides.internal.http.RemoteEndPoint;
import com.aspose.slides.internal.network.SelectAttachment;

public interface SocketHandle {
	public int receive(byte[] buffer, int offset, int length, int flags, EndPoint remoteEP,
            int[] returnArr);

	public int read2(byte[] buffer, int offset, int length, int flags, int[] returnArr);

	public int receiveFrom(byte[] buffer, int offset, int length, int flags, RemoteEndPoint[] returnEP,
            int[] returnArr);

	public void setOption(int level, int optionName, Object optionValue, byte[] buffer, int optionLength,
            int[] returnArr);

	public void bind(EndPoint address, int[] returnArr);

	public void setBlocking(boolean bool, int[] returnArr);

	public void close(int[] returnArr);

	public boolean poll(int mode, int timeoutMSec, SelectAttachment attachment, int[] returnArr);

	public int write(byte[] buffer, int offset, int length, int flags, int[] returnArr);

	public void connect(EndPoint address, int[] returnArr);
}
