/*
 * Callback that receives one key and its value on each call.
 */
package app.core;

public interface KeyValueSink {

    void accept(String key, String value);
}
