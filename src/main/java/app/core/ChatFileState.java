/*
 * Subclass of cx5 that adds no members of its own.
 */
package app.core;

public class ChatFileState extends cx5 {
}
