package app.core;

// Stands in for protobuf-lite's Internal.EnumVerifier: tells whether a number is a known value of an enum field.
public interface EnumVerifier
{
    boolean isInRange(int number);
}
