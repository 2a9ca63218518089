/*
 * Declares an empty final class; it holds no color resource fields.
 */
package com.yc.basedialog;

public final class R$color {
}
