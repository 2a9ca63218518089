/*
 * Subclass of pblu that keeps the given callback stub in a final field.
 */
package security.bridge;

import ms.bz.bd.c.Pgl.pblu;

public final class SecurityBridge extends pblu {
  public final pblu.pgla callback;

  public SecurityBridge(SecurityCallbackStub callbackStub) {
    this.callback = callbackStub;
  }
}
