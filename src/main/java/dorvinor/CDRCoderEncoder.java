/*
 * Converts Java primitives to and from big-endian byte arrays: each toByte overload writes the
 * most significant byte first, and each extract method reads the bytes back in that same order.
 * Floats and doubles travel as their IEEE 754 bit patterns through Float.floatToIntBits and
 * Double.doubleToLongBits. For the numeric types, encoding with toByte and decoding with the
 * matching extract method returns the original value. A char keeps only its low eight bits. The
 * extract methods read only the leading bytes of their argument and ignore any bytes past the
 * width of the type.
 */
package dorvinor;

public class CDRCoderEncoder {

  /**
   * Keeps only the low eight bits of the char, so 'A' (65) becomes {65}, while a char above 255
   * loses its high byte.
   */
  public static final byte[] toByte(char c){
    byte[] rByte = new byte[1];  
    rByte[0] = (byte)c;
    return rByte;
  }

  public static final byte[] toByte(byte b){
    byte[] rByte = new byte[1];  
    rByte[0] = b;
    return rByte;
  }

  public static final byte[] toByte(short x){
    byte[] rByte = new byte[2];
    // Widening to int and masking with 0xFFFF removes the sign extension, so only the short's 16
    // bits are shifted; for example -2 becomes 0xFFFE and encodes as {0xFF, 0xFE}.
    int xInt = x;
    xInt = xInt & 0xFFFF;
    rByte[0] = (byte)(xInt >> 8 & 0xFF);
    rByte[1] = (byte)(xInt & 0xFF);
    return rByte;
  }
    
  public static final byte[] toByte(int x){
    byte[] rByte = new byte[4];  
    // Most significant byte first: 0x01020304 encodes as {1, 2, 3, 4}.
    rByte[0] = (byte)(x >> 24 & 0xFF);
    rByte[1] = (byte)(x >> 16 & 0xFF);
    rByte[2] = (byte)(x >> 8 & 0xFF);
    rByte[3] = (byte)(x & 0xFF);
    return rByte;
  }

  public static final byte[] toByte(float x){
    int xInt = 0;
    // The float's bit pattern is encoded like an int, so 1.0f (0x3F800000) gives {0x3F, 0x80, 0,
    // 0}.
    xInt = Float.floatToIntBits(x);
    return toByte(xInt);
  }
    
  public static final byte[] toByte(double x){
    long l = Double.doubleToLongBits(x);
    byte[] b = new byte[8];
                
    // i takes the low 32 bits and i2 the high 32 bits; the high word fills b[0..3] and the low
    // word b[4..7], which is the same big-endian order as the int overload.
    int i = (int) (l & 0xFFFFFFFF);
    int i2 = (int) (l >>> 32);
                            
    b[7] = (byte) (i & 0xFF);
    b[6] = (byte) (i >>> 8 & 0xFF);
    b[5] = (byte) (i >>> 16 & 0xFF);
    b[4] = (byte) (i >>> 24 & 0xFF);
                 
    b[3] = (byte) (i2 & 0xFF);
    b[2] = (byte) (i2 >>> 8 & 0xFF);
    b[1] = (byte) (i2 >>> 16 & 0xFF);
    b[0] = (byte) (i2 >>> 24 & 0xFF);
                                                        
    return b;
  }
    
    
  public static final byte extractByte(byte[] bs){
    byte b = bs[0];
    return b;
  }

  public static final char extractChar(byte[] bs){
    char c;
    byte b = extractByte(bs);
    // Masking with 0xFF keeps the byte unsigned, so byte -1 gives char 255 rather than 65535.
    c = (char) (b & 0xFF);
    return c;
  }

  public static final short extractShort(byte[] bs){
    short s=0; int i;
    int[] bs2 = new int[2];
    for (i=0; i<2; i++){
      // Rebuilds each signed byte as its unsigned value 0..255 from its low seven bits plus 128
      // when the sign bit is set, so -1 becomes 127 + 128 = 255; OR-ing the raw negative byte
      // would instead fill the higher bits with ones.
      if(bs[i]<0){
	bs2[i] = bs[i] & 0x7F;
	bs2[i] += 128;
      }                                                                                              
      else {
	bs2[i] = bs[i];
      }
    }
                                                                                                                         
    // Each pass shifts left eight bits, so bs[0] ends in the high byte: {0xFF, 0xFE} gives 0xFFFE,
    // which the short cast turns into -2.
    for (i=0; i<2; i++){
      s = (short) ((s<<8)|(bs2[i]));
    }
    return s;
  }
    
  public static final int extractInt(byte[] bs){
    int x=0; int i;
    int[] bs2 = new int[4];
    // Same unsigned conversion as in extractShort; after four shifts the top bit of bs[0] becomes
    // the int's sign bit, so {0x80, 0, 0, 0} gives Integer.MIN_VALUE.
    for (i=0; i<4; i++){
      if(bs[i]<0){
	bs2[i] = bs[i] & 0x7F;
	bs2[i] += 128;
      }                                                                                              
      else {
	bs2[i] = bs[i];
      }
    }
                                                                                                                         
    for (i=0; i<4; i++){
      x = (x<<8)|(bs2[i]);
    }
    return x;
  }

  public static final float extractFloat(byte[] bs){
    float x=0;
    int i=0, xInt, x2Int = 0, bs2;
    for (i=0; i<4; i++){
      // Positions past the end of a shorter array are skipped instead of read, so fewer than four
      // bytes are packed into the low end of the bit pattern rather than throwing.
      if (i < bs.length) {
	bs2 = bs[i] & 0x7F;
	if(bs[i]<0){
	  bs2 = bs2 | 0x80;
	}
	x2Int = (x2Int << 8)|(bs2);
      }
    }
    x = Float.intBitsToFloat(x2Int);
    return x;
  }

  public static final double extractDouble(byte[] bs){
    double x=0;
    long xLong = 0;
    long i, bs2;
    // Stops after eight bytes or at the end of the array, whichever comes first; a shorter array
    // fills only the low-order bytes of the bit pattern.
    for (i=0; i<8 && i<bs.length; i++){
      bs2 = bs[(int)i] & 0x7F;
      if(bs[(int)i]<0){
	bs2 = bs2 | 0x80;
      }
      xLong = (xLong << 8)|(bs2);
    }
    x = Double.longBitsToDouble(xLong);
    return x;
  }

}
