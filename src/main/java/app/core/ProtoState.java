package app.core;

/**
 * The enum of ConfigMessage's state field (the generated enum is not in the first commit; only its
 * default value is used).
 */
public enum ProtoState
{
    DEFAULT
}
