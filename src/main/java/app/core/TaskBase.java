/*
 * Declares a ViewBase subclass that adds no members of its own.
 */
package app.core;

public class TaskBase extends ViewBase {

}
