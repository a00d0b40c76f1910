/*
 * Holds one package entry's name, owner and content. Content comes either from a source entry,
 * read lazily, or from bytes given at construction. Reads are served from contentBytes when
 * present, otherwise from a copy of the source entry. setContent swaps in new bytes and drops the
 * source. length caches the size, with Long.MIN_VALUE meaning unknown.
 */
package com.aspose.slides.internal.packaging;

import com.aspose.slides.internal.content.ContentBytes;
import com.aspose.slides.internal.content.ContentBytesFactory;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.storage.ReadableStream;
import com.aspose.slides.internal.storage.SourceEntry;
import com.aspose.slides.internal.text.Utf8;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Base class for the items stored in a package.
 */
public abstract class PackageItem {

  private PackageComponent packageOwner;
  private String name;
  private ContentBytes contentBytes;
  /**
   * Long.MIN_VALUE marks an unknown length; getLength fills it in from contentBytes when it can.
   */
  private long length = Long.MIN_VALUE;
  private SourceEntry sourceStream = null;
  private boolean deleted = false;

  /**
   * A slash is prepended to the entry name, so "ppt/slide1.xml" becomes "/ppt/slide1.xml". Only
   * the length is taken here; the content itself is read later.
   */
  PackageItem(PackageComponent packageOwner,
                     SourceEntry sourceStream) {
    this.packageOwner = packageOwner;
    this.name = StringHelper.concat("/", sourceStream.getName());
    this.sourceStream = sourceStream;
    this.length = sourceStream.getLength();
  }

  /**
   * The part URI is used exactly as given, and length stays unknown until getLength measures the
   * bytes.
   */
  protected PackageItem(PackageComponent packageOwner, String partUri,
      byte[] contentBytes) {
    this.packageOwner = packageOwner;
    this.name = partUri;
    this.contentBytes = ContentBytesFactory.create(contentBytes);
  }

  /**
   * Reads the whole entry into a buffer sized by the entry's reported length, cast to int. The
   * stream is disposed even if a read throws.
   */
  private static ContentBytes readContentBytes(SourceEntry source) {
    int len = (int) source.getLength();
    byte[] bytes = new byte[len];

    ReadableStream stream = source.openStream();
    try
    {
      int count = 0;
      while (count < len)
      {
        int amtToRead = len - count;
        int amtRead = stream.read(bytes, count, amtToRead);

        // A read of zero or fewer bytes ends the loop early. The unread tail stays zero-filled, so
        // a short stream still yields len bytes.
        if (amtRead <= 0)
          //EndOfStream
          break;

        count += amtRead;
      }
    } finally {
      if (stream != null)
        stream.dispose();
    }
    return ContentBytesFactory.create(bytes);
  }

  /**
   * Reads the source only once; later calls find contentBytes already set.
   */
  private void loadContent()
  {
    if (contentBytes != null)
      return;
    contentBytes = readContentBytes(sourceStream);
  }

  /**
   * Unlike getContent, this does not cache. Without contentBytes, each call copies the source
   * entry afresh into a new stream rewound to the start, and it returns null when there is neither
   * content nor source.
   */
  public final SeekableStream getContentStream()
  {
    if (contentBytes != null)
      return contentBytes.toStream();
    if (sourceStream != null) {
      MemoryStream memStream = new MemoryStream();
      sourceStream.copyTo(memStream);
      memStream.seek(0, 0);
      return memStream;
    }
    return null;
  }

  public final SourceEntry getSourceStream() {
    return sourceStream;
  }

  public final boolean isDeleted() {
    return deleted;
  }

  public final long getLength()
  {
    // Measured only from contentBytes. With none, the value stays Long.MIN_VALUE and is tried
    // again on the next call.
    if (length == Long.MIN_VALUE)
    {
      length = contentBytes != null
          ? contentBytes.toBytes().length
          : Long.MIN_VALUE;
    }
    return length;
  }

  /**
   * Unlike setContent, this keeps the source entry and the cached length.
   */
  public final void setContentBytes(ContentBytes contentBytes) {
    this.contentBytes = contentBytes;
  }

  final void setPackageOwner(PackageComponent packageOwner) {
    this.packageOwner = packageOwner;
  }

  public final void setDeleted(boolean value) {
    deleted = value;
  }

  /**
   * The source is dropped so the new bytes take over, and the length is reset so getLength
   * measures them.
   */
  public final void setContent(byte[] value) {
    this.contentBytes = ContentBytesFactory.create(value);
    sourceStream = null;
    length = Long.MIN_VALUE;
  }

  public final PackageComponent getPackageOwner() {
    return packageOwner;
  }

  public final String getUriPath() {
    return StringHelper.substring(name, 1, name.length() - 1);
  }

  /**
   * Drops both content and source; the cached length is not reset.
   */
  public final void clear() {
    this.contentBytes = null;
    sourceStream = null;
  }

  public final String getName() {
    return name;
  }

  /**
   * Loads from the source on first use and keeps the bytes, so later calls do not read the source
   * again.
   */
  public final byte[] getContent() {
    if (contentBytes == null)
      loadContent();
    return contentBytes.toBytes();
  }

  /**
   * The content bytes are decoded as UTF-8 text.
   */
  public final String getUri() {
    return Utf8.getDefault().getString(getContent());
  }

  @Override
  public String toString() {
    return name;
  }

  /**
   * Copies the content bytes to a stream.
   * 
   * @return MemoryStream containing a copy of the content bytes.
   */
  public final MemoryStream getContentBytesStream() {
    // Each call returns a new stream. When only a source entry exists, it is copied and the stream
    // is rewound to position 0 before being returned.
    if (contentBytes != null)
      return new MemoryStream(contentBytes.toBytes());
    else if (sourceStream != null) {
      MemoryStream memStream = new MemoryStream();
      sourceStream.copyTo(memStream);
      memStream.seek(0, 0);
      return memStream;
    }
    return null;
  }
}
