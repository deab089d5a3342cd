/*
 * Pairs a byte array with a separately supplied count, unchecked against each other.
 */
package qr.version;

public final class ByteSegment {
	public final int count;

  public final byte[] bytes;

	public ByteSegment(byte[] bytes, int count) {
		this.count = count;
		this.bytes = bytes;
	}

}
