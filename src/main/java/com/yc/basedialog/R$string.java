/*
 * Declares an empty final class; it holds no string resource fields.
 */
package com.yc.basedialog;

public final class R$string {
}
