/*
 * Stream copying helpers: copy moves the whole readable source into a writable destination in
 * fixed-size chunks, and readAllBytes uses it to gather a source into a byte array.
 */
package com.aspose.slides.internal.util;

import com.aspose.slides.internal.diagnostics.Preconditions;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;

public class StreamUtil {
	public static void copy(SeekableStream src, SeekableStream dest, int bufferSize)
	{
		Preconditions.check(src != null);
		Preconditions.check(src.canRead());
		Preconditions.check(dest != null);
		Preconditions.check(dest.canWrite());

		// seek to the beginning of the source stream
		src.seek(0, 0);

		// Data lands at the destination's current position; the loop ends at the first read that
		// returns 0 or less.
		byte[] buffer = new byte[bufferSize];
		do
		{
			int read = src.read(buffer, 0, bufferSize);
			if (read <= 0)
				break;

			dest.write(buffer, 0, read);
		} while (true);
	}

	public static byte[] readAllBytes(SeekableStream src)
	{
		Preconditions.check(src != null);
		Preconditions.check(src.canRead());

		MemoryStream mstream = new MemoryStream();
		try
		{
			// 0x4000 is a 16384-byte buffer; the temporary stream is disposed after toArray has
			// taken its bytes.
			copy(src, mstream, 0x4000);
			return mstream.toArray();
		}
		finally
		{
			mstream.dispose();
		}
	}
}
