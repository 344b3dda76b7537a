package app.core;

/** Collects the entries of an immutable map; SingletonImmutableMap.ofPair takes one but uses none of its members. */
public class MapBuilder
{
}
