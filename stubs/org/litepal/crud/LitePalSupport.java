package org.litepal.crud;

/**
 * Stand-in for LitePal's entity base class, which no registry serves here. The code calls none of
 * its members.
 */
public class LitePalSupport {
}
