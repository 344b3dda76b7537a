/*
 * Subclass of yw3 that adds no members of its own.
 */
package app.core;

public class ChatFileBase extends yw3 {
}
