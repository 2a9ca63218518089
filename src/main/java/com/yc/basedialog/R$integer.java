/*
 * Declares an empty final class; it holds no integer resource fields.
 */
package com.yc.basedialog;

public final class R$integer {
}
