/*
 * Stand-in for LitePal's LitePalSupport, which no registry here serves: the base of the classes
 * that LitePal maps to tables (table = class name in lower case, columns = fields of that name).
 */
package org.litepal.crud;

public abstract class LitePalSupport {
}
