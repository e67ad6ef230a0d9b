// Stand-in for Forge (ByteBufUtils): varints, varshorts and UTF-8 strings on a ByteBuf. Written for this mod's callers; not Forge's code.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils {
	/** Number of bytes the varint of value takes (7 bits a byte). */
	public static int varIntByteCount(int value) {
		int n = 1;
		while ((value & ~0x7F) != 0) {
			value >>>= 7;
			n++;
		}
		return n;
	}

	/** Writes value 7 bits a byte, low bits first, the top bit set on every byte but the last. */
	public static void writeVarInt(ByteBuf to, int value, int maxSize) {
		if (varIntByteCount(value) > maxSize)
			throw new IllegalArgumentException("Integer " + value + " does not fit in " + maxSize + " bytes");
		while ((value & ~0x7F) != 0) {
			to.writeByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		to.writeByte(value);
	}

	public static int readVarInt(ByteBuf buf, int maxSize) {
		int value = 0;
		for (int i = 0;; i++) {
			if (i >= maxSize)
				throw new IllegalArgumentException("Varint longer than " + maxSize + " bytes");
			int b = buf.readUnsignedByte();
			value |= (b & 0x7F) << (7 * i);
			if ((b & 0x80) == 0)
				return value;
		}
	}

	/** Writes the low 23 bits: a short of the low 15 bits (top bit: one more byte follows), then the next 8 bits if any. */
	public static void writeVarShort(ByteBuf buf, int value) {
		int low = value & 0x7FFF;
		int high = (value >>> 15) & 0xFF;
		if (high != 0)
			low |= 0x8000;
		buf.writeShort(low);
		if (high != 0)
			buf.writeByte(high);
	}

	public static int readVarShort(ByteBuf buf) {
		int low = buf.readUnsignedShort();
		int high = 0;
		if ((low & 0x8000) != 0) {
			low &= 0x7FFF;
			high = buf.readUnsignedByte();
		}
		return (high << 15) | low;
	}

	/** Varint byte length, then the UTF-8 bytes. */
	public static void writeUTF8String(ByteBuf to, String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		writeVarInt(to, bytes.length, 5);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from) {
		int len = readVarInt(from, 5);
		String s = from.toString(from.readerIndex(), len, StandardCharsets.UTF_8);
		from.readerIndex(from.readerIndex() + len);
		return s;
	}
}
