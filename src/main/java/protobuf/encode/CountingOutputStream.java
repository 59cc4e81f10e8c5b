/*
 * Measures encoded size without keeping bytes: each write overload only adds to the public count,
 * which callers read or reset directly.
 */
package protobuf.encode;

import java.io.OutputStream;

/** Discards all bytes and only counts how many were written. */
public final class CountingOutputStream extends OutputStream {
  public long count = 0;

  @Override
  public final void write(final int b) {
    this.count++;
  }

  @Override
  public final void write(final byte[] bytes) {
    this.count += bytes.length;
  }

  @Override
  public final void write(final byte[] bytes, final int off, final int len) {
    // Same bounds rules as OutputStream; the off + len < 0 test catches int overflow, which the >
    // bytes.length test would miss.
    if (off < 0 || off > bytes.length || len < 0 || off + len > bytes.length || off + len < 0) {
      throw new IndexOutOfBoundsException();
    }
    this.count += len;
  }
}
