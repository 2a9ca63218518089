/*
 * Builds power and logarithm tables for arithmetic modulo the prime 929 using base 3, so multiply
 * and inverse reduce to table lookups. The constructor fills both tables before passing this field
 * to the zero and one values.
 */
package melneren;

import com.google.zxing.pdf417.decoder.g_2;

public final class Gf929Field {

  public static final Gf929Field INSTANCE = new Gf929Field();

  public final int[] expTable;
  public final int[] logTable;
  public final g_2 zero;
  public final g_2 one;

  public Gf929Field() {
    expTable = new int[929];
    logTable = new int[929];
    
    // Generate the exp and log tables for GF(929)
    int x = 1;
    for (int i = 0; i < 929; i++) {
      expTable[i] = x;
      x = (x * 3) % 929;
    }
    
    // Stops before 928 so that log(1) stays 0; index 928 holds 3^928, which wraps back to 1
    // because 929 is prime.
    for (int i = 0; i < 928; i++) {
      logTable[expTable[i]] = i;
    }
    
    zero = new g_2(this, new int[]{0});
    one = new g_2(this, new int[]{1});
  }

  public int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    // inverse = 1/a = a^(p-2) = a^927 where p = 929
    // using log/exp: a^-1 = exp(928 - log(a))
    int logA = logTable[a];
    // For a = 1, log is 0 and this reads expTable[928], which is why the table has 929 entries.
    return expTable[928 - logA];
  }

  public int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    int logProduct = (logTable[a] + logTable[b]) % 928;
    return expTable[logProduct];
  }
}
