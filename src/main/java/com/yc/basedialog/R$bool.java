/*
 * Declares an empty final class; it holds no bool resource fields.
 */
package com.yc.basedialog;

public final class R$bool {
}
