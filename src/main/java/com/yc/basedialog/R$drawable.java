/*
 * Declares an empty final class; it holds no drawable resource fields.
 */
package com.yc.basedialog;

public final class R$drawable {
}
