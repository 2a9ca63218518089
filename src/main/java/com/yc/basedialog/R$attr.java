/*
 * Declares an empty final class; it holds no attr resource fields.
 */
package com.yc.basedialog;

public final class R$attr {
}
