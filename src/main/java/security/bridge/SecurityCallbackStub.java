/*
 * Empty concrete subclass of pblu.pgla that adds no behaviour of its own.
 */
package security.bridge;

import ms.bz.bd.c.Pgl.pblu;

public final class SecurityCallbackStub extends pblu.pgla {}
