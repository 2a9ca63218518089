/*
 * Declares an empty final class; it holds no id resource fields.
 */
package com.yc.basedialog;

public final class R$id {
}
